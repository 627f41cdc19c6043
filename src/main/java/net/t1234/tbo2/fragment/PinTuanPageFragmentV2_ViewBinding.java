/*
 * Binds the fragment's tab layouts, side menu list, view pagers, container layout and action text
 * view to their layout ids, and sends clicks on the text view to the fragment's onViewClicked. The
 * constructor fills the target's fields from the source view. unbind later nulls those same fields
 * and detaches the click listener. It may be called only once per binding.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class PinTuanPageFragmentV2_ViewBinding implements Unbinder {
  private PinTuanPageFragmentV2 target;

  /**
   * Kept only so that unbind can remove the click listener from the same view that received it in
   * the constructor.
   */
  private View viewTvPintuanFaqi;

  @UiThread
  public PinTuanPageFragmentV2_ViewBinding(final PinTuanPageFragmentV2 target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tl'", XTabLayout.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", RecyclerView.class);
    View view;
    // Looked up as a plain View first because the same view is both cast into the field and given
    // a debouncing click listener that forwards to target.onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_pintuan_faqi, "field 'tvPintuanFaqi' and method 'onViewClicked'");
    target.tvPintuanFaqi = Utils.castView(view, R.id.tv_pintuan_faqi, "field 'tvPintuanFaqi'", TextView.class);
    viewTvPintuanFaqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_pintuan_title, "field 'tabTitle'", XTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pintua_pager, "field 'vpPager'", ViewPager.class);
    target.tabTitleDD = Utils.findRequiredViewAsType(source, R.id.tab_dingdan_title, "field 'tabTitleDD'", XTabLayout.class);
    target.vpPagerDD = Utils.findRequiredViewAsType(source, R.id.vp_dingdan_pager, "field 'vpPagerDD'", ViewPager.class);
    target.ll_fqpt = Utils.findRequiredViewAsType(source, R.id.ll_fqpt, "field 'll_fqpt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanPageFragmentV2 target = this.target;
    // A second unbind fails fast here, because this.target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.leftMenu = null;
    target.tvPintuanFaqi = null;
    target.tabTitle = null;
    target.vpPager = null;
    target.tabTitleDD = null;
    target.vpPagerDD = null;
    target.ll_fqpt = null;

    viewTvPintuanFaqi.setOnClickListener(null);
    viewTvPintuanFaqi = null;
  }
}
