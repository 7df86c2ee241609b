package com.tencent.sonic.sdk;

import java.util.Map;

/**
 * Stand-in for VasSonic's SonicSession (com.tencent.sonic:sdk, not served): the session of one
 * page. It holds the client bound to it and, once the client is ready, has it load the page with
 * the session's headers.
 */
public class SonicSession {
    private final SonicEngine engine;
    private final String url;
    private final Map<String, String> headers;
    private SonicSessionClient sessionClient;

    SonicSession(SonicEngine engine, String url, Map<String, String> headers) {
        this.engine = engine;
        this.url = url;
        this.headers = headers;
    }

    /** Binds the client unless one is bound already. */
    public synchronized boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null || client == null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public synchronized SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    void onClientReady() {
        SonicSessionClient client = getSessionClient();
        if (client != null) {
            client.loadUrl(url, headers);
        }
    }

    public synchronized void destroy() {
        if (sessionClient != null) {
            sessionClient.bindSession(null);
            sessionClient = null;
        }
        engine.removeSession(this);
    }
}
