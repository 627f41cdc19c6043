/*
 * Connects VegetablePriceFragment to its layout. The constructor finds the left list, right list
 * and placeholder image in the given root view and writes them into the fragment's fields. unbind
 * sets those fields to null again and drops the fragment reference.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablePriceFragment_ViewBinding implements Unbinder {
  private VegetablePriceFragment target;

  @UiThread
  public VegetablePriceFragment_ViewBinding(VegetablePriceFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or has a different type.
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", RecyclerView.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", RecyclerView.class);
    target.iv_novage = Utils.findRequiredViewAsType(source, R.id.iv_novage, "field 'iv_novage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablePriceFragment target = this.target;
    // A binding can be released only once; a second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMenu = null;
    target.rightMenu = null;
    target.iv_novage = null;
  }
}
