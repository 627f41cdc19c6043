/*
 * Connects VegetablsAlwaysFragment to its layout. The constructor looks up each annotated view by
 * id, casts it and stores it in the fragment's field. It also gives both search buttons a
 * debouncing click listener that calls clickSearch. unbind undoes all of this and may run only
 * once.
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

public class VegetablsAlwaysFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private VegetablsAlwaysFragment target;

  /**
   * Kept so unbind can detach the click listeners from the same views.
   */
  private View tvSearchCancelView;
  private View tvSearchOkView;

  @UiThread
  public VegetablsAlwaysFragment_ViewBinding(final VegetablsAlwaysFragment target, View source) {
    this.target = target;

    target.tab_buy_goods_title = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tab_buy_goods_title'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pintua_pager, "field 'vpPager'", ViewPager.class);
    View view;
    // A required view missing from the layout fails here, with an exception naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'clickSearch'");
    target.tv_search_cancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tv_search_cancel'", TextView.class);
    tvSearchCancelView = view;
    // Debouncing filters rapid repeat clicks before they reach clickSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSearch(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_ok, "field 'tv_search_ok' and method 'clickSearch'");
    target.tv_search_ok = Utils.castView(view, R.id.tv_search_ok, "field 'tv_search_ok'", TextView.class);
    tvSearchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSearch(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.vp_search_pager = Utils.findRequiredViewAsType(source, R.id.vp_search_pager, "field 'vp_search_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablsAlwaysFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_buy_goods_title = null;
    target.vpPager = null;
    target.tv_search_cancel = null;
    target.tv_search_ok = null;
    target.et_search = null;
    target.vp_search_pager = null;

    // Removing the listeners stops the views from holding a reference back to the fragment through
    // target.
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    tvSearchOkView.setOnClickListener(null);
    tvSearchOkView = null;
  }
}
