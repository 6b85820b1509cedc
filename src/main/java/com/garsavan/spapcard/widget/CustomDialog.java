/*
 * Shows a toast with a custom layout that holds a message and an icon, placed in the upper part of
 * the screen.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsavan.spapcard.R;

public class CustomDialog {

    private static TextView mTextView;
    private static ImageView mImageView;

    public static void showToast(Context context, String message, int icon) {
        //自定义 toast 布局
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated without a parent because the toast's own window hosts it.
        View toastLayout = layoutInflater.inflate(R.layout.toast_pattern, null);
        mTextView = toastLayout.findViewById(R.id.message_tv);
        mImageView = toastLayout.findViewById(R.id.icon_iv);
        mTextView.setText(message);
        mImageView.setImageResource(icon);
        //生成一个Toast对象
        final Toast toast = new Toast(context);
        //设置Toast显示在顶部，下移屏幕高度的三分之一
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // On a display 1920 pixels high, the toast sits 640 pixels below the top.
        int yOffset = wm.getDefaultDisplay().getHeight() / 3;
        toast.setGravity(Gravity.TOP, 0, yOffset);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        // This later call replaces the long duration set above, so the toast shows for the short
        // duration.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
