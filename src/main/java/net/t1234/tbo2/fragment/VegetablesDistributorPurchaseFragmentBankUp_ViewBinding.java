/*
 * Binds the fragment's annotated fields to views from the inflated layout and routes clicks on its
 * two buttons to onViewClicked. The constructor looks up each required view by id and attaches the
 * click listeners. unbind reverses that work, nulling the fields and detaching the listeners.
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

public class VegetablesDistributorPurchaseFragmentBankUp_ViewBinding implements Unbinder {
  private VegetablesDistributorPurchaseFragmentBankUp target;

  private View tvNumberView;
  private View tvBuyView;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view has the
   * wrong type. The two clickable views are kept so unbind can remove their listeners.
   */
  @UiThread
  public VegetablesDistributorPurchaseFragmentBankUp_ViewBinding(final VegetablesDistributorPurchaseFragmentBankUp target, View source) {
    this.target = target;

    View view;
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_purchase_title, "field 'tabTitle'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_purchase_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the clicked view to the
    // fragment's handler, which uses the view's id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_purchase_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    VegetablesDistributorPurchaseFragmentBankUp target = this.target;
    // A second unbind call throws instead of repeating the cleanup, because target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.tvNumber = null;
    target.tvBuy = null;
    target.rvList = null;
    target.ptrFrame = null;
    target.llOk = null;
    target.emptyview = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // capture.
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
