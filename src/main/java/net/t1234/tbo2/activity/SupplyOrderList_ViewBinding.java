/*
 * Finds the supply order list's back icon, recycler list, empty view and pull-to-refresh frame in
 * a source view tree and assigns them to the activity's fields. It also sends debounced back-icon
 * clicks to onViewClicked. unbind reverses this and may be called only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class SupplyOrderList_ViewBinding implements Unbinder {
  private SupplyOrderList target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View view7f090126;

  @UiThread
  public SupplyOrderList_ViewBinding(SupplyOrderList target) {
    // Searches from the decor view, which holds the layout only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyOrderList_ViewBinding(final SupplyOrderList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyOrderList target = this.target;
    // Because target is nulled first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
