/*
 * Connects an XiaoshoutongjiFragment to its inflated view. The constructor finds the back button,
 * tab strip, pager, converter text and back row by id, stores them in the fragment's fields, and
 * sends clicks on the converter text to onViewClicked. A single call to unbind clears every field
 * and removes that click listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class XiaoshoutongjiFragment_ViewBinding implements Unbinder {
  private XiaoshoutongjiFragment target;

  /**
   * Only the converter text receives a listener, so it is the only view kept here for unbind to
   * detach.
   */
  private View tvHuansuanqiView;

  @UiThread
  public XiaoshoutongjiFragment_ViewBinding(final XiaoshoutongjiFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the view, naming the field in the
    // message.
    target.ibFendianhuiyuanBack = Utils.findRequiredViewAsType(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    target.fendianhuiyuanLayoutTab = Utils.findRequiredViewAsType(source, R.id.fendianhuiyuan_layout_tab, "field 'fendianhuiyuanLayoutTab'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_huansuanqi, "field 'tvHuansuanqi' and method 'onViewClicked'");
    target.tvHuansuanqi = Utils.castView(view, R.id.tv_huansuanqi, "field 'tvHuansuanqi'", TextView.class);
    tvHuansuanqiView = view;
    // The debouncing listener drops a click that arrives straight after one it has just handled,
    // which stops a double tap from starting HuansuanqiActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoshoutongjiFragment target = this.target;
    // target is set to null on the first unbind, so a repeated call fails here and does not clear
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;
    target.tvHuansuanqi = null;
    target.llBack = null;

    tvHuansuanqiView.setOnClickListener(null);
    tvHuansuanqiView = null;
  }
}
