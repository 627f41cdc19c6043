/*
 * Connects the summary activity's fields to the views in its layout and routes taps to its click
 * handler. The constructor looks up each required view under the given root, casts it and assigns
 * it to the matching target field. The five tappable views also get a listener that forwards to
 * onViewClicked, and they are remembered here. unbind undoes this by nulling every target field
 * and detaching those listeners, and it may run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class DistributorSummaryActivity_ViewBinding implements Unbinder {
  private DistributorSummaryActivity target;

  /**
   * Kept so unbind can remove the listener even after the target's own field has been nulled; the
   * same holds for the four fields below.
   */
  private View ibBackView;

  private View ivCalendarView;

  private View tvStartView;

  private View tvEndView;

  private View tvTimeView;

  @UiThread
  public DistributorSummaryActivity_ViewBinding(DistributorSummaryActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributorSummaryActivity_ViewBinding(final DistributorSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // id. A renamed id therefore shows up at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Every tappable view forwards to the single onViewClicked handler, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click binding are looked up and cast in a single step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_order_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_order_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_find_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find_time, "field 'llFind'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_statisitc_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributorSummaryActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds on to the activity.
    this.target = null;

    target.ibBack = null;
    target.title = null;
    target.ivCalendar = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvTime = null;
    target.tv_time_limit = null;
    target.llFind = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // Each listener is detached before its reference is cleared, so the views can no longer call
    // back into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
