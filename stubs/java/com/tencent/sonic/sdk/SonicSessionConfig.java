package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for VasSonic's SonicSessionConfig (com.tencent.sonic:sdk, not served): a session's
 * settings. The headers go with the page load; the stand-in runs no local server, so that flag is
 * only kept.
 */
public class SonicSessionConfig {
    final boolean supportLocalServer;
    final Map<String, String> customRequestHeaders;

    private SonicSessionConfig(Builder builder) {
        supportLocalServer = builder.supportLocalServer;
        customRequestHeaders = builder.customRequestHeaders;
    }

    public static class Builder {
        private boolean supportLocalServer;
        private final Map<String, String> customRequestHeaders = new HashMap<>();

        public Builder setSupportLocalServer(boolean value) {
            supportLocalServer = value;
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            customRequestHeaders.clear();
            customRequestHeaders.putAll(headers);
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
