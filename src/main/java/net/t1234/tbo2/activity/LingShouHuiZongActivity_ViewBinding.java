/*
 * Connects LingShouHuiZongActivity's annotated fields and click handlers to views found under a
 * root view. The constructor looks up each required view by id and assigns it to the activity
 * field. For clickable views it also attaches a DebouncingOnClickListener that forwards to
 * onViewClicked or onTimeClicked, and it keeps those views in its own fields. unbind reverses
 * this: it nulls each field it set in the activity, detaches each listener and drops its view
 * references, and it throws if called a second time.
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

public class LingShouHuiZongActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private LingShouHuiZongActivity target;

    /**
     * Clickable views are held here so unbind can remove their listeners after the activity fields
     * are cleared.
     */
    private View viewIbBack;
    private View viewIvCalendar;

    private View viewTvStart;
    private View viewTvEnd;
    private View viewTvTime;
    private View viewTvCode;
    private View viewTvWdjg;

    /**
     * These are the five period tabs, which are routed to onTimeClicked instead of onViewClicked.
     */
    private View viewTvFindToday;
    private View viewTvFindYesterday;
    private View viewTvFindWeek;
    private View viewTvFindMouth;
    private View viewTvFindYear;

    /**
     * Searches from the window's decor view, so the layout must already be set when this runs.
     */
    @UiThread
    public LingShouHuiZongActivity_ViewBinding(LingShouHuiZongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LingShouHuiZongActivity_ViewBinding(final LingShouHuiZongActivity target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener drops further clicks until the current one has been posted, so
        // a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views with no click handling are looked up and cast in a single call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
        target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
        viewIvCalendar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_order_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_order_start, "field 'tvStart'", TextView.class);
        viewTvStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_order_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_order_end, "field 'tvEnd'", TextView.class);
        viewTvEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_find_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_find_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);


        target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find_time, "field 'llFind'", LinearLayout.class);

        target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_find_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_find_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llFindCode = Utils.findRequiredViewAsType(source, R.id.ll_find_code, "field 'llFindCode'", LinearLayout.class);


        // tv_wdjg is wired like the other buttons, so its clicks go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_wdjg, "field 'tv_wdjg' and method 'onViewClicked'");
        target.tv_wdjg = Utils.castView(view, R.id.tv_wdjg, "field 'tv_wdjg'", TextView.class);
        viewTvWdjg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The period tabs call onTimeClicked, which sets TimeFlag and triggers the query.
        view = Utils.findRequiredView(source, R.id.tv_find_today, "field 'tv_find_today' and method 'onTimeClicked'");
        target.tv_find_today = Utils.castView(view, R.id.tv_find_today, "field 'tv_find_today'", TextView.class);
        viewTvFindToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_find_yesterday, "field 'tv_find_yesterday' and method 'onTimeClicked'");
        target.tv_find_yesterday = Utils.castView(view, R.id.tv_find_yesterday, "field 'tv_find_yesterday'", TextView.class);
        viewTvFindYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_find_week, "field 'tv_find_week' and method 'onTimeClicked'");
        target.tv_find_week = Utils.castView(view, R.id.tv_find_week, "field 'tv_find_week'", TextView.class);
        viewTvFindWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_find_mouth, "field 'tv_find_mouth' and method 'onTimeClicked'");
        target.tv_find_mouth = Utils.castView(view, R.id.tv_find_mouth, "field 'tv_find_mouth'", TextView.class);
        viewTvFindMouth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_find_year, "field 'tv_find_year' and method 'onTimeClicked'");
        target.tv_find_year = Utils.castView(view, R.id.tv_find_year, "field 'tv_find_year'", TextView.class);
        viewTvFindYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClicked(v);
            }
        });

        // rv_choose is bound last. It is the list that changeAmt fills.
        target.rv_choose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rv_choose'", RecyclerViewEmptySupport.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LingShouHuiZongActivity target = this.target;
        // A second call throws here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each activity field that the constructor assigned.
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


        target.tv_wdjg=null;
        target.tv_find_today = null;
        target.tv_find_yesterday = null;
        target.tv_find_week = null;
        target.tv_find_mouth = null;
        target.tv_find_year = null;

        target.rv_choose = null;

        // Detaches each listener so the views stop calling into the activity, then drops the held
        // reference.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewIvCalendar.setOnClickListener(null);
        viewIvCalendar = null;
        viewTvStart.setOnClickListener(null);
        viewTvStart = null;
        viewTvEnd.setOnClickListener(null);
        viewTvEnd = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;

        viewTvWdjg.setOnClickListener(null);
        viewTvWdjg = null;

        // The period tabs are released the same way.
        viewTvFindToday.setOnClickListener(null);
        viewTvFindToday = null;
        viewTvFindYesterday.setOnClickListener(null);
        viewTvFindYesterday = null;
        viewTvFindWeek.setOnClickListener(null);
        viewTvFindWeek = null;
        viewTvFindMouth.setOnClickListener(null);
        viewTvFindMouth = null;
        viewTvFindYear.setOnClickListener(null);
        viewTvFindYear = null;


    }
}
