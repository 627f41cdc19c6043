/*
 * Connects FapiaoxinxiDetailActivity's eight annotated fields to views found under a root view.
 * Clicks on three of them (the diaoqu text, the back button and the confirm button) are routed to
 * its onViewClicked. Those three views are also kept in the view7f fields so unbind can detach
 * their listeners; unbind then nulls every bound field and may run only once.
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

public class FapiaoxinxiDetailActivity_ViewBinding implements Unbinder {
  private FapiaoxinxiDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other two view fields serve the same
   * purpose.
   */
  private View view7f080868;

  private View view7f080217;

  private View view7f080073;

  @UiThread
  public FapiaoxinxiDetailActivity_ViewBinding(FapiaoxinxiDetailActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FapiaoxinxiDetailActivity_ViewBinding(final FapiaoxinxiDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id here raises an error that quotes the description string, so the layout must
    // contain all eight ids.
    view = Utils.findRequiredView(source, R.id.tv_fapiaodetail_diaoqu, "field 'tvFapiaodetailDiaoqu' and method 'onViewClicked'");
    target.tvFapiaodetailDiaoqu = Utils.castView(view, R.id.tv_fapiaodetail_diaoqu, "field 'tvFapiaodetailDiaoqu'", TextView.class);
    view7f080868 = view;
    // DebouncingOnClickListener drops a click that comes in right after another one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFapiaodetailCompany = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_company, "field 'tvFapiaodetailCompany'", EditText.class);
    target.tvFapiaodetailIdentifyNo = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_identifyNo, "field 'tvFapiaodetailIdentifyNo'", EditText.class);
    target.tvFapiaodetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_address, "field 'tvFapiaodetailAddress'", EditText.class);
    target.tvFapiaodetailBank = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_bank, "field 'tvFapiaodetailBank'", EditText.class);
    target.tvFapiaodetailMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_fapiaodetail_mailAddress, "field 'tvFapiaodetailMailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fapiaodetail_ib_back, "field 'fapiaodetailIbBack' and method 'onViewClicked'");
    target.fapiaodetailIbBack = Utils.castView(view, R.id.fapiaodetail_ib_back, "field 'fapiaodetailIbBack'", ImageButton.class);
    view7f080217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fapiaodetail_confirm, "field 'btFapiaodetailConfirm' and method 'onViewClicked'");
    target.btFapiaodetailConfirm = Utils.castView(view, R.id.bt_fapiaodetail_confirm, "field 'btFapiaodetailConfirm'", Button.class);
    view7f080073 = view;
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
    FapiaoxinxiDetailActivity target = this.target;
    // A second unbind fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFapiaodetailDiaoqu = null;
    target.tvFapiaodetailCompany = null;
    target.tvFapiaodetailIdentifyNo = null;
    target.tvFapiaodetailAddress = null;
    target.tvFapiaodetailBank = null;
    target.tvFapiaodetailMailAddress = null;
    target.fapiaodetailIbBack = null;
    target.btFapiaodetailConfirm = null;

    // Listeners are removed so the views stop holding the anonymous listeners, each of which
    // references the activity.
    view7f080868.setOnClickListener(null);
    view7f080868 = null;
    view7f080217.setOnClickListener(null);
    view7f080217 = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
  }
}
