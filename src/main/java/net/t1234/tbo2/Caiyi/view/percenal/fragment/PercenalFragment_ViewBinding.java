/*
 * Connects PercenalFragment to its layout. For each of the five rows it finds the view by id,
 * casts it to LinearLayout, stores it in the fragment field and attaches a click listener that
 * forwards to the matching handler. Each view is also kept in a private field so unbind can detach
 * its listener later. The constructor runs on the UI thread after the layout is inflated. unbind
 * may run only once, because a second call throws.
 */
package net.t1234.tbo2.Caiyi.view.percenal.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PercenalFragment_ViewBinding implements Unbinder {
  private PercenalFragment target;

  /**
   * These are held apart from the fragment fields, which unbind nulls first, so the listeners can
   * still be removed afterwards.
   */
  private View allorderClickView;
  private View daifahuoClickView;
  private View yiwanchengClickView;
  private View addressClickView;
  private View lianxikefuClickView;

  @UiThread
  public PercenalFragment_ViewBinding(final PercenalFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, this fails with an IllegalStateException naming the
    // field and the method, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ll_percenal_allorder, "field 'llPercenalAllorder' and method 'onLlPercenalAllorderClicked'");
    target.llPercenalAllorder = Utils.castView(view, R.id.ll_percenal_allorder, "field 'llPercenalAllorder'", LinearLayout.class);
    allorderClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted re-enable runs
    // on the main thread, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPercenalAllorderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_percenal_daifahuo, "field 'llPercenalDaifahuo' and method 'onLlPercenalDaifahuoClicked'");
    target.llPercenalDaifahuo = Utils.castView(view, R.id.ll_percenal_daifahuo, "field 'llPercenalDaifahuo'", LinearLayout.class);
    daifahuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPercenalDaifahuoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_percenal_yiwancheng, "field 'llPercenalYiwancheng' and method 'onLlPercenalYiwanchengClicked'");
    target.llPercenalYiwancheng = Utils.castView(view, R.id.ll_percenal_yiwancheng, "field 'llPercenalYiwancheng'", LinearLayout.class);
    yiwanchengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPercenalYiwanchengClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_percenal_address, "field 'llPercenalAddress' and method 'onLlPercenalAddressClicked'");
    target.llPercenalAddress = Utils.castView(view, R.id.ll_percenal_address, "field 'llPercenalAddress'", LinearLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPercenalAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_percenal_lianxikefu, "field 'llPercenalLianxikefu' and method 'onLlPercenalLianxikefuClicked'");
    target.llPercenalLianxikefu = Utils.castView(view, R.id.ll_percenal_lianxikefu, "field 'llPercenalLianxikefu'", LinearLayout.class);
    lianxikefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPercenalLianxikefuClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PercenalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // null.
    this.target = null;

    target.llPercenalAllorder = null;
    target.llPercenalDaifahuo = null;
    target.llPercenalYiwancheng = null;
    target.llPercenalAddress = null;
    target.llPercenalLianxikefu = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    allorderClickView.setOnClickListener(null);
    allorderClickView = null;
    daifahuoClickView.setOnClickListener(null);
    daifahuoClickView = null;
    yiwanchengClickView.setOnClickListener(null);
    yiwanchengClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    lianxikefuClickView.setOnClickListener(null);
    lianxikefuClickView = null;
  }
}
