/*
 * Connects RechargeSetFragment's annotated fields and save handler to the inflated views, and
 * releases them again. The constructor finds each view by id in the source view, stores it in the
 * fragment's matching field, and routes save-button clicks to onViewClicked. unbind reverses this
 * by nulling every field and removing the listener.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RechargeSetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RechargeSetFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's button field is
   * nulled.
   */
  private View saveButtonView;

  @UiThread
  public RechargeSetFragment_ViewBinding(final RechargeSetFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type. The description
    // string names the field in that error.
    target.llRechargesetQiyou = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_qiyou, "field 'llRechargesetQiyou'", LinearLayout.class);
    target.llRechargesetChaiyou = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_chaiyou, "field 'llRechargesetChaiyou'", LinearLayout.class);
    target.tvRechargesetLife = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_life, "field 'tvRechargesetLife'", EditText.class);
    target.llRechargesetLife = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_life, "field 'llRechargesetLife'", LinearLayout.class);
    target.tvRechargesetConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_consumeDiscount, "field 'tvRechargesetConsumeDiscount'", EditText.class);
    target.llRechargesetConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_consumeDiscount, "field 'llRechargesetConsumeDiscount'", LinearLayout.class);
    target.tvRechargesetQiyou = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_qiyou, "field 'tvRechargesetQiyou'", EditText.class);
    target.tvRechargesetChaiyou = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_chaiyou, "field 'tvRechargesetChaiyou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_rechargeset_save, "field 'btRechargesetSave' and method 'onViewClicked'");
    target.btRechargesetSave = Utils.castView(view, R.id.bt_rechargeset_save, "field 'btRechargesetSave'", Button.class);
    saveButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives during its debounce window after
    // another click, so a fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSetFragment target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRechargesetQiyou = null;
    target.llRechargesetChaiyou = null;
    target.tvRechargesetLife = null;
    target.llRechargesetLife = null;
    target.tvRechargesetConsumeDiscount = null;
    target.llRechargesetConsumeDiscount = null;
    target.tvRechargesetQiyou = null;
    target.tvRechargesetChaiyou = null;
    target.btRechargesetSave = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
