/*
 * Wires the four views of a TallyOrderAdapter.VegeChooseHolder to its fields and releases them
 * again. ButterKnife.bind in the holder's constructor creates an instance, the constructor fills
 * the holder's fields, and unbind clears them.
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

public class TallyOrderAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private TallyOrderAdapter.VegeChooseHolder target;

  @UiThread
  public TallyOrderAdapter$VegeChooseHolder_ViewBinding(TallyOrderAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the row layout lacks the id or the view is not of the
    // given type, so a field is never left null silently.
    target.vege_order_state = Utils.findRequiredViewAsType(source, R.id.vege_order_state, "field 'vege_order_state'", TextView.class);
    target.vege_order_time = Utils.findRequiredViewAsType(source, R.id.vege_order_time, "field 'vege_order_time'", TextView.class);
    target.vege_order_place = Utils.findRequiredViewAsType(source, R.id.vege_order_place, "field 'vege_order_place'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TallyOrderAdapter.VegeChooseHolder target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_order_state = null;
    target.vege_order_time = null;
    target.vege_order_place = null;
    target.rvList = null;
  }
}
