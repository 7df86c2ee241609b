package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge, X5 flavour, not served): an
 * X5 WebView with named Java handlers the page can call. The page calls
 * WebViewJavascriptBridge.callHandler(name, data, callback), which the injected script turns into
 * jsbridge://call?handler=..&id=..&data=..; the registered handler (or the default one) runs and
 * its answer goes back to the page's callback through WebViewJavascriptBridge._reply(id, data).
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "jsbridge://";
    /**
     * The script is inlined here, whereas JsBridge loads WebViewJavascriptBridge.js from its
     * assets.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var n=0,cbs={};"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var id=String(++n);if(cb)cbs[id]=cb;"
            + "var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + SCHEME + "call?handler='+encodeURIComponent(h)+'&id='+id+'&data='+encodeURIComponent(d==null?'':String(d));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.remove();},0);},"
            + "_reply:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWebViewClient(generateBridgeWebViewClient());
    }

    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Runs the handler a jsbridge:// call names; false for any other URL. */
    boolean handleMessage(String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String name = uri.getQueryParameter("handler");
        String id = uri.getQueryParameter("id");
        BridgeHandler handler = name != null && handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
        if (handler != null) {
            handler.handler(uri.getQueryParameter("data"), data -> {
                if (id != null) {
                    loadUrl("javascript:WebViewJavascriptBridge._reply(" + JSONObject.quote(id) + "," + JSONObject.quote(data) + ");");
                }
            });
        }
        return true;
    }

    void injectBridge() {
        loadUrl("javascript:" + BRIDGE_JS);
    }
}
