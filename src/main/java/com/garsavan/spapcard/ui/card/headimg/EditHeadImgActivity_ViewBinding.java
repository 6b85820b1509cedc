/*
 * Binds EditHeadImgActivity's views by id, sends clicks on the back, retake, rotate and delete
 * views to onViewClicked, and undoes all of it in unbind. The constructor finds each view, assigns
 * the activity's fields and attaches a debouncing listener to the four clickable views. It keeps
 * those views in its own fields so unbind can detach the listeners. unbind works once: it clears
 * target, and a second call throws.
 */
package com.garsavan.spapcard.ui.card.headimg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class EditHeadImgActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditHeadImgActivity target;

    /**
     * These are kept only so unbind can remove the listeners; the retake, rotate and delete views
     * have no field on the activity.
     */
    private View viewBackIv;
    private View viewReTakePhotoTv;
    private View viewRotateTv;
    private View viewDeleteTv;

    public EditHeadImgActivity_ViewBinding(EditHeadImgActivity target) {
        // The window's decor view is used as the root, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public EditHeadImgActivity_ViewBinding(final EditHeadImgActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
        viewBackIv = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
        target.mToolItemLayout = Utils.findRequiredViewAsType(source, R.id.toolItemLayout, "field 'mToolItemLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.headImgIv, "field 'mImgIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.reTakePhotoTv, "method 'onViewClicked'");
        viewReTakePhotoTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rotateTv, "method 'onViewClicked'");
        viewRotateTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteTv, "method 'onViewClicked'");
        viewDeleteTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditHeadImgActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mToolTitleTv = null;
        target.mToolItemLayout = null;
        target.bottomLayout = null;
        target.mImgIv = null;

        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewReTakePhotoTv.setOnClickListener(null);
        viewReTakePhotoTv = null;
        viewRotateTv.setOnClickListener(null);
        viewRotateTv = null;
        viewDeleteTv.setOnClickListener(null);
        viewDeleteTv = null;

        // The base class bindings are cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
