/*
 * Binds the UART service of one BlePeripheral. uartEnable looks up the TX and RX characteristics
 * and subscribes to RX, routing each notification, with the device address, to a UartDataManager.
 * uartSend cuts outgoing bytes into MTU-sized packets queued as writes on TX. uartDisable drops
 * the subscription and the cached characteristics. All GATT work goes through the peripheral's
 * command queue, so packets leave in order.
 */
package com.norvavel.cpp.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 设备上的串口（Nordic UART Service）：App 写 TX 特征，设备通过 RX 特征通知数据，每个通知是一帧。
 */
public class BlePeripheralUart {
    // Nordic UART Service
    public static final UUID kUartServiceUUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID kUartTxCharacteristicUUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID kUartRxCharacteristicUUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private final BlePeripheral mBlePeripheral;
    private BluetoothGattCharacteristic mUartTxCharacteristic;
    private BluetoothGattCharacteristic mUartRxCharacteristic;
    /**
     * Set from the enable completion; true only if the CCCD write succeeded.
     */
    private volatile boolean mEnabled = false;

    public BlePeripheralUart(BlePeripheral blePeripheral) {
        mBlePeripheral = blePeripheral;
    }

    public String getIdentifier() {
        return mBlePeripheral.getIdentifier();
    }

    public String getName() {
        return mBlePeripheral.getName();
    }

    public boolean isConnected() {
        return mBlePeripheral.isConnected();
    }

    public void disconnect() {
        mBlePeripheral.disconnect();
    }

    public void requestMtu(int mtu) {
        // No completion is wanted. The new size only affects packets cut after onMtuChanged has
        // stored it.
        mBlePeripheral.requestMtu(mtu, null);
    }

    /**
     * Finds the UART characteristics and enables RX notifications; each notification goes to
     * uartDataManager. The handler gets status 0 once notifications are on.
     */
    public void uartEnable(UartDataManager uartDataManager, BlePeripheral.CompletionHandler handler) {
        mUartTxCharacteristic = mBlePeripheral.getCharacteristic(kUartServiceUUID, kUartTxCharacteristicUUID);
        mUartRxCharacteristic = mBlePeripheral.getCharacteristic(kUartServiceUUID, kUartRxCharacteristicUUID);
        // Without a link, or on a device lacking the service, the handler fails at once and
        // nothing is enqueued.
        if (mUartTxCharacteristic == null || mUartRxCharacteristic == null) {
            if (handler != null) handler.completion(BluetoothGatt.GATT_FAILURE, 0);
            return;
        }
        // The address is captured once, so every notification carries it to the manager.
        final String identifier = getIdentifier();
        mBlePeripheral.characteristicEnableNotify(mUartRxCharacteristic, value -> {
            if (uartDataManager != null) uartDataManager.onRxDataReceived(value, identifier);
        }, (status, index) -> {
            mEnabled = status == BluetoothGatt.GATT_SUCCESS;
            if (handler != null) handler.completion(status, index);
        });
    }

    public boolean isUartEnabled() {
        // Also requires the peripheral to still hold the RX handler, which a disconnection clears.
        return mEnabled && mUartRxCharacteristic != null && mBlePeripheral.isCharacteristicNotifying(mUartRxCharacteristic);
    }

    public void uartDisable() {
        // Only a connected peripheral is asked to turn notifications off. The local state is reset
        // either way.
        if (mUartRxCharacteristic != null && mBlePeripheral.isConnected()) {
            mBlePeripheral.characteristicDisableNotify(mUartRxCharacteristic, null);
        }
        mEnabled = false;
        mUartTxCharacteristic = null;
        mUartRxCharacteristic = null;
    }

    /**
     * Writes data in packets of at most MTU - 3 bytes; the handler is called once, for the last
     * packet or for the first that failed.
     */
    void uartSend(byte[] data, BlePeripheral.CompletionHandler handler) {
        BluetoothGattCharacteristic characteristic = mUartTxCharacteristic;
        if (characteristic == null) {
            if (handler != null) handler.completion(BluetoothGatt.GATT_FAILURE, 0);
            return;
        }
        // The payload per packet is the MTU minus the 3-byte write header; with the default MTU of
        // 23 that is 20.
        final int packetSize = mBlePeripheral.getMtu() - 3;
        // This is the index of the last packet. For example, 45 bytes at 20 per packet gives 44 /
        // 20 = 2, so packets 0 to 2 carry 20, 20 and 5 bytes. An empty array gives last 0 and
        // sends one empty packet.
        final int last = Math.max(0, (data.length - 1) / packetSize);
        // Shared by all packet callbacks. After the first failure, later completions are ignored,
        // so the handler hears at most once.
        final boolean[] failed = {false};
        for (int i = 0; i <= last; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * packetSize, Math.min(data.length, (i + 1) * packetSize));
            // All packets are queued at once and the peripheral runs them in order. A failed
            // packet does not remove the later ones from the queue.
            mBlePeripheral.writeCharacteristic(characteristic, packet, i, (status, index) -> {
                if (failed[0]) return;
                failed[0] = status != BluetoothGatt.GATT_SUCCESS;
                if ((failed[0] || index == last) && handler != null) handler.completion(status, index);
            });
        }
    }

    /**
     * True when some UART in the list has the same address and reports itself enabled.
     */
    public static boolean isUartInitialized(BlePeripheral blePeripheral, List<BlePeripheralUart> blePeripheralUarts) {
        for (BlePeripheralUart uart : blePeripheralUarts) {
            if (uart.getIdentifier().equals(blePeripheral.getIdentifier()) && uart.isUartEnabled()) {
                return true;
            }
        }
        return false;
    }
}
