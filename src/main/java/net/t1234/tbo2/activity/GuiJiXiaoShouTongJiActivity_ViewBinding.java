/*
 * Binds GuiJiXiaoShouTongJiActivity's view fields to views in its layout and routes their clicks
 * to the activity. The constructor finds each required view by id, checks its type, and stores it
 * in the matching activity field. Views that take clicks are also kept in a private field and
 * given a debouncing listener. Seven of them call onViewClicked and five call onTimeClicked.
 * unbind undoes this by nulling the activity's fields and removing every listener, and it may run
 * only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class GuiJiXiaoShouTongJiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  private GuiJiXiaoShouTongJiActivity target;

  /**
   * Holds each view that got a listener, so unbind can detach it even after the activity's own
   * fields have been nulled.
   */
  private View ibBackClickable;
  private View ivCalendarClickable;
  private View tvStartClickable;
  private View tvEndClickable;
  private View tvTimeClickable;
  private View tvCodeClickable;
  private View tvWdjgClickable;
  private View tvFindTodayClickable;
  private View tvFindYesterdayClickable;
  private View tvFindWeekClickable;
  private View tvFindMouthClickable;
  private View tvFindYearClickable;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView first or every lookup fails.
   */
  @UiThread
  public GuiJiXiaoShouTongJiActivity_ViewBinding(GuiJiXiaoShouTongJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom, so the first missing or mistyped view stops it with an exception
   * and leaves the later fields unset.
   */
  @UiThread
  public GuiJiXiaoShouTongJiActivity_ViewBinding(final GuiJiXiaoShouTongJiActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if ib_back is absent from source; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // Throws if the found view is not an ImageButton, so changing the widget type in the layout
    // also means changing the field's type.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackClickable = view;
    // Passes the clicked view through, so the one onViewClicked handler can tell the seven views
    // that share it apart by id. The debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup and cast happen in one step here, and no listener is attached because title takes
    // no clicks.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    ivCalendarClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_order_start, "field 'tvStart'", TextView.class);
    tvStartClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_order_end, "field 'tvEnd'", TextView.class);
    tvEndClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_find_time, "field 'tvTime'", TextView.class);
    tvTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views take no clicks, so they are looked up by type only and not stored for
    // unbind to detach.
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find_time, "field 'llFind'", LinearLayout.class);
    target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_find_code, "field 'tvCode'", TextView.class);
    tvCodeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFindCode = Utils.findRequiredViewAsType(source, R.id.ll_find_code, "field 'llFindCode'", LinearLayout.class);
    // The layout must declare this view as RecyclerViewEmptySupport and not a plain RecyclerView,
    // or the cast fails.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_statisitc_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.rlv_wangdian = Utils.findRequiredViewAsType(source, R.id.rlv_wangdian, "field 'rlv_wangdian'", RecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    // tv_wdjg is the seventh view routed to onViewClicked, even though it sits after the list and
    // refresh views.
    view = Utils.findRequiredView(source, R.id.tv_wdjg, "field 'tv_wdjg' and method 'onViewClicked'");
    target.tv_wdjg = Utils.castView(view, R.id.tv_wdjg, "field 'tv_wdjg'", TextView.class);
    tvWdjgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next four time-range views call onTimeClicked instead, which also receives
    // the clicked view to branch on.
    view = Utils.findRequiredView(source, R.id.tv_find_today, "field 'tv_find_today' and method 'onTimeClicked'");
    target.tv_find_today = Utils.castView(view, R.id.tv_find_today, "field 'tv_find_today'", TextView.class);
    tvFindTodayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_yesterday, "field 'tv_find_yesterday' and method 'onTimeClicked'");
    target.tv_find_yesterday = Utils.castView(view, R.id.tv_find_yesterday, "field 'tv_find_yesterday'", TextView.class);
    tvFindYesterdayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_week, "field 'tv_find_week' and method 'onTimeClicked'");
    target.tv_find_week = Utils.castView(view, R.id.tv_find_week, "field 'tv_find_week'", TextView.class);
    tvFindWeekClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_mouth, "field 'tv_find_mouth' and method 'onTimeClicked'");
    target.tv_find_mouth = Utils.castView(view, R.id.tv_find_mouth, "field 'tv_find_mouth'", TextView.class);
    tvFindMouthClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_year, "field 'tv_find_year' and method 'onTimeClicked'");
    target.tv_find_year = Utils.castView(view, R.id.tv_find_year, "field 'tv_find_year'", TextView.class);
    tvFindYearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once after construction, on the same thread that binds views.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is set to null.
    GuiJiXiaoShouTongJiActivity target = this.target;
    // A second call reaches this with target already null and fails at once, before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbind; code that
    // reads them later gets null.
    target.ibBack = null;
    target.title = null;
    target.ivCalendar = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvTime = null;
    target.tv_time_limit = null;
    target.llFind = null;
    target.etFind = null;
    target.tvCode = null;
    target.llFindCode = null;
    target.rvList = null;
    target.rlv_wangdian = null;
    target.emptyview = null;
    target.ptrFrame = null;
    target.tv_wdjg = null;
    target.tv_find_today = null;
    target.tv_find_yesterday = null;
    target.tv_find_week = null;
    target.tv_find_mouth = null;
    target.tv_find_year = null;

    // Each listener captures the final target parameter, so removing it stops the views from
    // keeping the activity reachable.
    ibBackClickable.setOnClickListener(null);
    ibBackClickable = null;
    ivCalendarClickable.setOnClickListener(null);
    ivCalendarClickable = null;
    tvStartClickable.setOnClickListener(null);
    tvStartClickable = null;
    tvEndClickable.setOnClickListener(null);
    tvEndClickable = null;
    tvTimeClickable.setOnClickListener(null);
    tvTimeClickable = null;
    tvCodeClickable.setOnClickListener(null);
    tvCodeClickable = null;
    tvWdjgClickable.setOnClickListener(null);
    tvWdjgClickable = null;
    tvFindTodayClickable.setOnClickListener(null);
    tvFindTodayClickable = null;
    tvFindYesterdayClickable.setOnClickListener(null);
    tvFindYesterdayClickable = null;
    tvFindWeekClickable.setOnClickListener(null);
    tvFindWeekClickable = null;
    tvFindMouthClickable.setOnClickListener(null);
    tvFindMouthClickable = null;
    tvFindYearClickable.setOnClickListener(null);
    tvFindYearClickable = null;
  }
}
