/*
 * Binds ShangjiFragment's tab layout and pager fields, and routes clicks on tv_regist and bt_fabu
 * to onViewClicked through debouncing listeners. unbind undoes all of it in one pass and may run
 * only once.
 */
package net.t1234.tbo2.carfamily.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class ShangjiFragment_ViewBinding implements Unbinder {
  private ShangjiFragment target;

  private View viewRegist;

  private View viewFabu;

  @UiThread
  public ShangjiFragment_ViewBinding(final ShangjiFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has another type, naming the field in
    // the message.
    target.layoutTabShangji = Utils.findRequiredViewAsType(source, R.id.layout_tab_shangji, "field 'layoutTabShangji'", TabLayout.class);
    target.vpShangji = Utils.findRequiredViewAsType(source, R.id.vp_shangji, "field 'vpShangji'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fabu, "method 'onViewClicked'");
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangjiFragment target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTabShangji = null;
    target.vpShangji = null;

    // The listeners are removed so the views no longer hold the fragment through them.
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewFabu.setOnClickListener(null);
    viewFabu = null;
  }
}
