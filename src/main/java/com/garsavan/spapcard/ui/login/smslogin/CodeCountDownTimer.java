/*
 * Runs a sixty-second countdown on a TextView in one-second steps. While it runs, the view is
 * unclickable and shows the remaining whole seconds through a format string. At the end the view
 * is made clickable and enabled again, given a fixed text colour and the finish text. onDestroy
 * releases the view, and after that the callbacks leave it alone.
 */
package com.garsavan.spapcard.ui.login.smslogin;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码计时代码
 * 已废弃
 */

@Deprecated
public class CodeCountDownTimer extends CountDownTimer {
    private static final long INTERVAL = 1000;
    /**
     * Sixty thousand milliseconds, so with INTERVAL the callbacks fire about sixty times, once per
     * second.
     */
    private static final long LENGTH = 1000 * 60;

    private TextView mTextView;
    private String mFormatStr = "";
    private String mFinishStr = "";

    private CodeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CodeCountDownTimer(TextView textView, String formatStr, String finishStr) {
        super(LENGTH, INTERVAL);
        mTextView = textView;
        mFormatStr = formatStr;
        mFinishStr = finishStr;
    }

    /**
     * Integer division drops the fraction, so 59,400 ms left shows as 59; the format string
     * receives a long.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // mTextView is null once onDestroy has run, so any tick arriving after that changes
        // nothing.
        if(mTextView != null){
            // 计时中不可点击
            mTextView.setClickable(false);
            // 剩余秒数
            mTextView.setText(String.format(mFormatStr, millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        if(mTextView != null){
            mTextView.setClickable(true);
            mTextView.setEnabled(true);
            mTextView.setTextColor(Color.parseColor("#4393F9"));
            mTextView.setText(mFinishStr);
        }
    }

    /**
     * The view is cleared first, so the onFinish call that follows skips the view, and cancel then
     * stops any further callbacks.
     */
    public void onDestroy(){
        mTextView = null;
        onFinish();
        cancel();
    }

}
