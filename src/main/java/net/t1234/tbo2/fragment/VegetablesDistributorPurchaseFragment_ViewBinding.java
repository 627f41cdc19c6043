/*
 * Binds VegetablesDistributorPurchaseFragment's tab strip, list, pull frame, empty view and two
 * text views from its inflated layout by id. The number and buy views get debounced click
 * listeners that call the fragment's onViewClicked. unbind nulls each field, detaches both
 * listeners and clears target, so calling it twice throws IllegalStateException.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablesDistributorPurchaseFragment_ViewBinding implements Unbinder {
  private VegetablesDistributorPurchaseFragment target;

  private View tvNumberView;
  private View tvBuyView;

  @UiThread
  public VegetablesDistributorPurchaseFragment_ViewBinding(final VegetablesDistributorPurchaseFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, with the error
    // naming the field.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_purchase_title, "field 'tabTitle'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_purchase_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    // Debouncing drops clicks arriving before the next frame, so one tap produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_purchase_buy, "field 'tvBuy'", TextView.class);
    // The view is kept only so that unbind can remove its listener.
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_purchase_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesDistributorPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.tvNumber = null;
    target.tvBuy = null;
    target.rvList = null;
    target.ptrFrame = null;
    target.llOk = null;
    target.emptyview = null;

    // Detaching the listeners stops them from holding the fragment after unbinding.
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
