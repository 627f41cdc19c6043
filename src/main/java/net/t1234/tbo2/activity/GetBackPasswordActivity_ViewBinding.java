/*
 * Connects GetBackPasswordActivity to its layout. The two-argument constructor looks up each of
 * the ten views by id, casts it into the matching activity field and gives it a debouncing click
 * listener that forwards to onViewClicked. The views are also kept in private fields, so unbind
 * can detach those listeners and null both the activity's fields and its own references. The
 * one-argument constructor passes the window's decor view as the search root, and unbind may run
 * only once, since a second call throws.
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

/**
 * Holds the activity until unbind; a null target afterwards marks the bindings as cleared.
 */
public class GetBackPasswordActivity_ViewBinding implements Unbinder {
  private GetBackPasswordActivity target;

  /**
   * These raw view references are kept only so unbind can remove the listeners set here; the
   * activity's own fields are cleared separately.
   */
  private View viewIbGetbackpwBack;

  private View viewTvLogin;

  private View viewTvRegist;

  private View viewEtGetbackpwPhone;

  private View viewEtGetbackpwCode;

  private View viewEtGetbackpwNewpw;

  private View viewEtGetbackpwConfirmpw;

  private View viewTvGetbackpwLxkf;

  private View viewBtGetbackpwConfirm;

  private View viewBtGetbackpwGetcode;

  @UiThread
  public GetBackPasswordActivity_ViewBinding(GetBackPasswordActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetBackPasswordActivity_ViewBinding(GetBackPasswordActivity target, View source) {
    this.target = target;

    // One reused local holds each looked-up view in turn before it is stored in both places.
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // naming both the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.ib_getbackpw_back, "field 'ibGetbackpwBack' and method 'onViewClicked'");
    // castView checks the view's type against ImageButton before assigning it to the activity
    // field.
    target.ibGetbackpwBack = Utils.castView(view, R.id.ib_getbackpw_back, "field 'ibGetbackpwBack'", ImageButton.class);
    viewIbGetbackpwBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    viewTvRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Input fields get the same click listener as the buttons, so tapping one also calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_getbackpw_phone, "field 'etGetbackpwPhone' and method 'onViewClicked'");
    target.etGetbackpwPhone = Utils.castView(view, R.id.et_getbackpw_phone, "field 'etGetbackpwPhone'", EditText.class);
    viewEtGetbackpwPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_getbackpw_code, "field 'etGetbackpwCode' and method 'onViewClicked'");
    target.etGetbackpwCode = Utils.castView(view, R.id.et_getbackpw_code, "field 'etGetbackpwCode'", EditText.class);
    viewEtGetbackpwCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_getbackpw_newpw, "field 'etGetbackpwNewpw' and method 'onViewClicked'");
    target.etGetbackpwNewpw = Utils.castView(view, R.id.et_getbackpw_newpw, "field 'etGetbackpwNewpw'", EditText.class);
    viewEtGetbackpwNewpw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_getbackpw_confirmpw, "field 'etGetbackpwConfirmpw' and method 'onViewClicked'");
    target.etGetbackpwConfirmpw = Utils.castView(view, R.id.et_getbackpw_confirmpw, "field 'etGetbackpwConfirmpw'", EditText.class);
    viewEtGetbackpwConfirmpw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getbackpw_lxkf, "field 'tvGetbackpwLxkf' and method 'onViewClicked'");
    target.tvGetbackpwLxkf = Utils.castView(view, R.id.tv_getbackpw_lxkf, "field 'tvGetbackpwLxkf'", TextView.class);
    viewTvGetbackpwLxkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_getbackpw_confirm, "field 'btGetbackpwConfirm' and method 'onViewClicked'");
    target.btGetbackpwConfirm = Utils.castView(view, R.id.bt_getbackpw_confirm, "field 'btGetbackpwConfirm'", Button.class);
    viewBtGetbackpwConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding; it gives the get-code button that the activity's countdown and
    // request code read and toggle.
    view = Utils.findRequiredView(source, R.id.bt_getbackpw_getcode, "field 'btGetbackpwGetcode' and method 'onViewClicked'");
    target.btGetbackpwGetcode = Utils.castView(view, R.id.bt_getbackpw_getcode, "field 'btGetbackpwGetcode'", Button.class);
    viewBtGetbackpwGetcode = view;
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
    GetBackPasswordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the work below, so any later call to unbind throws.
    this.target = null;

    // Nulling the activity's fields releases its references to the views even while the activity
    // object itself remains.
    target.ibGetbackpwBack = null;
    target.tvLogin = null;
    target.tvRegist = null;
    target.etGetbackpwPhone = null;
    target.etGetbackpwCode = null;
    target.etGetbackpwNewpw = null;
    target.etGetbackpwConfirmpw = null;
    target.tvGetbackpwLxkf = null;
    target.btGetbackpwConfirm = null;
    target.btGetbackpwGetcode = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    viewIbGetbackpwBack.setOnClickListener(null);
    viewIbGetbackpwBack = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvRegist.setOnClickListener(null);
    viewTvRegist = null;
    viewEtGetbackpwPhone.setOnClickListener(null);
    viewEtGetbackpwPhone = null;
    viewEtGetbackpwCode.setOnClickListener(null);
    viewEtGetbackpwCode = null;
    viewEtGetbackpwNewpw.setOnClickListener(null);
    viewEtGetbackpwNewpw = null;
    viewEtGetbackpwConfirmpw.setOnClickListener(null);
    viewEtGetbackpwConfirmpw = null;
    viewTvGetbackpwLxkf.setOnClickListener(null);
    viewTvGetbackpwLxkf = null;
    viewBtGetbackpwConfirm.setOnClickListener(null);
    viewBtGetbackpwConfirm = null;
    viewBtGetbackpwGetcode.setOnClickListener(null);
    viewBtGetbackpwGetcode = null;
  }
}
