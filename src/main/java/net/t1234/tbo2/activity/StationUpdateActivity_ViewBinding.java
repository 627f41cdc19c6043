/*
 * Binds the views of a station-editing screen to fields of StationUpdateActivity, routes clicks on
 * ten of them to its handler methods, and undoes all of this in unbind. The constructor looks up
 * each view by resource id under a source view and assigns it to the matching target field. For
 * each clickable view it also keeps a private reference and installs a debounced listener. unbind
 * may be called only once after construction: it nulls the target's view fields, detaches each
 * stored listener and drops the references, so neither side keeps the other's views.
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

public class StationUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared, and unbind checks it to reject
   * a second call.
   */
  private StationUpdateActivity target;

  /**
   * This field and the nine below hold the views that got click listeners, so unbind can detach
   * them after the target's fields have been nulled.
   */
  private View viewIbBack;

  private View viewLlBrand;

  private View viewLlStationName;

  private View viewLlGas;

  private View viewLlCharging;

  private View viewLlLocation;

  private View viewLlAddress;

  private View viewLlPic1;

  private View viewLlPic2;

  private View viewBtSave;

  @UiThread
  public StationUpdateActivity_ViewBinding(StationUpdateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationUpdateActivity_ViewBinding(final StationUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not found
    // under source. castView does the same if the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second click on any debounced view before that post runs is
    // therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    // Views with no click handler are only looked up and cast, and no reference is kept for
    // unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llXiaoluohaoSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand', method 'onLlTypeClicked', and method 'onLlBrandClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    viewLlBrand = view;
    // Both handlers run on every click, type first and then brand.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlTypeClicked();
        target.onLlBrandClicked();
      }
    });
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stationName, "field 'llStationName' and method 'onLlStationNameClicked'");
    target.llStationName = Utils.castView(view, R.id.ll_stationName, "field 'llStationName'", LinearLayout.class);
    viewLlStationName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlStationNameClicked();
      }
    });
    target.tvGas = Utils.findRequiredViewAsType(source, R.id.tv_gas, "field 'tvGas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gas, "field 'llGas' and method 'onLlGasClicked'");
    target.llGas = Utils.castView(view, R.id.ll_gas, "field 'llGas'", LinearLayout.class);
    viewLlGas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlGasClicked();
      }
    });
    target.tvCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging, "field 'tvCharging'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_charging, "field 'llCharging' and method 'onLlChargingClicked'");
    target.llCharging = Utils.castView(view, R.id.ll_charging, "field 'llCharging'", LinearLayout.class);
    viewLlCharging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlChargingClicked();
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onLlLocationClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLocationClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic1, "field 'llPic1' and method 'onLlPic1Clicked'");
    target.llPic1 = Utils.castView(view, R.id.ll_pic1, "field 'llPic1'", LinearLayout.class);
    viewLlPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic2, "field 'llPic2' and method 'onLlPic2Clicked'");
    target.llPic2 = Utils.castView(view, R.id.ll_pic2, "field 'llPic2'", LinearLayout.class);
    viewLlPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onBtSaveClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtSaveClicked();
      }
    });
    target.tvPic1 = Utils.findRequiredViewAsType(source, R.id.tv_pic1, "field 'tvPic1'", TextView.class);
    target.tvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'tvPic2'", TextView.class);
    // The only view bound as EditText; all other text views here are plain TextViews.
    target.etSubPassword = Utils.findRequiredViewAsType(source, R.id.et_subPassword, "field 'etSubPassword'", EditText.class);
    target.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_subAccount, "field 'tvSubAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationUpdateActivity target = this.target;
    // A second call finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view work, so the binding reads as unbound even if a later step throws.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the ones without
    // listeners.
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

    // Removing each listener drops the anonymous listener, which holds the activity it captured as
    // target.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlBrand.setOnClickListener(null);
    viewLlBrand = null;
    viewLlStationName.setOnClickListener(null);
    viewLlStationName = null;
    viewLlGas.setOnClickListener(null);
    viewLlGas = null;
    viewLlCharging.setOnClickListener(null);
    viewLlCharging = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlPic1.setOnClickListener(null);
    viewLlPic1 = null;
    viewLlPic2.setOnClickListener(null);
    viewLlPic2 = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
