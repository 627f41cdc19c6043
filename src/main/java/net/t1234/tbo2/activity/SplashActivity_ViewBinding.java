/*
 * Wires a SplashActivity to its layout. It finds the terms container, the agree button, the
 * checkbox and the two document links by id, stores them in the activity's fields, and routes
 * clicks on the button and both links to onViewClicked. unbind clears all five fields and the
 * three listeners, and it may run only once. The one-argument constructor searches the whole
 * window; the two-argument form lets a caller pick the root view.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners attached to them.
   */
  private View btFirstOkView;

  private View tvFirstYonghuxieyiView;

  private View tvFirstYinsizhengceView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.ll_first_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_first_xieyi, "field 'll_first_xieyi'", LinearLayout.class);
    // The description names both the field and the method, so a missing id reports both in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.bt_first_ok, "field 'bt_first_ok' and method 'onViewClicked'");
    target.bt_first_ok = Utils.castView(view, R.id.bt_first_ok, "field 'bt_first_ok'", Button.class);
    btFirstOkView = view;
    // Debounced: a second tap that arrives before the first is handled is ignored, so one press
    // opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox and the container get no listener; onViewClicked reads the checkbox state when
    // the agree button is tapped.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_first_yonghuxieyi, "field 'tv_first_yonghuxieyi' and method 'onViewClicked'");
    target.tv_first_yonghuxieyi = Utils.castView(view, R.id.tv_first_yonghuxieyi, "field 'tv_first_yonghuxieyi'", TextView.class);
    tvFirstYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_yinsizhengce, "field 'tv_first_yinsizhengce' and method 'onViewClicked'");
    target.tv_first_yinsizhengce = Utils.castView(view, R.id.tv_first_yinsizhengce, "field 'tv_first_yinsizhengce'", TextView.class);
    tvFirstYinsizhengceView = view;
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
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_first_xieyi = null;
    target.bt_first_ok = null;
    target.checkBox = null;
    target.tv_first_yonghuxieyi = null;
    target.tv_first_yinsizhengce = null;

    btFirstOkView.setOnClickListener(null);
    btFirstOkView = null;
    tvFirstYonghuxieyiView.setOnClickListener(null);
    tvFirstYonghuxieyiView = null;
    tvFirstYinsizhengceView.setOnClickListener(null);
    tvFirstYinsizhengceView = null;
  }
}
