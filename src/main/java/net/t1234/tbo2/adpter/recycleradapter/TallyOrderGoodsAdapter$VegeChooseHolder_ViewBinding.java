/*
 * Wires the three text views of a TallyOrderGoodsAdapter.VegeChooseHolder to its fields when
 * ButterKnife.bind runs in the holder's constructor, and unbind drops them again.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class TallyOrderGoodsAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind finds it null and throws IllegalStateException.
   */
  private TallyOrderGoodsAdapter.VegeChooseHolder target;

  @UiThread
  public TallyOrderGoodsAdapter$VegeChooseHolder_ViewBinding(
      TallyOrderGoodsAdapter.VegeChooseHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView, instead of leaving the
    // field null.
    target.vege_choose_hj = Utils.findRequiredViewAsType(source, R.id.vege_choose_hj, "field 'vege_choose_hj'", TextView.class);
    target.vege_choose_name = Utils.findRequiredViewAsType(source, R.id.vege_choose_name, "field 'vege_choose_name'", TextView.class);
    target.vege_choose_weight = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight, "field 'vege_choose_weight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TallyOrderGoodsAdapter.VegeChooseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_choose_hj = null;
    target.vege_choose_name = null;
    target.vege_choose_weight = null;
  }
}
