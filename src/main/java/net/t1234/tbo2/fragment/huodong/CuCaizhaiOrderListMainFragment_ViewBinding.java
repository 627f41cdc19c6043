/*
 * View binder for CuCaizhaiOrderListMainFragment. The constructor resolves the tab layout and the
 * pager from the source view into the fragment's fields, and unbind nulls them once.
 */
package net.t1234.tbo2.fragment.huodong;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class CuCaizhaiOrderListMainFragment_ViewBinding implements Unbinder {
  private CuCaizhaiOrderListMainFragment target;

  @UiThread
  public CuCaizhaiOrderListMainFragment_ViewBinding(CuCaizhaiOrderListMainFragment target,
      View source) {
    this.target = target;

    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tab_title'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuCaizhaiOrderListMainFragment target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.vpPager = null;
  }
}
