/*
 * ButterKnife view binding for the retail summary holder. The constructor finds four TextViews by
 * id in the row view and assigns them to the holder's package-private fields, and unbind sets them
 * back to null. ButterKnife.bind in the holder's constructor finds this class by name, so the
 * class name must match the holder.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class LingshouhuizongAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private LingshouhuizongAdapter.VegeChooseHolder target;

  @UiThread
  public LingshouhuizongAdapter$VegeChooseHolder_ViewBinding(LingshouhuizongAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the view or the view is not a TextView.
    target.vege_choose_cus = Utils.findRequiredViewAsType(source, R.id.vege_choose_cus, "field 'vege_choose_cus'", TextView.class);
    target.vege_choose_amt = Utils.findRequiredViewAsType(source, R.id.vege_choose_amt, "field 'vege_choose_amt'", TextView.class);
    target.vege_choose_weight = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight, "field 'vege_choose_weight'", TextView.class);
    target.vege_choose_place = Utils.findRequiredViewAsType(source, R.id.vege_choose_place, "field 'vege_choose_place'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LingshouhuizongAdapter.VegeChooseHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_choose_cus = null;
    target.vege_choose_amt = null;
    target.vege_choose_weight = null;
    target.vege_choose_place = null;
  }
}
