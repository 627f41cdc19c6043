/*
 * Binds the activity's back button, confirm text and RecyclerView from a root view and routes both
 * clicks to the activity's onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind clears the fields, detaches the listeners and may run only once.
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

import net.t1234.tbo2.R;

public class GasStationOrderTenderSelectActivity_ViewBinding implements Unbinder {
  private GasStationOrderTenderSelectActivity target;

  private View ibDingbiaoBackView;

  private View tvGasstationOrdertendersselectSureView;

  @UiThread
  public GasStationOrderTenderSelectActivity_ViewBinding(
      GasStationOrderTenderSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationOrderTenderSelectActivity_ViewBinding(
      final GasStationOrderTenderSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the root view, and
    // castView checks the view's type before assignment.
    view = Utils.findRequiredView(source, R.id.ib_dingbiao_back, "field 'ibDingbiaoBack' and method 'onViewClicked'");
    target.ibDingbiaoBack = Utils.castView(view, R.id.ib_dingbiao_back, "field 'ibDingbiaoBack'", ImageButton.class);
    ibDingbiaoBackView = view;
    // DebouncingOnClickListener ignores a click that closely follows an earlier one, so a quick
    // double tap on confirm triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gasstation_ordertendersselect_sure, "field 'tvGasstationOrdertendersselectSure' and method 'onViewClicked'");
    target.tvGasstationOrdertendersselectSure = Utils.castView(view, R.id.tv_gasstation_ordertendersselect_sure, "field 'tvGasstationOrdertendersselectSure'", TextView.class);
    tvGasstationOrdertendersselectSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The RecyclerView has no click handler, so only the field is set.
    target.rvGasstationOrdertendersselect = Utils.findRequiredViewAsType(source, R.id.rv_gasstation_ordertendersselect, "field 'rvGasstationOrdertendersselect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationOrderTenderSelectActivity target = this.target;
    // A second call throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibDingbiaoBack = null;
    target.tvGasstationOrdertendersselectSure = null;
    target.rvGasstationOrdertendersselect = null;

    // The stored views let the listeners be removed after the target's fields are cleared.
    ibDingbiaoBackView.setOnClickListener(null);
    ibDingbiaoBackView = null;
    tvGasstationOrdertendersselectSureView.setOnClickListener(null);
    tvGasstationOrdertendersselectSureView = null;
  }
}
