/*
 * View binder for HuodongMainFragment. The constructor finds the tab layout and the pager under
 * the source view and stores them in the fragment; unbind clears both fields once.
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

public class HuodongMainFragment_ViewBinding implements Unbinder {
  private HuodongMainFragment target;

  @UiThread
  public HuodongMainFragment_ViewBinding(HuodongMainFragment target, View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabTitle'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongMainFragment target = this.target;
    // A repeated unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.vp = null;
  }
}
