/*
 * Binds an EditInfoCompanyActivity to its views. Five required views are found by id and cast into
 * the activity's fields. The back button, the confirm text and the edit field all forward their
 * clicks, with the clicked view, to the single onViewClicked(View). unbind nulls those fields,
 * detaches the three listeners and throws if the binding was already cleared.
 */
package net.t1234.tbo2.activity;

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

public class EditInfoCompanyActivity_ViewBinding implements Unbinder {
  private EditInfoCompanyActivity target;

  /**
   * Raw references to the three clickable views, held so unbind can detach their listeners
   * regardless of the activity's own fields.
   */
  private View editmailIbBackView;

  private View tvEditmailSureView;

  private View tvEditmailNameView;

  @UiThread
  public EditInfoCompanyActivity_ViewBinding(EditInfoCompanyActivity target) {
    // Looks up views under the window's decor view, which requires the content view to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoCompanyActivity_ViewBinding(final EditInfoCompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.editmail_ib_back, "field 'editmailIbBack' and method 'onViewClicked'");
    target.editmailIbBack = Utils.castView(view, R.id.editmail_ib_back, "field 'editmailIbBack'", ImageButton.class);
    editmailIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_editmail_sure, "field 'tvEditmailSure' and method 'onViewClicked'");
    target.tvEditmailSure = Utils.castView(view, R.id.tv_editmail_sure, "field 'tvEditmailSure'", TextView.class);
    tvEditmailSureView = view;
    // Debouncing lets only the first of several quick taps on confirm reach onViewClicked until
    // the main thread resets the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText also gets a click listener; its taps reach onViewClicked, which tells it apart
    // from the buttons by view id.
    view = Utils.findRequiredView(source, R.id.tv_editmail_name, "field 'tvEditmailName' and method 'onViewClicked'");
    target.tvEditmailName = Utils.castView(view, R.id.tv_editmail_name, "field 'tvEditmailName'", EditText.class);
    tvEditmailNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id, or a view of another type, makes this throw with tvTitle named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoCompanyActivity target = this.target;
    // This guards against a double unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editmailIbBack = null;
    target.textView3 = null;
    target.tvEditmailSure = null;
    target.tvEditmailName = null;
    target.tvTitle = null;

    editmailIbBackView.setOnClickListener(null);
    editmailIbBackView = null;
    tvEditmailSureView.setOnClickListener(null);
    tvEditmailSureView = null;
    tvEditmailNameView.setOnClickListener(null);
    tvEditmailNameView = null;
  }
}
