/*
 * Connects the three view fields of VegeOnlineOrderFragment to their views in the layout and later
 * clears them. The constructor finds each view by id, checking its type. unbind releases the
 * fragment and nulls those fields, and it throws on a second call.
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

public class VegeOnlineOrderFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind relies on this to detect the repeat.
   */
  private VegeOnlineOrderFragment target;

  @UiThread
  public VegeOnlineOrderFragment_ViewBinding(VegeOnlineOrderFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pintuan_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOnlineOrderFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared.
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
