/*
 * Binds UserBankAddActivity's back image, title, card-number field, checkbox and submit button by
 * id under a root view. The back image and the submit button share one debounced click path into
 * onViewClicked; the title, field and checkbox are only assigned. unbind reverses all of this
 * once, nulling the fields and removing both listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class UserBankAddActivity_ViewBinding implements Unbinder {
  private UserBankAddActivity target;

  /**
   * Views that carry listeners are kept here so unbind can clear those listeners independently of
   * the target's fields.
   */
  private View ivBackView;

  private View btSubmitView;

  @UiThread
  public UserBankAddActivity_ViewBinding(UserBankAddActivity target) {
    // Searches the decor view, so setContentView must already have run, as it does in onCreate
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankAddActivity_ViewBinding(final UserBankAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_bank_number = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'et_bank_number'", EditText.class);
    target.cb_bank_nopw_pay = Utils.findRequiredViewAsType(source, R.id.cb_bank_nopw_pay, "field 'cb_bank_nopw_pay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    btSubmitView = view;
    // Debouncing drops taps that arrive too soon after the previous one, so a double tap on submit
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankAddActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_bank_number = null;
    target.cb_bank_nopw_pay = null;
    target.bt_submit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
