/*
 * Builds a single-input dialog. The setters store the title, hint, an optional InputFilter, button
 * labels and a listener, and onCreateView applies them once to the inflated views, so they must be
 * set before showing. The positive button passes the EditText's trimmed text to the listener; the
 * negative button only reports the click. Neither button closes the dialog, and back press and
 * outside taps are disabled, so the listener or caller ends it with dismissDialog. onStart widens
 * the window to 85% of the screen.
 */
package com.garsavan.spapcard.widget.diaog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.log.LogUtil;

public class CommonEditDialog extends DialogFragment implements View.OnClickListener {
    private TextView mTitleTv;
    private EditText mEditText;
    private TextView mPositiveTv;
    private TextView mCancelTv;

    private String mTitleStr;
    private int mGravity= Gravity.CENTER;
    private String mPositiveStr="确定";
    private String mNegativeStr="取消";
    /**
     * A null or empty hint makes onCreateView clear any hint the layout declares.
     */
    private String mHintInfoStr;
    /**
     * At most one filter is held; when applied, it becomes the EditText's whole filter array.
     */
    private InputFilter mInputFilter;

    /**
     * Holds a colour resource id; 0 leaves the layout's colour unchanged.
     */
    private int mPositiveColor=0;

    private OnDialogClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.dialog_edit_common, container, false);
        mTitleTv = view.findViewById(R.id.title_tv);
        mEditText = view.findViewById(R.id.editText);
        mPositiveTv = view.findViewById(R.id.positive_tv);
        mCancelTv = view.findViewById(R.id.negative_tv);

        //设置数据
        if (TextUtils.isEmpty(mTitleStr)){
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setText(mTitleStr);
            mTitleTv.setGravity(mGravity);
            mTitleTv.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mHintInfoStr)){
            // Setting "" explicitly overrides a hint from the layout XML, so no hint shows.
            mEditText.setHint("");
        }else {
            mEditText.setHint(mHintInfoStr);
        }

        if(mEditText != null && mInputFilter != null){
            // setFilters replaces any filters from the layout with this single one; for example,
            // InputFilter.LengthFilter(11) caps input at 11 characters.
            mEditText.setFilters(new InputFilter[]{mInputFilter});
        }

        // A null or empty label hides the button; the positive button below works the same way.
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
            // This is resolved as a resource, so an ARGB int is not accepted here.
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
        // The cast truncates, so a 1080-pixel-wide screen gives 918.
        int width = (int) (0.85 * w);
        LogUtil.i("dilog"," w:"+width+"  with;");
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.positive_tv:
                if (mListener!=null){
                    // The text is read only at click time and trimmed, so "  abc " reaches
                    // onPositive as "abc", and input made only of spaces arrives as "".
                    String contentString = mEditText.getText().toString().trim();
                    mListener.onPositive(contentString);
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
     * The gravity affects only the title text.
     */
    public void setTitle(String title, int gravity){
        mTitleStr = title ;
        mGravity = gravity;
    }

    /**
     * 提示内容
     * @param contentInfo
     */
    public void setHintInfo(String contentInfo){
        mHintInfoStr = contentInfo;
    }

    /**
     * 右边按钮
     * @param positiveInfo 右边按钮显示内容
     */
    public void setPositive(String positiveInfo){
        mPositiveStr = positiveInfo;
    }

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

    /**
     * Only onPositive carries the input text; onNegative carries no data.
     */
    public interface OnDialogClickListener {
        /**
         * 返回来点击事件
         */
        void onNegative();

        /**
         * 确定点击事件
         */
        void onPositive(String contentString);
    }

    /**
     * 设置过滤
     * @param inputFilter
     */
    public void setEditFilter(InputFilter inputFilter){
        // This must be set before onCreateView; later calls are not applied to an existing
        // EditText.
        mInputFilter = inputFilter;
    }

    /**
     * Returns null until onCreateView has run; after that, callers can read or prefill the field
     * directly.
     */
    public EditText getEditText(){
        return mEditText;
    }

    /**
     * 判断是否正在显示
     * @return
     */
    public boolean isShowing(){
        // A null dialog, before creation, counts as not showing.
        if(getDialog() != null){
            return getDialog().isShowing();
        }
        return false;
    }

    /**
     * 销毁
     */
    public void dismissDialog(){
        // Dismisses only while showing, so repeated or early calls do nothing.
        if(isShowing()){
            getDialog().dismiss();
        }
    }
}
