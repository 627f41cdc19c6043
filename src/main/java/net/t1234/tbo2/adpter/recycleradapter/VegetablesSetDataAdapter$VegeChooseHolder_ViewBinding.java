/*
 * Fills the seven view fields of a VegetablesSetDataAdapter row holder from the row's views and
 * clears them again. ButterKnife.bind, which the holder's constructor calls, finds this class by
 * its name and runs the constructor. unbind sets every field back to null and may run only once.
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

public class VegetablesSetDataAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null value is how a second unbind is detected.
   */
  private VegetablesSetDataAdapter.VegeChooseHolder target;

  @UiThread
  public VegetablesSetDataAdapter$VegeChooseHolder_ViewBinding(
      VegetablesSetDataAdapter.VegeChooseHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. A layout missing one of these
    // ids, or holding a view of another type, fails at bind time and names the field in the
    // message.
    target.vege_lv_num = Utils.findRequiredViewAsType(source, R.id.vege_lv_num, "field 'vege_lv_num'", TextView.class);
    target.vege_lv_address = Utils.findRequiredViewAsType(source, R.id.vege_lv_address, "field 'vege_lv_address'", TextView.class);
    target.vege_set_name = Utils.findRequiredViewAsType(source, R.id.vege_set_name, "field 'vege_set_name'", TextView.class);
    target.vege_set_price = Utils.findRequiredViewAsType(source, R.id.vege_set_price, "field 'vege_set_price'", TextView.class);
    target.but_set = Utils.findRequiredViewAsType(source, R.id.but_set, "field 'but_set'", Button.class);
    target.but_clean = Utils.findRequiredViewAsType(source, R.id.but_clean, "field 'but_clean'", Button.class);
    target.vege_lv_code = Utils.findRequiredViewAsType(source, R.id.vege_lv_code, "field 'vege_lv_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesSetDataAdapter.VegeChooseHolder target = this.target;
    // A second call throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views so they are not kept
    // alive through the holder.
    target.vege_lv_num = null;
    target.vege_lv_address = null;
    target.vege_set_name = null;
    target.vege_set_price = null;
    target.but_set = null;
    target.but_clean = null;
    target.vege_lv_code = null;
  }
}
