/*
 * Assigns VegetabletiaojiaDotFragment's tab layout and pager fields by looking up their ids in the
 * given root view; a missing id or wrong type throws. unbind sets both fields to null and may be
 * called only once.
 */
package net.t1234.tbo2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class VegetabletiaojiaDotFragment_ViewBinding implements Unbinder {
  private VegetabletiaojiaDotFragment target;

  @UiThread
  public VegetabletiaojiaDotFragment_ViewBinding(VegetabletiaojiaDotFragment target, View source) {
    this.target = target;

    target.tab_buy_goods_title = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tab_buy_goods_title'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pintua_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetabletiaojiaDotFragment target = this.target;
    // Because target is nulled first, a second unbind throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_buy_goods_title = null;
    target.vpPager = null;
  }
}
