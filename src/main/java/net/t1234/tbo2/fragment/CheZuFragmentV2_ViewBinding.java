/*
 * ButterKnife binding for CheZuFragmentV2: the constructor fills the tab layout and pager fields
 * from the inflated view, and unbind clears them.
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

public class CheZuFragmentV2_ViewBinding implements Unbinder {
  private CheZuFragmentV2 target;

  @UiThread
  public CheZuFragmentV2_ViewBinding(CheZuFragmentV2 target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name goes into the
    // message.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_dingdan_title, "field 'tabTitle'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_dingdan_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheZuFragmentV2 target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.vpPager = null;
  }
}
