/*
 * Four-box code input. A transparent, cursorless number EditText fills the whole view over a row
 * of bordered boxes, so it receives the touches and the keyboard. On each text change, a watcher
 * copies the text into the boxes one character per box and then notifies the listener. Deletions
 * are reported as deleteContent, and reaching four characters as inputComplete.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Code entry of CODE_LENGTH boxes. Typing goes to an invisible EditText laid over the boxes; each
 * box shows one digit. The listener hears inputComplete once all boxes are filled and
 * deleteContent on every deletion.
 */
public class MyVerificationCodeView extends RelativeLayout {
    private static final int CODE_LENGTH = 4;
    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private EditText mEditText;
    private InputCompleteListener mInputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    public MyVerificationCodeView(Context context) {
        this(context, null);
    }

    public MyVerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(8);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row equally among the four boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // These margins, like the stroke width of 2 and the radius of 8, are raw pixels, not
            // dp.
            lp.leftMargin = lp.rightMargin = 12;
            boxes.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setCursorVisible(false);
        // The text is transparent, so only the boxes show the digits. The EditText still holds the
        // real value.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter caps the text at CODE_LENGTH even on paste.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Every box is rewritten from the whole text, so pastes, middle deletions and
                    // replacements all leave the boxes matching the text.
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mInputCompleteListener == null) {
                    return;
                }
                // before > count means the edit removed more than it added. For example,
                // backspacing "123" gives before 1 and count 0, so deleteContent fires. Typing "4"
                // after "123" gives before 0, count 1 and length 4, so inputComplete fires.
                if (before > count) {
                    mInputCompleteListener.deleteContent();
                } else if (s.length() == CODE_LENGTH) {
                    mInputCompleteListener.inputComplete();
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getInputContent() {
        // Returns the raw text, which can be shorter than four characters.
        return mEditText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }
}
