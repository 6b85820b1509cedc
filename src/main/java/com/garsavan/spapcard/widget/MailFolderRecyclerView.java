/*
 * Measures the list with its height replaced on every pass by an AT_MOST limit far larger than any
 * screen, so it reports its full content height instead of a height bounded by its parent.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:邮件的列表文件夹列表
 */
public class MailFolderRecyclerView extends RecyclerView {
    public MailFolderRecyclerView(Context context) {
        super(context);
    }

    public MailFolderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MailFolderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //以最大可用高度测量，使列表完全展开
        int newHeightSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE>>2 is the largest size that fits in MeasureSpec's size bits once the
        // two mode bits are packed in.
        super.onMeasure(widthSpec, newHeightSpec);
    }



}
