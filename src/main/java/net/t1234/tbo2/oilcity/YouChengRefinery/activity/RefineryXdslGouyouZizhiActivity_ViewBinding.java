/*
 * Fills the activity's back button and four ImageView fields from a root view and routes
 * back-button taps to onViewClicked. unbind later clears those fields and the listener. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set when it runs. The two-argument constructor accepts any root view that
 * contains these ids.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RefineryXdslGouyouZizhiActivity_ViewBinding implements Unbinder {
  private RefineryXdslGouyouZizhiActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View view7f080270;

  @UiThread
  public RefineryXdslGouyouZizhiActivity_ViewBinding(RefineryXdslGouyouZizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefineryXdslGouyouZizhiActivity_ViewBinding(final RefineryXdslGouyouZizhiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.ib_mrbj_gouyouzizhi_back, "field 'ibMrbjGouyouzizhiBack' and method 'onViewClicked'");
    target.ibMrbjGouyouzizhiBack = Utils.castView(view, R.id.ib_mrbj_gouyouzizhi_back, "field 'ibMrbjGouyouzizhiBack'", ImageButton.class);
    view7f080270 = view;
    // The debouncing listener drops taps that follow too quickly after one already handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivXdslGouyouzizhi1 = Utils.findRequiredViewAsType(source, R.id.iv_xdsl_gouyouzizhi1, "field 'ivXdslGouyouzizhi1'", ImageView.class);
    target.ivXdslGouyouzizhi2 = Utils.findRequiredViewAsType(source, R.id.iv_xdsl_gouyouzizhi2, "field 'ivXdslGouyouzizhi2'", ImageView.class);
    target.ivXdslGouyouzizhi3 = Utils.findRequiredViewAsType(source, R.id.iv_xdsl_gouyouzizhi3, "field 'ivXdslGouyouzizhi3'", ImageView.class);
    target.ivXdslGouyouzizhi4 = Utils.findRequiredViewAsType(source, R.id.iv_xdsl_gouyouzizhi4, "field 'ivXdslGouyouzizhi4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefineryXdslGouyouZizhiActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibMrbjGouyouzizhiBack = null;
    target.ivXdslGouyouzizhi1 = null;
    target.ivXdslGouyouzizhi2 = null;
    target.ivXdslGouyouzizhi3 = null;
    target.ivXdslGouyouzizhi4 = null;

    // Detaching the listener drops its reference to the activity held by the anonymous class.
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
  }
}
