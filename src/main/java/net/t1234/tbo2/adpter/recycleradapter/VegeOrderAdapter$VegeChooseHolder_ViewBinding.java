/*
 * Binds the five views of VegeOrderAdapter.VegeChooseHolder from a row view by resource id, and
 * clears them again in unbind.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegeOrderAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private VegeOrderAdapter.VegeChooseHolder target;

  @UiThread
  public VegeOrderAdapter$VegeChooseHolder_ViewBinding(VegeOrderAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view is not of the
    // given type, and its message names the field.
    target.vege_order_no = Utils.findRequiredViewAsType(source, R.id.vege_order_no, "field 'vege_order_no'", TextView.class);
    target.vege_order_time = Utils.findRequiredViewAsType(source, R.id.vege_order_time, "field 'vege_order_time'", TextView.class);
    target.vege_order_place = Utils.findRequiredViewAsType(source, R.id.vege_order_place, "field 'vege_order_place'", TextView.class);
    target.vege_order_pay_type = Utils.findRequiredViewAsType(source, R.id.vege_order_pay_type, "field 'vege_order_pay_type'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOrderAdapter.VegeChooseHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_order_no = null;
    target.vege_order_time = null;
    target.vege_order_place = null;
    target.vege_order_pay_type = null;
    target.rvList = null;
  }
}
