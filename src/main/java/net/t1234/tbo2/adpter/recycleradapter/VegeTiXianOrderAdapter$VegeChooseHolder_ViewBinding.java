/*
 * Binds and releases the four TextView fields of VegeTiXianOrderAdapter's row holder. The
 * constructor finds each view by id inside the row and stores it on the holder. unbind nulls those
 * fields and can succeed only once per binding.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeTiXianOrderAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private VegeTiXianOrderAdapter.VegeChooseHolder target;

  @UiThread
  public VegeTiXianOrderAdapter$VegeChooseHolder_ViewBinding(VegeTiXianOrderAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is not a TextView,
    // so removing any of these ids from the layout fails when the holder is created.
    target.vege_state = Utils.findRequiredViewAsType(source, R.id.vege_state, "field 'vege_state'", TextView.class);
    target.vege_amt = Utils.findRequiredViewAsType(source, R.id.vege_amt, "field 'vege_amt'", TextView.class);
    target.vege_order_no = Utils.findRequiredViewAsType(source, R.id.vege_order_no, "field 'vege_order_no'", TextView.class);
    target.vege_order_time = Utils.findRequiredViewAsType(source, R.id.vege_order_time, "field 'vege_order_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeTiXianOrderAdapter.VegeChooseHolder target = this.target;
    // The target is cleared before the fields, so a second unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_state = null;
    target.vege_amt = null;
    target.vege_order_no = null;
    target.vege_order_time = null;
  }
}
