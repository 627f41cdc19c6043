/*
 * Binds the views of the activity's layout to its fields and routes their clicks to the activity's
 * onViewClicked handlers, then undoes all of it on unbind. The constructors look up each view by
 * resource id under a root view, cast it to its widget type and store it in the target. Six
 * clickable views are also kept in this object's own fields, so that unbind can detach their
 * listeners after the target's fields are cleared. unbind may run once per binding, after
 * construction.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RefineryChujinTixianSecond1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private RefineryChujinTixianSecond1Activity target;

  /**
   * This and the following View fields hold only the views that carry click listeners, so unbind
   * can reach them without going through the target.
   */
  private View ibBackView;

  private View tvGasstationAllView;

  private View btGetcodeView;

  private View btConfirmView;

  private View cbGongsiView;

  private View cbGerenView;

  @UiThread
  public RefineryChujinTixianSecond1Activity_ViewBinding(RefineryChujinTixianSecond1Activity target) {
    // The window's decor view is used as the search root, so every id below must exist somewhere
    // in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any inflated hierarchy, not just
   * the activity window.
   */
  @UiThread
  public RefineryChujinTixianSecond1Activity_ViewBinding(final RefineryChujinTixianSecond1Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is absent, so a
    // layout missing any of these views fails here instead of with a later null field.
    view = Utils.findRequiredView(source, R.id.gasstationchujintixian_ib_back, "field 'gasstationchujintixianIbBack' and method 'onViewClicked'");
    target.gasstationchujintixianIbBack = Utils.castView(view, R.id.gasstationchujintixian_ib_back, "field 'gasstationchujintixianIbBack'", ImageButton.class);
    ibBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches the activity's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept in this
    // object.
    target.etGasstationchujintixianAmount = Utils.findRequiredViewAsType(source, R.id.et_gasstationchujintixian_amount, "field 'etGasstationchujintixianAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gasstation_all, "field 'tvGasstationAll' and method 'onViewClicked'");
    target.tvGasstationAll = Utils.castView(view, R.id.tv_gasstation_all, "field 'tvGasstationAll'", TextView.class);
    tvGasstationAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view calls the no-argument onViewClicked overload, unlike the other clickable
        // views, which pass the clicked view so one handler can branch on its id.
        target.onViewClicked();
      }
    });
    target.etGasstationchujintixianCode = Utils.findRequiredViewAsType(source, R.id.et_gasstationchujintixian_code, "field 'etGasstationchujintixianCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_gasstationchujintixian_getcode, "field 'btGasstationchujintixianGetcode' and method 'onViewClicked'");
    target.btGasstationchujintixianGetcode = Utils.castView(view, R.id.bt_gasstationchujintixian_getcode, "field 'btGasstationchujintixianGetcode'", Button.class);
    btGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gasstationchujintixian_confirm, "field 'btGasstationchujintixianConfirm' and method 'onViewClicked'");
    target.btGasstationchujintixianConfirm = Utils.castView(view, R.id.bt_gasstationchujintixian_confirm, "field 'btGasstationchujintixianConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCjtxsecond1Zong = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_zong, "field 'tvCjtxsecond1Zong'", TextView.class);
    // Both checkboxes share the same handler as the buttons, so any exclusive checking between
    // them is left to the activity.
    view = Utils.findRequiredView(source, R.id.cb_cjtxfirst_gongsi, "field 'cbCjtxfirstGongsi' and method 'onViewClicked'");
    target.cbCjtxfirstGongsi = Utils.castView(view, R.id.cb_cjtxfirst_gongsi, "field 'cbCjtxfirstGongsi'", CheckBox.class);
    cbGongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cjtxfirst_geren, "field 'cbCjtxfirstGeren' and method 'onViewClicked'");
    target.cbCjtxfirstGeren = Utils.castView(view, R.id.cb_cjtxfirst_geren, "field 'cbCjtxfirstGeren'", CheckBox.class);
    cbGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain lookups; a wrong widget type in the layout makes the cast
    // throw here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llXiaoluohaoSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    target.tvCjtxsecond1Gonghu = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_gonghu, "field 'tvCjtxsecond1Gonghu'", TextView.class);
    target.tvCjtxsecond1Sihu = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_sihu, "field 'tvCjtxsecond1Sihu'", TextView.class);
    target.tvCjtxsecond1Touzhi = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_touzhi, "field 'tvCjtxsecond1Touzhi'", TextView.class);
    target.tvCjtxsecond1Max = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_max, "field 'tvCjtxsecond1Max'", TextView.class);
    target.llTouzhi = Utils.findRequiredViewAsType(source, R.id.ll_touzhi, "field 'llTouzhi'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefineryChujinTixianSecond1Activity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the target's fields lets the released views be collected while the activity object
    // itself is still alive.
    target.gasstationchujintixianIbBack = null;
    target.etGasstationchujintixianAmount = null;
    target.tvGasstationAll = null;
    target.etGasstationchujintixianCode = null;
    target.btGasstationchujintixianGetcode = null;
    target.btGasstationchujintixianConfirm = null;
    target.tvCjtxsecond1Zong = null;
    target.cbCjtxfirstGongsi = null;
    target.cbCjtxfirstGeren = null;
    target.title = null;
    target.llXiaoluohaoSearch = null;
    target.tvCjtxsecond1Gonghu = null;
    target.tvCjtxsecond1Sihu = null;
    target.tvCjtxsecond1Touzhi = null;
    target.tvCjtxsecond1Max = null;
    target.llTouzhi = null;
    target.tvHint = null;

    // Each listener is an anonymous class capturing target, so removing it stops the views from
    // keeping the activity reachable and stops clicks after unbind.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvGasstationAllView.setOnClickListener(null);
    tvGasstationAllView = null;
    btGetcodeView.setOnClickListener(null);
    btGetcodeView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    cbGongsiView.setOnClickListener(null);
    cbGongsiView = null;
    cbGerenView.setOnClickListener(null);
    cbGerenView = null;
  }
}
