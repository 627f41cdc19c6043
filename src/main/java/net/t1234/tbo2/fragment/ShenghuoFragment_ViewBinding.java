/*
 * Binds twenty ShenghuoFragment fields from the fragment's layout and attaches click listeners to
 * eleven of those views. Some clicks go to handlers that take no argument: onTvChaxun2Clicked,
 * onLlChooselocationClicked, onTvBackClicked, onTvShenghuoType1Clicked, onTvChaxun1Clicked and the
 * no-argument onViewClicked. Five others receive the clicked view through onViewClicked(View).
 * Each clickable view is also kept in a private field so unbind can remove its listener, and
 * unbind may run only once.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Binds ShenghuoFragment's views and its click methods.
 */
public class ShenghuoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private ShenghuoFragment target;

  /**
   * Each of these view fields mirrors a bound view that got a click listener. It is held only so
   * unbind can detach the listener after the fragment's own field is nulled.
   */
  private View viewTvChaxun2;

  private View viewLlChoosetype;

  private View viewLlChooselocation;

  private View viewLlShenghuioChengshi;

  private View viewLayoutTab;

  private View viewVpShenghuofragment;

  private View viewLlDistanceChoose;

  private View viewShenghuoBtScan;

  private View viewTvBack;

  private View viewTvShenghuoType1;

  private View viewTvChaxun1;

  @UiThread
  public ShenghuoFragment_ViewBinding(final ShenghuoFragment target, View source) {
    this.target = target;

    View view;
    // Views that only display data are bound without listeners. A missing id or a view of another
    // type makes the constructor throw IllegalStateException.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The message names both the field and the method, so the thrown error points at everything
    // that needs this view.
    view = Utils.findRequiredView(source, R.id.tv_chaxun2, "field 'tvChaxun2' and method 'onTvChaxun2Clicked'");
    target.tvChaxun2 = Utils.castView(view, R.id.tv_chaxun2, "field 'tvChaxun2'", TextView.class);
    viewTvChaxun2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvChaxun2Clicked();
      }
    });
    // This view calls the no-argument onViewClicked overload, unlike the views further down that
    // pass the clicked view. Changing either handler's signature means changing the matching call
    // here.
    view = Utils.findRequiredView(source, R.id.ll_choosetype, "field 'llChoosetype' and method 'onViewClicked'");
    target.llChoosetype = Utils.castView(view, R.id.ll_choosetype, "field 'llChoosetype'", LinearLayout.class);
    viewLlChoosetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chooselocation, "field 'llChooselocation' and method 'onLlChooselocationClicked'");
    target.llChooselocation = Utils.castView(view, R.id.ll_chooselocation, "field 'llChooselocation'", LinearLayout.class);
    viewLlChooselocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlChooselocationClicked();
      }
    });
    // llPage1, frameLayout and tvChoosetype are looked up without listeners, between the clickable
    // views. Their order does not matter, since every lookup searches the same source view.
    target.llPage1 = Utils.findRequiredViewAsType(source, R.id.ll_page1, "field 'llPage1'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.tvChoosetype = Utils.findRequiredViewAsType(source, R.id.tv_choosetype, "field 'tvChoosetype'", TextView.class);
    // The field is spelled btShenghuoChengshi while its id is bt_shenghuio_chengshi; keep the id
    // exactly as written, because it must match the layout.
    target.btShenghuoChengshi = Utils.findRequiredViewAsType(source, R.id.bt_shenghuio_chengshi, "field 'btShenghuoChengshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenghuio_chengshi, "field 'llShenghuioChengshi' and method 'onViewClicked'");
    target.llShenghuioChengshi = Utils.castView(view, R.id.ll_shenghuio_chengshi, "field 'llShenghuioChengshi'", LinearLayout.class);
    viewLlShenghuioChengshi = view;
    // The five views from here on that pass p0 share onViewClicked(View), which must branch on the
    // view's id to know which one was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and the pager below also get click listeners, and their clicks reach the same
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.shenghuo_layout_tab, "field 'layoutTab' and method 'onViewClicked'");
    target.layoutTab = Utils.castView(view, R.id.shenghuo_layout_tab, "field 'layoutTab'", TabLayout.class);
    viewLayoutTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vp_shenghuofragment, "field 'vpShenghuofragment' and method 'onViewClicked'");
    target.vpShenghuofragment = Utils.castView(view, R.id.vp_shenghuofragment, "field 'vpShenghuofragment'", ViewPager.class);
    viewVpShenghuofragment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_distance_choose, "field 'llDistanceChoose' and method 'onViewClicked'");
    target.llDistanceChoose = Utils.castView(view, R.id.ll_distance_choose, "field 'llDistanceChoose'", LinearLayout.class);
    viewLlDistanceChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to LinearLayout, so the layout's view with this id must be a LinearLayout or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.shenghuo_bt_scan, "field 'shenghuoBtScan' and method 'onViewClicked'");
    target.shenghuoBtScan = Utils.castView(view, R.id.shenghuo_bt_scan, "field 'shenghuoBtScan'", LinearLayout.class);
    viewShenghuoBtScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llType2 and llType1 carry no listener. Of their texts, only tvShenghuoType1 is clickable
    // here; tvShenghuoType2 is bound without a listener.
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    // tvBack, tvShenghuoType1 and tvChaxun1 each have their own no-argument handler.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onTvBackClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenghuo_type1, "field 'tvShenghuoType1' and method 'onTvShenghuoType1Clicked'");
    target.tvShenghuoType1 = Utils.castView(view, R.id.tv_shenghuo_type1, "field 'tvShenghuoType1'", TextView.class);
    viewTvShenghuoType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShenghuoType1Clicked();
      }
    });
    target.tvShenghuoType2 = Utils.findRequiredViewAsType(source, R.id.tv_shenghuo_type2, "field 'tvShenghuoType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chaxun1, "field 'tvChaxun1' and method 'onTvChaxun1Clicked'");
    target.tvChaxun1 = Utils.castView(view, R.id.tv_chaxun1, "field 'tvChaxun1'", TextView.class);
    viewTvChaxun1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvChaxun1Clicked();
      }
    });
  }

  /**
   * Clears in two passes: first the fragment's twenty fields, then the eleven listeners through
   * the views kept here, so no view still holds a listener that points at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShenghuoFragment target = this.target;
    // Guards against a second call: the first call nulls target, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvChaxun2 = null;
    target.llChoosetype = null;
    target.llChooselocation = null;
    target.llPage1 = null;
    target.frameLayout = null;
    target.tvChoosetype = null;
    target.btShenghuoChengshi = null;
    target.llShenghuioChengshi = null;
    target.layoutTab = null;
    target.vpShenghuofragment = null;
    target.tvDistance = null;
    target.llDistanceChoose = null;
    target.shenghuoBtScan = null;
    target.llType2 = null;
    target.llType1 = null;
    target.tvBack = null;
    target.tvShenghuoType1 = null;
    target.tvShenghuoType2 = null;
    target.tvChaxun1 = null;

    // The listeners are removed through this class's own view fields, because the fragment's
    // fields were just set to null above.
    viewTvChaxun2.setOnClickListener(null);
    viewTvChaxun2 = null;
    viewLlChoosetype.setOnClickListener(null);
    viewLlChoosetype = null;
    viewLlChooselocation.setOnClickListener(null);
    viewLlChooselocation = null;
    viewLlShenghuioChengshi.setOnClickListener(null);
    viewLlShenghuioChengshi = null;
    viewLayoutTab.setOnClickListener(null);
    viewLayoutTab = null;
    viewVpShenghuofragment.setOnClickListener(null);
    viewVpShenghuofragment = null;
    viewLlDistanceChoose.setOnClickListener(null);
    viewLlDistanceChoose = null;
    viewShenghuoBtScan.setOnClickListener(null);
    viewShenghuoBtScan = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvShenghuoType1.setOnClickListener(null);
    viewTvShenghuoType1 = null;
    viewTvChaxun1.setOnClickListener(null);
    viewTvChaxun1 = null;
  }
}
