/*
 * Connects AddBankCardActivity's annotated fields to the supported-banks link, the card number
 * field, the password-free checkbox and the submit button. Clicks on the link and the button go to
 * onClick. The two clickable views are kept in fields so that unbind can detach their listeners.
 * unbind also nulls the target's view fields and throws if it is called a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View view7f080b1d;

  private View view7f0800f0;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The decor view is the lookup root, so the content view must be set first, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_supported_banks, "field 'mTvSupportedBanks' and method 'onClick'");
    target.mTvSupportedBanks = Utils.castView(view, R.id.tv_supported_banks, "field 'mTvSupportedBanks'", TextView.class);
    view7f080b1d = view;
    // Clicks pass through the debouncing listener, which drops rapid repeats, before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.mEdtBankCardNum = Utils.findRequiredViewAsType(source, R.id.edt_bank_card_num, "field 'mEdtBankCardNum'", EditText.class);
    target.mCbOpenPwdFreePay = Utils.findRequiredViewAsType(source, R.id.cb_open_pwd_free_pay, "field 'mCbOpenPwdFreePay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSupportedBanks = null;
    target.mEdtBankCardNum = null;
    target.mCbOpenPwdFreePay = null;
    target.mBtnSubmit = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    view7f080b1d.setOnClickListener(null);
    view7f080b1d = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
  }
}
