/*
 * Connects VegeOnlineSuccessActivity to its layout. The constructor looks up the two TextViews
 * into the activity's fields and attaches debouncing click listeners to three views, all
 * forwarding to onViewClicked. Those three views are kept in fields so that unbind can detach
 * their listeners later. unbind can run only once: it clears everything, and a second call throws.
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

public class VegeOnlineSuccessActivity_ViewBinding implements Unbinder {
  private VegeOnlineSuccessActivity target;

  private View goOnOrderView;

  private View getOrderView;

  private View backView;

  @UiThread
  public VegeOnlineSuccessActivity_ViewBinding(VegeOnlineSuccessActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineSuccessActivity_ViewBinding(final VegeOnlineSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in its message, if the layout has no such id
    // or the view has another type.
    target.tv_pintuan_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_orderNum, "field 'tv_pintuan_orderNum'", TextView.class);
    target.tv_pintuan_amount = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_amount, "field 'tv_pintuan_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tgcg_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked only once until clicks
    // are re-enabled on the main thread, so one tap cannot open the order list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_on_order, "method 'onViewClicked'");
    goOnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order, "method 'onViewClicked'");
    getOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOnlineSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call hits the check above instead of
    // touching released views.
    this.target = null;

    target.tv_pintuan_orderNum = null;
    target.tv_pintuan_amount = null;

    // Removing the listeners stops these views from keeping anonymous classes that hold a
    // reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    goOnOrderView.setOnClickListener(null);
    goOnOrderView = null;
    getOrderView.setOnClickListener(null);
    getOrderView = null;
  }
}
