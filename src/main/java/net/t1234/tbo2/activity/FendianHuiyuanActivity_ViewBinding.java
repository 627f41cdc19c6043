/*
 * Binds FendianHuiyuanActivity's four annotated views from a root view and sends debounced clicks
 * on the back button to its onViewClicked, which takes no arguments. The back button is the only
 * view with a listener, so it is the only one kept in a field for unbind to detach. unbind clears
 * all four fields and throws if called twice.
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

public class FendianHuiyuanActivity_ViewBinding implements Unbinder {
  private FendianHuiyuanActivity target;

  private View view7f08026a;

  @UiThread
  public FendianHuiyuanActivity_ViewBinding(FendianHuiyuanActivity target) {
    // The decor view root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FendianHuiyuanActivity_ViewBinding(final FendianHuiyuanActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout lacks this id; the three lookups below
    // behave the same way.
    view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
    target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    view7f08026a = view;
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
    FendianHuiyuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;
    target.llTemp = null;

    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
  }
}
