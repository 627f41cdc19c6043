/*
 * Connects MaichuActicity's fields to views in its layout and routes its two clickable views to
 * onViewClicked. The constructor looks up each id under the source view, checks the view against
 * the field's type, and keeps the clickable views so that unbind can detach their listeners.
 * unbind clears every bound field and listener, and it can run only once.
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

public class MaichuActicity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private MaichuActicity target;

  private View editaddressIbBackClick;
  private View btSaveClick;

  @UiThread
  public MaichuActicity_ViewBinding(MaichuActicity target) {
    // The window's decor view is used as the root, so the content view must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaichuActicity_ViewBinding(final MaichuActicity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing;
    // castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.editaddress_ib_back, "field 'editaddressIbBack' and method 'onViewClicked'");
    target.editaddressIbBack = Utils.castView(view, R.id.editaddress_ib_back, "field 'editaddressIbBack'", ImageButton.class);
    editaddressIbBackClick = view;
    // The debouncing listener drops a rapid repeat click and forwards the click to the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, with the same failure
    // on a missing id or wrong type.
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
    target.textliang = Utils.findRequiredViewAsType(source, R.id.textliang, "field 'textliang'", TextView.class);
    target.textZhe = Utils.findRequiredViewAsType(source, R.id.textZhe, "field 'textZhe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared first, so a second call meets the null
    // check and throws.
    MaichuActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editaddressIbBack = null;
    target.textMoney = null;
    target.edtext = null;
    target.money = null;
    target.btSave = null;
    target.textliang = null;
    target.textZhe = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    editaddressIbBackClick.setOnClickListener(null);
    editaddressIbBackClick = null;
    btSaveClick.setOnClickListener(null);
    btSaveClick = null;
  }
}
