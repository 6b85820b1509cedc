/*
 * Fallback bridge handler that answers every message with one fixed reply string and ignores the
 * incoming data.
 */
package com.garsavan.spapcard.ui.mine.setting.jsbrig;

/**
 * Description 默认Handler
 */
public class DefaultHandler implements BridgeHandler{

    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        // With a null callback the message is consumed and no reply is produced.
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }

}
