package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd:jsbridge, X5 flavour, not served):
 * handles one call from the page and answers it through the function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
