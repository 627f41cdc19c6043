/*
 * Connects PaySuccessActivity's @BindView fields to views found under a root view and routes four
 * clickable views to the activity's handlers. The constructor looks up every required view, casts
 * it to the field's type and assigns it, and for the evaluate, OK, back and share views also
 * installs a DebouncingOnClickListener. Evaluate, OK and back call onViewClicked(View), which
 * switches on the view id, while share calls the no-argument onViewClicked. unbind nulls every
 * assigned field and clears the four listeners.
 */
package net.t1234.tbo2.pay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private PaySuccessActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners it installed.
   */
  private View evaluateClickView;

  private View okClickView;

  private View backClickView;

  private View shareClickView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // With no explicit root, views are searched under the activity's decor view, so the content
    // layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error thrown when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.bt_paysuccess_evaluate, "field 'btPaysuccessEvaluate' and method 'onViewClicked'");
    target.btPaysuccessEvaluate = Utils.castView(view, R.id.bt_paysuccess_evaluate, "field 'btPaysuccessEvaluate'", Button.class);
    evaluateClickView = view;
    // DebouncingOnClickListener passes on a click to doClick only when no other debounced click
    // was just delivered, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_paysuccess_ok, "field 'btPaysuccessOk' and method 'onViewClicked'");
    target.btPaysuccessOk = Utils.castView(view, R.id.bt_paysuccess_ok, "field 'btPaysuccessOk'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field are found and cast in one step, with a type mismatch reported
    // under the given field description.
    target.tvPaysuccessPrice = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_price, "field 'tvPaysuccessPrice'", TextView.class);
    target.tvPaysuccessShangpin = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_shangpin, "field 'tvPaysuccessShangpin'", TextView.class);
    target.tvPaysuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_time, "field 'tvPaysuccessTime'", TextView.class);
    target.tvPaysuccessYuePay = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_yuePay, "field 'tvPaysuccessYuePay'", TextView.class);
    target.tvPaysuccessConsumeNo = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_consumeNo, "field 'tvPaysuccessConsumeNo'", TextView.class);
    target.tvPaysuccessConsumeSpecialTicket = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_consumeSpecialTicket, "field 'tvPaysuccessConsumeSpecialTicket'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvPaysuccessBackticket = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_backticket, "field 'tvPaysuccessBackticket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPaysuccessStationname = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_stationname, "field 'tvPaysuccessStationname'", TextView.class);
    target.llStationName = Utils.findRequiredViewAsType(source, R.id.ll_stationName, "field 'llStationName'", LinearLayout.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.tvPaysuccessConsumeTicket = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_consumeTicket, "field 'tvPaysuccessConsumeTicket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Share goes to the no-argument overload, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvRebateTicket = Utils.findRequiredViewAsType(source, R.id.tv_rebateTicket, "field 'tvRebateTicket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPaysuccessEvaluate = null;
    target.btPaysuccessOk = null;
    target.tvPaysuccessPrice = null;
    target.tvPaysuccessShangpin = null;
    target.tvPaysuccessTime = null;
    target.tvPaysuccessYuePay = null;
    target.tvPaysuccessConsumeNo = null;
    target.tvPaysuccessConsumeSpecialTicket = null;
    target.llName = null;
    target.tvPaysuccessBackticket = null;
    target.ibBack = null;
    target.tvPaysuccessStationname = null;
    target.llStationName = null;
    target.textView18 = null;
    target.tvPaysuccessConsumeTicket = null;
    target.tvShare = null;
    target.tvRebateTicket = null;

    // Each stored view drops its listener so it no longer keeps the activity reachable through the
    // handler.
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
