/*
 * Fills the four text-view fields of a VegeFansHyqOrderAdapter row holder from its row view, and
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

public class VegeFansHyqOrderAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null once unbind runs, which marks this binding as already
   * cleared.
   */
  private VegeFansHyqOrderAdapter.VegeChooseHolder target;

  @UiThread
  public VegeFansHyqOrderAdapter$VegeChooseHolder_ViewBinding(VegeFansHyqOrderAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to TextView, so the holder's fields are ready
    // before the adapter binds data; the quoted field name only labels the error raised when the
    // view is missing.
    target.vege_place_name = Utils.findRequiredViewAsType(source, R.id.vege_place_name, "field 'vege_place_name'", TextView.class);
    target.vege_amt = Utils.findRequiredViewAsType(source, R.id.vege_amt, "field 'vege_amt'", TextView.class);
    target.vege_order_no = Utils.findRequiredViewAsType(source, R.id.vege_order_no, "field 'vege_order_no'", TextView.class);
    target.vege_order_time = Utils.findRequiredViewAsType(source, R.id.vege_order_time, "field 'vege_order_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeFansHyqOrderAdapter.VegeChooseHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing, because the first call
    // already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null so the holder no longer references the row's views.
    target.vege_place_name = null;
    target.vege_amt = null;
    target.vege_order_no = null;
    target.vege_order_time = null;
  }
}
