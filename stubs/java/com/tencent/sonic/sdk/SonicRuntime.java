package com.tencent.sonic.sdk;

import android.content.Context;

/**
 * Stand-in for VasSonic's SonicRuntime (com.tencent.sonic:sdk, not served): what the engine asks
 * of the app. Here only the cookie for a page, added to a new session's headers when the config
 * says so.
 */
public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The cookie to send with url, or null. */
    public abstract String getCookie(String url);
}
