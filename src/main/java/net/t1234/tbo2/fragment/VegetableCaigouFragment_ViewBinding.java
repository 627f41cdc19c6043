/*
 * Binds the tab layout, view pager and back button of VegetableCaigouFragment into its fields.
 * unbind clears them again.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class VegetableCaigouFragment_ViewBinding implements Unbinder {
  private VegetableCaigouFragment target;

  @UiThread
  public VegetableCaigouFragment_ViewBinding(VegetableCaigouFragment target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tl'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_vegefragment, "field 'vp'", ViewPager.class);
    // The back button's click handling is attached by the fragment itself, so this binding only
    // assigns the field.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableCaigouFragment target = this.target;
    // The binding can be released only once. target is nulled on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
    target.ib_back = null;
  }
}
