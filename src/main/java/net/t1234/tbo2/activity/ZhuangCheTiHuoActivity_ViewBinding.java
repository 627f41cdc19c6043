/*
 * Connects ZhuangCheTiHuoActivity's fields to the back row, title and fl_layout container, and
 * routes back-row clicks to onViewClicked. Views are looked up once when the binding is
 * constructed. unbind clears the fields and the listener, and a second unbind throws.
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

public class ZhuangCheTiHuoActivity_ViewBinding implements Unbinder {
  private ZhuangCheTiHuoActivity target;

  /**
   * Remembers the clicked view so unbind can remove its listener later.
   */
  private View llBackView;

  @UiThread
  public ZhuangCheTiHuoActivity_ViewBinding(ZhuangCheTiHuoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangCheTiHuoActivity_ViewBinding(final ZhuangCheTiHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_back is missing, and castView throws if it is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Clicks are debounced, so a quick double tap reaches finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuangCheTiHuoActivity target = this.target;
    // This guard makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.flLayout = null;

    // Clearing the listener releases the reference the anonymous class holds to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
