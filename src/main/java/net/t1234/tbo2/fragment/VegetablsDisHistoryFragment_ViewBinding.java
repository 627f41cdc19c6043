/*
 * Connects VegetablsDisHistoryFragment to its layout. The constructor finds the list and the pull
 * frame by id and stores them in the fragment, failing with an exception if either is missing.
 * unbind sets both fields to null.
 */
package net.t1234.tbo2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablsDisHistoryFragment_ViewBinding implements Unbinder {
  private VegetablsDisHistoryFragment target;

  @UiThread
  public VegetablsDisHistoryFragment_ViewBinding(VegetablsDisHistoryFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablsDisHistoryFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ptrFrame = null;
  }
}
