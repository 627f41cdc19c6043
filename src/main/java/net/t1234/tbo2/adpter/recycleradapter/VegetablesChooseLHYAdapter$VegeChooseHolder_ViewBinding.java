/*
 * Binds the four views of one VegetablesChooseLHYAdapter row to its holder's fields and releases
 * them again. The constructor looks up each id under the row's root view and stores the typed
 * view. unbind nulls those fields and the holder reference, and throws if it is called a second
 * time.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesChooseLHYAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private VegetablesChooseLHYAdapter.VegeChooseHolder target;

  @UiThread
  public VegetablesChooseLHYAdapter$VegeChooseHolder_ViewBinding(
      VegetablesChooseLHYAdapter.VegeChooseHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with a message naming the quoted field.
    target.vege_choose_name = Utils.findRequiredViewAsType(source, R.id.vege_choose_name, "field 'vege_choose_name'", TextView.class);
    target.vege_choose_weight = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight, "field 'vege_choose_weight'", TextView.class);
    target.vege_lv_num = Utils.findRequiredViewAsType(source, R.id.vege_lv_num, "field 'vege_lv_num'", TextView.class);
    target.vege_choose_add = Utils.findRequiredViewAsType(source, R.id.vege_choose_add, "field 'vege_choose_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesChooseLHYAdapter.VegeChooseHolder target = this.target;
    // The null reference left by an earlier unbind is what detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vege_choose_name = null;
    target.vege_choose_weight = null;
    target.vege_lv_num = null;
    target.vege_choose_add = null;
  }
}
