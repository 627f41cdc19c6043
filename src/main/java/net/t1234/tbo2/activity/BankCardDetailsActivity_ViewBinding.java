/*
 * Binds the bank card details screen's views into fields of BankCardDetailsActivity and sends
 * clicks from eight of them to the activity's single onClick handler. unbind undoes all of this.
 * The constructor finds each view under the given root and stores it in the activity's field. For
 * a clickable view it also keeps the view in a private field, so that unbind can detach its
 * listener later. Construction must happen once the layout is in place, and a second unbind call
 * throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.CircleImageView;

public class BankCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here marks the binding as released and makes any later
   * unbind call fail.
   */
  private BankCardDetailsActivity target;

  /**
   * Each view7f… field holds one clickable view only so that unbind can remove its listener;
   * unbind nulls them all.
   */
  private View view7f090305;

  private View view7f0903a7;

  private View view7f09031f;

  private View view7f0901ff;

  private View view7f0901b1;

  private View view7f090093;

  private View view7f0901e2;

  private View view7f090192;

  @UiThread
  public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailsActivity_ViewBinding(final BankCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from the layout, and
    // the quoted description is what that error names; the AsType variant also throws if the view
    // is not a CircleImageView.
    target.mIvBankPic = Utils.findRequiredViewAsType(source, R.id.iv_bank_pic, "field 'mIvBankPic'", CircleImageView.class);
    target.tv_is_default = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same reference can be cast into
    // the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'mTvCardType' and method 'onClick'");
    target.mTvCardType = Utils.castView(view, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
    view7f0903a7 = view;
    // The listener captures the final target, which is why unbind must clear it. The debouncing
    // base class drops repeat clicks that arrive before the main thread re-enables clicks, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one onClick in the activity serves all eight
        // sources and must tell them apart from the view it receives.
        target.onClick(p0);
      }
    });
    target.mTvBankCardLastFourNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'mTvBankCardLastFourNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_micropayment_close, "field 'mTvMicropaymentClose' and method 'onClick'");
    target.mTvMicropaymentClose = Utils.castView(view, R.id.tv_micropayment_close, "field 'mTvMicropaymentClose'", TextView.class);
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_micropayment_open, "field 'mTvMicropaymentOpen' and method 'onClick'");
    target.mTvMicropaymentOpen = Utils.castView(view, R.id.tv_micropayment_open, "field 'mTvMicropaymentOpen'", TextView.class);
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_single_limit = Utils.findRequiredViewAsType(source, R.id.tv_single_limit, "field 'tv_single_limit'", TextView.class);
    target.tv_single_count = Utils.findRequiredViewAsType(source, R.id.tv_single_count, "field 'tv_single_count'", TextView.class);
    target.tv_total_limit = Utils.findRequiredViewAsType(source, R.id.tv_total_limit, "field 'tv_total_limit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyt_single_limit, "field 'mLytSingleLimit' and method 'onClick'");
    target.mLytSingleLimit = Utils.castView(view, R.id.lyt_single_limit, "field 'mLytSingleLimit'", LinearLayout.class);
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_daily_limit, "field 'mLytDailyLimit' and method 'onClick'");
    target.mLytDailyLimit = Utils.castView(view, R.id.lyt_daily_limit, "field 'mLytDailyLimit'", LinearLayout.class);
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_daily_amount, "field 'mLytDailyAmount' and method 'onClick'");
    target.mLytDailyAmount = Utils.castView(view, R.id.lyt_daily_amount, "field 'mLytDailyAmount'", LinearLayout.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached to the switch here; the row bound next is the clickable view.
    target.mSwitchDefautPayment = Utils.findRequiredViewAsType(source, R.id.switch_defaut_payment, "field 'mSwitchDefautPayment'", Switch.class);
    view = Utils.findRequiredView(source, R.id.lyt_set_default_payment, "field 'mLytSetDefaultPayment' and method 'onClick'");
    target.mLytSetDefaultPayment = Utils.castView(view, R.id.lyt_set_default_payment, "field 'mLytSetDefaultPayment'", LinearLayout.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'mLLBankCard'", LinearLayout.class);
    target.mTvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'mTvCardStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailsActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind fail at once
    // instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object
    // lives on; code that reads these fields after unbind sees null.
    target.mIvBankPic = null;
    target.tv_is_default = null;
    target.mTvBankName = null;
    target.mTvCardType = null;
    target.mTvBankCardLastFourNum = null;
    target.mTvMicropaymentClose = null;
    target.mTvMicropaymentOpen = null;
    target.tv_single_limit = null;
    target.tv_single_count = null;
    target.tv_total_limit = null;
    target.mLytSingleLimit = null;
    target.mLytDailyLimit = null;
    target.mLytDailyAmount = null;
    target.mSwitchDefautPayment = null;
    target.mLytSetDefaultPayment = null;
    target.mBtnSubmit = null;
    target.mLLBankCard = null;
    target.mTvCardStatus = null;

    // Removing each listener drops the reference it holds to the activity, so the views no longer
    // keep the activity reachable.
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
  }
}
