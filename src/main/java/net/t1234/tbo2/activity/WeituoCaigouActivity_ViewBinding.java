/*
 * Connects WeituoCaigouActivity's layout to its fields. The constructor looks up twenty views by
 * id and stores each into the activity. Ten of them get a debounced click listener that forwards
 * the clicked View to the activity's onViewClicked(View), which has to tell the sources apart.
 * Those clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners after nulling all twenty activity fields. Construction must come after the layout is
 * set, and unbind works only once.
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

public class WeituoCaigouActivity_ViewBinding implements Unbinder {
  private WeituoCaigouActivity target;

  /**
   * One field per clickable view. unbind reads these to clear the listeners, so any view given a
   * listener needs a field here too.
   */
  private View weituocaigouIbBackView;
  private View llWeituocaigouProviderView;
  private View llWeituocaigouGoodView;
  private View llWeituocaigouSpecView;
  private View llWeituocaigouTypeView;
  private View llWeituocaigouAddressView;
  private View llWeituocaigouKaipiaoinfoView;
  private View btWeituocaigouConfirmView;
  private View tvWeituocaigouPhoneView;
  private View llWeituocaigouModelView;

  @UiThread
  public WeituoCaigouActivity_ViewBinding(WeituoCaigouActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeituoCaigouActivity_ViewBinding(final WeituoCaigouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, using the message string to
    // name the field and method.
    view = Utils.findRequiredView(source, R.id.weituocaigou_ib_back, "field 'weituocaigouIbBack' and method 'onViewClicked'");
    target.weituocaigouIbBack = Utils.castView(view, R.id.weituocaigou_ib_back, "field 'weituocaigouIbBack'", ImageButton.class);
    weituocaigouIbBackView = view;
    // Every listener forwards the raw View, so the activity must tell clicks apart by the view's
    // id. The debounced base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views like this one are found and cast in one step and get no listener.
    target.tvWeituocaigouProvider = Utils.findRequiredViewAsType(source, R.id.tv_weituocaigou_provider, "field 'tvWeituocaigouProvider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weituocaigou_provider, "field 'llWeituocaigouProvider' and method 'onViewClicked'");
    target.llWeituocaigouProvider = Utils.castView(view, R.id.ll_weituocaigou_provider, "field 'llWeituocaigouProvider'", LinearLayout.class);
    llWeituocaigouProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeituocaigouGood = Utils.findRequiredViewAsType(source, R.id.tv_weituocaigou_good, "field 'tvWeituocaigouGood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weituocaigou_good, "field 'llWeituocaigouGood' and method 'onViewClicked'");
    target.llWeituocaigouGood = Utils.castView(view, R.id.ll_weituocaigou_good, "field 'llWeituocaigouGood'", LinearLayout.class);
    llWeituocaigouGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeituocaigouSpec = Utils.findRequiredViewAsType(source, R.id.tv_weituocaigou_spec, "field 'tvWeituocaigouSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weituocaigou_spec, "field 'llWeituocaigouSpec' and method 'onViewClicked'");
    target.llWeituocaigouSpec = Utils.castView(view, R.id.ll_weituocaigou_spec, "field 'llWeituocaigouSpec'", LinearLayout.class);
    llWeituocaigouSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quantity EditText, and the type TextView that follows it, are assigned only and get no
    // listener.
    target.etWeituocaigouQuantity = Utils.findRequiredViewAsType(source, R.id.et_weituocaigou_quantity, "field 'etWeituocaigouQuantity'", EditText.class);
    target.tvWeituocaigouType = Utils.findRequiredViewAsType(source, R.id.tv_weituocaigou_type, "field 'tvWeituocaigouType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weituocaigou_type, "field 'llWeituocaigouType' and method 'onViewClicked'");
    target.llWeituocaigouType = Utils.castView(view, R.id.ll_weituocaigou_type, "field 'llWeituocaigouType'", LinearLayout.class);
    llWeituocaigouTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The amount and account-name EditTexts and the address TextView are likewise only assigned.
    target.etWeituocaigouAmount = Utils.findRequiredViewAsType(source, R.id.et_weituocaigou_amount, "field 'etWeituocaigouAmount'", EditText.class);
    target.etWeituocaigouAccountName = Utils.findRequiredViewAsType(source, R.id.et_weituocaigou_accountName, "field 'etWeituocaigouAccountName'", EditText.class);
    target.tvWeituocaigouAddress = Utils.findRequiredViewAsType(source, R.id.tv_weituocaigou_address, "field 'tvWeituocaigouAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weituocaigou_address, "field 'llWeituocaigouAddress' and method 'onViewClicked'");
    target.llWeituocaigouAddress = Utils.castView(view, R.id.ll_weituocaigou_address, "field 'llWeituocaigouAddress'", LinearLayout.class);
    llWeituocaigouAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeituocaigouKaipiaoinfo = Utils.findRequiredViewAsType(source, R.id.tv_weituocaigou_kaipiaoinfo, "field 'tvWeituocaigouKaipiaoinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weituocaigou_kaipiaoinfo, "field 'llWeituocaigouKaipiaoinfo' and method 'onViewClicked'");
    target.llWeituocaigouKaipiaoinfo = Utils.castView(view, R.id.ll_weituocaigou_kaipiaoinfo, "field 'llWeituocaigouKaipiaoinfo'", LinearLayout.class);
    llWeituocaigouKaipiaoinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm control is bound as a Button rather than a LinearLayout, but it routes to the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_weituocaigou_confirm, "field 'btWeituocaigouConfirm' and method 'onViewClicked'");
    target.btWeituocaigouConfirm = Utils.castView(view, R.id.bt_weituocaigou_confirm, "field 'btWeituocaigouConfirm'", Button.class);
    btWeituocaigouConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This TextView gets a click listener of its own, unlike the other TextViews bound here.
    view = Utils.findRequiredView(source, R.id.tv_weituocaigou_phone, "field 'tvWeituocaigouPhone' and method 'onViewClicked'");
    target.tvWeituocaigouPhone = Utils.castView(view, R.id.tv_weituocaigou_phone, "field 'tvWeituocaigouPhone'", TextView.class);
    tvWeituocaigouPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeituocaigouModel = Utils.findRequiredViewAsType(source, R.id.tv_weituocaigou_model, "field 'tvWeituocaigouModel'", TextView.class);
    // The model row is the last of the ten clickable views.
    view = Utils.findRequiredView(source, R.id.ll_weituocaigou_model, "field 'llWeituocaigouModel' and method 'onViewClicked'");
    target.llWeituocaigouModel = Utils.castView(view, R.id.ll_weituocaigou_model, "field 'llWeituocaigouModel'", LinearLayout.class);
    llWeituocaigouModelView = view;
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
    WeituoCaigouActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty activity fields, so the activity no longer refers to its views through
    // them.
    target.weituocaigouIbBack = null;
    target.tvWeituocaigouProvider = null;
    target.llWeituocaigouProvider = null;
    target.tvWeituocaigouGood = null;
    target.llWeituocaigouGood = null;
    target.tvWeituocaigouSpec = null;
    target.llWeituocaigouSpec = null;
    target.etWeituocaigouQuantity = null;
    target.tvWeituocaigouType = null;
    target.llWeituocaigouType = null;
    target.etWeituocaigouAmount = null;
    target.etWeituocaigouAccountName = null;
    target.tvWeituocaigouAddress = null;
    target.llWeituocaigouAddress = null;
    target.tvWeituocaigouKaipiaoinfo = null;
    target.llWeituocaigouKaipiaoinfo = null;
    target.btWeituocaigouConfirm = null;
    target.tvWeituocaigouPhone = null;
    target.tvWeituocaigouModel = null;
    target.llWeituocaigouModel = null;

    // Removes each of the ten listeners, which hold the target activity, and then drops the stored
    // view.
    weituocaigouIbBackView.setOnClickListener(null);
    weituocaigouIbBackView = null;
    llWeituocaigouProviderView.setOnClickListener(null);
    llWeituocaigouProviderView = null;
    llWeituocaigouGoodView.setOnClickListener(null);
    llWeituocaigouGoodView = null;
    llWeituocaigouSpecView.setOnClickListener(null);
    llWeituocaigouSpecView = null;
    llWeituocaigouTypeView.setOnClickListener(null);
    llWeituocaigouTypeView = null;
    llWeituocaigouAddressView.setOnClickListener(null);
    llWeituocaigouAddressView = null;
    llWeituocaigouKaipiaoinfoView.setOnClickListener(null);
    llWeituocaigouKaipiaoinfoView = null;
    btWeituocaigouConfirmView.setOnClickListener(null);
    btWeituocaigouConfirmView = null;
    tvWeituocaigouPhoneView.setOnClickListener(null);
    tvWeituocaigouPhoneView = null;
    llWeituocaigouModelView.setOnClickListener(null);
    llWeituocaigouModelView = null;
  }
}
