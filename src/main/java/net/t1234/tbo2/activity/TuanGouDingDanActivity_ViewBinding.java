/*
 * Connects TuanGouDingDanActivity's back button, title, tab bar and pager fields to views found by
 * id. It also routes back clicks to onViewClicked. After construction all four fields are set;
 * unbind nulls them and detaches the click listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class TuanGouDingDanActivity_ViewBinding implements Unbinder {
  private TuanGouDingDanActivity target;

  private View llBackView;

  @UiThread
  public TuanGouDingDanActivity_ViewBinding(TuanGouDingDanActivity target) {
    // Lookups start at the window's decor view, so this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanGouDingDanActivity_ViewBinding(final TuanGouDingDanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at binding time when the layout lacks the id, rather than leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debouncing drops rapid repeat clicks, so finish is requested once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tab bar must be an XTabLayout and the pager a ViewPager; a view of another type makes
    // the cast fail here.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_dingdan_title, "field 'tabTitle'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_dingdan_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanGouDingDanActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabTitle = null;
    target.vpPager = null;

    // Clearing the listener releases the reference to the activity held by the anonymous click
    // handler.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
