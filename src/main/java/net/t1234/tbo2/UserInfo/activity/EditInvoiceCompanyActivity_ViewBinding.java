/*
 * Wires EditInvoiceCompanyActivity's four annotated view fields to views found by id under a root
 * view. Clicks on the back button, the confirm view and the text field are routed to the
 * activity's onViewClicked. unbind reverses this: it clears the fields, detaches the listeners and
 * may run only once.
 */
package net.t1234.tbo2.UserInfo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class EditInvoiceCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private EditInvoiceCompanyActivity target;

  /**
   * Each clickable view is kept so unbind can remove the listener set on it.
   */
  private View viewEditmailIbBack;

  private View viewEditmailSure;

  private View viewEditmailName;

  @UiThread
  public EditInvoiceCompanyActivity_ViewBinding(EditInvoiceCompanyActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceCompanyActivity_ViewBinding(final EditInvoiceCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string ends up in ButterKnife's error when the id is missing from the layout
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.editmail_ib_back, "field 'editmailIbBack' and method 'onViewClicked'");
    target.editmailIbBack = Utils.castView(view, R.id.editmail_ib_back, "field 'editmailIbBack'", ImageButton.class);
    viewEditmailIbBack = view;
    // The debouncing listener forwards the tapped view to onViewClicked, which chooses an action
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // textView3 only gets its field assigned; no listener is attached.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_editmail_sure, "field 'tvEditmailSure' and method 'onViewClicked'");
    target.tvEditmailSure = Utils.castView(view, R.id.tv_editmail_sure, "field 'tvEditmailSure'", TextView.class);
    viewEditmailSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editmail_name, "field 'tvEditmailName' and method 'onViewClicked'");
    target.tvEditmailName = Utils.castView(view, R.id.tv_editmail_name, "field 'tvEditmailName'", EditText.class);
    viewEditmailName = view;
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
    EditInvoiceCompanyActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editmailIbBack = null;
    target.textView3 = null;
    target.tvEditmailSure = null;
    target.tvEditmailName = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    viewEditmailIbBack.setOnClickListener(null);
    viewEditmailIbBack = null;
    viewEditmailSure.setOnClickListener(null);
    viewEditmailSure = null;
    viewEditmailName.setOnClickListener(null);
    viewEditmailName = null;
  }
}
