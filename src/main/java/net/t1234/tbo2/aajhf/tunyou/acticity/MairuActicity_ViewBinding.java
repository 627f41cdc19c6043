/*
 * Connects MairuActicity's fields to views in its layout and sends clicks on its two clickable
 * views to onViewClicked. The constructor resolves each id under the source view and type-checks
 * it, keeping the clickable views for later listener removal. unbind nulls every field and
 * listener, and a second call throws.
 */
package net.t1234.tbo2.aajhf.tunyou.acticity;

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

public class MairuActicity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MairuActicity target;

  private View editaddressIbBackClick;
  private View btSaveClick;

  @UiThread
  public MairuActicity_ViewBinding(MairuActicity target) {
    // The decor view is the search root, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MairuActicity_ViewBinding(final MairuActicity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the IllegalStateException thrown when the id is absent or
    // the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.editaddress_ib_back, "field 'editaddressIbBack' and method 'onViewClicked'");
    target.editaddressIbBack = Utils.castView(view, R.id.editaddress_ib_back, "field 'editaddressIbBack'", ImageButton.class);
    editaddressIbBackClick = view;
    // Clicks go through a debouncing listener, which ignores rapid repeats before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", TextView.class);
    target.edtext = Utils.findRequiredViewAsType(source, R.id.edtext, "field 'edtext'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id here is textLiang, matching this activity's layout and field name.
    target.textLiang = Utils.findRequiredViewAsType(source, R.id.textLiang, "field 'textLiang'", TextView.class);
    target.textZhe = Utils.findRequiredViewAsType(source, R.id.textZhe, "field 'textZhe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read and nulled before anything else, so a repeated call fails at the check
    // instead of clearing twice.
    MairuActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editaddressIbBack = null;
    target.textMoney = null;
    target.edtext = null;
    target.money = null;
    target.btSave = null;
    target.textLiang = null;
    target.textZhe = null;

    // Clearing the listeners stops the views from keeping the activity reachable.
    editaddressIbBackClick.setOnClickListener(null);
    editaddressIbBackClick = null;
    btSaveClick.setOnClickListener(null);
    btSaveClick = null;
  }
}
