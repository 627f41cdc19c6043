/*
 * Wires the tied-card screen's views into TiedCardActivity fields by resource id. Clicks on the
 * company opening-bank row, the personal opening-bank row and the confirm button all go to the
 * activity's single onViewClicked method. The constructor looks up each view under a root view and
 * keeps the three clickable views so their listeners can be removed later. unbind reverses all of
 * this and may run only once; afterwards the activity's view fields are null.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class TiedCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null and then treats that null as
   * the sign that bindings are already cleared.
   */
  private TiedCardActivity target;

  /**
   * Kept only so unbind can detach the listener set on this row; the two fields below serve the
   * same purpose for their views.
   */
  private View companyOpeningBankClickView;

  private View personalOpeningBankClickView;

  private View confirmClickView;

  @UiThread
  public TiedCardActivity_ViewBinding(TiedCardActivity target) {
    // Searches the activity's whole window, using its decor view as the root, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiedCardActivity_ViewBinding(final TiedCardActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // of the given class. The quoted text names the field in that error message.
    target.etTiedcardCompanyName = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyName, "field 'etTiedcardCompanyName'", EditText.class);
    target.etTiedcardCompanyBankAccount = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyBankAccount, "field 'etTiedcardCompanyBankAccount'", EditText.class);
    target.tvTiedcardCompanyOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_companyOpeningBank, "field 'tvTiedcardCompanyOpeningBank'", TextView.class);
    // A view that both fills a field and gets a click listener is looked up once and then cast.
    // The same instance is stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_tiedcard_companyOpeningBank, "field 'llTiedcardCompanyOpeningBank' and method 'onViewClicked'");
    target.llTiedcardCompanyOpeningBank = Utils.castView(view, R.id.ll_tiedcard_companyOpeningBank, "field 'llTiedcardCompanyOpeningBank'", LinearLayout.class);
    companyOpeningBankClickView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has
    // finished dispatching. Each of the three listeners passes the clicked view to the same
    // onViewClicked, so the activity can tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTiedcardCompanyOpeningBankNo = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyOpeningBankNo, "field 'etTiedcardCompanyOpeningBankNo'", EditText.class);
    target.etTiedcardPersonalName = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalName, "field 'etTiedcardPersonalName'", EditText.class);
    target.etTiedcardPersonalBankAccount = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalBankAccount, "field 'etTiedcardPersonalBankAccount'", EditText.class);
    target.tvTiedcardPersonalOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_personalOpeningBank, "field 'tvTiedcardPersonalOpeningBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tiedcard_personalOpeningBank, "field 'llTiedcardPersonalOpeningBank' and method 'onViewClicked'");
    target.llTiedcardPersonalOpeningBank = Utils.castView(view, R.id.ll_tiedcard_personalOpeningBank, "field 'llTiedcardPersonalOpeningBank'", LinearLayout.class);
    personalOpeningBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTiedcardPersonalOpeningBankNo = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalOpeningBankNo, "field 'etTiedcardPersonalOpeningBankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim' and method 'onViewClicked'");
    target.btTiedcardConfrim = Utils.castView(view, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both zhihangname views are bound as EditText, so the layout must declare them as EditText or
    // a subclass, or the constructor throws.
    target.tvTiedcardZhihangname = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_zhihangname, "field 'tvTiedcardZhihangname'", EditText.class);
    target.tvTiedcardZhihangname2 = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_zhihangname2, "field 'tvTiedcardZhihangname2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiedCardActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.etTiedcardCompanyName = null;
    target.etTiedcardCompanyBankAccount = null;
    target.tvTiedcardCompanyOpeningBank = null;
    target.llTiedcardCompanyOpeningBank = null;
    target.etTiedcardCompanyOpeningBankNo = null;
    target.etTiedcardPersonalName = null;
    target.etTiedcardPersonalBankAccount = null;
    target.tvTiedcardPersonalOpeningBank = null;
    target.llTiedcardPersonalOpeningBank = null;
    target.etTiedcardPersonalOpeningBankNo = null;
    target.btTiedcardConfrim = null;
    target.tvTiedcardZhihangname = null;
    target.tvTiedcardZhihangname2 = null;

    // Removing the listeners drops the anonymous classes that captured the activity as target, so
    // the views no longer keep it reachable.
    companyOpeningBankClickView.setOnClickListener(null);
    companyOpeningBankClickView = null;
    personalOpeningBankClickView.setOnClickListener(null);
    personalOpeningBankClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
