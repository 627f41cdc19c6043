/*
 * Binds ZhongBiaoDingDanActivity's back row, title text and frame container from its layout, and
 * sends back-row clicks to the activity's onViewClicked. The constructor does every lookup at once
 * and fails if a view is absent or has the wrong type. unbind reverses the binding and may run
 * only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ZhongBiaoDingDanActivity_ViewBinding implements Unbinder {
  private ZhongBiaoDingDanActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View llBackView;

  @UiThread
  public ZhongBiaoDingDanActivity_ViewBinding(ZhongBiaoDingDanActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongBiaoDingDanActivity_ViewBinding(final ZhongBiaoDingDanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a repeat click delivered before the main thread has handled
    // the first, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhongBiaoDingDanActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.flView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
