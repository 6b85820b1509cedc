/*
 * Butter Knife binding for RecommendActivity. The constructor finds the title and pager, then
 * finds the two share views and the back button, and routes all three clicks to onViewClicked
 * through DebouncingOnClickListener, which drops clicks that come too quickly after one another.
 * Each clickable view is kept in a field so unbind can remove its listener. unbind may run only
 * once and finishes by calling the base binding.
 */
package com.garsavan.spapcard.ui.mine.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class RecommendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendActivity target;

  private View view2131296615;

  private View view2131297393;

  private View view2131296334;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mtoolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mtoolTitleTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Found once and then cast, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iconShareTv, "field 'mIconShareTv' and method 'onViewClicked'");
    target.mIconShareTv = Utils.castView(view, R.id.iconShareTv, "field 'mIconShareTv'", TextView.class);
    // Stored for unbind, which must detach this listener.
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urlShareTv, "field 'mUrlShareTv' and method 'onViewClicked'");
    target.mUrlShareTv = Utils.castView(view, R.id.urlShareTv, "field 'mUrlShareTv'", TextView.class);
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // backIv has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolTitleTv = null;
    target.mViewPager = null;
    target.mIconShareTv = null;
    target.mUrlShareTv = null;

    // Detaching each listener drops the anonymous classes' references to the activity.
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
