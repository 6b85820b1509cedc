/*
 * Builds a fixed-style confirm dialog. Callers set the title, content, button labels, an optional
 * positive text colour and a listener through the setters, and onCreateView copies those fields
 * into the inflated views once. Because the setters only write fields, they must be called before
 * the dialog is shown; later calls do not change a view that is already built. Back press and
 * outside taps are disabled, and a button click only calls the listener, so the dialog stays up
 * until a caller runs dismissDialog. onStart then sizes the window to 85% of the screen width.
 */
package com.garsavan.spapcard.widget.diaog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.log.LogUtil;

public class CommonDialog extends DialogFragment implements View.OnClickListener {
    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mPositiveTv;
    private TextView mCancelTv;

    private String mTitleStr;
    private String mContentStr;
    /**
     * Used only when the title is non-empty; setTitle(String) resets it to centred.
     */
    private int mGravity=Gravity.CENTER;
    private String mPositiveStr="确定";
    private String mNegativeStr="取消";

    /**
     * Holds a colour resource id, not an ARGB value; 0 means the layout's own colour is kept.
     */
    private int mPositiveColor=0;

    private OnDialogClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature( Window.FEATURE_NO_TITLE );
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.dialog_common, container, false);
        mTitleTv = view.findViewById(R.id.title_tv);
        mContentTv = view.findViewById(R.id.content_tv);
        mPositiveTv = view.findViewById(R.id.positive_tv);
        mCancelTv = view.findViewById(R.id.negative_tv);

        //设置数据
        if (TextUtils.isEmpty(mTitleStr)){
            // A null or empty title sets the title row to GONE, so it takes no space.
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setText(mTitleStr);
            mTitleTv.setGravity(mGravity);
            mTitleTv.setVisibility(View.VISIBLE);
        }

        mContentTv.setText(mContentStr);

        // A null or empty label hides that button, so setNegative("") gives a single-button
        // dialog; the positive button follows the same rule.
        if (TextUtils.isEmpty(mNegativeStr)){
            mCancelTv.setVisibility(View.GONE);
        }else {
            mCancelTv.setText(mNegativeStr);
            mCancelTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mPositiveStr)){
            mPositiveTv.setVisibility(View.GONE);
        }else {
            mPositiveTv.setText(mPositiveStr);
            mPositiveTv.setVisibility(View.VISIBLE);
        }

        if (mPositiveColor!=0){
            // getColor looks mPositiveColor up as a resource, so it must be an R.color id.
            mPositiveTv.setTextColor(getResources().getColor(mPositiveColor));
        }

        mPositiveTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // The cast truncates: a 1080-pixel-wide screen gives 918. The height wraps the content.
        int width = (int) (0.85 * w);
        LogUtil.i("dilog"," w:"+width+"  with;");
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog; the listener decides whether to call dismissDialog.
        // With no listener set, a click does nothing.
        switch (v.getId()){
            case R.id.positive_tv:
                if (mListener!=null){
                    mListener.onPositive();
                }
                break;
            case R.id.negative_tv:
                if (mListener!=null){
                    mListener.onNegative();
                }
                break;
            default:
                break;
        }
    }

    /**
     * title
     * @param title
     */
    public void setTitle(String title){
        setTitle(title, Gravity.CENTER);
    }
    /**
     * The gravity applies to the title text only; for example, Gravity.START left-aligns it.
     */
    public void setTitle(String title, int gravity){
        mTitleStr = title ;
        mGravity = gravity;
    }

    /**
     * 提示内容
     * @param contentInfo
     */
    public void setContent(String contentInfo){
        mContentStr = contentInfo;
    }

    /**
     * 右边按钮
     * @param positiveInfo 右边按钮显示内容
     */
    public void setPositive(String positiveInfo){
        mPositiveStr = positiveInfo;
    }

    /**
     * color must be a colour resource id; passing 0 keeps the default colour.
     */
    public void setPositive(String positiveInfo,int color){
        mPositiveStr = positiveInfo;
        mPositiveColor = color;
    }

    /**
     * 左边按钮
     * @param negativeInfo 左边按钮显示内容
     */
    public void setNegative(String negativeInfo){
        mNegativeStr = negativeInfo;
    }

    /**
     * 弹层点击事件监听
     * @param listener
     */
    public void setOnDialogClickListener(OnDialogClickListener listener){
        mListener = listener;
    }

    public interface OnDialogClickListener {
        /**
         * 返回来点击事件
         */
        void onNegative();

        /**
         * 确定点击事件
         */
        void onPositive();
    }

    /**
     * 判断是否正在显示
     * @return
     */
    public boolean isShowing(){
        // getDialog is null before the dialog is created, and that case reads as not showing.
        if(getDialog() != null){
            return getDialog().isShowing();
        }
        return false;
    }

    /**
     * 销毁
     */
    public void dismissDialog(){
        // The isShowing guard makes calls made before show, or repeated calls, do nothing.
        if(isShowing()){
            getDialog().dismiss();
        }
    }
}
