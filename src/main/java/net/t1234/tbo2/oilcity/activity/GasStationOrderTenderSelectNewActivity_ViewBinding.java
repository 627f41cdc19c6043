/*
 * Binds the activity's annotated fields to views found under a root view and routes clicks on the
 * back and confirm buttons to onViewClicked. The constructor performs every lookup at once. unbind
 * clears the fields and listeners, and it may run only once.
 */
package net.t1234.tbo2.oilcity.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;

public class GasStationOrderTenderSelectNewActivity_ViewBinding implements Unbinder {
  private GasStationOrderTenderSelectNewActivity target;

  private View ibDingbiaoBackView;
  private View tvSureView;

  @UiThread
  public GasStationOrderTenderSelectNewActivity_ViewBinding(
      GasStationOrderTenderSelectNewActivity target) {
    // The one-argument form searches the activity window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationOrderTenderSelectNewActivity_ViewBinding(
      final GasStationOrderTenderSelectNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the id is missing or the view has a different
    // type.
    target.ptrFrameYouchengTenderselect = Utils.findRequiredViewAsType(source, R.id.ptr_frame_youcheng_tenderselect, "field 'ptrFrameYouchengTenderselect'", PtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_dingbiao_back, "field 'ibDingbiaoBack' and method 'onViewClicked'");
    target.ibDingbiaoBack = Utils.castView(view, R.id.ib_dingbiao_back, "field 'ibDingbiaoBack'", ImageButton.class);
    ibDingbiaoBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gasstation_ordertendersselect_sure, "field 'tvGasstationOrdertendersselectSure' and method 'onViewClicked'");
    target.tvGasstationOrdertendersselectSure = Utils.castView(view, R.id.tv_gasstation_ordertendersselect_sure, "field 'tvGasstationOrdertendersselectSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvGasstationOrdertendersselect = Utils.findRequiredViewAsType(source, R.id.rv_gasstation_ordertendersselect, "field 'rvGasstationOrdertendersselect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationOrderTenderSelectNewActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameYouchengTenderselect = null;
    target.ibDingbiaoBack = null;
    target.tvGasstationOrdertendersselectSure = null;
    target.rvGasstationOrdertendersselect = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    ibDingbiaoBackView.setOnClickListener(null);
    ibDingbiaoBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
