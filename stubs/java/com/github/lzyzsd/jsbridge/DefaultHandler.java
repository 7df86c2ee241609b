package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's DefaultHandler (com.github.lzyzsd:jsbridge, X5 flavour, not served):
 * takes the page's calls that name no registered handler and answers with the data it was sent.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // This echoes the data back, whereas JsBridge's DefaultHandler answers with a fixed
            // text.
            function.onCallBack(data);
        }
    }
}
