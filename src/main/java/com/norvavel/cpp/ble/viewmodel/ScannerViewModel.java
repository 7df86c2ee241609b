/*
 * Drives the shared BleScanner for the UI. start and stop switch the scan and publish isScanning.
 * Every scan update is filtered by product name through YrClinometer.conf().checkBleSupport and
 * posted as the device list. When autoConnect is on and mFoundDeviceIdentifier is null, it picks
 * at most one device accepted by checkDeviceMatch and checkBound. As ConnectionListener, it gets
 * link events from each peripheral, moves them to the main thread, republishes the list and
 * forwards them to the listener.
 */
package com.norvavel.cpp.ble.viewmodel;

import android.app.Application;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norvavel.cpp.ble.BlePeripheral;
import com.norvavel.cpp.ble.BleScanner;
import com.yr.lib.cli.demo.YrClinometer;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描：扫描结果按 YrClinometer.conf() 支持的产品名过滤；自动连接匹配且已绑定的设备；
 * 连接状态的变化通过 LiveData 和监听者交出。
 */
public class ScannerViewModel extends AndroidViewModel implements BleScanner.BleScannerListener, BlePeripheral.ConnectionListener {
    public static final String TAG = ScannerViewModel.class.getSimpleName();

    public interface ScannerViewModelListener {
        void onConnectedCallback(BlePeripheral blePeripheral);

        void onDisconnectedCallback(BlePeripheral blePeripheral);
    }

    /**
     * Connect on its own to a device that checkDeviceMatch and checkBound accept.
     */
    public boolean autoConnect = true;
    /**
     * The device the app is linked with; no automatic connection while it is set.
     */
    public String mFoundDeviceIdentifier;

    /**
     * Called on the main thread, after the LiveData updates have been posted.
     */
    private ScannerViewModelListener mListener;
    /**
     * These use postValue throughout, so they can be set from the scan callback's thread.
     */
    private final MutableLiveData<Boolean> mIsScanning = new MutableLiveData<>(false);
    private final MutableLiveData<List<BlePeripheral>> mFilteredBlePeripherals = new MutableLiveData<>();
    private final MutableLiveData<Integer> mScanningErrorCode = new MutableLiveData<>();
    private final MutableLiveData<BlePeripheral> mBlePeripheralsConnectionChanged = new MutableLiveData<>();
    /**
     * Peripheral link callbacks are re-posted here, so the listener runs on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public ScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(ScannerViewModelListener listener) {
        mListener = listener;
    }

    public LiveData<Boolean> isScanning() {
        return mIsScanning;
    }

    public LiveData<List<BlePeripheral>> getFilteredBlePeripherals() {
        return mFilteredBlePeripherals;
    }

    public LiveData<Integer> getScanningErrorCode() {
        return mScanningErrorCode;
    }

    public MutableLiveData<BlePeripheral> getBlePeripheralsConnectionChanged() {
        return mBlePeripheralsConnectionChanged;
    }

    public BlePeripheral getPeripheralWithIdentifier(String identifier) {
        return BleScanner.getInstance().getPeripheralWithIdentifier(identifier);
    }

    /* ======================== [ Scan ] ======================== */

    public void start() {
        // Checks the scanner itself rather than mIsScanning, so a scan that is already running is
        // not started again.
        if (BleScanner.getInstance().isScanning()) return;
        // mIsScanning turns true only when the scanner reports a started scan. A permission
        // failure inside start has already posted false and the error through
        // onScanPeripheralsFailed.
        if (BleScanner.getInstance().start(getApplication(), this)) {
            mIsScanning.postValue(true);
        }
    }

    public void stop() {
        if (!BleScanner.getInstance().isScanning()) return;
        BleScanner.getInstance().stop();
        mIsScanning.postValue(false);
    }

    /**
     * Forgets the devices that are not linked and scans again.
     */
    public void refresh() {
        // The scan is stopped and the stale entries cleared before the restart, so the posted list
        // drops the forgotten devices at once rather than on the next result.
        stop();
        BleScanner.getInstance().clearScanResults();
        refreshScanResults();
        start();
    }

    public void refreshScanResults() {
        mFilteredBlePeripherals.postValue(filter(BleScanner.getInstance().getBlePeripherals()));
    }

    /**
     * The filters are the products YrClinometer.conf() supports; the list they passed is kept as
     * it is when the scan stops.
     */
    public void saveFilters() {
        refreshScanResults();
    }

    private List<BlePeripheral> filter(List<BlePeripheral> blePeripherals) {
        List<BlePeripheral> filtered = new ArrayList<>();
        for (BlePeripheral blePeripheral : blePeripherals) {
            // Only names the clinometer configuration supports pass. The peripherals themselves
            // are the shared scanner objects, not copies.
            if (YrClinometer.INSTANCE.conf().checkBleSupport(blePeripheral.getName())) {
                filtered.add(blePeripheral);
            }
        }
        return filtered;
    }

    @Override
    public void onScanPeripheralsUpdated(List<BlePeripheral> blePeripherals) {
        List<BlePeripheral> filtered = filter(blePeripherals);
        mFilteredBlePeripherals.postValue(filtered);
        // No automatic connection is made once a device identifier is recorded.
        if (autoConnect && mFoundDeviceIdentifier == null) {
            autoConnect(filtered);
        }
    }

    @Override
    public void onScanPeripheralsFailed(int errorCode) {
        // Both values are posted, so observers see the scan end and the error code.
        mIsScanning.postValue(false);
        mScanningErrorCode.postValue(errorCode);
    }

    private void autoConnect(List<BlePeripheral> filtered) {
        // One automatic link at a time
        for (BlePeripheral blePeripheral : filtered) {
            // Any matching device that is connecting, linked or disconnecting blocks another
            // automatic attempt.
            if (blePeripheral.getConnectionState() != BluetoothProfile.STATE_DISCONNECTED && checkDeviceMatch(blePeripheral)) {
                return;
            }
        }
        for (BlePeripheral blePeripheral : filtered) {
            // The first match in list order, which is the order devices were first heard, is
            // chosen.
            if (checkDeviceMatch(blePeripheral) && checkBound(blePeripheral.getName(), blePeripheral.getIdentifier())) {
                connectToDevice(blePeripheral, true);
                return;
            }
        }
    }

    /**
     * Whether a device may be connected automatically.
     */
    public boolean checkDeviceMatch(BlePeripheral blePeripheral) {
        return false;
    }

    /**
     * Whether a device is bound to this tablet.
     */
    public boolean checkBound(String name, String identifier) {
        return true;
    }

    /* ======================== [ Connection ] ======================== */

    public void connectToDevice(BlePeripheral blePeripheral, boolean autoConnect) {
        // connect does nothing unless the peripheral is disconnected. The change is published
        // right away so the UI shows the connecting state.
        blePeripheral.connect(this);
        onConnectionChanged(blePeripheral);
    }

    public void disconnectAllPeripherals() {
        BleScanner.getInstance().disconnectFromAll();
    }

    private void onConnectionChanged(BlePeripheral blePeripheral) {
        // Posts the peripheral itself, so observers read its current state, and refreshes the
        // filtered list.
        mBlePeripheralsConnectionChanged.postValue(blePeripheral);
        refreshScanResults();
    }

    @Override
    public void onConnected(BlePeripheral blePeripheral) {
        // Link callbacks can come from the GATT callback thread; posting keeps the LiveData
        // updates and the listener on the main thread.
        mMainHandler.post(() -> {
            onConnectionChanged(blePeripheral);
            if (mListener != null) mListener.onConnectedCallback(blePeripheral);
        });
    }

    @Override
    public void onDisconnected(BlePeripheral blePeripheral) {
        mMainHandler.post(() -> {
            onConnectionChanged(blePeripheral);
            if (mListener != null) mListener.onDisconnectedCallback(blePeripheral);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stopping here means the shared scanner no longer delivers results to this model once it
        // is cleared.
        stop();
    }
}
