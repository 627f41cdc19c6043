/*
 * Connects ChurujinActivity's back button, TabLayout and ViewPager fields to its layout using
 * Butter Knife helpers. The one-argument constructor searches the window's decor view. A missing
 * view, or one of the wrong type, throws IllegalStateException during construction. Taps on
 * ib_fendianhuiyuan_back go through a debouncing listener to the no-argument onViewClicked. unbind
 * nulls the three fields and removes that listener, and it throws if called a second time.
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

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class ChurujinActivity_ViewBinding implements Unbinder {
  private ChurujinActivity target;

  /**
   * Held apart from target's field so unbind can remove the listener after the field is nulled.
   */
  private View ibFendianhuiyuanBackView;

  @UiThread
  public ChurujinActivity_ViewBinding(ChurujinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChurujinActivity_ViewBinding(final ChurujinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
    target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    ibFendianhuiyuanBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.fendianhuiyuanLayoutTab = Utils.findRequiredViewAsType(source, R.id.fendianhuiyuan_layout_tab, "field 'fendianhuiyuanLayoutTab'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChurujinActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;

    ibFendianhuiyuanBackView.setOnClickListener(null);
    ibFendianhuiyuanBackView = null;
  }
}
