/*
 * Connects a FoodNotCheckFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's field and hooks both buttons to onViewClicked, and
 * unbind reverses all of it. The binding keeps the fragment and the two button views so that
 * unbind can clear them, and unbind can succeed only once.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class FoodNotCheckFragment_ViewBinding implements Unbinder {
  private FoodNotCheckFragment target;

  /**
   * Kept as plain View references so unbind can remove their click listeners after the fragment's
   * typed fields are nulled.
   */
  private View btAddfoodView;
  private View btPaymentView;

  @UiThread
  public FoodNotCheckFragment_ViewBinding(final FoodNotCheckFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given type; the quoted text names the field in that message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_food_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.tvHose = Utils.findRequiredViewAsType(source, R.id.tv_hose, "field 'tvHose'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    // The button is looked up first as a plain View and then cast, because the same view also
    // receives the click listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bt_addfood, "field 'btAddfood' and method 'onViewClicked'");
    target.btAddfood = Utils.castView(view, R.id.bt_addfood, "field 'btAddfood'", Button.class);
    btAddfoodView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_payment, "field 'btPayment' and method 'onViewClicked'");
    target.btPayment = Utils.castView(view, R.id.bt_payment, "field 'btPayment'", LinearLayout.class);
    btPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodNotCheckFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvHose = null;
    target.tvMoney = null;
    target.tvPerson = null;
    target.tvAll = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvOrderName = null;
    target.tvOrderAll = null;
    target.btAddfood = null;
    target.btPayment = null;

    btAddfoodView.setOnClickListener(null);
    btAddfoodView = null;
    btPaymentView.setOnClickListener(null);
    btPaymentView = null;
  }
}
