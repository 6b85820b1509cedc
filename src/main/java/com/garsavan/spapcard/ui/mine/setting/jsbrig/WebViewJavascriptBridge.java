/*
 * Send operations for bridge messages, with or without a callback for the reply.
 */
package com.garsavan.spapcard.ui.mine.setting.jsbrig;

/**
 * Description 在js中具备的方法
 */
public interface WebViewJavascriptBridge {
    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
