/*
 * Fills TongquanShouzhiMingXiFragment's list and pull-frame fields from a given root view by
 * resource id, and clears them again on unbind.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;

public class TongquanShouzhiMingXiFragment_ViewBinding implements Unbinder {
  private TongquanShouzhiMingXiFragment target;

  @UiThread
  public TongquanShouzhiMingXiFragment_ViewBinding(TongquanShouzhiMingXiFragment target,
      View source) {
    // There is no window fallback as in the activity bindings, so the caller must pass the
    // fragment's inflated view as source.
    this.target = target;

    target.lvShouzhimingxi = Utils.findRequiredViewAsType(source, R.id.lv_shouzhimingxi, "field 'lvShouzhimingxi'", ListView.class);
    target.ptrFrameShouzhimingxi = Utils.findRequiredViewAsType(source, R.id.ptr_frame_shouzhimingxi, "field 'ptrFrameShouzhimingxi'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongquanShouzhiMingXiFragment target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShouzhimingxi = null;
    target.ptrFrameShouzhimingxi = null;
  }
}
