/*
 * Binds the back button, tab layout and pager of a FoodRecordActivity and sends back-button clicks
 * to onViewClicked. unbind clears the fields and the listener once and throws on a second call.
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

public class FoodRecordActivity_ViewBinding implements Unbinder {
  private FoodRecordActivity target;

  private View backButtonView;

  @UiThread
  public FoodRecordActivity_ViewBinding(FoodRecordActivity target) {
    // A decor view root means setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodRecordActivity_ViewBinding(final FoodRecordActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.haoyoutongji_ib_back, "field 'haoyoutongjiIbBack' and method 'onViewClicked'");
    target.haoyoutongjiIbBack = Utils.castView(view, R.id.haoyoutongji_ib_back, "field 'haoyoutongjiIbBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // In the layout, tab_title must be an XTabLayout and vp_food a ViewPager, or binding throws.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", XTabLayout.class);
    target.vpFood = Utils.findRequiredViewAsType(source, R.id.vp_food, "field 'vpFood'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haoyoutongjiIbBack = null;
    target.tabTitle = null;
    target.vpFood = null;

    // Detaching the listener keeps later clicks from reaching the activity after unbind.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
