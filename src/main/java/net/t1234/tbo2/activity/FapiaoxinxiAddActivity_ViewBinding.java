/*
 * Binds FapiaoxinxiAddActivity's fields to views under a source view. Five EditText fields are
 * only looked up, while the pick text, back button and confirm button also get debounced click
 * listeners that call the activity's onViewClicked. Each lookup is required, so a layout missing
 * any of these ids fails in the constructor instead of later. unbind nulls every bound field,
 * detaches the three listeners and clears target, which makes a second call throw.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FapiaoxinxiAddActivity_ViewBinding implements Unbinder {
  private FapiaoxinxiAddActivity target;

  /**
   * Only views with click listeners are kept here, so unbind can detach them; the EditTexts need
   * no such field.
   */
  private View view7f0807ae;

  private View view7f0801b1;

  private View view7f080363;

  @UiThread
  public FapiaoxinxiAddActivity_ViewBinding(FapiaoxinxiAddActivity target) {
    // Searches from the decor view, so the activity's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FapiaoxinxiAddActivity_ViewBinding(final FapiaoxinxiAddActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.tv_fapiaodetail_diaoqu, "field 'tvFapiaodetailDiaoqu' and method 'onViewClicked'");
    target.tvFapiaodetailDiaoqu = Utils.castView(view, R.id.tv_fapiaodetail_diaoqu, "field 'tvFapiaodetailDiaoqu'", TextView.class);
    view7f0807ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups with no listener, because onViewClicked's switch handles only the pick
    // text, back and confirm ids.
    target.tvFapiaodetailCompany = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_company, "field 'tvFapiaodetailCompany'", EditText.class);
    target.tvFapiaodetailIdentifyNo = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_identifyNo, "field 'tvFapiaodetailIdentifyNo'", EditText.class);
    target.tvFapiaodetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_address, "field 'tvFapiaodetailAddress'", EditText.class);
    target.tvFapiaodetailBank = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_bank, "field 'tvFapiaodetailBank'", EditText.class);
    target.tvFapiaodetailMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_mailAddress, "field 'tvFapiaodetailMailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fapiaodetail_ib_back, "field 'fapiaodetailIbBack' and method 'onViewClicked'");
    target.fapiaodetailIbBack = Utils.castView(view, R.id.fapiaodetail_ib_back, "field 'fapiaodetailIbBack'", ImageButton.class);
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fapiaodetail_confirm, "field 'btFapiaodetailConfirm' and method 'onViewClicked'");
    target.btFapiaodetailConfirm = Utils.castView(view, R.id.bt_fapiaodetail_confirm, "field 'btFapiaodetailConfirm'", Button.class);
    view7f080363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FapiaoxinxiAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy because this.target is already cleared, so the
    // activity stops holding views after teardown.
    target.tvFapiaodetailDiaoqu = null;
    target.tvFapiaodetailCompany = null;
    target.tvFapiaodetailIdentifyNo = null;
    target.tvFapiaodetailAddress = null;
    target.tvFapiaodetailBank = null;
    target.tvFapiaodetailMailAddress = null;
    target.fapiaodetailIbBack = null;
    target.btFapiaodetailConfirm = null;

    // Listener removal goes through the held views, since the matching activity fields were just
    // nulled.
    view7f0807ae.setOnClickListener(null);
    view7f0807ae = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
  }
}
