/*
 * Looks up the widgets of a LifeActivity2 screen, stores them in the activity's fields, and sends
 * clicks on eleven of them to matching handler methods on the activity; unbind() clears all of it.
 * The one-argument constructor searches the window's decor view, so it should be called once the
 * activity's layout is set, while the two-argument form lets the caller choose the root to search.
 * Every view that gets a listener is also held in one of the view-prefixed fields of this class,
 * so unbind() can remove that listener after the activity's fields are nulled. A binding instance
 * may be unbound only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class LifeActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); a null value marks the binding as already
   * released.
   */
  private LifeActivity2 target;

  /**
   * Each view-prefixed field below keeps a reference to one clickable view set up in the
   * constructor; it is used only by unbind() to detach that view's listener, and each is null
   * again after unbind().
   */
  private View view2131296513;

  private View view2131296493;

  private View view2131296509;

  private View view2131296508;

  private View view2131296506;

  private View view2131296504;

  private View view2131296507;

  private View view2131296367;

  private View view2131296422;

  private View view2131296438;

  private View view2131296437;

  /**
   * Uses the activity's decor view as the search root, so every id must be reachable from the
   * window; calling it before the layout is set makes the first required lookup fail.
   */
  @UiThread
  public LifeActivity2_ViewBinding(LifeActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes Utils throw, naming
   * the field quoted in the description string, and binding stops at that point with earlier
   * fields and listeners already in place.
   */
  @UiThread
  public LifeActivity2_ViewBinding(final LifeActivity2 target, View source) {
    this.target = target;

    View view;
    // For clickable widgets the view is fetched untyped first, cast for the field, then cached in
    // a view field, so the listener and the field refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ib_lifedetail2_back, "field 'ibLifedetail2Back' and method 'onIbLifedetail2BackClicked'");
    target.ibLifedetail2Back = Utils.castView(view, R.id.ib_lifedetail2_back, "field 'ibLifedetail2Back'", ImageButton.class);
    view2131296513 = view;
    // Listeners capture the final target parameter rather than this.target, so a click delivered
    // after unbind() would still reach the activity if the listener stayed attached; unbind()
    // removes each listener, so no handler runs afterward.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbLifedetail2BackClicked();
      }
    });
    // Display-only views are fetched and cast in one call with findRequiredViewAsType and get no
    // listener.
    target.tvLifedetail2StationName = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_stationName, "field 'tvLifedetail2StationName'", TextView.class);
    target.tvLifedetail2SubType = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_subType, "field 'tvLifedetail2SubType'", TextView.class);
    target.ivLifedetail2Rebate = Utils.findRequiredViewAsType(source, R.id.iv_lifedetail2_rebate, "field 'ivLifedetail2Rebate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_lifedetail2_contactPhone, "field 'tvLifedetail2ContactPhone' and method 'onTvLifedetail2ContactPhoneClicked'");
    target.tvLifedetail2ContactPhone = Utils.castView(view, R.id.tv_lifedetail2_contactPhone, "field 'tvLifedetail2ContactPhone'", TextView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLifedetail2ContactPhoneClicked();
      }
    });
    target.tvLifedetail2SalesVol = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_salesVol, "field 'tvLifedetail2SalesVol'", TextView.class);
    target.tvLifedetail2ProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_provinceName, "field 'tvLifedetail2ProvinceName'", TextView.class);
    target.tvLifedetail2CityName = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_cityName, "field 'tvLifedetail2CityName'", TextView.class);
    target.tvLifedetail2Address = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_address, "field 'tvLifedetail2Address'", TextView.class);
    target.tvLifedetail2Profile = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_profile, "field 'tvLifedetail2Profile'", TextView.class);
    // The RecyclerView is bound as a plain field; no adapter or layout manager is set here.
    target.rvLifedetail2Tupian = Utils.findRequiredViewAsType(source, R.id.rv_lifedetail2_tupian, "field 'rvLifedetail2Tupian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_lifedetail2_fwjm, "field 'rbLifedetail2Fwjm' and method 'onRbLifedetail2FwjmClicked'");
    target.rbLifedetail2Fwjm = Utils.castView(view, R.id.rb_lifedetail2_fwjm, "field 'rbLifedetail2Fwjm'", RadioButton.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRbLifedetail2FwjmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lifedetail2_khdp, "field 'rbLifedetail2Khdp' and method 'onRbLifedetail2KhdpClicked'");
    target.rbLifedetail2Khdp = Utils.castView(view, R.id.rb_lifedetail2_khdp, "field 'rbLifedetail2Khdp'", RadioButton.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRbLifedetail2KhdpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stationdetail_smzf, "field 'rbStationdetailSmzf' and method 'onRbStationdetailSmzfClicked'");
    target.rbStationdetailSmzf = Utils.castView(view, R.id.rb_stationdetail_smzf, "field 'rbStationdetailSmzf'", RadioButton.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRbStationdetailSmzfClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goufensiquan, "field 'rbGouFenSiQuan' and method 'onRbGouFenSiQuanClicked'");
    target.rbGouFenSiQuan = Utils.castView(view, R.id.goufensiquan, "field 'rbGouFenSiQuan'", RadioButton.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRbGouFenSiQuanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lifedetail2_dhgq, "field 'rbLifedetail2Dhgq' and method 'onRbLifedetail2DhgqClicked'");
    // rbLifedetail2Dhgq is cast to ImageView, not RadioButton, so the layout view with this id
    // must be an ImageView or a subclass of it; the same holds for btLifedetail2Back below.
    target.rbLifedetail2Dhgq = Utils.castView(view, R.id.rb_lifedetail2_dhgq, "field 'rbLifedetail2Dhgq'", ImageView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRbLifedetail2DhgqClicked();
      }
    });
    // rbNianFei is bound without a click listener, so it has no view field and unbind() only nulls
    // it.
    target.rbNianFei = Utils.findRequiredViewAsType(source, R.id.rb_lifedetail_nianfei, "field 'rbNianFei'", RadioButton.class);
    target.lifedetail2FrameLayout = Utils.findRequiredViewAsType(source, R.id.lifedetail2_frame_layout, "field 'lifedetail2FrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_lifedetail2_back, "field 'btLifedetail2Back' and method 'onBtLifedetail2BackClicked'");
    target.btLifedetail2Back = Utils.castView(view, R.id.bt_lifedetail2_back, "field 'btLifedetail2Back'", ImageView.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtLifedetail2BackClicked();
      }
    });
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onIvShoucangClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvShoucangClicked();
      }
    });
    target.tvLifedetail2AveAmount = Utils.findRequiredViewAsType(source, R.id.tv_lifedetail2_aveAmount, "field 'tvLifedetail2AveAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_howvip, "field 'tvHowvip' and method 'onTvHowvipClicked'");
    target.tvHowvip = Utils.castView(view, R.id.tv_howvip, "field 'tvHowvip'", TextView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvHowvipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onTvRechargeClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRechargeClicked();
      }
    });
    target.llStationdetailhint = Utils.findRequiredViewAsType(source, R.id.ll_stationdetailhint, "field 'llStationdetailhint'", LinearLayout.class);
    target.unback = Utils.findRequiredViewAsType(source, R.id.unback, "field 'unback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is touched; a
    // second unbind() then sees null and throws instead of nulling an activity's fields twice.
    LifeActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 bound fields on the activity are nulled, including those that also have listeners, so
    // the activity no longer holds its views after unbinding.
    target.ibLifedetail2Back = null;
    target.tvLifedetail2StationName = null;
    target.tvLifedetail2SubType = null;
    target.ivLifedetail2Rebate = null;
    target.tvLifedetail2ContactPhone = null;
    target.tvLifedetail2SalesVol = null;
    target.tvLifedetail2ProvinceName = null;
    target.tvLifedetail2CityName = null;
    target.tvLifedetail2Address = null;
    target.tvLifedetail2Profile = null;
    target.rvLifedetail2Tupian = null;
    target.rbLifedetail2Fwjm = null;
    target.rbLifedetail2Khdp = null;
    target.rbStationdetailSmzf = null;
    target.rbGouFenSiQuan = null;
    target.rbLifedetail2Dhgq = null;
    target.rbNianFei = null;
    target.lifedetail2FrameLayout = null;
    target.btLifedetail2Back = null;
    target.tvYouhui = null;
    target.ivShoucang = null;
    target.tvLifedetail2AveAmount = null;
    target.tvHowvip = null;
    target.tvRecharge = null;
    target.llStationdetailhint = null;
    target.unback = null;

    // Listeners are detached through the cached view fields because the activity's fields were
    // just set to null; each cached reference is then dropped.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
