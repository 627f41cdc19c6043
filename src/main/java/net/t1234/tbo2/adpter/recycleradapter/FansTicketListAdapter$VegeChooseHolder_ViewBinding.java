/*
 * Connects the six views of one ticket row to a FansTicketListAdapter.VegeChooseHolder, and later
 * releases them. The constructor finds each view by id in the row view and stores it in the holder
 * field. unbind nulls those fields and the stored holder.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FansTicketListAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private FansTicketListAdapter.VegeChooseHolder target;

  @UiThread
  public FansTicketListAdapter$VegeChooseHolder_ViewBinding(
      FansTicketListAdapter.VegeChooseHolder target, View source) {
    this.target = target;

    // If the row layout lacks one of these ids or has it on a view of another type, the lookup
    // throws while the row is being created.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.but_reflash = Utils.findRequiredViewAsType(source, R.id.but_reflash, "field 'but_reflash'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansTicketListAdapter.VegeChooseHolder target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_order_no = null;
    target.tv_state = null;
    target.tv_value = null;
    target.tv_order_time = null;
    target.but_reflash = null;
  }
}
