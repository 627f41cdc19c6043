/*
 * Connects the view fields of PaySuccessNewActivity to views found under a root view, and sends
 * clicks on the evaluate, OK and back views to its onViewClicked. The constructor looks up each
 * id, checks its type and assigns the activity's field. It keeps the three clickable views so that
 * unbind can later remove their listeners. unbind clears every field and listener, and it may be
 * called only once.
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

public class PaySuccessNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private PaySuccessNewActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view; the same holds for the two
   * fields below.
   */
  private View evaluateClickView;

  private View okClickView;

  private View backClickView;

  @UiThread
  public PaySuccessNewActivity_ViewBinding(PaySuccessNewActivity activity) {
    // Uses the window's decor view as the search root, so every view set on the activity can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessNewActivity_ViewBinding(final PaySuccessNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // not in the layout; castView throws when the view is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_paysuccess_evaluate, "field 'btPaysuccessEvaluate' and method 'onViewClicked'");
    target.btPaysuccessEvaluate = Utils.castView(view, R.id.bt_paysuccess_evaluate, "field 'btPaysuccessEvaluate'", Button.class);
    evaluateClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap across any of these buttons reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds target directly, which is why unbind removes it from the view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_paysuccess_ok, "field 'btPaysuccessOk' and method 'onViewClicked'");
    target.btPaysuccessOk = Utils.castView(view, R.id.bt_paysuccess_ok, "field 'btPaysuccessOk'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that need no
    // listener.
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaysuccessStationname = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_stationname, "field 'tvPaysuccessStationname'", TextView.class);
    target.llStationName = Utils.findRequiredViewAsType(source, R.id.ll_stationName, "field 'llStationName'", LinearLayout.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.tvPaysuccessConsumeTicket = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_consumeTicket, "field 'tvPaysuccessConsumeTicket'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvRebateTicket = Utils.findRequiredViewAsType(source, R.id.tv_rebateTicket, "field 'tvRebateTicket'", TextView.class);
    target.tvPaysuccessJinyuanPay = Utils.findRequiredViewAsType(source, R.id.tv_paysuccess_jinyuanPay, "field 'tvPaysuccessJinyuanPay'", TextView.class);
    target.shangpinmingcheng = Utils.findRequiredViewAsType(source, R.id.shangpinmingcheng, "field 'shangpinmingcheng'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local before it is cleared, so a second call hits the null check
    // and throws.
    PaySuccessNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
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
    target.tvPaysuccessJinyuanPay = null;
    target.shangpinmingcheng = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and then
    // the saved views are released as well.
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
