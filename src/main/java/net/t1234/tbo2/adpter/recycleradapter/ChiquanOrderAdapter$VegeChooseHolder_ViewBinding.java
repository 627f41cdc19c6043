/*
 * Wires the three TextViews of a ChiquanOrderAdapter.VegeChooseHolder to their ids in a row view
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding, and unbind may run only once.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ChiquanOrderAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private ChiquanOrderAdapter.VegeChooseHolder target;

  @UiThread
  public ChiquanOrderAdapter$VegeChooseHolder_ViewBinding(ChiquanOrderAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.vege_acc = Utils.findRequiredViewAsType(source, R.id.vege_acc, "field 'vege_acc'", TextView.class);
    target.vege_amt = Utils.findRequiredViewAsType(source, R.id.vege_amt, "field 'vege_amt'", TextView.class);
    target.vege_name = Utils.findRequiredViewAsType(source, R.id.vege_name, "field 'vege_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiquanOrderAdapter.VegeChooseHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_acc = null;
    target.vege_amt = null;
    target.vege_name = null;
  }
}
