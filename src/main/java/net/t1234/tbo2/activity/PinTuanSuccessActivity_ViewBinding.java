/*
 * Wires PinTuanSuccessActivity's views through ButterKnife. The constructor looks up the two
 * TextViews and the three clickable views under a source view, and it routes each click to the
 * activity's onViewClicked. unbind undoes all of this. The constructor must run before the
 * activity touches its bound fields, and unbind may run only once.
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

public class PinTuanSuccessActivity_ViewBinding implements Unbinder {
  private PinTuanSuccessActivity target;

  /**
   * Kept so that unbind can detach this view's listener; the two view fields below serve the same
   * purpose.
   */
  private View backView;

  private View goOnOrderView;

  private View getOrderView;

  @UiThread
  public PinTuanSuccessActivity_ViewBinding(PinTuanSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanSuccessActivity_ViewBinding(final PinTuanSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view is not a TextView; the string names the field in that
    // error message.
    target.tv_pintuan_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_orderNum, "field 'tv_pintuan_orderNum'", TextView.class);
    target.tv_pintuan_amount = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_amount, "field 'tv_pintuan_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tgcg_back, "method 'onViewClicked'");
    backView = view;
    // A debouncing listener lets one click through in a short window, so a quick double tap runs
    // onViewClicked once instead of, for example, starting the order list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_on_order, "method 'onViewClicked'");
    goOnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order, "method 'onViewClicked'");
    getOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanSuccessActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of working on
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pintuan_orderNum = null;
    target.tv_pintuan_amount = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    goOnOrderView.setOnClickListener(null);
    goOnOrderView = null;
    getOrderView.setOnClickListener(null);
    getOrderView = null;
  }
}
