/*
 * Connects the five views of one VegetablesChooseSupplyAdapter row to its holder's fields and
 * detaches them later. The constructor finds each id under the row's root and stores the typed
 * view. unbind nulls the fields and the holder reference, and throws if the bindings were already
 * cleared.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesChooseSupplyAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private VegetablesChooseSupplyAdapter.VegeChooseHolder target;

  @UiThread
  public VegetablesChooseSupplyAdapter$VegeChooseHolder_ViewBinding(
      VegetablesChooseSupplyAdapter.VegeChooseHolder target, View source) {
    this.target = target;

    // Any id missing from the row layout, or a view that is not a TextView, fails here with a
    // message naming the quoted field.
    target.vege_choose_name = Utils.findRequiredViewAsType(source, R.id.vege_choose_name, "field 'vege_choose_name'", TextView.class);
    target.vege_choose_weight = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight, "field 'vege_choose_weight'", TextView.class);
    target.vege_choose_unit_price = Utils.findRequiredViewAsType(source, R.id.vege_choose_unit_price, "field 'vege_choose_unit_price'", TextView.class);
    target.vege_choose_price = Utils.findRequiredViewAsType(source, R.id.vege_choose_price, "field 'vege_choose_price'", TextView.class);
    target.vege_order_state = Utils.findRequiredViewAsType(source, R.id.vege_order_state, "field 'vege_order_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesChooseSupplyAdapter.VegeChooseHolder target = this.target;
    // Clearing target first means a repeated unbind is caught by this null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_choose_name = null;
    target.vege_choose_weight = null;
    target.vege_choose_unit_price = null;
    target.vege_choose_price = null;
    target.vege_order_state = null;
  }
}
