/*
 * Binds FoodHistoryFragmnet's list, emptyview layout and pull-to-refresh frame by id and type, and
 * clears them again on unbind. No listeners are attached, so unbind only nulls the three fields
 * after checking that it has not already run.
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

public class FoodHistoryFragmnet_ViewBinding implements Unbinder {
  private FoodHistoryFragmnet target;

  @UiThread
  public FoodHistoryFragmnet_ViewBinding(FoodHistoryFragmnet target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame_youcheng_gwk, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodHistoryFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
  }
}
