/*
 * Binds the views of a screen with an amount field, confirm and cancel buttons, and two payment
 * radio buttons, using ButterKnife. The constructor finds each required view under the given root,
 * casts it to its declared type and assigns it to the activity. Six of the views get debounced
 * listeners that call the matching handlers on the activity. The binding also keeps those six
 * views so that unbind() can detach their listeners and null all eight activity fields. unbind()
 * may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class YueGouquanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value means the bindings were already cleared and
   * blocks a second unbind.
   */
  private YueGouquanActivity target;

  /**
   * These six fields duplicate the views stored on the activity, so the listeners can still be
   * removed after the activity's fields are nulled.
   */
  private View btCancleClickView;

  private View btRechargeSureClickView;

  private View ibBackClickView;

  private View btRechargeRechargeClickView;

  private View rbPayYueClickView;

  private View rbPayWeixinClickView;

  @UiThread
  public YueGouquanActivity_ViewBinding(YueGouquanActivity target) {
    // Uses the decor view as root, so lookups cover the entire window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueGouquanActivity_ViewBinding(final YueGouquanActivity target, View source) {
    this.target = target;

    View view;
    // The amount EditText and, further down, the amount TextView are bound without listeners; they
    // are only read or written by the activity itself.
    target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    // A missing id makes findRequiredView throw with this description in the message, so the
    // layout must contain every id referenced here.
    view = Utils.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onBtCancleClicked'");
    target.btCancle = Utils.castView(view, R.id.bt_cancle, "field 'btCancle'", Button.class);
    btCancleClickView = view;
    // Debounced: a burst of taps produces a single onBtCancleClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtCancleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge_sure, "field 'btRechargeSure' and method 'onBtRechargeSureClicked'");
    target.btRechargeSure = Utils.castView(view, R.id.bt_recharge_sure, "field 'btRechargeSure'", Button.class);
    btRechargeSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtRechargeSureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back button and the recharge button below both call onViewClicked(View), so the
        // activity has to tell them apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge_recharge, "field 'btRechargeRecharge' and method 'onViewClicked'");
    target.btRechargeRecharge = Utils.castView(view, R.id.bt_recharge_recharge, "field 'btRechargeRecharge'", Button.class);
    btRechargeRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_pay_yue, "field 'rbPayYue' and method 'onRbPayYueClicked'");
    target.rbPayYue = Utils.castView(view, R.id.rb_pay_yue, "field 'rbPayYue'", RadioButton.class);
    rbPayYueClickView = view;
    // Each radio button has its own handler, so selecting a payment method is reported through its
    // own method and not through the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRbPayYueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay_weixin, "field 'rbPayWeixin' and method 'onRbPayWeixinClicked'");
    target.rbPayWeixin = Utils.castView(view, R.id.rb_pay_weixin, "field 'rbPayWeixin'", RadioButton.class);
    rbPayWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRbPayWeixinClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YueGouquanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first guards against a repeated call: the next unbind() finds null and
    // throws.
    this.target = null;

    target.etRechargeAmount = null;
    target.btCancle = null;
    target.btRechargeSure = null;
    target.ibBack = null;
    target.btRechargeRecharge = null;
    target.tvAmount = null;
    target.rbPayYue = null;
    target.rbPayWeixin = null;

    // Each stored view has its listener removed and is then released, so no view keeps a reference
    // into the activity after unbinding.
    btCancleClickView.setOnClickListener(null);
    btCancleClickView = null;
    btRechargeSureClickView.setOnClickListener(null);
    btRechargeSureClickView = null;
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    btRechargeRechargeClickView.setOnClickListener(null);
    btRechargeRechargeClickView = null;
    rbPayYueClickView.setOnClickListener(null);
    rbPayYueClickView = null;
    rbPayWeixinClickView.setOnClickListener(null);
    rbPayWeixinClickView = null;
  }
}
