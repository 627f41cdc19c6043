/*
 * Assigns the two required views of YouChengHuiKuanFragment by id and type, and unbind sets them
 * back to null. A second unbind throws because target is cleared first.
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

public class YouChengHuiKuanFragment_ViewBinding implements Unbinder {
  private YouChengHuiKuanFragment target;

  @UiThread
  public YouChengHuiKuanFragment_ViewBinding(YouChengHuiKuanFragment target, View source) {
    this.target = target;

    target.tabHuikuanTitle = Utils.findRequiredViewAsType(source, R.id.tab_huikuan_title, "field 'tabHuikuanTitle'", XTabLayout.class);
    // vpFram is package-private, so this assignment works only while both classes stay in the same
    // package.
    target.vpFram = Utils.findRequiredViewAsType(source, R.id.vp_fram, "field 'vpFram'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouChengHuiKuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHuikuanTitle = null;
    target.vpFram = null;
  }
}
