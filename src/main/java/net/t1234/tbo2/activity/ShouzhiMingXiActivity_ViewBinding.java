/*
 * Wires a ShouzhiMingXiActivity to its views. It finds the pager, the back button and the tab
 * strip by id, stores them in the activity's fields, and routes clicks on the back button and the
 * tab strip to onViewClicked. unbind clears those fields and removes both listeners, and it may
 * run only once.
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

public class ShouzhiMingXiActivity_ViewBinding implements Unbinder {
  private ShouzhiMingXiActivity target;

  private View ibFafangyoupiaoBackView;

  /**
   * The tab strip gets a whole-view click listener too, though the activity's handler has no case
   * for its id.
   */
  private View fafangyoupiaoLayoutTabView;

  @UiThread
  public ShouzhiMingXiActivity_ViewBinding(ShouzhiMingXiActivity target) {
    // Searches the window's decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouzhiMingXiActivity_ViewBinding(final ShouzhiMingXiActivity target, View source) {
    this.target = target;

    View view;
    target.vpFfypfragment = Utils.findRequiredViewAsType(source, R.id.vp_ffypfragment, "field 'vpFfypfragment'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack' and method 'onViewClicked'");
    target.ibFafangyoupiaoBack = Utils.castView(view, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack'", ImageButton.class);
    ibFafangyoupiaoBackView = view;
    // Debounced: a repeat tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fafangyoupiao_layout_tab, "field 'fafangyoupiaoLayoutTab' and method 'onViewClicked'");
    target.fafangyoupiaoLayoutTab = Utils.castView(view, R.id.fafangyoupiao_layout_tab, "field 'fafangyoupiaoLayoutTab'", TabLayout.class);
    fafangyoupiaoLayoutTabView = view;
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
    ShouzhiMingXiActivity target = this.target;
    // The nulled target marks the binding as spent; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFfypfragment = null;
    target.ibFafangyoupiaoBack = null;
    target.fafangyoupiaoLayoutTab = null;

    ibFafangyoupiaoBackView.setOnClickListener(null);
    ibFafangyoupiaoBackView = null;
    fafangyoupiaoLayoutTabView.setOnClickListener(null);
    fafangyoupiaoLayoutTabView = null;
  }
}
