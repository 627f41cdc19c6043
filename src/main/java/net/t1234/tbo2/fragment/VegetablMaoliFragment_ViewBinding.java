/*
 * Attaches VegetablMaoliFragment's six view fields and routes clicks on the cancel and ok search
 * buttons to clickSearch, then reverses all of it in unbind. Both buttons share one handler, which
 * tells them apart by view id. A missing view or a view of the wrong type makes the constructor
 * throw.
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

public class VegetablMaoliFragment_ViewBinding implements Unbinder {
  private VegetablMaoliFragment target;

  /**
   * The two button views are kept in their own fields so unbind can remove their listeners after
   * the fragment's fields have been set to null.
   */
  private View tvSearchCancelView;

  private View tvSearchOkView;

  @UiThread
  public VegetablMaoliFragment_ViewBinding(final VegetablMaoliFragment target, View source) {
    this.target = target;

    View view;
    target.tab_buy_goods_title = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tab_buy_goods_title'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pintua_pager, "field 'vpPager'", ViewPager.class);
    // Uses the untyped lookup because the same view also needs a click listener. castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'clickSearch'");
    target.tv_search_cancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tv_search_cancel'", TextView.class);
    tvSearchCancelView = view;
    // A tap that comes right after another debounced click is dropped, so a double tap cannot open
    // and then close search in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on because clickSearch switches on its id.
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
    VegetablMaoliFragment target = this.target;
    // unbind works only once. target is set to null on the next line, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_buy_goods_title = null;
    target.vpPager = null;
    target.tv_search_cancel = null;
    target.tv_search_ok = null;
    target.et_search = null;
    target.vp_search_pager = null;

    // Each button's listener is removed so the kept views no longer refer to the fragment through
    // it.
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    tvSearchOkView.setOnClickListener(null);
    tvSearchOkView = null;
  }
}
