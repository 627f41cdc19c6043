/*
 * Links `PayActivityOfLife`'s view fields to the views in its layout, and wires three of them to
 * click handlers. The constructor looks up each id under `source`, casts the view to the field's
 * type and stores it on the target. ButterKnife's required lookups throw when an id is missing or
 * has the wrong type, so a layout change shows up as soon as binding runs. The back, pay and
 * detail views are also kept in this object so `unbind` can detach their listeners. `unbind`
 * clears every field and may be called only once.
 */
package net.t1234.tbo2.pay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PayActivityOfLife_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; null afterwards marks the bindings as already cleared.
   */
  private PayActivityOfLife target;

  /**
   * The back, pay and detail views are kept only so `unbind` can remove their listeners without
   * looking them up again.
   */
  private View backView;

  private View payView;

  private View detailView;

  @UiThread
  public PayActivityOfLife_ViewBinding(PayActivityOfLife target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivityOfLife_ViewBinding(final PayActivityOfLife target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_lifedetail2_back, "field 'ibLifedetail2Back' and method 'onIbLifedetail2BackClicked'");
    target.ibLifedetail2Back = Utils.castView(view, R.id.ib_lifedetail2_back, "field 'ibLifedetail2Back'", ImageButton.class);
    backView = view;
    // `DebouncingOnClickListener` ignores a click that arrives while an earlier one is still
    // pending. A rapid double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbLifedetail2BackClicked();
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.llRefinerydetailTitle = Utils.findRequiredViewAsType(source, R.id.ll_refinerydetail_title, "field 'llRefinerydetailTitle'", LinearLayout.class);
    target.tvLifedetail2StationName = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_stationName, "field 'tvLifedetail2StationName'", TextView.class);
    target.tvLifedetail2SubType = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_subType, "field 'tvLifedetail2SubType'", TextView.class);
    target.ivLifedetail2Rebate = Utils.findRequiredViewAsType(source, R.id.iv_lifedetail2_rebate, "field 'ivLifedetail2Rebate'", ImageView.class);
    target.tvLifedetail2ContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_contactPhone, "field 'tvLifedetail2ContactPhone'", TextView.class);
    target.tvLifedetail2SalesVol = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_salesVol, "field 'tvLifedetail2SalesVol'", TextView.class);
    target.tvLifedetail2ProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_provinceName, "field 'tvLifedetail2ProvinceName'", TextView.class);
    target.tvLifedetail2CityName = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_cityName, "field 'tvLifedetail2CityName'", TextView.class);
    target.tvLifedetail2Address = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_address, "field 'tvLifedetail2Address'", TextView.class);
    target.tvLifedetail2Profile = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_profile, "field 'tvLifedetail2Profile'", TextView.class);
    target.evLifedetail2Amount = Utils.findRequiredViewAsType(source, R.id.ev_lifedetail2_amount, "field 'evLifedetail2Amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_payoflife_pay, "field 'btPayoflifePay' and method 'onBtPayoflifePayClicked'");
    target.btPayoflifePay = Utils.castView(view, R.id.bt_payoflife_pay, "field 'btPayoflifePay'", Button.class);
    payView = view;
    // Debouncing matters most here: a double tap on the pay button would otherwise call
    // `onBtPayoflifePayClicked` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtPayoflifePayClicked();
      }
    });
    target.tvNorebate = Utils.findRequiredViewAsType(source, R.id.tv_norebate, "field 'tvNorebate'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    // The whole `ll_lifedetail` container is clickable and routes to `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.ll_lifedetail, "field 'llLifedetail' and method 'onViewClicked'");
    target.llLifedetail = Utils.castView(view, R.id.ll_lifedetail, "field 'llLifedetail'", LinearLayout.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vipMoney = Utils.findRequiredViewAsType(source, R.id.vipMoney, "field 'vipMoney'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'allMoney'", TextView.class);
    // The field `xxxxxx` is bound to the view with the same id, like the plain lookups above.
    target.xxxxxx = Utils.findRequiredViewAsType(source, R.id.xxxxxx, "field 'xxxxxx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivityOfLife target = this.target;
    // A second `unbind` throws instead of passing silently, because the target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later `unbind` call sees it as already
    // cleared.
    this.target = null;

    target.ibLifedetail2Back = null;
    target.textView2 = null;
    target.llRefinerydetailTitle = null;
    target.tvLifedetail2StationName = null;
    target.tvLifedetail2SubType = null;
    target.ivLifedetail2Rebate = null;
    target.tvLifedetail2ContactPhone = null;
    target.tvLifedetail2SalesVol = null;
    target.tvLifedetail2ProvinceName = null;
    target.tvLifedetail2CityName = null;
    target.tvLifedetail2Address = null;
    target.tvLifedetail2Profile = null;
    target.evLifedetail2Amount = null;
    target.btPayoflifePay = null;
    target.tvNorebate = null;
    target.tvYouhui = null;
    target.tvRebate = null;
    target.llLifedetail = null;
    target.vipMoney = null;
    target.allMoney = null;
    target.xxxxxx = null;

    // Removing the listeners drops the anonymous handlers, which capture `target`, so the views no
    // longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
