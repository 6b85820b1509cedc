/*
 * Two-way message bridge between a page's JavaScript and native handlers. Native calls to
 * callHandler or send build a JSON message, and queueMessage either buffers it in mStartupMessages
 * or passes it to dispatch at once. JS posts through NativeReceiver.send, which moves to the UI
 * thread; handleJsMessage then hands replies to waiting callbacks in mCallbacks and requests to
 * the registered handlers. mStartupMessages is the shared switch: onPageStarted opens a buffer and
 * onPageFinished injects the script and then drains it.
 */
package com.garsavan.spapcard.ui.mine.setting.jsbrig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 带 JS 桥的 WebView。页面加载完后注入 window.WebViewJavascriptBridge
 * （registerHandler / callHandler / send / init），并派发 WebViewJavascriptBridgeReady 事件。
 * 双方的消息都是 JSON：{handlerName, data, callbackId} 或回复 {responseId, responseData}；
 * JS 经 addJavascriptInterface 的 send 发给原生，原生经 evaluateJavascript 调 _handle 发给 JS。
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {

    /**
     * The script's post function calls NATIVE_NAME.send, so this name and the registered interface
     * must match.
     */
    private static final String NATIVE_NAME = "SpapBridgeNative";
    /**
     * The script returns early when window.WebViewJavascriptBridge already exists, so injecting it
     * again on the same page keeps its handlers and pending callbacks.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function post(m){" + NATIVE_NAME + ".send(JSON.stringify(m));}"
            + "var bridge={"
            + "init:function(h){handlers._default=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){m.callbackId='js_'+(++uid);callbacks[m.callbackId]=cb;}post(m);},"
            + "send:function(d,cb){bridge.callHandler(null,d,cb);},"
            + "_handle:function(m){if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(c)c(m.responseData);return;}"
            + "var h=handlers[m.handlerName]||handlers._default;"
            + "var r=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "if(h)h(m.data,r);}};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    /**
     * Keyed by handler name; registering the same name again replaces the earlier handler.
     */
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    /**
     * Native callbacks waiting for a reply, keyed by java_ ids; each is removed when its matching
     * responseId arrives.
     */
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    /**
     * 页面注入桥之前发往 JS 的消息先排队，注入后再发
     */
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    /**
     * Incremented before use, so the first callback id is java_1.
     */
    private long mUniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeReceiver(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script is injected before buffered messages are sent, because each
                // dispatched message calls WebViewJavascriptBridge._handle.
                evaluateJavascript(BRIDGE_JS, null);
                // Setting the field to null first switches queueMessage to direct dispatch; the
                // local copy is then sent in arrival order.
                List<JSONObject> messages = mStartupMessages;
                mStartupMessages = null;
                if (messages != null) {
                    for (JSONObject message : messages) {
                        dispatch(message);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A new buffer is made only after the old one was drained, so messages queued
                // before the first page started are kept.
                if (mStartupMessages == null) {
                    mStartupMessages = new ArrayList<>();
                }
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored and does not remove an existing registration.
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                // The java_ prefix keeps these ids apart from the js_ ids that the page script
                // generates.
                String callbackId = "java_" + (++mUniqueId);
                mCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent.
            return;
        }
        queueMessage(message);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        callHandler(null, data, responseCallback);
    }

    private void queueMessage(JSONObject message) {
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
        } else {
            dispatch(message);
        }
    }

    private void dispatch(JSONObject message) {
        // JSONObject.toString gives a JSON literal, which is also a valid JavaScript object
        // expression, so it is inlined directly as the argument.
        evaluateJavascript("WebViewJavascriptBridge._handle(" + message + ");", null);
    }

    /**
     * 在主线程处理 JS 发来的一条消息：回复则交给等待的回调，否则交给对应的 handler
     */
    private void handleJsMessage(String json) {
        // Malformed JSON from the page is dropped without any reply.
        try {
            JSONObject message = new JSONObject(json);
            // This is a reply to an earlier callHandler. Removing the callback makes it fire at
            // most once, and a reply with an unknown id is ignored.
            if (message.has("responseId")) {
                CallBackFunction callBack = mCallbacks.remove(message.getString("responseId"));
                if (callBack != null) {
                    callBack.onCallBack(message.optString("responseData", null));
                }
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            // Reply function handed to the handler; when the JS message had no callbackId, calling
            // it does nothing.
            CallBackFunction reply = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callbackId == null) {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        return;
                    }
                    // Replies also go through queueMessage, so they are buffered while a new page
                    // is loading.
                    queueMessage(response);
                }
            };
            // A handler name with no registration falls back to mDefaultHandler, which starts as
            // DefaultHandler and can be replaced with setDefaultHandler.
            BridgeHandler handler = mHandlers.get(message.optString("handlerName"));
            if (handler == null) {
                handler = mDefaultHandler;
            }
            // JSON null data is passed on as Java null instead of the string that optString would
            // return.
            handler.handler(message.isNull("data") ? null : message.optString("data"), reply);
        } catch (JSONException ignored) {
        }
    }

    private class NativeReceiver {
        @JavascriptInterface
        public void send(final String json) {
            // JavascriptInterface methods run on a background thread, so each message is posted to
            // the view's UI thread, where the maps and the WebView are used.
            post(new Runnable() {
                @Override
                public void run() {
                    handleJsMessage(json);
                }
            });
        }
    }
}
