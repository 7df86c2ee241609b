/*
 * Drives the BLE UART stack end to end against StandInUartDevice instances. Each test scans for an
 * advertised device, connects through BleScanner and BlePeripheral, enables a BlePeripheralUart
 * and exchanges frames through one UartDataManager whose callback appends every received frame to
 * rx. BleScanner.getInstance() is shared by the whole process, so tearDown must stop the scan,
 * drop every link on both sides and clear the scan results before the next test. Completions
 * report a status (0 for success) and a packet index, which the tests catch in one-element arrays
 * or lists because lambdas can only capture effectively final locals.
 */
package com.norvavel.cpp.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BleUartTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<byte[]> rx = new ArrayList<>();
    /**
     * Frames are appended in arrival order; the identifier is ignored because each test talks to a
     * single device.
     */
    private final UartDataManager uartDataManager = new UartDataManager(context, (data, identifier) -> rx.add(data), false);

    @Before
    public void setUp() {
        StandInUartDevice.enableBluetooth();
    }

    /**
     * Every device a test connected, so tearDown can drop the device side of each link as well.
     */
    private final List<StandInUartDevice> devices = new ArrayList<>();

    @After
    public void tearDown() {
        BleScanner.getInstance().stop();
        BleScanner.getInstance().disconnectFromAll();
        // the devices drop their links too, so no link is left for the next test class
        for (StandInUartDevice device : devices) device.disconnect();
        // Lets the disconnections queued on the main looper finish before the scan results are
        // cleared.
        shadowOf(Looper.getMainLooper()).idle();
        BleScanner.getInstance().clearScanResults();
    }

    /**
     * The device must already advertise: the peripheral is looked up right after start, with no
     * looper run in between.
     */
    private BlePeripheral scanAndConnect(StandInUartDevice device) {
        devices.add(device);
        BleScanner.getInstance().start(context, new BleScanner.BleScannerListener() {
            @Override
            public void onScanPeripheralsUpdated(List<BlePeripheral> blePeripherals) {
            }

            @Override
            public void onScanPeripheralsFailed(int errorCode) {
            }
        });
        BlePeripheral peripheral = BleScanner.getInstance().getPeripheralWithIdentifier(device.getAddress());
        BleScanner.getInstance().stop();
        peripheral.connect(new BlePeripheral.ConnectionListener() {
            @Override
            public void onConnected(BlePeripheral peripheral) {
            }

            @Override
            public void onDisconnected(BlePeripheral peripheral) {
            }
        });
        // Idles the main looper so that whatever connect queued there has run and the peripheral
        // comes back connected.
        shadowOf(Looper.getMainLooper()).idle();
        return peripheral;
    }

    private BlePeripheralUart enableUart(BlePeripheral peripheral) {
        BlePeripheralUart uart = new BlePeripheralUart(peripheral);
        // -1 means no callback yet; asserting 0 right after uartEnable, with no looper run, proves
        // the callback ran synchronously and succeeded.
        int[] enabled = {-1};
        uart.uartEnable(uartDataManager, (status, index) -> enabled[0] = status);
        assertEquals(0, enabled[0]);
        return uart;
    }

    @Test
    public void scanConnectWriteAndEachNotificationArrivesAsOneFrame() {
        StandInUartDevice device = new StandInUartDevice("C0:FF:EE:00:00:01", StandInUartDevice.NAME_RELINK).advertise(-50);
        byte[] response = {8, 3, 0x11, 0x08, 0x16, 0x10};
        byte[] stream = {64, 2, 0x22, 0x0a, 0x00};
        // Each frame written to the device is answered with two separate notifications, so the
        // test can see whether they arrive as two frames or merged.
        device.setFrameHandler((d, frame) -> {
            d.notify(response);
            d.notify(stream);
        });

        BlePeripheral peripheral = scanAndConnect(device);
        assertEquals("NorvaVel", peripheral.getName());
        assertTrue(peripheral.isConnected());

        BlePeripheralUart uart = enableUart(peripheral);
        // At MTU 250 the 43-byte request fits in one packet, unlike the next test, which keeps the
        // default MTU.
        uart.requestMtu(250);
        assertTrue(BlePeripheralUart.isUartInitialized(peripheral, Collections.singletonList(uart)));
        assertEquals(250, device.getMtu());

        byte[] request = new byte[3 + 40];
        request[0] = 5;
        request[1] = 40;
        int[] sent = {-1};
        uartDataManager.send(uart, request, (status, index) -> sent[0] = status);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, sent[0]);
        assertArrayEquals(request, device.getFrames().get(0));
        // Exactly two frames, in notification order, each identical byte for byte to what was
        // notified.
        assertEquals(2, rx.size());
        assertArrayEquals(response, rx.get(0));
        assertArrayEquals(stream, rx.get(1));
    }

    @Test
    public void withoutLargerMtuAFrameGoesInPacketsAndCompletesOnceForTheLast() {
        StandInUartDevice device = new StandInUartDevice("C0:FF:EE:00:00:02", StandInUartDevice.NAME_WST).advertise(-60);
        BlePeripheralUart uart = enableUart(scanAndConnect(device));

        byte[] request = new byte[3 + 40];
        request[0] = 5;
        request[1] = 40;
        List<int[]> completions = new ArrayList<>();
        // No looper run follows this send, so any completion here was delivered synchronously
        // during send.
        uartDataManager.send(uart, request, (status, index) -> completions.add(new int[]{status, index}));

        // 43 bytes at MTU 23: packets of 20, 20 and 3
        assertEquals(1, completions.size());
        // The one completion has status 0 and index 2, the third packet counting from 0, so the
        // first two packets report nothing.
        assertArrayEquals(new int[]{0, 2}, completions.get(0));
        // The device joins the three packets back into the single 43-byte frame.
        assertArrayEquals(request, device.getFrames().get(0));
    }

    @Test
    public void lostLinkIsBroadcastAndEndsTheUart() {
        StandInUartDevice device = new StandInUartDevice("C0:FF:EE:00:00:03", StandInUartDevice.NAME_MI).advertise(-70);
        BlePeripheral peripheral = scanAndConnect(device);
        BlePeripheralUart uart = enableUart(peripheral);
        List<String> disconnected = new ArrayList<>();
        // The disconnection is observed through the peripheral's local broadcast, keyed by its
        // identifier extra.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                disconnected.add(intent.getStringExtra(BlePeripheral.kExtra_Identifier));
            }
        }, new IntentFilter(BlePeripheral.kBlePeripheral_OnDisconnected));

        // Only the device side drops the link; the app side is never called.
        device.disconnect();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(device.getAddress()), disconnected);
        assertFalse(uart.isConnected());
        assertFalse(BlePeripheralUart.isUartInitialized(peripheral, Collections.singletonList(uart)));
        int[] sent = {-1};
        // A send on the ended UART fails at once with GATT_FAILURE and never reaches the device.
        uartDataManager.send(uart, new byte[]{5, 0, 0}, (status, index) -> sent[0] = status);
        assertEquals(android.bluetooth.BluetoothGatt.GATT_FAILURE, sent[0]);
    }
}
