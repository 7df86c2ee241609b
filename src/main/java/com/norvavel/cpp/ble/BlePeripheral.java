/*
 * Wraps one scanned LE device. connect opens a GATT link, the link callback queues service
 * discovery ahead of any other command, and only when discovery succeeds does the state become
 * connected and the listener hear of it. MTU requests, notification switches and writes go through
 * enqueue into a deque guarded by its own monitor. executeNext starts one command at a time, and
 * the matching GATT callback calls finish, which completes it and starts the next. Every way of
 * losing the link ends in onDisconnected, which closes it, fails all commands, forgets the notify
 * handlers and announces the loss.
 */
package com.norvavel.cpp.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 一个扫描到的蓝牙设备：GATT 连接、服务发现，以及按顺序执行的 GATT 命令（MTU、通知开关、写入）。
 * GATT 一次只能执行一个操作，所以命令排队，上一个回调到达后才执行下一个。
 */
@SuppressLint("MissingPermission")
public class BlePeripheral {
    private final static String TAG = BlePeripheral.class.getSimpleName();

    // Local broadcasts the screens register for
    public static final String kBlePeripheral_OnDisconnected = "com.adafruit.bluefruit.bleperipheral.disconnected";
    public static final String kBlePeripheral_OnWriteFailed = "com.adafruit.bluefruit.bleperipheral.writeFailed";
    public static final String kExtra_Identifier = "identifier";

    /**
     * This is the standard client characteristic configuration descriptor. executeNext writes the
     * enable or disable value into it so the device itself starts or stops sending notifications.
     */
    public static final UUID kClientCharacteristicConfigUUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * status is a BluetoothGatt status (0 = success); index is the packet the status belongs to.
     */
    public interface CompletionHandler {
        /**
         * Called once per command, including when the command fails before starting or is dropped
         * by a disconnection. index is 0 for every command type except writes.
         */
        void completion(int status, int index);
    }

    /**
     * Receives each notified value of one characteristic. A null value is never passed on.
     */
    interface NotifyHandler {
        void onNotify(byte[] value);
    }

    /**
     * onConnected comes only after service discovery succeeds. onDisconnected comes for every lost
     * or failed link, including a connectGatt that returned null.
     */
    public interface ConnectionListener {
        void onConnected(BlePeripheral peripheral);

        void onDisconnected(BlePeripheral peripheral);
    }

    private final Context mContext;
    private final BluetoothDevice mDevice;
    private String mName;
    private int mRssi;
    /**
     * Volatile because GATT callbacks write it while other code reads it. STATE_CONNECTING lasts
     * until service discovery has succeeded, not just until the link is up.
     */
    private volatile int mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    /**
     * Non-null from connect until onDisconnected. enqueue and executeNext treat null as no link,
     * and the link callback ignores events from any other gatt object.
     */
    private BluetoothGatt mGatt;
    private ConnectionListener mConnectionListener;
    /**
     * Starts at the default ATT MTU of 23. BlePeripheralUart takes 3 off for the write header,
     * which gives 20-byte packets until a larger MTU is granted. It is reset to 23 on every
     * disconnection.
     */
    private int mMtu = 23;

    /**
     * Pending commands in order. Its monitor also guards mRunning and every change of mGatt.
     */
    private final ArrayDeque<Command> mCommands = new ArrayDeque<>();
    /**
     * Set while a command waits for its callback. While it is non-null, executeNext starts nothing
     * else.
     */
    private Command mRunning;
    /**
     * Keyed by characteristic UUID, so enabling the same UUID again replaces its handler. Guarded
     * by its own monitor.
     */
    private final Map<UUID, NotifyHandler> mNotifyHandlers = new HashMap<>();

    BlePeripheral(Context context, BluetoothDevice device, String name, int rssi) {
        // The application context is kept, so a peripheral held by the scanner singleton holds on
        // to no activity.
        mContext = context.getApplicationContext();
        mDevice = device;
        mName = name;
        mRssi = rssi;
    }

    public String getIdentifier() {
        // The device address. BleScanner keys its map by the same value.
        return mDevice.getAddress();
    }

    public String getName() {
        return mName;
    }

    public int getRssi() {
        return mRssi;
    }

    /**
     * One of BluetoothProfile.STATE_DISCONNECTED, STATE_CONNECTING, STATE_CONNECTED, STATE_DISCONNECTING.
     */
    public int getConnectionState() {
        return mConnectionState;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public boolean isConnected() {
        return mConnectionState == BluetoothProfile.STATE_CONNECTED;
    }

    int getMtu() {
        return mMtu;
    }

    void updateScan(String name, int rssi) {
        // A scan result without a name keeps the name already known.
        if (name != null) mName = name;
        mRssi = rssi;
    }

    /* ======================== [ Connection ] ======================== */

    public void connect(ConnectionListener listener) {
        // Ignored unless fully disconnected, so a second call while connecting neither replaces
        // the listener nor opens a second link.
        if (mConnectionState != BluetoothProfile.STATE_DISCONNECTED) return;
        mConnectionListener = listener;
        mConnectionState = BluetoothProfile.STATE_CONNECTING;
        Log.d(TAG, "connect " + getIdentifier() + " " + mName);
        // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces the LE
        // transport on dual-mode devices.
        mGatt = mDevice.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        // connectGatt can return null. In that case onDisconnected resets the state and tells the
        // listener straight away.
        if (mGatt == null) {
            onDisconnected();
        }
    }

    public void disconnect() {
        BluetoothGatt gatt = mGatt;
        if (gatt == null) return;
        // While disconnecting, nothing more is done; the earlier call is still waiting for the
        // link callback.
        if (mConnectionState == BluetoothProfile.STATE_CONNECTED) {
            // The link state callback finishes the disconnection
            mConnectionState = BluetoothProfile.STATE_DISCONNECTING;
            gatt.disconnect();
        } else if (mConnectionState == BluetoothProfile.STATE_CONNECTING) {
            // While connecting, the state is reset here without waiting for a callback. Since
            // mGatt becomes null, any later callback from this gatt is ignored.
            gatt.disconnect();
            onDisconnected();
        }
    }

    private void onDisconnected() {
        BluetoothGatt gatt;
        // mGatt is taken and cleared under the lock. The method returns early when there is no
        // link and the state is already disconnected, so a repeated call sends no second
        // broadcast.
        synchronized (mCommands) {
            gatt = mGatt;
            mGatt = null;
            if (gatt == null && mConnectionState == BluetoothProfile.STATE_DISCONNECTED) return;
            mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
            mMtu = 23;
        }
        // close is called outside the lock and only after mGatt is cleared, so no new command can
        // reach the closed object.
        if (gatt != null) gatt.close();
        // Every queued and running command completes with GATT_FAILURE, so a caller waiting on a
        // handler always gets an answer.
        failAllCommands();
        synchronized (mNotifyHandlers) {
            mNotifyHandlers.clear();
        }
        Log.d(TAG, "disconnected " + getIdentifier());
        // Screens registered for kBlePeripheral_OnDisconnected get the address in
        // kExtra_Identifier. The listener is told after the broadcast.
        Intent intent = new Intent(kBlePeripheral_OnDisconnected);
        intent.putExtra(kExtra_Identifier, getIdentifier());
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        if (mConnectionListener != null) mConnectionListener.onDisconnected(this);
    }

    BluetoothGattCharacteristic getCharacteristic(UUID service, UUID characteristic) {
        // mGatt is read once, so a disconnection on another thread cannot null it between the
        // check and the lookup. Returns null without a link, or when the service or characteristic
        // is missing.
        BluetoothGatt gatt = mGatt;
        BluetoothGattService gattService = gatt != null ? gatt.getService(service) : null;
        return gattService != null ? gattService.getCharacteristic(characteristic) : null;
    }

    /* ======================== [ Commands ] ======================== */

    void requestMtu(int mtu, CompletionHandler handler) {
        enqueue(new Command(Command.MTU, null, null, mtu, handler));
    }

    /**
     * Enables notifications on the characteristic (locally and through its CCCD); each notification
     * is handed to notifyHandler as it arrived.
     */
    void characteristicEnableNotify(BluetoothGattCharacteristic characteristic, NotifyHandler notifyHandler, CompletionHandler handler) {
        synchronized (mNotifyHandlers) {
            mNotifyHandlers.put(characteristic.getUuid(), notifyHandler);
        }
        // Index 1 marks enabling for executeNext. The handler is registered before the command is
        // queued, so a notification arriving before the descriptor write confirms still finds it.
        enqueue(new Command(Command.NOTIFY, characteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, 1, handler));
    }

    void characteristicDisableNotify(BluetoothGattCharacteristic characteristic, CompletionHandler handler) {
        synchronized (mNotifyHandlers) {
            mNotifyHandlers.remove(characteristic.getUuid());
        }
        // The handler is removed first, so delivery stops at once, even before the device confirms
        // the CCCD write.
        enqueue(new Command(Command.NOTIFY, characteristic, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, 0, handler));
    }

    boolean isCharacteristicNotifying(BluetoothGattCharacteristic characteristic) {
        synchronized (mNotifyHandlers) {
            return mNotifyHandlers.containsKey(characteristic.getUuid());
        }
    }

    /**
     * Writes the value as it is (it must fit the MTU); index is handed back in the completion.
     */
    void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int index, CompletionHandler handler) {
        enqueue(new Command(Command.WRITE, characteristic, value, index, handler));
    }

    /**
     * Without a link, the command fails at once on the caller's thread and is never queued.
     */
    private void enqueue(Command command) {
        synchronized (mCommands) {
            if (mGatt == null) {
                command.complete(BluetoothGatt.GATT_FAILURE);
                return;
            }
            mCommands.add(command);
        }
        executeNext();
    }

    @SuppressWarnings("deprecation")
    private void executeNext() {
        Command command;
        BluetoothGatt gatt;
        synchronized (mCommands) {
            // Only one command is in flight at a time. The next one starts from finish when the
            // running command's callback arrives. The GATT call itself is made outside the lock.
            if (mRunning != null || mCommands.isEmpty() || mGatt == null) return;
            command = mCommands.poll();
            mRunning = command;
            gatt = mGatt;
        }
        boolean started = false;
        switch (command.type) {
            case Command.DISCOVER:
                started = gatt.discoverServices();
                break;
            case Command.MTU:
                // For MTU commands, the index field carries the requested size.
                started = gatt.requestMtu(command.index);
                break;
            case Command.NOTIFY: {
                // Both the local notification switch and the CCCD write must succeed for the
                // command to start. A characteristic without the descriptor makes the command
                // fail.
                boolean enable = command.index == 1;
                BluetoothGattDescriptor cccd = command.characteristic.getDescriptor(kClientCharacteristicConfigUUID);
                if (gatt.setCharacteristicNotification(command.characteristic, enable) && cccd != null) {
                    cccd.setValue(command.value);
                    started = gatt.writeDescriptor(cccd);
                }
            }
            break;
            case Command.WRITE: {
                BluetoothGattCharacteristic characteristic = command.characteristic;
                // Characteristics that allow write with response are written with response; all
                // others are written without response.
                characteristic.setWriteType((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 ?
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                characteristic.setValue(command.value);
                started = gatt.writeCharacteristic(characteristic);
            }
            break;
        }
        // A command the stack refused to start fails through finish, which also moves on to the
        // next command.
        if (!started) {
            finish(command.type, BluetoothGatt.GATT_FAILURE);
        }
    }

    private void finish(int type, int status) {
        Command command;
        synchronized (mCommands) {
            // Callbacks that match no running command of that type are ignored, so a stray
            // callback cannot complete a different command.
            if (mRunning == null || mRunning.type != type) return;
            command = mRunning;
            mRunning = null;
        }
        // A failed write is also announced by broadcast, before its own handler is called.
        if (command.type == Command.WRITE && status != BluetoothGatt.GATT_SUCCESS) {
            Log.w(TAG, "write failed " + getIdentifier() + " status " + status);
            Intent intent = new Intent(kBlePeripheral_OnWriteFailed);
            intent.putExtra(kExtra_Identifier, getIdentifier());
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
        // The handler runs before the next command starts, on the thread that delivered the
        // callback.
        command.complete(status);
        executeNext();
    }

    private void failAllCommands() {
        ArrayDeque<Command> pending;
        synchronized (mCommands) {
            pending = new ArrayDeque<>(mCommands);
            // The running command is failed first, then the pending ones in queue order.
            if (mRunning != null) pending.addFirst(mRunning);
            mCommands.clear();
            mRunning = null;
        }
        for (Command command : pending) {
            command.complete(BluetoothGatt.GATT_FAILURE);
        }
    }

    private void onNotify(BluetoothGattCharacteristic characteristic, byte[] value) {
        NotifyHandler handler;
        synchronized (mNotifyHandlers) {
            handler = mNotifyHandlers.get(characteristic.getUuid());
        }
        // A notification for a characteristic without a handler, or one with no value, is dropped.
        if (handler != null && value != null) {
            handler.onNotify(value);
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Events from a gatt that is no longer current, such as one already closed by
            // onDisconnected, are ignored.
            if (gatt != mGatt) return;
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                // Connected once the services are known
                synchronized (mCommands) {
                    // Discovery is placed at the front so it runs before any command queued while
                    // still connecting. The state stays connecting until discovery ends.
                    mCommands.addFirst(new Command(Command.DISCOVER, null, null, 0, null));
                }
                executeNext();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // A failure status ends the link even when newState is not disconnected.
                onDisconnected();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // finish runs first, so commands queued while connecting may already start before the
            // state turns connected and onConnected is called.
            finish(Command.DISCOVER, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mConnectionState = BluetoothProfile.STATE_CONNECTED;
                Log.d(TAG, "connected " + getIdentifier() + " " + mName);
                if (mConnectionListener != null) mConnectionListener.onConnected(BlePeripheral.this);
            } else {
                // The state is still connecting here, so disconnect tears the link down at once
                // through onDisconnected.
                disconnect();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // mMtu changes only on success; a failed request keeps the previous value.
            if (status == BluetoothGatt.GATT_SUCCESS) mMtu = mtu;
            finish(Command.MTU, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Any descriptor write is taken as the end of the running notify command.
            finish(Command.NOTIFY, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            finish(Command.WRITE, status);
        }

        // Android 13 and later
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onNotify(characteristic, value);
        }

        // Before Android 13
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onNotify(characteristic, characteristic.getValue());
        }
    };

    /**
     * Fields are reused by type: value holds the write bytes or the CCCD value, and index holds
     * the packet index, the MTU size, or 1 or 0 for enabling or disabling notifications.
     */
    private static class Command {
        static final int DISCOVER = 0;
        static final int MTU = 1;
        static final int NOTIFY = 2;
        static final int WRITE = 3;

        final int type;
        final BluetoothGattCharacteristic characteristic;
        final byte[] value;
        final int index;
        final CompletionHandler handler;

        Command(int type, BluetoothGattCharacteristic characteristic, byte[] value, int index, CompletionHandler handler) {
            this.type = type;
            this.characteristic = characteristic;
            this.value = value;
            this.index = index;
            this.handler = handler;
        }

        void complete(int status) {
            // Handlers see index only for writes; every other type reports 0.
            if (handler != null) handler.completion(status, type == WRITE ? index : 0);
        }
    }
}
