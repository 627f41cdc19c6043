/*
 * Connects the eight views of one equipment row to a VegeChooseHolder, and later releases them.
 * The constructor looks up each view by id inside the row view passed as source and stores it in
 * the matching holder field. unbind drops the holder and sets the same fields back to null.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class EquipmentListAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private EquipmentListAdapter.VegeChooseHolder target;

  @UiThread
  public EquipmentListAdapter$VegeChooseHolder_ViewBinding(EquipmentListAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view is of another
    // type, so the layout and the holder fields must stay in step.
    target.iv_item_image = Utils.findRequiredViewAsType(source, R.id.iv_item_image, "field 'iv_item_image'", ImageView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_item_type = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tv_item_type'", TextView.class);
    target.tv_item_plance = Utils.findRequiredViewAsType(source, R.id.tv_item_plance, "field 'tv_item_plance'", TextView.class);
    target.tv_current_T = Utils.findRequiredViewAsType(source, R.id.tv_current_T, "field 'tv_current_T'", TextView.class);
    target.bt_setting = Utils.findRequiredViewAsType(source, R.id.bt_setting, "field 'bt_setting'", Button.class);
    target.bt_set_T = Utils.findRequiredViewAsType(source, R.id.bt_set_T, "field 'bt_set_T'", Button.class);
    target.bt_sysn = Utils.findRequiredViewAsType(source, R.id.bt_sysn, "field 'bt_sysn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListAdapter.VegeChooseHolder target = this.target;
    // A binding can be cleared only once, because target is set to null below and a second unbind
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_image = null;
    target.tv_item_name = null;
    target.tv_item_type = null;
    target.tv_item_plance = null;
    target.tv_current_T = null;
    target.bt_setting = null;
    target.bt_set_T = null;
    target.bt_sysn = null;
  }
}
