/*
 * Wires a TixianFragment to its layout. The constructor looks up each view by id in source, casts
 * it to the field's type and stores it on the target. Five of those views also get click listeners
 * that forward to the fragment's onViewClicked. Each clickable view is kept in its own field so
 * that unbind can later detach its listener. unbind must be called once, on teardown; it nulls
 * every field it set and removes every listener it added.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Holds the bound fragment until unbind; a null target marks the bindings as already released.
 */
public class TixianFragment_ViewBinding implements Unbinder {
  private TixianFragment target;

  /**
   * Clickable views are kept apart from the target's fields because unbind drops the target
   * reference first and then still needs these views to remove their listeners.
   */
  private View allClickView;

  private View getCodeClickView;

  private View confirmClickView;

  private View gongsiClickView;

  private View gerenClickView;

  @UiThread
  public TixianFragment_ViewBinding(final TixianFragment target, View source) {
    this.target = target;

    // If an id is absent from source, the lookup throws and uses the quoted description in its
    // message, so every id here must exist in the inflated layout.
    target.etGasstationchujintixianAmount = Utils.findRequiredViewAsType(source, R.id.et_gasstationchujintixian_amount, "field 'etGasstationchujintixianAmount'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_gasstation_all, "field 'tvGasstationAll' and method 'onViewClicked'");
    target.tvGasstationAll = Utils.castView(view, R.id.tv_gasstation_all, "field 'tvGasstationAll'", TextView.class);
    allClickView = view;
    // The debouncing listener drops a click that arrives before the main loop has finished with
    // the previous one, so a quick double tap gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four listeners, this one calls the no-argument onViewClicked overload,
        // so no view reaches the fragment for this tap.
        target.onViewClicked();
      }
    });
    target.etGasstationchujintixianCode = Utils.findRequiredViewAsType(source, R.id.et_gasstationchujintixian_code, "field 'etGasstationchujintixianCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_gasstationchujintixian_getcode, "field 'btGasstationchujintixianGetcode' and method 'onViewClicked'");
    target.btGasstationchujintixianGetcode = Utils.castView(view, R.id.bt_gasstationchujintixian_getcode, "field 'btGasstationchujintixianGetcode'", Button.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment's one handler can tell which control was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gasstationchujintixian_confirm, "field 'btGasstationchujintixianConfirm' and method 'onViewClicked'");
    target.btGasstationchujintixianConfirm = Utils.castView(view, R.id.bt_gasstationchujintixian_confirm, "field 'btGasstationchujintixianConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCjtxsecond1Zong = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_zong, "field 'tvCjtxsecond1Zong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_cjtxfirst_gongsi, "field 'cbCjtxfirstGongsi' and method 'onViewClicked'");
    target.cbCjtxfirstGongsi = Utils.castView(view, R.id.cb_cjtxfirst_gongsi, "field 'cbCjtxfirstGongsi'", CheckBox.class);
    gongsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cjtxfirst_geren, "field 'cbCjtxfirstGeren' and method 'onViewClicked'");
    target.cbCjtxfirstGeren = Utils.castView(view, R.id.cb_cjtxfirst_geren, "field 'cbCjtxfirstGeren'", CheckBox.class);
    gerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCjtxsecond1Gonghu = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_gonghu, "field 'tvCjtxsecond1Gonghu'", TextView.class);
    target.tvCjtxsecond1Sihu = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_sihu, "field 'tvCjtxsecond1Sihu'", TextView.class);
    target.tvCjtxsecond1Touzhi = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_touzhi, "field 'tvCjtxsecond1Touzhi'", TextView.class);
    target.tvCjtxsecond1Max = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond1_max, "field 'tvCjtxsecond1Max'", TextView.class);
    target.llTouzhi = Utils.findRequiredViewAsType(source, R.id.ll_touzhi, "field 'llTouzhi'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llGonghu = Utils.findRequiredViewAsType(source, R.id.ll_gonghu, "field 'llGonghu'", LinearLayout.class);
    target.llSihu = Utils.findRequiredViewAsType(source, R.id.ll_sihu, "field 'llSihu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.etGasstationchujintixianAmount = null;
    target.tvGasstationAll = null;
    target.etGasstationchujintixianCode = null;
    target.btGasstationchujintixianGetcode = null;
    target.btGasstationchujintixianConfirm = null;
    target.tvCjtxsecond1Zong = null;
    target.cbCjtxfirstGongsi = null;
    target.cbCjtxfirstGeren = null;
    target.tvCjtxsecond1Gonghu = null;
    target.tvCjtxsecond1Sihu = null;
    target.tvCjtxsecond1Touzhi = null;
    target.tvCjtxsecond1Max = null;
    target.llTouzhi = null;
    target.tvHint = null;
    target.llGonghu = null;
    target.llSihu = null;

    // Listeners are removed because each anonymous listener holds the final target; a view left
    // attached would keep the fragment reachable after teardown.
    allClickView.setOnClickListener(null);
    allClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    gongsiClickView.setOnClickListener(null);
    gongsiClickView = null;
    gerenClickView.setOnClickListener(null);
    gerenClickView = null;
  }
}
