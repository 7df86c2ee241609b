package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for VasSonic's SonicEngine (com.tencent.sonic:sdk, not served): one engine per process
 * that creates sessions for URLs. A pre-created session is kept until createSession for the same
 * URL takes it.
 */
public class SonicEngine {
    private static SonicEngine instance;

    private final SonicRuntime runtime;
    private final SonicConfig config;
    private final Map<String, SonicSession> preCreated = new HashMap<>();

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime, config);
        }
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        }
        return instance;
    }

    public synchronized boolean preCreateSession(String url, SonicSessionConfig sessionConfig) {
        if (preCreated.containsKey(url)) {
            return false;
        }
        preCreated.put(url, newSession(url, sessionConfig));
        return true;
    }

    public synchronized SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        SonicSession session = preCreated.remove(url);
        return session != null ? session : newSession(url, sessionConfig);
    }

    synchronized void removeSession(SonicSession session) {
        preCreated.values().remove(session);
    }

    private SonicSession newSession(String url, SonicSessionConfig sessionConfig) {
        Map<String, String> headers = new HashMap<>(sessionConfig.customRequestHeaders);
        if (config.getCookieWhenSessionCreate) {
            String cookie = runtime.getCookie(url);
            if (cookie != null && !cookie.isEmpty()) {
                headers.put("Cookie", cookie);
            }
        }
        return new SonicSession(this, url, headers);
    }
}
