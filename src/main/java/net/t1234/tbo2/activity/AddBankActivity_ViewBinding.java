/*
 * Connects AddBankActivity's annotated fields to views in its layout and routes clicks on the back
 * button, the save button and the delete link to onViewClicked. The constructor looks up each view
 * by id and casts it to the field's type. It also keeps the three clickable views in fields so
 * that unbind can detach their listeners later. unbind clears the target's view fields and those
 * listeners, and it may run only once per instance.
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

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View view7f080274;

  private View view7f080061;

  private View view7f080806;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // When only the activity is given, the lookup root is the window's decor view, so
    // setContentView must already have run, as it does in AddBankActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.ib_operation_back, "field 'ibOperationBack' and method 'onViewClicked'");
    target.ibOperationBack = Utils.castView(view, R.id.ib_operation_back, "field 'ibOperationBack'", ImageButton.class);
    // Kept so that unbind can remove this listener.
    view7f080274 = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the click to the
    // shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.etTiedcardCompanyName = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyName, "field 'etTiedcardCompanyName'", EditText.class);
    target.etTiedcardCompanyBankAccount = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyBankAccount, "field 'etTiedcardCompanyBankAccount'", EditText.class);
    target.tvTiedcardCompanyOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_companyOpeningBank, "field 'tvTiedcardCompanyOpeningBank'", EditText.class);
    target.tvTiedcardZhihangname = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_zhihangname, "field 'tvTiedcardZhihangname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_bank_save, "field 'btBankSave' and method 'onViewClicked'");
    target.btBankSave = Utils.castView(view, R.id.bt_bank_save, "field 'btBankSave'", Button.class);
    view7f080061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f080806 = view;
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
    AddBankActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibOperationBack = null;
    target.etTiedcardCompanyName = null;
    target.etTiedcardCompanyBankAccount = null;
    target.tvTiedcardCompanyOpeningBank = null;
    target.tvTiedcardZhihangname = null;
    target.btBankSave = null;
    target.tvDel = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // activity.
    view7f080274.setOnClickListener(null);
    view7f080274 = null;
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
    view7f080806.setOnClickListener(null);
    view7f080806 = null;
  }
}
