/*
 * Connects an XiaoshoutongjiActivity to its layout. Either constructor finds the back button, the
 * tab strip and the pager by id, stores them in the activity's fields and sends clicks on the back
 * button to onViewClicked. A single call to unbind then clears those fields and the click
 * listener.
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

public class XiaoshoutongjiActivity_ViewBinding implements Unbinder {
  private XiaoshoutongjiActivity target;

  /**
   * Holds the back button's view so unbind can remove its listener after the activity's field has
   * been cleared.
   */
  private View ibFendianhuiyuanBackView;

  @UiThread
  public XiaoshoutongjiActivity_ViewBinding(XiaoshoutongjiActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoshoutongjiActivity_ViewBinding(final XiaoshoutongjiActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the description text names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
    target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    ibFendianhuiyuanBackView = view;
    // The debouncing listener ignores a click that arrives straight after one it has just handled,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fendianhuiyuanLayoutTab = Utils.findRequiredViewAsType(source, R.id.fendianhuiyuan_layout_tab, "field 'fendianhuiyuanLayoutTab'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoshoutongjiActivity target = this.target;
    // target is set to null on the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;

    ibFendianhuiyuanBackView.setOnClickListener(null);
    ibFendianhuiyuanBackView = null;
  }
}
