/*
 * Connects XindanToubiaoNewFragment's @BindView fields to views in the inflated layout in the
 * ButterKnife way, and releases them again on unbind.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * Binds the views XindanToubiaoNewFragment names with @BindView.
 */
public class XindanToubiaoNewFragment_ViewBinding implements Unbinder {
  private XindanToubiaoNewFragment target;

  @UiThread
  public XindanToubiaoNewFragment_ViewBinding(final XindanToubiaoNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain both views.
    target.rvYouchenglogisticsXdtb = Utils.findRequiredViewAsType(source, R.id.rv_youcheng_logistics_xdtb, "field 'rvYouchenglogisticsXdtb'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XindanToubiaoNewFragment target = this.target;
    // Unbinding twice fails fast, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are gone.
    target.rvYouchenglogisticsXdtb = null;
    target.emptyview = null;
  }
}
