package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd:jsbridge, X5 flavour, not served):
 * sends the answer to a page's call back to the page.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
