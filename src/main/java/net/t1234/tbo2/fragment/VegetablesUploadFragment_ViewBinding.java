/*
 * Assigns VegetablesUploadFragment's list, empty-view and refresh-frame fields by looking up their
 * ids in the given root view, and clears them again. findRequiredViewAsType throws if an id is
 * missing or has the wrong type. unbind may run only once.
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

public class VegetablesUploadFragment_ViewBinding implements Unbinder {
  private VegetablesUploadFragment target;

  @UiThread
  public VegetablesUploadFragment_ViewBinding(VegetablesUploadFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesUploadFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is detected here and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
