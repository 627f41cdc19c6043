/*
 * Finds eleven views of ProcurementStatisticsActivity's layout under a root view and stores them
 * in the activity's fields. Four of them (ib_back, iv_calendar, tv_find_code, tv_find_time) also
 * get a debouncing click listener that forwards to the activity's single onViewClicked(View).
 * Their views are kept here so that unbind can detach those listeners. unbind clears all of this
 * and works only once.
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
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class ProcurementStatisticsActivity_ViewBinding implements Unbinder {
  private ProcurementStatisticsActivity target;

  private View view7f080206;

  private View view7f08023d;

  private View view7f0806c9;

  private View view7f0806cb;

  @UiThread
  public ProcurementStatisticsActivity_ViewBinding(ProcurementStatisticsActivity target) {
    // The decor view is the window's root, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call back into it.
   */
  @UiThread
  public ProcurementStatisticsActivity_ViewBinding(final ProcurementStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change fails here instead of leaving a null
    // field.
    target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f080206 = view;
    // DebouncingOnClickListener drops further clicks that arrive in the same frame, across all
    // such listeners, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler, which has only p0 to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    view7f08023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFindCode = Utils.findRequiredViewAsType(source, R.id.ll_find_code, "field 'llFindCode'", LinearLayout.class);
    target.llFindTime = Utils.findRequiredViewAsType(source, R.id.ll_find_time, "field 'llFindTime'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_statisitc_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_end, "field 'tvOrderEnd'", TextView.class);
    target.tvOrderStart = Utils.findRequiredViewAsType(source, R.id.tv_order_start, "field 'tvOrderStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_find_code, "field 'tvCode'", TextView.class);
    view7f0806c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_find_time, "field 'tvTime'", TextView.class);
    view7f0806cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then clearing this.target first makes a second unbind call fail at the null
    // check instead of touching cleared views.
    ProcurementStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFind = null;
    target.ibBack = null;
    target.ivCalendar = null;
    target.llFindCode = null;
    target.llFindTime = null;
    target.rvList = null;
    target.title = null;
    target.tvOrderEnd = null;
    target.tvOrderStart = null;
    target.tvCode = null;
    target.tvTime = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so these views no
    // longer keep it reachable.
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
    view7f08023d.setOnClickListener(null);
    view7f08023d = null;
    view7f0806c9.setOnClickListener(null);
    view7f0806c9 = null;
    view7f0806cb.setOnClickListener(null);
    view7f0806cb = null;
  }
}
