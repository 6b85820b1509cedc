/*
 * Callback contract through which a web page's message and a reply function reach native code.
 */
package com.garsavan.spapcard.ui.mine.setting.jsbrig;

/**
 * Description In协议,用于H5给原生发消息
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
