/*
 * Connects the five view fields of a VegeChooseHolder to the children of its item view, and later
 * clears them. The constructor fills the fields by resource id, so the holder's views can be read
 * only after it has run. unbind works only once: it hands the target back to null, and any later
 * call throws.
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

public class VegeOrderSupplyListAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private VegeOrderSupplyListAdapter.VegeChooseHolder target;

  @UiThread
  public VegeOrderSupplyListAdapter$VegeChooseHolder_ViewBinding(
      VegeOrderSupplyListAdapter.VegeChooseHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view to the given class.
    // The quoted text names the field in the error raised when the view cannot be found or has the
    // wrong type.
    target.vege_order_no = Utils.findRequiredViewAsType(source, R.id.vege_order_no, "field 'vege_order_no'", TextView.class);
    target.vege_order_time = Utils.findRequiredViewAsType(source, R.id.vege_order_time, "field 'vege_order_time'", TextView.class);
    target.vege_order_place = Utils.findRequiredViewAsType(source, R.id.vege_order_place, "field 'vege_order_place'", TextView.class);
    target.vege_order_pay_count = Utils.findRequiredViewAsType(source, R.id.vege_order_pay_count, "field 'vege_order_pay_count'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOrderSupplyListAdapter.VegeChooseHolder target = this.target;
    // The null check runs before this.target is cleared. That order is what makes a second unbind
    // throw instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor assigned is reset here, so the holder no longer points at
    // the views of the detached item.
    target.vege_order_no = null;
    target.vege_order_time = null;
    target.vege_order_place = null;
    target.vege_order_pay_count = null;
    target.rvList = null;
  }
}
