/*
 * Sends clicks from fifteen of LoginFragment's views to its single onViewClicked(View) and stores
 * thirteen of them in its fields; tv_login_yonghuxieyi and tv_login_yinsizhengce are only click
 * sources. Each view is found once and, where it also fills a field, cast to that field's type.
 * unbind() clears the fields, detaches all fifteen listeners and drops the fragment, so the
 * fragment must be done with those views before calling it.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binds the views of LoginFragment's layout to its fields and routes their clicks to its handlers.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means this binding has already been spent.
   */
  private LoginFragment target;

  /**
   * One reference for each view that gets a listener. unbind uses these rather than the fragment's
   * fields, because it nulls those fields first and two of these views have no field at all.
   */
  private View viewEtLoginUsername;
  private View viewIvLoginUsernameDel;
  private View viewLlLoginUsername;
  private View viewEtLoginPwd;
  private View viewIvLoginPwdDel;
  private View viewLlLoginPwd;
  private View viewIvLoginUsernameIcon;
  private View viewIvLoginPwdIcon;
  private View viewBtLoginSubmit;
  private View viewIvLoginHoldPwd;
  private View viewTvWangjimima;
  private View viewTvLoginForgetPwd;
  private View viewTvLogist;
  private View viewTvLoginYonghuxieyi;
  private View viewTvLoginYinsizhengce;

  /**
   * Must run on the UI thread. A missing id or wrong view class throws partway through, and the
   * fields bound before that point stay assigned.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // A find followed by castView, rather than one typed lookup, keeps the untyped View for the
    // listener and the typed one for the field; the quoted text only feeds the error message.
    view = Utils.findRequiredView(source, R.id.et_login_username, "field 'etLoginUsername' and method 'onViewClicked'");
    target.etLoginUsername = Utils.castView(view, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    viewEtLoginUsername = view;
    // Every listener here calls the same onViewClicked, so the fragment must branch on p0's id.
    // The debouncing base ignores any click that comes before the re-enable posted by the last
    // accepted click has run, and that state is shared by all such listeners, so two quick taps,
    // even on different views, fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_username_del, "field 'ivLoginUsernameDel' and method 'onViewClicked'");
    target.ivLoginUsernameDel = Utils.castView(view, R.id.iv_login_username_del, "field 'ivLoginUsernameDel'", ImageView.class);
    viewIvLoginUsernameDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A clicked LinearLayout gets taps that no clickable child takes, and then p0 is the layout
    // itself, not its EditText.
    view = Utils.findRequiredView(source, R.id.ll_login_username, "field 'llLoginUsername' and method 'onViewClicked'");
    target.llLoginUsername = Utils.castView(view, R.id.ll_login_username, "field 'llLoginUsername'", LinearLayout.class);
    viewLlLoginUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_login_pwd, "field 'etLoginPwd' and method 'onViewClicked'");
    target.etLoginPwd = Utils.castView(view, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    viewEtLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_del, "field 'ivLoginPwdDel' and method 'onViewClicked'");
    target.ivLoginPwdDel = Utils.castView(view, R.id.iv_login_pwd_del, "field 'ivLoginPwdDel'", ImageView.class);
    viewIvLoginPwdDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_pwd, "field 'llLoginPwd' and method 'onViewClicked'");
    target.llLoginPwd = Utils.castView(view, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
    viewLlLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_username_icon, "field 'ivLoginUsernameIcon' and method 'onViewClicked'");
    target.ivLoginUsernameIcon = Utils.castView(view, R.id.iv_login_username_icon, "field 'ivLoginUsernameIcon'", ImageView.class);
    viewIvLoginUsernameIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_icon, "field 'ivLoginPwdIcon' and method 'onViewClicked'");
    target.ivLoginPwdIcon = Utils.castView(view, R.id.iv_login_pwd_icon, "field 'ivLoginPwdIcon'", ImageView.class);
    viewIvLoginPwdIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared debouncing keeps a fast double tap here from calling onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.bt_login_submit, "field 'btLoginSubmit' and method 'onViewClicked'");
    target.btLoginSubmit = Utils.castView(view, R.id.bt_login_submit, "field 'btLoginSubmit'", Button.class);
    viewBtLoginSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is cast to CheckBox. A CheckBox toggles before its click listener runs, so
    // onViewClicked already sees the new checked state.
    view = Utils.findRequiredView(source, R.id.iv_login_hold_pwd, "field 'ivLoginHoldPwd' and method 'onViewClicked'");
    target.ivLoginHoldPwd = Utils.castView(view, R.id.iv_login_hold_pwd, "field 'ivLoginHoldPwd'", CheckBox.class);
    viewIvLoginHoldPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tvWangjimima' and method 'onViewClicked'");
    target.tvWangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tvWangjimima'", TextView.class);
    viewTvWangjimima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd' and method 'onViewClicked'");
    target.tvLoginForgetPwd = Utils.castView(view, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd'", TextView.class);
    viewTvLoginForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logist, "field 'tvLogist' and method 'onViewClicked'");
    target.tvLogist = Utils.castView(view, R.id.tv_logist, "field 'tvLogist'", TextView.class);
    viewTvLogist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound here and no field is assigned, so the fragment receives these
    // clicks but holds no reference to the view.
    view = Utils.findRequiredView(source, R.id.tv_login_yonghuxieyi, "method 'onViewClicked'");
    viewTvLoginYonghuxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_yinsizhengce, "method 'onViewClicked'");
    viewTvLoginYinsizhengce = view;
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
    LoginFragment target = this.target;
    // Copied to a local first so the fields can still be cleared after this.target is nulled; a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view tree without keeping those views
    // reachable.
    target.etLoginUsername = null;
    target.ivLoginUsernameDel = null;
    target.llLoginUsername = null;
    target.etLoginPwd = null;
    target.ivLoginPwdDel = null;
    target.llLoginPwd = null;
    target.ivLoginUsernameIcon = null;
    target.ivLoginPwdIcon = null;
    target.btLoginSubmit = null;
    target.ivLoginHoldPwd = null;
    target.tvWangjimima = null;
    target.tvLoginForgetPwd = null;
    target.tvLogist = null;
    // Detaching matters because each anonymous listener captured target. A view kept past unbind
    // would still call onViewClicked on a fragment whose fields are now null, and would keep that
    // fragment reachable.
    viewEtLoginUsername.setOnClickListener(null);
    viewEtLoginUsername = null;
    viewIvLoginUsernameDel.setOnClickListener(null);
    viewIvLoginUsernameDel = null;
    viewLlLoginUsername.setOnClickListener(null);
    viewLlLoginUsername = null;
    viewEtLoginPwd.setOnClickListener(null);
    viewEtLoginPwd = null;
    viewIvLoginPwdDel.setOnClickListener(null);
    viewIvLoginPwdDel = null;
    viewLlLoginPwd.setOnClickListener(null);
    viewLlLoginPwd = null;
    viewIvLoginUsernameIcon.setOnClickListener(null);
    viewIvLoginUsernameIcon = null;
    viewIvLoginPwdIcon.setOnClickListener(null);
    viewIvLoginPwdIcon = null;
    viewBtLoginSubmit.setOnClickListener(null);
    viewBtLoginSubmit = null;
    viewIvLoginHoldPwd.setOnClickListener(null);
    viewIvLoginHoldPwd = null;
    viewTvWangjimima.setOnClickListener(null);
    viewTvWangjimima = null;
    viewTvLoginForgetPwd.setOnClickListener(null);
    viewTvLoginForgetPwd = null;
    viewTvLogist.setOnClickListener(null);
    viewTvLogist = null;
    // The two views with no field are detached the same way, which is why the binder kept its own
    // references to them.
    viewTvLoginYonghuxieyi.setOnClickListener(null);
    viewTvLoginYonghuxieyi = null;
    viewTvLoginYinsizhengce.setOnClickListener(null);
    viewTvLoginYinsizhengce = null;
  }
}
