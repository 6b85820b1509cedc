/*
 * Shows one draggable overlay window above other apps with a card's logo, name, job and company,
 * through a single shared FloatManager. showCallingFloatView adds the view to the WindowManager
 * and sets isShow, which blocks a second window until hideFloatWindow removes the view and clears
 * the flag; the close icon also calls hideFloatWindow. A touch listener records the finger's
 * offset from the window origin on ACTION_DOWN. On each ACTION_MOVE, updateViewPosition moves the
 * window by rewriting mParams and calling updateViewLayout.
 */
package com.garsavan.spapcard.widget.diaog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;

public class FloatManager {
    private static FloatManager mInstance;
    private WindowManager mWindowManager = null;
    private View mContentView = null;
    private boolean isShow = false;

    private FloatManager(){
    }
    /**
     * One process-wide instance, so isShow and the window fields are shared by every caller.
     */
    public static FloatManager getInstance(){
        if(mInstance == null){
            synchronized(FloatManager.class){//当mInstance已经初始化，以后不会再进行同步了。
                if(mInstance == null){
                    mInstance = new FloatManager();
                }
            }
        }
        return mInstance;
    }

    public void showCallingFloatView(Context context, CardBean cardBean){
        // A null context or an already shown window makes the call do nothing, so repeated calls
        // never stack windows.
        if(context != null && !isShow){
            mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            int height = context.getResources().getDimensionPixelOffset(R.dimen.view_height_82);
            // Adding 0.5 rounds to the nearest pixel: a 1081-pixel-wide screen gives 918.85 + 0.5,
            // cast to 919.
            int width = (int) (DensityUtil.getScreenWidth() * 0.85f + 0.5);
            mContentView = LayoutInflater.from(context).inflate(R.layout.window_calling_float_layout, null);
            ImageView fLogoIv = mContentView.findViewById(R.id.fLogoIv);
            TextView fNameTv = mContentView.findViewById(R.id.fNameTv);
            TextView fJobTv = mContentView.findViewById(R.id.fJobTv);
            TextView fCompanyTv = mContentView.findViewById(R.id.fCompanyTv);
            ImageView fCloseIv = mContentView.findViewById(R.id.fCloseIv);

            // An empty URL skips the image load, so the layout's own drawable stays.
            if (!TextUtils.isEmpty(cardBean.getThumbUrl())){
                GlideUtils.loadImage(context,cardBean.getThumbUrl(),R.drawable.placeholder_logo,fLogoIv);
            }
            fNameTv.setText(cardBean.getShowName());
            fJobTv.setText(cardBean.getJob());
            fCompanyTv.setText(cardBean.getCompany());

            mParams = new WindowManager.LayoutParams();
            // From API 26, apps must use TYPE_APPLICATION_OVERLAY for overlays; older releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // NOT_FOCUSABLE leaves key input with the app underneath, and NOT_TOUCH_MODAL passes
            // touches outside the window through to it.
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mParams.width = width;
            mParams.height = height;
            // Gravity TOP measures y from the top edge, so the window starts 42dp down.
            mParams.y = DensityUtil.dp2px(42);
            mParams.gravity = Gravity.TOP ;
            mParams.format = PixelFormat.RGBA_8888;

            mWindowManager.addView(mContentView, mParams);
            isShow = true;

            // Reset so that the first touch on each new window takes the first-touch branch.
            initPlaceView = false;
            fCloseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideFloatWindow();
                }
            });
            mContentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            // Both branches store the finger's offset from the window origin in
                            // screen pixels. For example, rawX 300 with mParams.x 0 gives
                            // mTouchStartX 300. Only the first touch also seeds x and y.
                            if (!initPlaceView){
                                initPlaceView = true;
                                mTouchStartX = event.getRawX() - mParams.x;
                                mTouchStartY = event.getRawY() - mParams.y;

                                x = event.getRawX();
                                y = event.getY();
                            }else {
                                mTouchStartX = event.getRawX() - mParams.x;
                                mTouchStartY = event.getRawY() - mParams.y;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Continuing the example, rawX 350 gives mParams.x 350 − 300 = 50, so
                            // the window follows the finger by 50 px.
                            x = event.getRawX();
                            y = event.getRawY();
                            //手指移动后，窗体也相应的改变
                            updateViewPosition();
                            break;
                    }
                    // Returning true consumes the gesture, so the MOVE events keep arriving at
                    // this listener.
                    return true;
                }
            });
        }
    }

    /**
     * Shared by the touch listener and updateViewPosition. mParams is the live layout passed to
     * both addView and updateViewLayout.
     */
    private WindowManager.LayoutParams mParams = null;
    private float mTouchStartX = 0;
    private float mTouchStartY = 0;
    private float x;
    private float y;
    private boolean initPlaceView = false;//是否初始化了位置

    /**
     * 更新浮动窗口位置参数
     */
    private void updateViewPosition() {
        // The isShow guard stops updateViewLayout from running on a view already removed, which
        // WindowManager would reject with an exception.
        if (mWindowManager != null && isShow) {
            //手指移动后，窗体也相应的改变
            mParams.x=(int) (x-mTouchStartX);
            // Y example: with mParams.y at 126 and rawY 200 on down, the offset is 74; moving to
            // rawY 260 sets y to 186.
            mParams.y=(int) (y-mTouchStartY);
            mWindowManager.updateViewLayout(mContentView, mParams);// 刷新显示
        }
    }

    /**
     * 隐藏窗口
     */
    public void hideFloatWindow() {
        // Removes the view once and clears isShow so a later showCallingFloatView can add a new
        // window; extra calls do nothing.
        if (isShow && mWindowManager != null && mContentView != null) {
            mWindowManager.removeView(mContentView);
            isShow = false;
        }
    }
}
