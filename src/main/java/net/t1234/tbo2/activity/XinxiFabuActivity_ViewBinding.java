/*
 * Connects a XinxiFabuActivity to its layout. Either constructor finds the back button, the tab
 * strip and the pager by id, writes them into the activity, and sends clicks on the back button to
 * onViewClicked. A single call to unbind sets those fields to null and removes the click listener.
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

public class XinxiFabuActivity_ViewBinding implements Unbinder {
  private XinxiFabuActivity target;

  private View ibFendianhuiyuanBackView;

  @UiThread
  public XinxiFabuActivity_ViewBinding(XinxiFabuActivity target) {
    // The decor view of the window is the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinxiFabuActivity_ViewBinding(final XinxiFabuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back button, and the message names both the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
    target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    // Kept after binding so unbind can still reach the view when the activity's field is already
    // null.
    ibFendianhuiyuanBackView = view;
    // The debouncing listener drops a click that comes right after one it has handled, so fast
    // repeated taps call finish only once.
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
    XinxiFabuActivity target = this.target;
    // Calling unbind a second time fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;

    ibFendianhuiyuanBackView.setOnClickListener(null);
    ibFendianhuiyuanBackView = null;
  }
}
