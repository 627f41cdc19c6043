/*
 * Fills the fragment's rvList, emptyview and ptrFrame fields by resource id from the inflated
 * view, failing if any view is missing or has the wrong type. unbind sets them back to null. The
 * fragment reaches this through ButterKnife.bind and Unbinder.unbind, which is why its callbacks
 * check ptrFrame before use.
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

public class VegetableAlwaysListForChoiceFragment_ViewBinding implements Unbinder {
  private VegetableAlwaysListForChoiceFragment target;

  @UiThread
  public VegetableAlwaysListForChoiceFragment_ViewBinding(VegetableAlwaysListForChoiceFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pintuan_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableAlwaysListForChoiceFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
