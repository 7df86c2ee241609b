/*
 * Sits between the UART links and one listener. Outgoing data goes straight to the given link's
 * uartSend, and incoming notifications arrive through onRxDataReceived. With caching on, each
 * device's bytes are appended to a per-address buffer and the listener gets the whole buffer every
 * time, that is, everything since the last clearRxCache. With caching off, it gets each
 * notification alone.
 */
package com.norvavel.cpp.ble;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 串口数据收发：发送交给对应的 BlePeripheralUart；接收到的数据交给监听者。
 * 不缓存时每个通知原样作为一帧交出；缓存时交出该设备累计收到的数据，直到 clearRxCache。
 */
public class UartDataManager {

    public interface UartDataManagerListener {
        void onUartRx(byte[] data, String peripheralIdentifier);
    }

    private final UartDataManagerListener mListener;
    private final boolean mIsRxCacheEnabled;
    private final Map<String, ByteArrayOutputStream> mRxCache = new HashMap<>();
    /**
     * Starts true, so data flows before setEnabled is ever called.
     */
    private volatile boolean mIsEnabled = true;

    public UartDataManager(Context context, UartDataManagerListener listener, boolean isRxCacheEnabled) {
        mListener = listener;
        mIsRxCacheEnabled = isRxCacheEnabled;
    }

    /**
     * Received data is handed on only while enabled; disabling empties the caches.
     */
    public void setEnabled(Context context, boolean enabled) {
        mIsEnabled = enabled;
        if (!enabled) {
            synchronized (mRxCache) {
                mRxCache.clear();
            }
        }
    }

    public void send(BlePeripheralUart blePeripheralUart, byte[] data, BlePeripheral.CompletionHandler completionHandler) {
        blePeripheralUart.uartSend(data, completionHandler);
    }

    public void clearRxCache(String peripheralIdentifier) {
        synchronized (mRxCache) {
            mRxCache.remove(peripheralIdentifier);
        }
    }

    void onRxDataReceived(byte[] data, String identifier) {
        // While disabled, or without a listener, data is dropped without being cached.
        if (!mIsEnabled || mListener == null) return;
        byte[] rx = data;
        if (mIsRxCacheEnabled) {
            synchronized (mRxCache) {
                ByteArrayOutputStream cache = mRxCache.get(identifier);
                if (cache == null) {
                    cache = new ByteArrayOutputStream();
                    mRxCache.put(identifier, cache);
                }
                cache.write(data, 0, data.length);
                // Hands on a copy of everything cached so far; for example, after notifications of
                // 3 and 4 bytes the listener gets 7 bytes.
                rx = cache.toByteArray();
            }
        }
        mListener.onUartRx(rx, identifier);
    }
}
