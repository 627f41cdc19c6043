/*
 * Looks up the three views of SuCaizhaiOrderListFragment inside the given root and assigns them to
 * its fields, then nulls them again in unbind.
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

public class SuCaizhaiOrderListFragment_ViewBinding implements Unbinder {
  private SuCaizhaiOrderListFragment target;

  @UiThread
  public SuCaizhaiOrderListFragment_ViewBinding(SuCaizhaiOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The string
    // names the field in that error message.
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmptySupport, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuCaizhaiOrderListFragment target = this.target;
    // unbind works only once. target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEmptySupport = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
