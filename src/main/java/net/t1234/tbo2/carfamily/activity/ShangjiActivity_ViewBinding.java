/*
 * Connects ShangjiActivity to its views: the constructors look up the back button, tab strip and
 * pager by id and assign them to the activity. Clicks on the back button and on tv_regist go to
 * onViewClicked with the clicked view, whose id picks the action. unbind clears the fields and
 * both listeners and throws if called twice.
 */
package net.t1234.tbo2.carfamily.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class ShangjiActivity_ViewBinding implements Unbinder {
  private ShangjiActivity target;

  private View ibShangjiBackView;

  /**
   * tv_regist has no field on the activity; this reference exists only so unbind can remove its
   * listener.
   */
  private View registView;

  @UiThread
  public ShangjiActivity_ViewBinding(ShangjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangjiActivity_ViewBinding(final ShangjiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_shangji_back, "field 'ibShangjiBack' and method 'onViewClicked'");
    target.ibShangjiBack = Utils.castView(view, R.id.ib_shangji_back, "field 'ibShangjiBack'", ImageButton.class);
    ibShangjiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must hold both views.
    target.layoutTabShangji = Utils.findRequiredViewAsType(source, R.id.layout_tab_shangji, "field 'layoutTabShangji'", TabLayout.class);
    target.vpShangji = Utils.findRequiredViewAsType(source, R.id.vp_shangji, "field 'vpShangji'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangjiActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibShangjiBack = null;
    target.layoutTabShangji = null;
    target.vpShangji = null;

    ibShangjiBackView.setOnClickListener(null);
    ibShangjiBackView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
