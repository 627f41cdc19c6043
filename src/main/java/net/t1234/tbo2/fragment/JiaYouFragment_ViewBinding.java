/*
 * Binds JiaYouFragment's views and click handlers. The two type labels call their own no-argument
 * handlers. The search button, scan layout, tab layout, view pager and distance chooser all call
 * onViewClicked with the clicked view. Each view that gets a listener is also kept here, so that
 * unbind can detach it. Unbind nulls the fragment's eight view fields and all seven listeners, and
 * a second call throws.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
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

public class JiaYouFragment_ViewBinding implements Unbinder {
  private JiaYouFragment target;

  private View viewJiayouType1;

  private View viewJiayouSearch;

  private View viewJiayouType2;

  private View viewLayoutTab;

  private View viewJiayouScan;

  private View viewVpJiayoufragment;

  private View viewDistanceChoose;

  @UiThread
  public JiaYouFragment_ViewBinding(final JiaYouFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, and name the field
    // in the message.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Lookup and cast are split so that the same view can fill the field and then receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_jiayou_type1, "field 'tvJiayouType1' and method 'onTvJiayouType1Clicked'");
    target.tvJiayouType1 = Utils.castView(view, R.id.tv_jiayou_type1, "field 'tvJiayouType1'", TextView.class);
    viewJiayouType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no view, unlike onViewClicked, so the clicked view is not passed on.
        target.onTvJiayouType1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiayou_type2, "field 'tvJiayouType2' and method 'onTvJiayouType2Clicked'");
    target.tvJiayouType2 = Utils.castView(view, R.id.tv_jiayou_type2, "field 'tvJiayouType2'", TextView.class);
    viewJiayouType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvJiayouType2Clicked();
      }
    });
    // The city view is bound as a TextView and gets no listener here.
    target.btJiayouChengshi = Utils.findRequiredViewAsType(source, R.id.bt_jiayou_chengshi, "field 'btJiayouChengshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_jiayou_search, "field 'btJiayouSearch' and method 'onViewClicked'");
    target.btJiayouSearch = Utils.castView(view, R.id.bt_jiayou_search, "field 'btJiayouSearch'", Button.class);
    viewJiayouSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiayou_bt_scan, "field 'jiayouBtScan' and method 'onViewClicked'");
    target.jiayouBtScan = Utils.castView(view, R.id.jiayou_bt_scan, "field 'jiayouBtScan'", LinearLayout.class);
    viewJiayouScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on the tab layout and the pager also reach onViewClicked, which receives their ids
    // along with those of the search and scan views.
    view = Utils.findRequiredView(source, R.id.layout_tab, "field 'layoutTab' and method 'onViewClicked'");
    target.layoutTab = Utils.castView(view, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
    viewLayoutTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vp_jiayoufragment, "field 'vpJiayoufragment' and method 'onViewClicked'");
    target.vpJiayoufragment = Utils.castView(view, R.id.vp_jiayoufragment, "field 'vpJiayoufragment'", ViewPager.class);
    viewVpJiayoufragment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The distance chooser has no field in the fragment; it is held only in viewDistanceChoose so
    // that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_distance_choose, "method 'onViewClicked'");
    viewDistanceChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaYouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvDistance = null;
    target.tvJiayouType1 = null;
    target.tvJiayouType2 = null;
    target.btJiayouChengshi = null;
    target.btJiayouSearch = null;
    target.jiayouBtScan = null;
    target.layoutTab = null;
    target.vpJiayoufragment = null;

    // Each listener is removed before its holder field is nulled, because the field is the only
    // reference this class keeps to that view.
    viewJiayouType1.setOnClickListener(null);
    viewJiayouType1 = null;
    viewJiayouType2.setOnClickListener(null);
    viewJiayouType2 = null;
    viewJiayouSearch.setOnClickListener(null);
    viewJiayouSearch = null;
    viewJiayouScan.setOnClickListener(null);
    viewJiayouScan = null;
    viewLayoutTab.setOnClickListener(null);
    viewLayoutTab = null;
    viewVpJiayoufragment.setOnClickListener(null);
    viewVpJiayoufragment = null;
    viewDistanceChoose.setOnClickListener(null);
    viewDistanceChoose = null;
  }
}
