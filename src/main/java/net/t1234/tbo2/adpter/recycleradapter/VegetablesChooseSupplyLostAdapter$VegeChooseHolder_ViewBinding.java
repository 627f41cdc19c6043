/*
 * Connects a VegeChooseHolder's view fields to the child views of its item layout, and later
 * releases them. The constructor looks up each of the twelve ids in the source view, checks it
 * against the expected widget class, and stores it on the holder. unbind sets the same twelve
 * fields to null and drops the holder reference. Construction has to come first, and unbind can
 * run only once per instance.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Created once per holder, from the holder's constructor call to ButterKnife.bind. It writes the
 * holder's package-visible fields directly.
 */
public class VegetablesChooseSupplyLostAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being populated. It is non-null from construction until unbind, and a null
   * value is what marks the bindings as already cleared.
   */
  private VegetablesChooseSupplyLostAdapter.VegeChooseHolder target;

  @UiThread
  public VegetablesChooseSupplyLostAdapter$VegeChooseHolder_ViewBinding(VegetablesChooseSupplyLostAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error, so a layout that lacks any of
    // these ids fails when the holder is created, not later during binding.
    target.vege_choose_weight_special = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight_special, "field 'vege_choose_weight_special'", TextView.class);
    target.vege_choose_unit_price_special = Utils.findRequiredViewAsType(source, R.id.vege_choose_unit_price_special, "field 'vege_choose_unit_price_special'", TextView.class);
    target.vege_choose_name = Utils.findRequiredViewAsType(source, R.id.vege_choose_name, "field 'vege_choose_name'", TextView.class);
    target.vege_choose_weight = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight, "field 'vege_choose_weight'", TextView.class);
    target.vege_choose_unit_price = Utils.findRequiredViewAsType(source, R.id.vege_choose_unit_price, "field 'vege_choose_unit_price'", TextView.class);
    target.vege_choose_price = Utils.findRequiredViewAsType(source, R.id.vege_choose_price, "field 'vege_choose_price'", TextView.class);
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
    target.vege_choose_special_amount = Utils.findRequiredViewAsType(source, R.id.vege_choose_special_amount, "field 'vege_choose_special_amount'", TextView.class);
    target.vege_special_title = Utils.findRequiredViewAsType(source, R.id.vege_special_title, "field 'vege_special_title'", TextView.class);
    target.tv_refund_but = Utils.findRequiredViewAsType(source, R.id.tv_refund_but, "field 'tv_refund_but'", TextView.class);
    target.tv_refund_statu = Utils.findRequiredViewAsType(source, R.id.tv_refund_statu, "field 'tv_refund_statu'", TextView.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesChooseSupplyLostAdapter.VegeChooseHolder target = this.target;
    // A second call finds target already null and throws, so callers may unbind each instance at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binder stops holding the
    // holder while the local copy still finishes the work below.
    this.target = null;

    // Nulling each view reference lets the inflated layout be released even if the holder object
    // itself stays reachable.
    target.vege_choose_weight_special = null;
    target.vege_choose_unit_price_special = null;
    target.vege_choose_name = null;
    target.vege_choose_weight = null;
    target.vege_choose_unit_price = null;
    target.vege_choose_price = null;
    target.ll_special = null;
    target.vege_choose_special_amount = null;
    target.vege_special_title = null;
    target.tv_refund_but = null;
    target.tv_refund_statu = null;
    target.ll_normal = null;
  }
}
