/*
 * Connects AddDriverActivity's annotated fields to views in its layout and routes taps on the back
 * button and the submit button to its onViewClicked. The constructor looks up each id under a root
 * view and assigns the typed view to the matching activity field. unbind reverses this by nulling
 * those fields and detaching both click listeners. Every lookup is required, so construction must
 * follow setContentView, and a missing id fails immediately.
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

public class AddDriverActivity_ViewBinding implements Unbinder {
  private AddDriverActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View cheduiguanliIbBackView;

  private View btFabuView;

  @UiThread
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    // Without an explicit root, the window's decor view is searched; it contains the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack' and method 'onViewClicked'");
    target.cheduiguanliIbBack = Utils.castView(view, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack'", ImageButton.class);
    cheduiguanliIbBackView = view;
    // The listener forwards the tap to onViewClicked, where the view id picks the action; rapid
    // repeated taps are filtered before reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.et_driver_name, "field 'etDriverName'", EditText.class);
    target.etDriverCode = Utils.findRequiredViewAsType(source, R.id.et_driver_code, "field 'etDriverCode'", EditText.class);
    target.etDriverPhone = Utils.findRequiredViewAsType(source, R.id.et_driver_phone, "field 'etDriverPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAddnewdriver = Utils.findRequiredViewAsType(source, R.id.tv_addnewdriver, "field 'tvAddnewdriver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDriverActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheduiguanliIbBack = null;
    target.etDriverName = null;
    target.etDriverCode = null;
    target.etDriverPhone = null;
    target.btFabu = null;
    target.title = null;
    target.tvAddnewdriver = null;

    cheduiguanliIbBackView.setOnClickListener(null);
    cheduiguanliIbBackView = null;
    btFabuView.setOnClickListener(null);
    btFabuView = null;
  }
}
