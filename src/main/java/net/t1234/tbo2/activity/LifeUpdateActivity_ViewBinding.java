/*
 * Wires LifeUpdateActivity to its layout. It assigns 34 of the activity's fields from views found
 * under the decor view, and it attaches debounced click listeners to eleven of them. All eleven
 * call no-argument handlers on the activity: back, status, location, address, save, and six
 * picture rows. Each field is written directly, so none of them can be private on the activity.
 * unbind nulls every field, detaches every listener, and throws if called twice.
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

public class LifeUpdateActivity_ViewBinding implements Unbinder {
  private LifeUpdateActivity target;

  /**
   * One reference per clickable view. These are kept apart from the activity's fields so that
   * unbind can still reach each view after those fields are nulled.
   */
  private View viewAboutusIbBack;

  private View viewLlStatus;

  private View viewLlLocation;

  private View viewLlAddress;

  private View viewBtSaveupdate;

  private View viewLlPic1;

  private View viewLlPic2;

  private View viewLlPic3;

  private View viewLlPic4;

  private View viewLlPic5;

  private View viewLlPic6;

  @UiThread
  public LifeUpdateActivity_ViewBinding(LifeUpdateActivity target) {
    // The decor view serves as the search root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeUpdateActivity_ViewBinding(final LifeUpdateActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once with findRequiredView.
    // castView then checks its type, and the description names the field and the handler so a
    // missing id or a wrong class gives a clear exception.
    view = Utils.findRequiredView(source, R.id.aboutus_ib_back, "field 'aboutusIbBack' and method 'onAboutusIbBackClicked'");
    target.aboutusIbBack = Utils.castView(view, R.id.aboutus_ib_back, "field 'aboutusIbBack'", ImageButton.class);
    viewAboutusIbBack = view;
    // Unlike the worker-list screen, each handler here takes no View argument, so every clickable
    // id needs its own listener rather than one shared switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAboutusIbBackClicked();
      }
    });
    // Views that are only read or written, never clicked, are fetched and type-checked in one
    // step. An id missing from the layout throws here at bind time rather than at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tv_subType, "field 'tvSubType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Status, location and address rows each get their own handler, while their text views are
    // bound separately just above or below them.
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onLlStatusClicked'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    viewLlStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlStatusClicked();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onLlLocationClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlLocationClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlAddressClicked();
      }
    });
    // All four profile and contact inputs must exist as EditText in the layout, or binding fails.
    target.etProfile = Utils.findRequiredViewAsType(source, R.id.et_profile, "field 'etProfile'", EditText.class);
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_stationName, "field 'etStationName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contactPhone, "field 'etContactPhone'", EditText.class);
    // The save button's handler is onViewClicked with no parameter, not the View-taking variant
    // used elsewhere.
    view = Utils.findRequiredView(source, R.id.bt_saveupdate, "field 'btSaveupdate' and method 'onViewClicked'");
    target.btSaveupdate = Utils.castView(view, R.id.bt_saveupdate, "field 'btSaveupdate'", Button.class);
    viewBtSaveupdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The six picture labels are bound here and their clickable rows just after, so label N and
    // row N belong to the same slot.
    target.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_subAccount, "field 'tvSubAccount'", TextView.class);
    target.tvPic1 = Utils.findRequiredViewAsType(source, R.id.tv_pic1, "field 'tvPic1'", TextView.class);
    target.tvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'tvPic2'", TextView.class);
    target.tvPic3 = Utils.findRequiredViewAsType(source, R.id.tv_pic3, "field 'tvPic3'", TextView.class);
    target.tvPic4 = Utils.findRequiredViewAsType(source, R.id.tv_pic4, "field 'tvPic4'", TextView.class);
    target.tvPic5 = Utils.findRequiredViewAsType(source, R.id.tv_pic5, "field 'tvPic5'", TextView.class);
    target.tvPic6 = Utils.findRequiredViewAsType(source, R.id.tv_pic6, "field 'tvPic6'", TextView.class);
    // Each picture row has its own handler (onLlPic1Clicked through onLlPic6Clicked), so the
    // activity knows the slot without inspecting an id.
    view = Utils.findRequiredView(source, R.id.ll_pic1, "field 'llPic1' and method 'onLlPic1Clicked'");
    target.llPic1 = Utils.castView(view, R.id.ll_pic1, "field 'llPic1'", LinearLayout.class);
    viewLlPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlPic1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic2, "field 'llPic2' and method 'onLlPic2Clicked'");
    target.llPic2 = Utils.castView(view, R.id.ll_pic2, "field 'llPic2'", LinearLayout.class);
    viewLlPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlPic2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic3, "field 'llPic3' and method 'onLlPic3Clicked'");
    target.llPic3 = Utils.castView(view, R.id.ll_pic3, "field 'llPic3'", LinearLayout.class);
    viewLlPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlPic3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic4, "field 'llPic4' and method 'onLlPic4Clicked'");
    target.llPic4 = Utils.castView(view, R.id.ll_pic4, "field 'llPic4'", LinearLayout.class);
    viewLlPic4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlPic4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic5, "field 'llPic5' and method 'onLlPic5Clicked'");
    target.llPic5 = Utils.castView(view, R.id.ll_pic5, "field 'llPic5'", LinearLayout.class);
    viewLlPic5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlPic5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic6, "field 'llPic6' and method 'onLlPic6Clicked'");
    target.llPic6 = Utils.castView(view, R.id.ll_pic6, "field 'llPic6'", LinearLayout.class);
    viewLlPic6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLlPic6Clicked();
      }
    });
    // These last four fields have no click handling; llType and llSubtype are bound only as
    // LinearLayouts.
    target.etSubPassword = Utils.findRequiredViewAsType(source, R.id.et_subPassword, "field 'etSubPassword'", EditText.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llSubtype = Utils.findRequiredViewAsType(source, R.id.ll_subtype, "field 'llSubtype'", LinearLayout.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeUpdateActivity target = this.target;
    // target is nulled before anything else, so a second call fails fast instead of clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the activity holds no view
    // references after unbind.
    target.aboutusIbBack = null;
    target.title = null;
    target.tvType = null;
    target.tvSubType = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvArea = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.llLocation = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etProfile = null;
    target.etStationName = null;
    target.etContact = null;
    target.etContactPhone = null;
    target.btSaveupdate = null;
    target.tvSubAccount = null;
    target.tvPic1 = null;
    target.tvPic2 = null;
    target.tvPic3 = null;
    target.tvPic4 = null;
    target.tvPic5 = null;
    target.tvPic6 = null;
    target.llPic1 = null;
    target.llPic2 = null;
    target.llPic3 = null;
    target.llPic4 = null;
    target.llPic5 = null;
    target.llPic6 = null;
    target.etSubPassword = null;
    target.llType = null;
    target.llSubtype = null;
    target.etMin = null;

    // Each listener is removed before its reference is dropped, since the anonymous listeners
    // capture the activity.
    viewAboutusIbBack.setOnClickListener(null);
    viewAboutusIbBack = null;
    viewLlStatus.setOnClickListener(null);
    viewLlStatus = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewBtSaveupdate.setOnClickListener(null);
    viewBtSaveupdate = null;
    viewLlPic1.setOnClickListener(null);
    viewLlPic1 = null;
    viewLlPic2.setOnClickListener(null);
    viewLlPic2 = null;
    viewLlPic3.setOnClickListener(null);
    viewLlPic3 = null;
    viewLlPic4.setOnClickListener(null);
    viewLlPic4 = null;
    viewLlPic5.setOnClickListener(null);
    viewLlPic5 = null;
    viewLlPic6.setOnClickListener(null);
    viewLlPic6 = null;
  }
}
