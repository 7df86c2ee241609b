package com.tencent.sonic.sdk;

/**
 * Stand-in for VasSonic's SonicConfig (com.tencent.sonic:sdk, not served): the engine's settings.
 */
public class SonicConfig {
    final boolean getCookieWhenSessionCreate;

    private SonicConfig(Builder builder) {
        getCookieWhenSessionCreate = builder.getCookieWhenSessionCreate;
    }

    public static class Builder {
        private boolean getCookieWhenSessionCreate = true;

        public Builder setGetCookieWhenSessionCreate(boolean value) {
            getCookieWhenSessionCreate = value;
            return this;
        }

        public SonicConfig build() {
            return new SonicConfig(this);
        }
    }
}
