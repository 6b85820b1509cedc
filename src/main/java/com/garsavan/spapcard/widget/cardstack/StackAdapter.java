/*
 * Base class for data sources feeding a CardStackView. A subclass creates a holder in onCreateView
 * and fills it in bindView. The stack calls both for every item in mData. A data update asks the
 * attached view to rebuild all its cards.
 */
package com.garsavan.spapcard.widget.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source of a CardStackView: creates one holder per item and binds the item into it.
 */
public abstract class StackAdapter<T> {
    /**
     * Replaced by reference in updateData; getItemCount treats null as empty.
     */
    protected List<T> mData = new ArrayList<>();
    private final LayoutInflater mInflater;
    private CardStackView mStackView;

    public StackAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void updateData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Does nothing until setAdapter has attached a view. After that, every card is rebuilt and
        // the stack collapses.
        if (mStackView != null) {
            mStackView.refreshViews();
        }
    }

    /**
     * Called by CardStackView.setAdapter.
     */
    void attach(CardStackView stackView) {
        mStackView = stackView;
    }

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
