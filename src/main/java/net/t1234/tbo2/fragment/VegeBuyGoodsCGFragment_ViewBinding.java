/*
 * Connects VegeBuyGoodsCGFragment to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it in the fragment's field. It also attaches debouncing
 * click listeners: the buy button calls onViewClicked, and the two search buttons call
 * clickSearch. unbind reverses this by nulling every field and removing the listeners, and it may
 * run only once.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class VegeBuyGoodsCGFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null marks bindings that were already
   * released.
   */
  private VegeBuyGoodsCGFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View tvBuySendView;

  private View tvSearchCancelView;

  private View tvSearchOkView;

  @UiThread
  public VegeBuyGoodsCGFragment_ViewBinding(final VegeBuyGoodsCGFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so every bound view
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_buy_send, "field 'tv_buy_send' and method 'onViewClicked'");
    target.tv_buy_send = Utils.castView(view, R.id.tv_buy_send, "field 'tv_buy_send'", TextView.class);
    tvBuySendView = view;
    // DebouncingOnClickListener ignores clicks that follow each other in quick succession, which
    // keeps rapid taps from starting several purchase flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_choose_weight = Utils.findRequiredViewAsType(source, R.id.tv_choose_weight, "field 'tv_choose_weight'", TextView.class);
    target.tab_buy_goods_title = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tab_buy_goods_title'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pintua_pager, "field 'vpPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'clickSearch'");
    target.tv_search_cancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tv_search_cancel'", TextView.class);
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_ok, "field 'tv_search_ok' and method 'clickSearch'");
    target.tv_search_ok = Utils.castView(view, R.id.tv_search_ok, "field 'tv_search_ok'", TextView.class);
    tvSearchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.vp_search_pager = Utils.findRequiredViewAsType(source, R.id.vp_search_pager, "field 'vp_search_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeBuyGoodsCGFragment target = this.target;
    // A second call throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_buy_send = null;
    target.tv_choose_weight = null;
    target.tab_buy_goods_title = null;
    target.vpPager = null;
    target.tv_search_cancel = null;
    target.tv_search_ok = null;
    target.et_search = null;
    target.vp_search_pager = null;

    // Removing the listeners stops clicks from reaching the fragment after its view is destroyed.
    tvBuySendView.setOnClickListener(null);
    tvBuySendView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    tvSearchOkView.setOnClickListener(null);
    tvSearchOkView = null;
  }
}
