/*
 * Connects the base card-list screen's views to their layout ids, wires the back button to
 * onBackClicked, and undoes all of it on unbind. The fields of target are set in the constructor
 * and nulled in unbind, so they are only usable between the two calls. The one-argument
 * constructor searches the window's decor view.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.indexbar.CubeIndexBar;

public class BaseCardListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseCardListActivity target;

    /**
     * Kept so that unbind can remove the click listener it attached to the back button.
     */
    private View backIvView;

    @UiThread
    public BaseCardListActivity_ViewBinding(BaseCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseCardListActivity_ViewBinding(final BaseCardListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The back view is looked up once and used both for mBackIv and for the click listener. A
        // missing id fails the binding.
        view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onBackClicked'");
        target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener ignores a click that comes right after another, before the main
        // thread has moved on, so quick repeated taps do not each call onBackClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'mRightTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mAddToCategoryTv = Utils.findRequiredViewAsType(source, R.id.addToCategoryTv, "field 'mAddToCategoryTv'", TextView.class);
        target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.emptyIv, "field 'mEmptyIv'", ImageView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", RelativeLayout.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", RelativeLayout.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", CubeIndexBar.class);
        target.mIndexBarLayout = Utils.findRequiredViewAsType(source, R.id.indexbarLl, "field 'mIndexBarLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseCardListActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mToolTitleTv = null;
        target.mRightTv = null;
        target.mRecyclerView = null;
        target.mAddToCategoryTv = null;
        target.mEmptyIv = null;
        target.mEmptyLayout = null;
        target.mContentLayout = null;
        target.mSideBar = null;
        target.mIndexBarLayout = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;

        // The parent's bindings are cleared last.
        super.unbind();
    }
}
