/*
 * Keeps one process-wide LE scanner and a map of every device it has heard, keyed by address in
 * first-seen order. start opens an unfiltered low-latency scan. Its callback creates a
 * BlePeripheral for each new address or refreshes the name and signal strength of a known one,
 * then hands the listener a copy of the whole list. The same BlePeripheral object survives later
 * scans while it is linked, so its connection state is kept across clearScanResults. stop,
 * clearScanResults and disconnectFromAll all act on that shared state.
 */
package com.norvavel.cpp.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫描蓝牙设备，保存扫描到的设备（按地址），断开全部连接。
 */
@SuppressLint("MissingPermission")
public class BleScanner {
    private final static String TAG = BleScanner.class.getSimpleName();

    public interface BleScannerListener {
        void onScanPeripheralsUpdated(List<BlePeripheral> blePeripherals);

        void onScanPeripheralsFailed(int errorCode);
    }

    // Singleton
    private static volatile BleScanner sSoleInstance = new BleScanner();

    public static BleScanner getInstance() {
        return sSoleInstance;
    }

    /**
     * Insertion order keeps the list order stable between updates. Its monitor guards every
     * access.
     */
    private final Map<String, BlePeripheral> mPeripherals = new LinkedHashMap<>();
    private BluetoothLeScanner mLeScanner;
    private BleScannerListener mListener;
    private Context mContext;
    /**
     * Set before startScan and cleared on stop or on scan failure. start and stop use it to avoid
     * repeated calls.
     */
    private boolean mScanning = false;

    /**
     * Starts an unfiltered LE scan (names are filtered by the caller); false when Bluetooth can't scan.
     */
    public boolean start(Context context, BleScannerListener listener) {
        // The context and listener are replaced even when a scan is already running, so the latest
        // caller takes over the callbacks.
        mContext = context.getApplicationContext();
        mListener = listener;
        if (mScanning) return true;
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        // A missing manager or adapter, or Bluetooth switched off, all lead to a null scanner and
        // a false result.
        mLeScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (mLeScanner == null) {
            Log.w(TAG, "Bluetooth not available");
            return false;
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        mScanning = true;
        try {
            // A null filter list scans every device. A permission failure is reported to the
            // listener as SCAN_FAILED_INTERNAL_ERROR.
            mLeScanner.startScan(null, settings, mScanCallback);
        } catch (SecurityException e) {
            Log.w(TAG, "startScan " + e);
            mScanning = false;
            listener.onScanPeripheralsFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return false;
        }
        return true;
    }

    public void stop() {
        // Does nothing when no scan is running. mScanning is cleared before stopScan, and errors
        // from stopScan are only logged.
        if (!mScanning) return;
        mScanning = false;
        try {
            mLeScanner.stopScan(mScanCallback);
        } catch (SecurityException | IllegalStateException e) {
            Log.w(TAG, "stopScan " + e);
        }
    }

    public boolean isScanning() {
        return mScanning;
    }

    /**
     * Forgets the peripherals that are not linked, so a new scan lists only what is found again.
     */
    public void clearScanResults() {
        synchronized (mPeripherals) {
            Iterator<BlePeripheral> it = mPeripherals.values().iterator();
            while (it.hasNext()) {
                BlePeripheral peripheral = it.next();
                // Any state other than disconnected keeps the entry, so connecting and linked
                // peripherals remain the same objects.
                if (peripheral.getConnectionState() == BluetoothProfile.STATE_DISCONNECTED) {
                    it.remove();
                }
            }
        }
    }

    public List<BlePeripheral> getBlePeripherals() {
        synchronized (mPeripherals) {
            // Returns a copy, so callers can iterate while scan results keep arriving.
            return new ArrayList<>(mPeripherals.values());
        }
    }

    public BlePeripheral getPeripheralWithIdentifier(String identifier) {
        if (identifier == null) return null;
        synchronized (mPeripherals) {
            return mPeripherals.get(identifier);
        }
    }

    public void disconnectFromAll() {
        // Works on a copy of the list. Each peripheral's disconnect ignores the call when it has
        // no link.
        for (BlePeripheral peripheral : getBlePeripherals()) {
            peripheral.disconnect();
        }
    }

    private void onScanResult(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        // The advertised name wins, with the device's own name as the fallback. Both may be null.
        String name = record != null ? record.getDeviceName() : null;
        if (name == null) name = result.getDevice().getName();
        String identifier = result.getDevice().getAddress();
        synchronized (mPeripherals) {
            BlePeripheral peripheral = mPeripherals.get(identifier);
            if (peripheral == null) {
                // A new address gets a new peripheral. A known one keeps its object, and only its
                // name and RSSI change.
                mPeripherals.put(identifier, new BlePeripheral(mContext, result.getDevice(), name, result.getRssi()));
            } else {
                peripheral.updateScan(name, result.getRssi());
            }
        }
    }

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleScanner.this.onScanResult(result);
            // Every single result hands the full list to the listener.
            if (mListener != null) mListener.onScanPeripheralsUpdated(getBlePeripherals());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                BleScanner.this.onScanResult(result);
            }
            // A batch of results gives one listener update for the whole batch.
            if (mListener != null) mListener.onScanPeripheralsUpdated(getBlePeripherals());
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.w(TAG, "scan failed " + errorCode);
            // The scan is over after a failure, so isScanning turns false before the listener
            // hears the code.
            mScanning = false;
            if (mListener != null) mListener.onScanPeripheralsFailed(errorCode);
        }
    };
}
