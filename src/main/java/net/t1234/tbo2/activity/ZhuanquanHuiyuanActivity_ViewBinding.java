/*
 * Wires ZhuanquanHuiyuanActivity's back button, tab strip, pager and temp row to its fields, and
 * forwards back-button clicks to onViewClicked. The four lookups all happen in the constructor,
 * and each one throws if its view is missing or has an unexpected type. unbind nulls the fields,
 * detaches the click listener and may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class ZhuanquanHuiyuanActivity_ViewBinding implements Unbinder {
  private ZhuanquanHuiyuanActivity target;

  /**
   * Kept only so unbind can clear the listener on this exact view.
   */
  private View ibFendianhuiyuanBackView;

  @UiThread
  public ZhuanquanHuiyuanActivity_ViewBinding(ZhuanquanHuiyuanActivity target) {
    // The activity's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanquanHuiyuanActivity_ViewBinding(final ZhuanquanHuiyuanActivity target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method, so a lookup failure points to
    // both.
    view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
    target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    ibFendianhuiyuanBackView = view;
    // The debounced listener ignores a second click delivered before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that have no click
    // handler.
    target.fendianhuiyuanLayoutTab = Utils.findRequiredViewAsType(source, R.id.fendianhuiyuan_layout_tab, "field 'fendianhuiyuanLayoutTab'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    target.llTemp = Utils.findRequiredViewAsType(source, R.id.ll_temp, "field 'llTemp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanquanHuiyuanActivity target = this.target;
    // Calling unbind twice throws here, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;
    target.llTemp = null;

    // Detaching the listener stops the anonymous class from keeping the activity alive.
    ibFendianhuiyuanBackView.setOnClickListener(null);
    ibFendianhuiyuanBackView = null;
  }
}
