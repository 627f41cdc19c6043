/*
 * Connects HaoyouTongjiActivity's fields to the views in its layout by id, wires the back button
 * to onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one accepts any root view. Every lookup is required, so a
 * missing id or wrong view type fails at bind time with a message that names the field.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class HaoyouTongjiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  private HaoyouTongjiActivity target;

  /**
   * Back button, kept so unbind can detach its click listener.
   */
  private View view2131231308;

  @UiThread
  public HaoyouTongjiActivity_ViewBinding(HaoyouTongjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaoyouTongjiActivity_ViewBinding(final HaoyouTongjiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.haoyoutongji_ib_back, "field 'haoyoutongjiIbBack' and method 'onViewClicked'");
    target.haoyoutongjiIbBack = Utils.castView(view, R.id.haoyoutongji_ib_back, "field 'haoyoutongjiIbBack'", ImageButton.class);
    view2131231308 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap calls onViewClicked, and therefore finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHaoyouliebiaoConsumeLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_consumeLastMonth, "field 'tvHaoyouliebiaoConsumeLastMonth'", TextView.class);
    target.tvHaoyouliebiaoSubsidyLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_subsidyLastMonth, "field 'tvHaoyouliebiaoSubsidyLastMonth'", TextView.class);
    target.tvHaoyouliebiaoRewardLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_rewardLastMonth, "field 'tvHaoyouliebiaoRewardLastMonth'", TextView.class);
    target.tvHaoyouliebiaoConsumeThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_consumeThisMonth, "field 'tvHaoyouliebiaoConsumeThisMonth'", TextView.class);
    target.tvHaoyouliebiaoSubsidyThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_subsidyThisMonth, "field 'tvHaoyouliebiaoSubsidyThisMonth'", TextView.class);
    target.tvHaoyouliebiaoRewardThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_rewardThisMonth, "field 'tvHaoyouliebiaoRewardThisMonth'", TextView.class);
    target.tvHaoyouliebiaoConsumeTotal = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_consumeTotal, "field 'tvHaoyouliebiaoConsumeTotal'", TextView.class);
    target.tvHaoyouliebiaoSubsidyTotal = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_subsidyTotal, "field 'tvHaoyouliebiaoSubsidyTotal'", TextView.class);
    target.tvHaoyouliebiaoRewardTotal = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_rewardTotal, "field 'tvHaoyouliebiaoRewardTotal'", TextView.class);
    target.tvHaoyouliebiaoTotal = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_total, "field 'tvHaoyouliebiaoTotal'", TextView.class);
    target.tvHaoyoutongjiDec = Utils.findRequiredViewAsType(source, R.id.tv_haoyoutongji_dec, "field 'tvHaoyoutongjiDec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaoyouTongjiActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haoyoutongjiIbBack = null;
    target.tvHaoyouliebiaoConsumeLastMonth = null;
    target.tvHaoyouliebiaoSubsidyLastMonth = null;
    target.tvHaoyouliebiaoRewardLastMonth = null;
    target.tvHaoyouliebiaoConsumeThisMonth = null;
    target.tvHaoyouliebiaoSubsidyThisMonth = null;
    target.tvHaoyouliebiaoRewardThisMonth = null;
    target.tvHaoyouliebiaoConsumeTotal = null;
    target.tvHaoyouliebiaoSubsidyTotal = null;
    target.tvHaoyouliebiaoRewardTotal = null;
    target.tvHaoyouliebiaoTotal = null;
    target.tvHaoyoutongjiDec = null;

    // Removing the listener drops the button's reference to the target through the anonymous
    // listener.
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
  }
}
