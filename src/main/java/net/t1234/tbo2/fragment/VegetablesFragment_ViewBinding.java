/*
 * Binds VegetablesFragment's tab strip and view pager by id when constructed and nulls both on
 * unbind. It attaches no listeners, and a second unbind throws IllegalStateException.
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

public class VegetablesFragment_ViewBinding implements Unbinder {
  private VegetablesFragment target;

  @UiThread
  public VegetablesFragment_ViewBinding(VegetablesFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time with the field named in the message.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_vegetables_title, "field 'tabTitle'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_vegetables, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.vp = null;
  }
}
