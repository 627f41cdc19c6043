package net.t1234.tbo2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

/**
 * Binds the tab strip and the pager of VegetableTiaojiaFragment by id. A missing view or one of
 * the wrong type fails at bind time.
 */
public class VegetableTiaojiaFragment_ViewBinding implements Unbinder {
  private VegetableTiaojiaFragment target;

  @UiThread
  public VegetableTiaojiaFragment_ViewBinding(VegetableTiaojiaFragment target, View source) {
    this.target = target;

    target.tab_buy_goods_title = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tab_buy_goods_title'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pintua_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. The target is cleared first, so a second call throws.
    VegetableTiaojiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_buy_goods_title = null;
    target.vpPager = null;
  }
}
