/*
 * Connects the views of a ZiJinHuiZongActivity layout to the activity's fields and sends their
 * clicks back to it. The constructor looks up each id under a root view, casts it to the field's
 * type and, for clickable views, installs a debouncing listener that calls either onViewClicked or
 * onTimeClicked. The clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. Binding needs a layout that already contains every id, and unbind
 * may run only once, since a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ZiJinHuiZongActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ZiJinHuiZongActivity target;

  /**
   * Each view field like this one keeps a view that got a click listener here, so unbind can clear
   * that listener; views bound only as fields get no such slot.
   */
  private View view2131231374;

  private View view2131231475;

  private View view2131232082;

  private View view2131232787;

  private View view2131232783;

  private View view2131232789;

  private View view2131232799;

  private View view2131232791;

  private View view2131232785;

  private View view2131232801;

  private View view2131232797;

  private View view2131232889;

  /**
   * Binds against the activity's window decor view, so every id is searched from the top of the
   * window's view tree.
   */
  @UiThread
  public ZiJinHuiZongActivity_ViewBinding(ZiJinHuiZongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works from any root view; each lookup throws if its id is absent under source or has the wrong
   * type.
   */
  @UiThread
  public ZiJinHuiZongActivity_ViewBinding(final ZiJinHuiZongActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the view is missing or cannot
    // be cast.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131231374 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and get no kept view field here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_order_start, "field 'tvStart'", TextView.class);
    view2131232082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_order_end, "field 'tvEnd'", TextView.class);
    view2131232787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_find_time, "field 'tvTime'", TextView.class);
    view2131232783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time_limit, llFind and etFind are bound only as fields, with no listener; unbind still
    // nulls them on the activity.
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find_time, "field 'llFind'", LinearLayout.class);
    target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_find_code, "field 'tvCode'", TextView.class);
    view2131232789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFindCode = Utils.findRequiredViewAsType(source, R.id.ll_find_code, "field 'llFindCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wdjg, "field 'tv_wdjg' and method 'onViewClicked'");
    target.tv_wdjg = Utils.castView(view, R.id.tv_wdjg, "field 'tv_wdjg'", TextView.class);
    view2131232799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next four go to onTimeClicked rather than onViewClicked, each passing the
    // clicked view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_find_today, "field 'tv_find_today' and method 'onTimeClicked'");
    target.tv_find_today = Utils.castView(view, R.id.tv_find_today, "field 'tv_find_today'", TextView.class);
    view2131232791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_yesterday, "field 'tv_find_yesterday' and method 'onTimeClicked'");
    target.tv_find_yesterday = Utils.castView(view, R.id.tv_find_yesterday, "field 'tv_find_yesterday'", TextView.class);
    view2131232801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_week, "field 'tv_find_week' and method 'onTimeClicked'");
    target.tv_find_week = Utils.castView(view, R.id.tv_find_week, "field 'tv_find_week'", TextView.class);
    view2131232797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_mouth, "field 'tv_find_mouth' and method 'onTimeClicked'");
    target.tv_find_mouth = Utils.castView(view, R.id.tv_find_mouth, "field 'tv_find_mouth'", TextView.class);
    view2131232785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_year, "field 'tv_find_year' and method 'onTimeClicked'");
    target.tv_find_year = Utils.castView(view, R.id.tv_find_year, "field 'tv_find_year'", TextView.class);
    view2131232889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    // The three tv_zj_* text views are plain fields with no listener attached.
    target.tv_zj_in = Utils.findRequiredViewAsType(source, R.id.tv_zj_in, "field 'tv_zj_in'", TextView.class);
    target.tv_zj_out = Utils.findRequiredViewAsType(source, R.id.tv_zj_out, "field 'tv_zj_out'", TextView.class);
    target.tv_zj_total = Utils.findRequiredViewAsType(source, R.id.tv_zj_total, "field 'tv_zj_total'", TextView.class);
  }

  /**
   * Releases references in two passes: first the activity's view fields, then the listeners on the
   * views kept here.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZiJinHuiZongActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call, even if the steps
    // below throw.
    this.target = null;

    // Drops the activity's references to the bound views so it no longer holds the layout tree
    // through these fields.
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
    target.tv_wdjg = null;
    target.tv_find_today = null;
    target.tv_find_yesterday = null;
    target.tv_find_week = null;
    target.tv_find_mouth = null;
    target.tv_find_year = null;
    target.tv_zj_in = null;
    target.tv_zj_out = null;
    target.tv_zj_total = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131232082.setOnClickListener(null);
    view2131232082 = null;
    view2131232787.setOnClickListener(null);
    view2131232787 = null;
    view2131232783.setOnClickListener(null);
    view2131232783 = null;
    view2131232789.setOnClickListener(null);
    view2131232789 = null;
    view2131232799.setOnClickListener(null);
    view2131232799 = null;
    view2131232791.setOnClickListener(null);
    view2131232791 = null;
    view2131232801.setOnClickListener(null);
    view2131232801 = null;
    view2131232797.setOnClickListener(null);
    view2131232797 = null;
    view2131232785.setOnClickListener(null);
    view2131232785 = null;
    view2131232889.setOnClickListener(null);
    view2131232889 = null;
  }
}
