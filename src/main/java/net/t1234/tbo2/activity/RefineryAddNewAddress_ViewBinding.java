/*
 * Binds the address-entry screen's views into an activity's fields. Clicks on the back button, the
 * address chooser row and the confirm button all go to the activity's single onViewClicked
 * handler, which tells them apart by the view passed in. The constructor looks up each required
 * view from a root view, casts it to its declared widget type and stores it on the target. unbind
 * reverses this by clearing the same fields and detaching the three listeners, and it can run only
 * once per binding.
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

/**
 * Keeps the target and the three clickable views separately, because unbind clears the target's
 * fields before it removes the listeners.
 */
public class RefineryAddNewAddress_ViewBinding implements Unbinder {
  private RefineryAddNewAddress target;

  private View ibBackView;
  private View chooseAddressView;
  private View confirmView;

  @UiThread
  public RefineryAddNewAddress_ViewBinding(RefineryAddNewAddress target) {
    // With only the activity given, the lookup root is its window's decor view, so the layout must
    // already be set on the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefineryAddNewAddress_ViewBinding(final RefineryAddNewAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source; the description string names the
    // field and method it feeds, for that failure's message.
    view = Utils.findRequiredView(source, R.id.addnewaddress_ib_back, "field 'addnewaddressIbBack' and method 'onViewClicked'");
    target.addnewaddressIbBack = Utils.castView(view, R.id.addnewaddress_ib_back, "field 'addnewaddressIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener forwards the tap to the activity's shared handler; the chooser row
    // and confirm button below use the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRefineryAddNewAddressName = Utils.findRequiredViewAsType(source, R.id.et_RefineryAddNewAddress_name, "field 'etRefineryAddNewAddressName'", EditText.class);
    target.tvRefineryAddNewAddressAreaName = Utils.findRequiredViewAsType(source, R.id.tv_RefineryAddNewAddress_areaName, "field 'tvRefineryAddNewAddressAreaName'", TextView.class);
    target.tvRefineryAddNewAddressProvince = Utils.findRequiredViewAsType(source, R.id.tv_RefineryAddNewAddress_province, "field 'tvRefineryAddNewAddressProvince'", TextView.class);
    target.tvRefineryAddNewAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_RefineryAddNewAddress_city, "field 'tvRefineryAddNewAddressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_refineryaddnewaddress_chooseaddress, "field 'llRefineryaddnewaddressChooseaddress' and method 'onViewClicked'");
    target.llRefineryaddnewaddressChooseaddress = Utils.castView(view, R.id.ll_refineryaddnewaddress_chooseaddress, "field 'llRefineryaddnewaddressChooseaddress'", LinearLayout.class);
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address field has a tv prefix but is looked up and cast as an EditText, so the layout
    // widget with this id must be an EditText.
    target.tvRefineryAddNewAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_RefineryAddNewAddress_address, "field 'tvRefineryAddNewAddressAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_refineryaddnewaddress_confirm, "field 'btRefineryaddnewaddressConfirm' and method 'onViewClicked'");
    target.btRefineryaddnewaddressConfirm = Utils.castView(view, R.id.bt_refineryaddnewaddress_confirm, "field 'btRefineryaddnewaddressConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  /**
   * this.target is cleared first, so a second call hits the exception instead of calling
   * setOnClickListener on view references already set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefineryAddNewAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addnewaddressIbBack = null;
    target.etRefineryAddNewAddressName = null;
    target.tvRefineryAddNewAddressAreaName = null;
    target.tvRefineryAddNewAddressProvince = null;
    target.tvRefineryAddNewAddressCity = null;
    target.llRefineryaddnewaddressChooseaddress = null;
    target.tvRefineryAddNewAddressAddress = null;
    target.btRefineryaddnewaddressConfirm = null;
    target.title = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
