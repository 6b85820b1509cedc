/*
 * Binds the preview screen's views onto a PreviewAndUpActivity and releases them again. The
 * constructor finds each view by id in the given root and stores it on the activity's fields. For
 * the four tappable views it also keeps its own reference and installs a click listener that
 * forwards to onViewClicked. unbind may run once, after binding; it clears the activity's fields,
 * detaches those listeners and then lets the base binding release its own views.
 */
package com.garsavan.spapcard.ui.takephoto.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class PreviewAndUpActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PreviewAndUpActivity target;

    /**
     * Kept so unbind can still detach the click listeners after the activity's fields have been
     * nulled.
     */
    private View backIvView;
    private View takePhotoTvView;
    private View nextPhotoTvView;
    private View competeTvView;

    public PreviewAndUpActivity_ViewBinding(PreviewAndUpActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PreviewAndUpActivity_ViewBinding(final PreviewAndUpActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the quoted field and method when the id is
        // absent from the layout, so a missing id fails at bind time instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops taps that arrive while a previous one is still being
        // dispatched; all four buttons share onViewClicked, which tells them apart by the view it
        // is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The preview image is found and cast in one step and gets no listener, so there is no
        // stored view for it to clear later.
        target.mPreviewIv = Utils.findRequiredViewAsType(source, R.id.previewIv, "field 'mPreviewIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.reTakePhotoTv, "field 'mTakePhotoTv' and method 'onViewClicked'");
        target.mTakePhotoTv = Utils.castView(view, R.id.reTakePhotoTv, "field 'mTakePhotoTv'", TextView.class);
        takePhotoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextPhotoTv, "field 'mNextPhotoTv' and method 'onViewClicked'");
        target.mNextPhotoTv = Utils.castView(view, R.id.nextPhotoTv, "field 'mNextPhotoTv'", TextView.class);
        nextPhotoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.competeTv, "field 'mCompeteTv' and method 'onViewClicked'");
        target.mCompeteTv = Utils.castView(view, R.id.competeTv, "field 'mCompeteTv'", TextView.class);
        competeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreviewAndUpActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mPreviewIv = null;
        target.mTakePhotoTv = null;
        target.mNextPhotoTv = null;
        target.mCompeteTv = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        takePhotoTvView.setOnClickListener(null);
        takePhotoTvView = null;
        nextPhotoTvView.setOnClickListener(null);
        nextPhotoTvView = null;
        competeTvView.setOnClickListener(null);
        competeTvView = null;

        super.unbind();
    }
}
