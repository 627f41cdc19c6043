/*
 * Connects EditCompenynameActivity's back button and confirm text to its fields and sends their
 * clicks through debounced listeners to onViewClicked. The company-name EditText is only looked up
 * and cast, with no listener. unbind() nulls all three fields and removes both listeners, and it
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

public class EditCompenynameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null value marks a binding already undone.
   */
  private EditCompenynameActivity target;

  private View editnameIbBackView;

  private View tvEditnameSureView;

  @UiThread
  public EditCompenynameActivity_ViewBinding(EditCompenynameActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompenynameActivity_ViewBinding(final EditCompenynameActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.editname_ib_back, "field 'editnameIbBack' and method 'onViewClicked'");
    target.editnameIbBack = Utils.castView(view, R.id.editname_ib_back, "field 'editnameIbBack'", ImageButton.class);
    editnameIbBackView = view;
    // Debouncing drops a quick second tap, so one press sends one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editname_sure, "field 'tvEditnameSure' and method 'onViewClicked'");
    target.tvEditnameSure = Utils.castView(view, R.id.tv_editname_sure, "field 'tvEditnameSure'", TextView.class);
    tvEditnameSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view takes no clicks, so no view is kept for listener removal.
    target.tvEditCompenyname = Utils.findRequiredViewAsType(source, R.id.tv_editname_compenyname, "field 'tvEditCompenyname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompenynameActivity target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editnameIbBack = null;
    target.tvEditnameSure = null;
    target.tvEditCompenyname = null;

    // Removing the listeners releases their reference to the activity captured in the constructor.
    editnameIbBackView.setOnClickListener(null);
    editnameIbBackView = null;
    tvEditnameSureView.setOnClickListener(null);
    tvEditnameSureView = null;
  }
}
