/*
 * Binds CowBuySuccessActivity's two TextViews and connects its back, continue and view-order views
 * to onViewClicked through debouncing listeners. Each tappable view is kept in a private field so
 * unbind can remove its listener. unbind may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class CowBuySuccessActivity_ViewBinding implements Unbinder {
  private CowBuySuccessActivity target;

  private View view7f08032b;

  private View view7f0808a5;

  private View view7f0808a0;

  @UiThread
  public CowBuySuccessActivity_ViewBinding(CowBuySuccessActivity target) {
    // Looks views up under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CowBuySuccessActivity_ViewBinding(final CowBuySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_pintuan_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_orderNum, "field 'tv_pintuan_orderNum'", TextView.class);
    target.tv_pintuan_amount = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_amount, "field 'tv_pintuan_amount'", TextView.class);
    // findRequiredView throws IllegalStateException if this id is missing; these three views are
    // bound for their clicks only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_tgcg_back, "method 'onViewClicked'");
    view7f08032b = view;
    // A click that arrives while an earlier debounced click is still pending is dropped, so a
    // double tap cannot start the order page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_on_order, "method 'onViewClicked'");
    view7f0808a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order, "method 'onViewClicked'");
    view7f0808a0 = view;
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
    CowBuySuccessActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pintuan_orderNum = null;
    target.tv_pintuan_amount = null;

    // Removing each listener ends the reference that the anonymous listener holds to the activity.
    view7f08032b.setOnClickListener(null);
    view7f08032b = null;
    view7f0808a5.setOnClickListener(null);
    view7f0808a5 = null;
    view7f0808a0.setOnClickListener(null);
    view7f0808a0 = null;
  }
}
