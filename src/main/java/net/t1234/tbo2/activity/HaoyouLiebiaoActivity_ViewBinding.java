/*
 * Attaches a click listener to haoyoutongji_ib_back that calls
 * HaoyouLiebiaoActivity.onViewClicked, without storing that view in any activity field. unbind can
 * run once, and it detaches the listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class HaoyouLiebiaoActivity_ViewBinding implements Unbinder {
  private HaoyouLiebiaoActivity target;

  private View ibBackClickable;

  @UiThread
  public HaoyouLiebiaoActivity_ViewBinding(HaoyouLiebiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaoyouLiebiaoActivity_ViewBinding(final HaoyouLiebiaoActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field receives this view; a missing id
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.haoyoutongji_ib_back, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener later.
    ibBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // No local copy is needed because there are no activity fields to clear; only the null marker
    // is checked and set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its captured reference to the activity.
    ibBackClickable.setOnClickListener(null);
    ibBackClickable = null;
  }
}
