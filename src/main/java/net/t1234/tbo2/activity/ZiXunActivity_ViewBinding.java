/*
 * Connects ZiXunActivity's annotated fields to views under a root view and sends clicks on the
 * back button and the tab layout to onViewClicked. Those two clickable views are kept here so
 * unbind can remove their listeners, and a second unbind throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class ZiXunActivity_ViewBinding implements Unbinder {
  private ZiXunActivity target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View view2131231370;

  private View view2131231758;

  @UiThread
  public ZiXunActivity_ViewBinding(ZiXunActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window's view tree are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunActivity_ViewBinding(final ZiXunActivity target, View source) {
    this.target = target;

    View view;
    target.vpNewsfragment = Utils.findRequiredViewAsType(source, R.id.vp_newsfragment, "field 'vpNewsfragment'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_zixun_back, "field 'ibZixunBack' and method 'onViewClicked'");
    target.ibZixunBack = Utils.castView(view, R.id.ib_zixun_back, "field 'ibZixunBack'", ImageButton.class);
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout gets a listener for clicks on the whole view, apart from its own tab
    // selection.
    view = Utils.findRequiredView(source, R.id.news_layout_tab, "field 'newsLayoutTab' and method 'onViewClicked'");
    target.newsLayoutTab = Utils.castView(view, R.id.news_layout_tab, "field 'newsLayoutTab'", TabLayout.class);
    view2131231758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunActivity target = this.target;
    // Throws on a second call because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpNewsfragment = null;
    target.ibZixunBack = null;
    target.newsLayoutTab = null;
    target.button = null;

    // Removing each listener drops its captured reference to the activity.
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
  }
}
