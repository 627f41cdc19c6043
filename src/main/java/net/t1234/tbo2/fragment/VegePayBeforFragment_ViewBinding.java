/*
 * Connects VegePayBeforFragment's six annotated fields and its click handler to the views of an
 * inflated layout, and undoes that link on request. The constructor fills the fields from source
 * and wires tv_pay_money to onViewClicked. unbind sets the fields to null again and detaches the
 * listener, and it works only once.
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

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegePayBeforFragment_ViewBinding implements Unbinder {
  private VegePayBeforFragment target;

  /**
   * Kept separately so that unbind can remove the click listener even after target.tvMoney has
   * been set to null.
   */
  private View tvMoneyView;

  @UiThread
  public VegePayBeforFragment_ViewBinding(final VegePayBeforFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has a different type. The
    // message names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvNumber'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_pay_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_pay_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick burst of
    // taps starts VegePaySuccessActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegePayBeforFragment target = this.target;
    // target also serves as the bound flag. It is null after the first unbind, so a repeated call
    // fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
    target.tvNumber = null;
    target.tvWeight = null;
    target.tvMoney = null;

    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
  }
}
