/*
 * Single-method callback that carries a reply string back to whoever sent a bridge message.
 */
package com.garsavan.spapcard.ui.mine.setting.jsbrig;

/**
 * Description Out协议
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
