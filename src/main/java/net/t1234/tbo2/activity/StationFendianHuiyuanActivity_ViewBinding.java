/*
 * Binds StationFendianHuiyuanActivity's back button, tab layout, pager and temp row, attaching a
 * debounced click listener only to the back button, which calls onViewClicked(). unbind() may run
 * only once: it nulls those four fields and detaches the back button's listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class StationFendianHuiyuanActivity_ViewBinding implements Unbinder {
  private StationFendianHuiyuanActivity target;

  private View ibBackClickView;

  @UiThread
  public StationFendianHuiyuanActivity_ViewBinding(StationFendianHuiyuanActivity target) {
    // Searches the window decor view, so the activity's layout must already contain every id bound
    // here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationFendianHuiyuanActivity_ViewBinding(final StationFendianHuiyuanActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if ib_fendianhuiyuan_back is absent or is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
    target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    ibBackClickView = view;
    // Debounced so that a rapid double tap does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fendianhuiyuanLayoutTab = Utils.findRequiredViewAsType(source, R.id.fendianhuiyuan_layout_tab, "field 'fendianhuiyuanLayoutTab'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    target.llTemp = Utils.findRequiredViewAsType(source, R.id.ll_temp, "field 'llTemp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationFendianHuiyuanActivity target = this.target;
    // Clearing target first makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;
    target.llTemp = null;

    // Detaching the listener drops its captured reference to the activity.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
  }
}
