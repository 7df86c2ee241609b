package com.tencent.sonic.sdk;

import java.util.Map;

/**
 * Stand-in for VasSonic's SonicSessionClient (com.tencent.sonic:sdk, not served): the side of a
 * session that owns the WebView. The stand-in keeps no page cache, so requestResource answers
 * null (the WebView fetches the resource itself) and pageFinish has nothing to store.
 */
public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** Loads the page into the WebView. */
    public abstract void loadUrl(String url, Map<String, String> headers);

    /** The WebView is set up: the bound session has it load its page. */
    public boolean clientReady() {
        SonicSession s = session;
        if (s == null) {
            return false;
        }
        s.onClientReady();
        return true;
    }

    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return null;
    }
}
