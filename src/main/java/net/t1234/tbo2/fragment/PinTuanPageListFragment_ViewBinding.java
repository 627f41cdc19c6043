/*
 * Binds the list fragment's empty-aware recycler view, its empty-state image and its
 * pull-to-refresh frame to their layout ids. unbind nulls the same three fields, which is why the
 * fragment's callbacks null-check ptrFrame.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class PinTuanPageListFragment_ViewBinding implements Unbinder {
  private PinTuanPageListFragment target;

  @UiThread
  public PinTuanPageListFragment_ViewBinding(PinTuanPageListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pintuan_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.iv_novage = Utils.findRequiredViewAsType(source, R.id.iv_novage, "field 'iv_novage'", ImageView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanPageListFragment target = this.target;
    // Throws on a second unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.iv_novage = null;
    target.ptrFrame = null;
  }
}
