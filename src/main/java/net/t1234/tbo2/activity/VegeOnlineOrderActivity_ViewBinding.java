/*
 * Butter Knife binding for VegeOnlineOrderActivity. It stores the back layout, title text, tab
 * layout and pager in the activity's fields. The back layout gets a debouncing click listener that
 * calls the activity's no-argument onViewClicked(). unbind() clears the fields and that listener,
 * and throws if it is called a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class VegeOnlineOrderActivity_ViewBinding implements Unbinder {
  private VegeOnlineOrderActivity target;

  private View llBackClickView;

  @UiThread
  public VegeOnlineOrderActivity_ViewBinding(VegeOnlineOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineOrderActivity_ViewBinding(final VegeOnlineOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field description if ll_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_dingdan_title, "field 'tabTitle'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_dingdan_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOnlineOrderActivity target = this.target;
    // target doubles as the bound or unbound flag, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabTitle = null;
    target.vpPager = null;

    // Detaches the listener, which captures the activity, before dropping the view reference.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
