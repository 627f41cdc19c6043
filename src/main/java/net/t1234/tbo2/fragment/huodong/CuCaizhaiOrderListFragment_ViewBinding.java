/*
 * View binder for CuCaizhaiOrderListFragment. The constructor looks up three views under the
 * source view and writes them into the fragment's package-private fields; unbind reverses this
 * once.
 */
package net.t1234.tbo2.fragment.huodong;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class CuCaizhaiOrderListFragment_ViewBinding implements Unbinder {
  private CuCaizhaiOrderListFragment target;

  @UiThread
  public CuCaizhaiOrderListFragment_ViewBinding(CuCaizhaiOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmptySupport, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuCaizhaiOrderListFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEmptySupport = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
