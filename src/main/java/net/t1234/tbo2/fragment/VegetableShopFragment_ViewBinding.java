/*
 * Connects VegetableShopFragment to its tab bar and view pager. The constructor finds both views
 * in the given root and assigns them. unbind sets them back to null and drops the fragment.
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

public class VegetableShopFragment_ViewBinding implements Unbinder {
  private VegetableShopFragment target;

  @UiThread
  public VegetableShopFragment_ViewBinding(VegetableShopFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_vegetables_title, "field 'tabTitle'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_vegetables, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableShopFragment target = this.target;
    // A repeated unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.vp = null;
  }
}
