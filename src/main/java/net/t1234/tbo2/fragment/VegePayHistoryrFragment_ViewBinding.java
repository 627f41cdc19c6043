/*
 * Fills VegePayHistoryrFragment's three view fields from an inflated layout and clears them again
 * in unbind. There are no click handlers to attach or detach.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegePayHistoryrFragment_ViewBinding implements Unbinder {
  private VegePayHistoryrFragment target;

  @UiThread
  public VegePayHistoryrFragment_ViewBinding(VegePayHistoryrFragment target, View source) {
    this.target = target;

    // Throws when an id is missing from source or its view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegePayHistoryrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, so any later unbind call throws instead of clearing
    // twice.
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
