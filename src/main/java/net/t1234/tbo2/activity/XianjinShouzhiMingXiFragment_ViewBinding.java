/*
 * Finds the fragment's list view and its pull-to-refresh frame in the given root view and stores
 * them in the fragment's fields. unbind() sets both fields back to null and may run only once; a
 * second call throws IllegalStateException because the target has already been cleared.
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

public class XianjinShouzhiMingXiFragment_ViewBinding implements Unbinder {
  private XianjinShouzhiMingXiFragment target;

  @UiThread
  public XianjinShouzhiMingXiFragment_ViewBinding(XianjinShouzhiMingXiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error.
    target.lvShouzhimingxi = Utils.findRequiredViewAsType(source, R.id.lv_shouzhimingxi, "field 'lvShouzhimingxi'", ListView.class);
    target.ptrFrameShouzhimingxi = Utils.findRequiredViewAsType(source, R.id.ptr_frame_shouzhimingxi, "field 'ptrFrameShouzhimingxi'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XianjinShouzhiMingXiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShouzhimingxi = null;
    target.ptrFrameShouzhimingxi = null;
  }
}
