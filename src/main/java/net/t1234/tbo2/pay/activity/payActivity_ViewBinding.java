/*
 * Binds a payActivity's layout views to its fields and click handlers, then undoes that binding on
 * request. The constructor finds each view by resource id under a root view, checks it against the
 * widget class the field expects, and stores it in the activity. For eleven clickable views it
 * also keeps its own reference and installs a debouncing listener that calls a handler method on
 * the activity. unbind clears the activity's fields and detaches those listeners, and it may run
 * only once per instance.
 */
package net.t1234.tbo2.pay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Holds the activity between construction and unbind; a null target marks an instance that has
 * already been unbound.
 */
public class payActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null here and throws instead of clearing
   * twice.
   */
  private payActivity target;

  /**
   * Each of these View fields keeps one view that received a click listener, so unbind can still
   * detach it after the activity's own fields are nulled. The listeners capture target, so
   * detaching them drops those references to the activity.
   */
  private View btPay2View;
  private View llStationdetailView;
  private View btSwitch1View;
  private View btSwitch2View;
  private View btSwitch3View;
  private View btPayView;
  private View tvPaySourceView;
  private View llPaySourceView;
  private View ibPayCustomerBackView;
  private View llPayCustomerChoosecountView;
  private View tvPayCustomerZongpriceView;

  @UiThread
  public payActivity_ViewBinding(payActivity target) {
    // Searches from the window's decor view, so every id in the activity's content view can be
    // found. This needs the content view to be set already, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public payActivity_ViewBinding(final payActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw view is needed both for the cast and for
    // attaching its listener.
    View view;
    // Finds and type-checks in one step; the quoted string only labels the field in the exception
    // message when the lookup fails.
    target.llSwitch1 = Utils.findRequiredViewAsType(source, R.id.ll_switch1, "field 'llSwitch1'", LinearLayout.class);
    target.llSwitch2 = Utils.findRequiredViewAsType(source, R.id.ll_switch2, "field 'llSwitch2'", LinearLayout.class);
    target.flSwitch = Utils.findRequiredViewAsType(source, R.id.fl_switch, "field 'flSwitch'", FrameLayout.class);
    target.tvGouwuquan = Utils.findRequiredViewAsType(source, R.id.tv_gouwuquan, "field 'tvGouwuquan'", TextView.class);
    // Lookup and cast are split here, unlike plain fields, because the uncast view is kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.bt_pay2, "field 'btPay2' and method 'onViewClicked'");
    target.btPay2 = Utils.castView(view, R.id.bt_pay2, "field 'btPay2'", Button.class);
    btPay2View = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this view is routed to the no-argument onViewClicked. The activity receives no view
        // here, so this handler is separate from the View-taking overload used elsewhere.
        target.onViewClicked();
      }
    });
    target.tvPayCustomerAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_customer_amount2, "field 'tvPayCustomerAmount2'", TextView.class);
    target.llPayCustomerTypepaymoney3 = Utils.findRequiredViewAsType(source, R.id.ll_pay_customer_typepaymoney3, "field 'llPayCustomerTypepaymoney3'", LinearLayout.class);
    // Checked as EditText, not TextView, so the activity can read typed input from this field.
    target.tvPayCustomerAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_customer_amount, "field 'tvPayCustomerAmount'", EditText.class);
    target.llPayCustomerTypepaymoney2 = Utils.findRequiredViewAsType(source, R.id.ll_pay_customer_typepaymoney2, "field 'llPayCustomerTypepaymoney2'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvActualpay = Utils.findRequiredViewAsType(source, R.id.tv_actualpay, "field 'tvActualpay'", TextView.class);
    target.llGouwuquan = Utils.findRequiredViewAsType(source, R.id.ll_gouwuquan, "field 'llGouwuquan'", LinearLayout.class);
    target.llActualpay = Utils.findRequiredViewAsType(source, R.id.ll_actualpay, "field 'llActualpay'", LinearLayout.class);
    target.tvVipprice = Utils.findRequiredViewAsType(source, R.id.tv_vipprice, "field 'tvVipprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stationdetail, "field 'llStationdetail' and method 'onViewClicked'");
    target.llStationdetail = Utils.castView(view, R.id.ll_stationdetail, "field 'llStationdetail'", LinearLayout.class);
    llStationdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the single onViewClicked(View) serves seven views in this
        // class and must tell them apart from its argument.
        target.onViewClicked(v);
      }
    });
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    // Each of the three switch buttons gets its own handler method, so none of them goes through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_switch1, "field 'btSwitch1' and method 'onBtSwitch1Clicked'");
    target.btSwitch1 = Utils.castView(view, R.id.bt_switch1, "field 'btSwitch1'", Button.class);
    btSwitch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtSwitch1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_switch2, "field 'btSwitch2' and method 'onBtSwitch2Clicked'");
    target.btSwitch2 = Utils.castView(view, R.id.bt_switch2, "field 'btSwitch2'", Button.class);
    btSwitch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtSwitch2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_switch3, "field 'btSwitch3' and method 'onBtSwitch3Clicked'");
    target.btSwitch3 = Utils.castView(view, R.id.bt_switch3, "field 'btSwitch3'", Button.class);
    btSwitch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtSwitch3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shares onViewClicked(View) with the other views, unlike btPay2, whose handler takes no
        // argument.
        target.onViewClicked(v);
      }
    });
    target.llPayCustomerTypepaymoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_customer_typepaymoney, "field 'llPayCustomerTypepaymoney'", LinearLayout.class);
    target.svPay = Utils.findRequiredViewAsType(source, R.id.sv_pay, "field 'svPay'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_source, "field 'tvPaySource' and method 'onViewClicked'");
    target.tvPaySource = Utils.castView(view, R.id.tv_pay_source, "field 'tvPaySource'", TextView.class);
    tvPaySourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPayCustomerJiayouzhan = Utils.findRequiredViewAsType(source, R.id.iv_pay_customer_jiayouzhan, "field 'ivPayCustomerJiayouzhan'", ImageView.class);
    target.ivPayFan = Utils.findRequiredViewAsType(source, R.id.iv_pay_fan, "field 'ivPayFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_source, "field 'llPaySource' and method 'onViewClicked'");
    target.llPaySource = Utils.castView(view, R.id.ll_pay_source, "field 'llPaySource'", LinearLayout.class);
    llPaySourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_pay_customer_name, "field 'tvPayCustomerName'", TextView.class);
    target.ivPayCustomerJiaqi = Utils.findRequiredViewAsType(source, R.id.iv_pay_customer_jiaqi, "field 'ivPayCustomerJiaqi'", ImageView.class);
    // Checked as ImageView despite the field's prefix, so the layout must hold an ImageView, or a
    // subclass of it, under this id.
    target.tvPayCustomerChongdian = Utils.findRequiredViewAsType(source, R.id.tv_pay_customer_chongdian, "field 'tvPayCustomerChongdian'", ImageView.class);
    target.tvPayCustomerLocation = Utils.findRequiredViewAsType(source, R.id.tv_pay_customer_location, "field 'tvPayCustomerLocation'", TextView.class);
    target.tvPayCustomerOilcount = Utils.findRequiredViewAsType(source, R.id.tv_pay_customer_oilcount, "field 'tvPayCustomerOilcount'", EditText.class);
    // Bound without a listener, so clicks on this view reach no handler in this class, unlike
    // ibPayCustomerBack below.
    target.shouzhimingxiIbBack = Utils.findRequiredViewAsType(source, R.id.shouzhimingxi_ib_back, "field 'shouzhimingxiIbBack'", ImageButton.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // Needs a view that can be cast to ImageButton; it is the last but two of the views that get a
    // listener.
    view = Utils.findRequiredView(source, R.id.ib_pay_customer_back, "field 'ibPayCustomerBack' and method 'onViewClicked'");
    target.ibPayCustomerBack = Utils.castView(view, R.id.ib_pay_customer_back, "field 'ibPayCustomerBack'", ImageButton.class);
    ibPayCustomerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_customer_choosecount, "field 'llPayCustomerChoosecount' and method 'onViewClicked'");
    target.llPayCustomerChoosecount = Utils.castView(view, R.id.ll_pay_customer_choosecount, "field 'llPayCustomerChoosecount'", LinearLayout.class);
    llPayCustomerChoosecountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_customer_zongprice, "field 'tvPayCustomerZongprice' and method 'onViewClicked'");
    target.tvPayCustomerZongprice = Utils.castView(view, R.id.tv_pay_customer_zongprice, "field 'tvPayCustomerZongprice'", TextView.class);
    tvPayCustomerZongpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // call always reaches the exception even if the clearing below is interrupted.
    payActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references the bound views, and any of its
    // code that reads these fields later gets null.
    target.llSwitch1 = null;
    target.llSwitch2 = null;
    target.flSwitch = null;
    target.tvGouwuquan = null;
    target.btPay2 = null;
    target.tvPayCustomerAmount2 = null;
    target.llPayCustomerTypepaymoney3 = null;
    target.tvPayCustomerAmount = null;
    target.llPayCustomerTypepaymoney2 = null;
    target.tvContent = null;
    target.tvRebate = null;
    target.tvActualpay = null;
    target.llGouwuquan = null;
    target.llActualpay = null;
    target.tvVipprice = null;
    target.llStationdetail = null;
    target.ivSwitch = null;
    target.btSwitch1 = null;
    target.btSwitch2 = null;
    target.btSwitch3 = null;
    target.btPay = null;
    target.llPayCustomerTypepaymoney = null;
    target.svPay = null;
    target.tvPaySource = null;
    target.ivPayCustomerJiayouzhan = null;
    target.ivPayFan = null;
    target.llPaySource = null;
    target.tvPayCustomerName = null;
    target.ivPayCustomerJiaqi = null;
    target.tvPayCustomerChongdian = null;
    target.tvPayCustomerLocation = null;
    target.tvPayCustomerOilcount = null;
    target.shouzhimingxiIbBack = null;
    target.llPay = null;
    target.ibPayCustomerBack = null;
    target.llPayCustomerChoosecount = null;
    target.tvPayCustomerZongprice = null;

    // Removing the listener breaks the view's reference to the listener and, through it, to the
    // activity; the field is then nulled so this binding drops the view too. These fields are
    // never null before this point, because the constructor sets every one of them or throws.
    btPay2View.setOnClickListener(null);
    btPay2View = null;
    llStationdetailView.setOnClickListener(null);
    llStationdetailView = null;
    btSwitch1View.setOnClickListener(null);
    btSwitch1View = null;
    btSwitch2View.setOnClickListener(null);
    btSwitch2View = null;
    btSwitch3View.setOnClickListener(null);
    btSwitch3View = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    tvPaySourceView.setOnClickListener(null);
    tvPaySourceView = null;
    llPaySourceView.setOnClickListener(null);
    llPaySourceView = null;
    ibPayCustomerBackView.setOnClickListener(null);
    ibPayCustomerBackView = null;
    llPayCustomerChoosecountView.setOnClickListener(null);
    llPayCustomerChoosecountView = null;
    tvPayCustomerZongpriceView.setOnClickListener(null);
    tvPayCustomerZongpriceView = null;
  }
}
