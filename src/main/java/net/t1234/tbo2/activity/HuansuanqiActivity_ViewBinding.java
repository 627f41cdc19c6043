/*
 * Connects the views of HuansuanqiActivity's layout to the activity's fields and sends clicks on
 * the back button and the tab layout to its onViewClicked method. The constructor finds each view
 * by id under a root view, casts it and stores it on the activity. It also keeps its own reference
 * to each clickable view, so unbind can later remove the listeners and clear the fields. Binding
 * must follow setContentView, and unbind may run only once.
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

public class HuansuanqiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HuansuanqiActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after it clears
   * that field.
   */
  private View ibFafangyoupiaoBackView;

  private View fafangyoupiaoLayoutTabView;

  @UiThread
  public HuansuanqiActivity_ViewBinding(HuansuanqiActivity target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuansuanqiActivity_ViewBinding(final HuansuanqiActivity target, View source) {
    this.target = target;

    target.vpFfypfragment = Utils.findRequiredViewAsType(source, R.id.vp_ffypfragment, "field 'vpFfypfragment'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack' and method 'onViewClicked'");
    target.ibFafangyoupiaoBack = Utils.castView(view, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack'", ImageButton.class);
    ibFafangyoupiaoBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so a quick double tap calls onViewClicked once.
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
    HuansuanqiActivity target = this.target;
    // Throwing here, rather than returning quietly, makes a second unbind fail loudly.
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
