/*
 * Connects HangQingLiuLanActivity's three view fields to its layout and sends clicks on ll_back to
 * onViewClicked. The constructor stores the clickable view so that unbind, which can run only
 * once, can remove its listener after nulling the activity's fields.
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

public class HangQingLiuLanActivity_ViewBinding implements Unbinder {
  private HangQingLiuLanActivity target;

  private View llBackClickable;

  /**
   * The decor view is the search root, so the activity's content view must already be set.
   */
  @UiThread
  public HangQingLiuLanActivity_ViewBinding(HangQingLiuLanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HangQingLiuLanActivity_ViewBinding(final HangQingLiuLanActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if ll_back is missing, and castView throws if that view is not
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickable = view;
    // Calls onViewClicked with no arguments because that handler takes no view; the debouncing
    // base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These two views take no clicks, so each is looked up by type and given no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HangQingLiuLanActivity target = this.target;
    // Repeated unbind calls fail here because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.flLayout = null;

    // The listener holds the activity through the captured target, so it is removed along with the
    // stored view.
    llBackClickable.setOnClickListener(null);
    llBackClickable = null;
  }
}
