/*
 * Binds SalesInfoActivity's back button, tab layout and pager from a root view, and sends
 * back-button clicks to the activity's no-argument onViewClicked(). unbind() reverses this once.
 * It nulls the three fields and detaches the one click listener kept in viewHaoyoutongjiIbBack,
 * and it throws if the bindings were already cleared.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class SalesInfoActivity_ViewBinding implements Unbinder {
  private SalesInfoActivity target;

  private View viewHaoyoutongjiIbBack;

  @UiThread
  public SalesInfoActivity_ViewBinding(SalesInfoActivity target) {
    // The decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesInfoActivity_ViewBinding(final SalesInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.haoyoutongji_ib_back, "field 'haoyoutongjiIbBack' and method 'onViewClicked'");
    target.haoyoutongjiIbBack = Utils.castView(view, R.id.haoyoutongji_ib_back, "field 'haoyoutongjiIbBack'", ImageButton.class);
    viewHaoyoutongjiIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws at bind time if the id is missing or the view is not an
    // XTabLayout.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", XTabLayout.class);
    target.vpFood = Utils.findRequiredViewAsType(source, R.id.vp_food, "field 'vpFood'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesInfoActivity target = this.target;
    // A null target means unbind() already ran once; clearing it on the next line is what arms
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haoyoutongjiIbBack = null;
    target.tabTitle = null;
    target.vpFood = null;

    viewHaoyoutongjiIbBack.setOnClickListener(null);
    viewHaoyoutongjiIbBack = null;
  }
}
