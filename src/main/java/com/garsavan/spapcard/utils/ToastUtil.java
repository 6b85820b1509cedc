/*
 * Shows toasts through one shared Toast on the main thread and opens a confirm dialog on the
 * current activity. Every showToast overload ends in showToast(duration, msg), which reposts
 * itself to the main looper when called from another thread, then cancels the previous toast
 * before showing the new one, so messages replace each other instead of queuing. showCommonDialog
 * finds the top activity through ActivityManager and makes both buttons dismiss the dialog before
 * calling back.
 */
package com.garsavan.spapcard.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.garsavan.spapcard.base.BaseApplication;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.widget.diaog.CommonDialog;

public class ToastUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Written by showToast only on the main thread.
     */
    private static Toast sToast;

    public static void showToast(String msg) {
        showToast(Toast.LENGTH_SHORT, msg);
    }

    public static void showToast(int resId) {
        showToast(BaseApplication.getContext().getString(resId));
    }

    public static void showToast(Context context, String msg) {
        // The context is ignored; the application context from BaseApplication is used.
        showToast(msg);
    }

    public static void showToast(final int duration, final String msg) {
        // From a worker thread the same call is reposted to the main looper and this invocation
        // returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showToast(duration, msg);
                }
            });
            return;
        }
        // Cancelling first means a burst of messages shows only the latest one.
        Cancel();
        sToast = Toast.makeText(BaseApplication.getContext(), msg, duration);
        sToast.show();
    }

    public static void Cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * 在当前页面弹出确认框，点击按钮后关闭并回调
     */
    public static void showCommonDialog(String title, String positive, String negative, String content,
                                        final View.OnClickListener positiveListener,
                                        final View.OnClickListener negativeListener) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        // Does nothing when there is no current activity, when it is not a FragmentActivity or
        // when it is finishing, since the dialog needs a support FragmentManager.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        final CommonDialog dialog = new CommonDialog();
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setPositive(positive);
        dialog.setNegative(negative);
        dialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onNegative() {
                // dismissAllowingStateLoss does not throw if the click lands after the activity
                // saved its state; the listener receives a null View.
                dialog.dismissAllowingStateLoss();
                if (negativeListener != null) {
                    negativeListener.onClick(null);
                }
            }

            @Override
            public void onPositive() {
                dialog.dismissAllowingStateLoss();
                if (positiveListener != null) {
                    positiveListener.onClick(null);
                }
            }
        });
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "common_dialog");
    }
}
