/*
 * Connects the tab strip and pager fields of VegeBuyGoodsQSFragment to their views in the layout
 * and clears them again. The constructor looks up each view by id with a type check, and unbind
 * nulls the fields. A second unbind throws.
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

public class VegeBuyGoodsQSFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private VegeBuyGoodsQSFragment target;

  @UiThread
  public VegeBuyGoodsQSFragment_ViewBinding(VegeBuyGoodsQSFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.tab_buy_goods_title = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_qs_title, "field 'tab_buy_goods_title'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_qs_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeBuyGoodsQSFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_buy_goods_title = null;
    target.vpPager = null;
  }
}
