/*
 * Fills the five text-view fields of a VegeFansOrderAdapter row holder from its row view, and
 * clears them again on unbind.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeFansOrderAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private VegeFansOrderAdapter.VegeChooseHolder target;

  @UiThread
  public VegeFansOrderAdapter$VegeChooseHolder_ViewBinding(VegeFansOrderAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // Each view is found by id and cast to TextView. Because the lookup is required, the layout
    // inflated for the row must contain all five ids, including vege_order_pay, or binding fails.
    target.vege_place_name = Utils.findRequiredViewAsType(source, R.id.vege_place_name, "field 'vege_place_name'", TextView.class);
    target.vege_amt = Utils.findRequiredViewAsType(source, R.id.vege_amt, "field 'vege_amt'", TextView.class);
    target.vege_order_no = Utils.findRequiredViewAsType(source, R.id.vege_order_no, "field 'vege_order_no'", TextView.class);
    target.vege_order_time = Utils.findRequiredViewAsType(source, R.id.vege_order_time, "field 'vege_order_time'", TextView.class);
    target.vege_order_pay = Utils.findRequiredViewAsType(source, R.id.vege_order_pay, "field 'vege_order_pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeFansOrderAdapter.VegeChooseHolder target = this.target;
    // Reading the target first and then nulling it makes a repeated unbind throw instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released while the holder object lives
    // on.
    target.vege_place_name = null;
    target.vege_amt = null;
    target.vege_order_no = null;
    target.vege_order_time = null;
    target.vege_order_pay = null;
  }
}
