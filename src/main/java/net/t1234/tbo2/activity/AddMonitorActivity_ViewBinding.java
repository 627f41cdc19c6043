/*
 * Binds two views from the activity's layout to its onClick handler and later removes those
 * bindings. The one-argument constructor looks the views up under the window's decor view. Each
 * view found gets a debouncing listener that forwards the tap, and is kept in a field so unbind
 * can reach it again.
 */
package net.t1234.tbo2.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Wires clicks on the back icon and the add-monitor view to target.onClick; unbind undoes this
 * exactly once.
 */
public class AddMonitorActivity_ViewBinding implements Unbinder {
  private AddMonitorActivity target;

  private View viewIvBack;

  private View viewTvAddMonitor;

  @UiThread
  public AddMonitorActivity_ViewBinding(AddMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMonitorActivity_ViewBinding(final AddMonitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout without this view fails
    // here rather than on first tap.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_monitor, "method 'onClick'");
    viewTvAddMonitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the references are dropped, so a late tap cannot call into the
    // released activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddMonitor.setOnClickListener(null);
    viewTvAddMonitor = null;
  }
}
