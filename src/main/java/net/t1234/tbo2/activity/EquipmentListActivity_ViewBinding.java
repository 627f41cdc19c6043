/*
 * Binds an EquipmentListActivity to its layout. The back ImageView, the XTabLayout and the
 * ViewPager are found by id and stored on the activity. Clicks on the back view go to
 * onViewClicked(View). unbind clears the three fields and the back listener, and it may be called
 * only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class EquipmentListActivity_ViewBinding implements Unbinder {
  private EquipmentListActivity target;

  /**
   * Held so unbind can detach the listener after the activity's iv_back field is nulled.
   */
  private View ivBackView;

  @UiThread
  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentListActivity_ViewBinding(final EquipmentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Debouncing lets only the first of several rapid taps through, so finish runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTitleWebsite = Utils.findRequiredViewAsType(source, R.id.tab_website_title, "field 'tabTitleWebsite'", XTabLayout.class);
    target.vpArk = Utils.findRequiredViewAsType(source, R.id.vp_ark, "field 'vpArk'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the null check above.
    this.target = null;

    target.iv_back = null;
    target.tabTitleWebsite = null;
    target.vpArk = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
