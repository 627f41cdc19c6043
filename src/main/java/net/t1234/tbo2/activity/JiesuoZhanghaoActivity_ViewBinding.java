/*
 * Connects JiesuoZhanghaoActivity's annotated fields to views found under either the activity's
 * decor view or a given root view. Clicks on the back, get-code and confirm views are routed to
 * onViewClicked through debouncing listeners. The three clickable views are kept so that unbind
 * can detach their listeners. unbind also nulls the target's fields and may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class JiesuoZhanghaoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the bindings are already released.
   */
  private JiesuoZhanghaoActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View viewIbBack;
  private View viewGetcode;
  private View viewConfirm;

  @UiThread
  public JiesuoZhanghaoActivity_ViewBinding(JiesuoZhanghaoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiesuoZhanghaoActivity_ViewBinding(final JiesuoZhanghaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.jiesuozhanghu_ib_back, "field 'jiesuozhanghuIbBack' and method 'onViewClicked'");
    target.jiesuozhanghuIbBack = Utils.castView(view, R.id.jiesuozhanghu_ib_back, "field 'jiesuozhanghuIbBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code field gets no click listener, so it is looked up and cast in one step.
    target.etJiesuozhanghuCode = Utils.findRequiredViewAsType(source, R.id.et_jiesuozhanghu_code, "field 'etJiesuozhanghuCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_jiesuozhanghu_getcode, "field 'btJiesuozhanghuGetcode' and method 'onViewClicked'");
    target.btJiesuozhanghuGetcode = Utils.castView(view, R.id.bt_jiesuozhanghu_getcode, "field 'btJiesuozhanghuGetcode'", Button.class);
    viewGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_jiesuozhanghu_confirm, "field 'btJiesuozhanghuConfirm' and method 'onViewClicked'");
    target.btJiesuozhanghuConfirm = Utils.castView(view, R.id.bt_jiesuozhanghu_confirm, "field 'btJiesuozhanghuConfirm'", Button.class);
    viewConfirm = view;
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
    JiesuoZhanghaoActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiesuozhanghuIbBack = null;
    target.etJiesuozhanghuCode = null;
    target.btJiesuozhanghuGetcode = null;
    target.btJiesuozhanghuConfirm = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
