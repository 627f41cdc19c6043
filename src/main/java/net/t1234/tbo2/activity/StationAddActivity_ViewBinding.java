/*
 * Wires the station-add screen's layout views into the fields of a StationAddActivity and hooks
 * click handlers onto eleven of them. The constructor looks up each view by resource id and casts
 * it to the field's type. For the clickable ones it also installs a debounced listener that calls
 * back into the activity, and remembers that view in a private field. unbind() may be called only
 * once after construction: it nulls every injected field on the activity, then strips the
 * listeners from the remembered views so those views no longer reference the activity.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class StationAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null and uses that to detect a second call.
   */
  private StationAddActivity target;

  /**
   * Each *ClickView field holds a view that received a listener, so unbind() can remove exactly
   * those listeners.
   */
  private View ibBackClickView;

  private View llBrandClickView;

  private View llStationNameClickView;

  private View llGasClickView;

  private View llChargingClickView;

  private View llLocationClickView;

  private View llAddressClickView;

  private View llPic1ClickView;

  private View llPic2ClickView;

  private View btSaveClickView;

  private View llWorkerClickView;

  @UiThread
  public StationAddActivity_ViewBinding(StationAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationAddActivity_ViewBinding(final StationAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackClickView = view;
    // The debouncing listener ignores a click that arrives before it re-enables after an earlier
    // one, which keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llXiaoluohaoSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand', method 'onLlTypeClicked', and method 'onLlBrandClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    llBrandClickView = view;
    // One click on ll_brand runs two handlers, onLlTypeClicked first and then onLlBrandClicked;
    // swapping these lines changes the order their effects happen in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTypeClicked();
        target.onLlBrandClicked();
      }
    });
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stationName, "field 'llStationName' and method 'onLlStationNameClicked'");
    target.llStationName = Utils.castView(view, R.id.ll_stationName, "field 'llStationName'", LinearLayout.class);
    llStationNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlStationNameClicked();
      }
    });
    target.tvGas = Utils.findRequiredViewAsType(source, R.id.tv_gas, "field 'tvGas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gas, "field 'llGas' and method 'onLlGasClicked'");
    target.llGas = Utils.castView(view, R.id.ll_gas, "field 'llGas'", LinearLayout.class);
    llGasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlGasClicked();
      }
    });
    target.tvCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging, "field 'tvCharging'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_charging, "field 'llCharging' and method 'onLlChargingClicked'");
    target.llCharging = Utils.castView(view, R.id.ll_charging, "field 'llCharging'", LinearLayout.class);
    llChargingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlChargingClicked();
      }
    });
    // ll_pwd, the area, province and city text views and, further down, the picture labels,
    // sub-account, password and worker text views are bound as fields only and get no listener.
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onLlLocationClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLocationClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic1, "field 'llPic1' and method 'onLlPic1Clicked'");
    target.llPic1 = Utils.castView(view, R.id.ll_pic1, "field 'llPic1'", LinearLayout.class);
    llPic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPic1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic2, "field 'llPic2' and method 'onLlPic2Clicked'");
    target.llPic2 = Utils.castView(view, R.id.ll_pic2, "field 'llPic2'", LinearLayout.class);
    llPic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPic2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onBtSaveClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSaveClicked();
      }
    });
    target.tvPic1 = Utils.findRequiredViewAsType(source, R.id.tv_pic1, "field 'tvPic1'", TextView.class);
    target.tvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'tvPic2'", TextView.class);
    target.etSubPassword = Utils.findRequiredViewAsType(source, R.id.et_subPassword, "field 'etSubPassword'", EditText.class);
    target.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_subAccount, "field 'tvSubAccount'", TextView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    // ll_worker dispatches to the no-argument onViewClicked rather than to a handler named after
    // the worker row.
    view = Utils.findRequiredView(source, R.id.ll_worker, "field 'llWorker' and method 'onViewClicked'");
    target.llWorker = Utils.castView(view, R.id.ll_worker, "field 'llWorker'", LinearLayout.class);
    llWorkerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a second unbind()
    // fails at once with IllegalStateException instead of touching already-nulled state.
    StationAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields drops the activity's view references after unbinding; the order
    // among these assignments does not matter.
    target.ibBack = null;
    target.title = null;
    target.llXiaoluohaoSearch = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.tvStationName = null;
    target.llStationName = null;
    target.tvGas = null;
    target.llGas = null;
    target.tvCharging = null;
    target.llCharging = null;
    target.llPwd = null;
    target.tvArea = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.llLocation = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llPic1 = null;
    target.llPic2 = null;
    target.btSave = null;
    target.tvPic1 = null;
    target.tvPic2 = null;
    target.etSubPassword = null;
    target.tvSubAccount = null;
    target.tvWorker = null;
    target.llWorker = null;

    // Removes each listener before dropping the reference; the anonymous listeners capture target,
    // so leaving them set would keep the activity reachable from its views.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    llBrandClickView.setOnClickListener(null);
    llBrandClickView = null;
    llStationNameClickView.setOnClickListener(null);
    llStationNameClickView = null;
    llGasClickView.setOnClickListener(null);
    llGasClickView = null;
    llChargingClickView.setOnClickListener(null);
    llChargingClickView = null;
    llLocationClickView.setOnClickListener(null);
    llLocationClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    llPic1ClickView.setOnClickListener(null);
    llPic1ClickView = null;
    llPic2ClickView.setOnClickListener(null);
    llPic2ClickView = null;
    btSaveClickView.setOnClickListener(null);
    btSaveClickView = null;
    llWorkerClickView.setOnClickListener(null);
    llWorkerClickView = null;
  }
}
