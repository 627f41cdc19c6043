/*
 * Connects a VegetablesDistributorFragment to its layout: the constructor finds the tab strip and
 * pager by id and assigns them to the fragment, and unbind sets them back to null.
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

public class VegetablesDistributorFragment_ViewBinding implements Unbinder {
  private VegetablesDistributorFragment target;

  @UiThread
  public VegetablesDistributorFragment_ViewBinding(VegetablesDistributorFragment target,
      View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_vegetables_title, "field 'tabTitle'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_vegetables, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesDistributorFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.vp = null;
  }
}
