/*
 * Binds ScanRechargeActivity's layout views to its fields by id and wires five of them to click
 * handlers on the activity. The clickable ones are the back button, the title text, the two radio
 * buttons and the confirm button. The other five fields are lookups only. Each clickable view is
 * also kept in a private field here, so unbind can detach its listener after the activity's own
 * fields have been nulled. unbind works once; a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ScanRechargeActivity_ViewBinding implements Unbinder {
  private ScanRechargeActivity target;

  /**
   * One retained View per click handler (five in all), used only by unbind to remove listeners.
   */
  private View ibBackView;

  private View titleView;

  private View qiyouView;

  private View chaiyouView;

  private View confirmView;

  @UiThread
  public ScanRechargeActivity_ViewBinding(ScanRechargeActivity target) {
    // Defaults the search root to the window's decor view so every view in the activity's window
    // is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanRechargeActivity_ViewBinding(final ScanRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing id produces an error that
    // points at both.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    // The title TextView also takes clicks, routed to onTitleClicked.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    // A plain click listener, not a checked-change listener, so onRbQiyouClicked runs on every
    // tap, including a tap on an already checked button.
    view = Utils.findRequiredView(source, R.id.rb_qiyou, "field 'rbQiyou' and method 'onRbQiyouClicked'");
    target.rbQiyou = Utils.castView(view, R.id.rb_qiyou, "field 'rbQiyou'", RadioButton.class);
    qiyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbQiyouClicked();
      }
    });
    // Same pattern for the second radio button, calling onRbChaiyouClicked.
    view = Utils.findRequiredView(source, R.id.rb_chaiyou, "field 'rbChaiyou' and method 'onRbChaiyouClicked'");
    target.rbChaiyou = Utils.castView(view, R.id.rb_chaiyou, "field 'rbChaiyou'", RadioButton.class);
    chaiyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbChaiyouClicked();
      }
    });
    // The next three fields get no handler, so they are found and cast in one step with nothing
    // retained here.
    target.llOiltype = Utils.findRequiredViewAsType(source, R.id.ll_oiltype, "field 'llOiltype'", LinearLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // The confirm button's clicks go through the same debouncing listener, so a quick double tap
    // yields a single onBtConfirmClicked call.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onBtConfirmClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtConfirmClicked();
      }
    });
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanRechargeActivity target = this.target;
    // Guards against a second unbind; target is cleared before any field so re-entry also fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; the listeners are then removed through the views retained
    // above, which stay reachable.
    target.ibBack = null;
    target.title = null;
    target.rbQiyou = null;
    target.rbChaiyou = null;
    target.llOiltype = null;
    target.tvShow = null;
    target.etAmount = null;
    target.btConfirm = null;
    target.tvStationName = null;
    target.tvBalance = null;

    // Each retained view drops its listener and reference, breaking the link from view back to
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    qiyouView.setOnClickListener(null);
    qiyouView = null;
    chaiyouView.setOnClickListener(null);
    chaiyouView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
