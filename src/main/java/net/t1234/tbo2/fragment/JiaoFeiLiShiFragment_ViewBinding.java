/*
 * Fills the fragment's list, empty-view and pull-to-refresh fields from the given root on the UI
 * thread. No listeners are set, so unbinding only clears these three fields.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * Looks up JiaoFeiLiShiFragment's views by id;
 * unbind() releases them.
 */
public class JiaoFeiLiShiFragment_ViewBinding implements Unbinder {
  private JiaoFeiLiShiFragment target;

  @UiThread
  public JiaoFeiLiShiFragment_ViewBinding(final JiaoFeiLiShiFragment target, View source) {
    this.target = target;
    // Each call throws if the id is missing or the view has another class, so a changed layout
    // fails at bind time rather than later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_lishi_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame_lishi, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    // Checks the field before taking the local copy, which gives the same result as copying first:
    // a second call throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    JiaoFeiLiShiFragment target = this.target;
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
