/*
 * Connects EditChepaiActivity's back button, confirm text and plate EditText to its fields. Clicks
 * on each of these three views go through a debounced listener to onViewClicked. Lookup is rooted
 * at the decor view unless a root is given. unbind() nulls the fields and removes the listeners,
 * and a second call throws IllegalStateException.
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

public class EditChepaiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind() and used there to detect a repeated call.
   */
  private EditChepaiActivity target;

  private View editchepaiIbBackView;

  private View tvEditchepaiSureView;

  /**
   * The plate EditText also gets a click listener, although onViewClicked has no action for its
   * id.
   */
  private View tvEditchepaiNameView;

  @UiThread
  public EditChepaiActivity_ViewBinding(EditChepaiActivity target) {
    // The decor view is only searchable once the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditChepaiActivity_ViewBinding(final EditChepaiActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.editchepai_ib_back, "field 'editchepaiIbBack' and method 'onViewClicked'");
    target.editchepaiIbBack = Utils.castView(view, R.id.editchepai_ib_back, "field 'editchepaiIbBack'", ImageButton.class);
    editchepaiIbBackView = view;
    // Debouncing drops a quick repeat tap, so one press sends at most one confirm request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editchepai_sure, "field 'tvEditchepaiSure' and method 'onViewClicked'");
    target.tvEditchepaiSure = Utils.castView(view, R.id.tv_editchepai_sure, "field 'tvEditchepaiSure'", TextView.class);
    tvEditchepaiSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editchepai_name, "field 'tvEditchepaiName' and method 'onViewClicked'");
    // Cast to EditText, and the cast fails at bind time if the layout uses another widget type.
    target.tvEditchepaiName = Utils.castView(view, R.id.tv_editchepai_name, "field 'tvEditchepaiName'", EditText.class);
    tvEditchepaiNameView = view;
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
    EditChepaiActivity target = this.target;
    // Reads the target before nulling it so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editchepaiIbBack = null;
    target.tvEditchepaiSure = null;
    target.tvEditchepaiName = null;

    // Removing the listeners drops their hold on the activity captured in the constructor.
    editchepaiIbBackView.setOnClickListener(null);
    editchepaiIbBackView = null;
    tvEditchepaiSureView.setOnClickListener(null);
    tvEditchepaiSureView = null;
    tvEditchepaiNameView.setOnClickListener(null);
    tvEditchepaiNameView = null;
  }
}
