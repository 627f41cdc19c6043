/*
 * Binds YeJiTongJiActivity's views to its fields and routes clicks on the back row and both date
 * labels to its onViewClicked(View), which switches on the clicked id. The other views (title,
 * list, bar chart and empty view) are only looked up and cast. The chart and list resolve to the
 * app's own MyBarChart and RecyclerViewEmptySupport types. The three clickable views are kept here
 * so unbind can strip their listeners after nulling the target's fields, and unbind may run only
 * once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.MyBarChart;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class YeJiTongJiActivity_ViewBinding implements Unbinder {
    private YeJiTongJiActivity target;

    /**
     * Held only so unbind can remove the listeners.
     */
    private View viewLlBack;
    private View viewTvTimeStart;
    private View viewTvTimeEnd;

    @UiThread
    public YeJiTongJiActivity_ViewBinding(YeJiTongJiActivity target) {
        // Searches the whole decor view, so the activity must already have set its content view,
        // as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YeJiTongJiActivity_ViewBinding(final YeJiTongJiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The date labels take clicks so that tapping one opens its picker dialog.
        view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
        target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        viewTvTimeStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
        target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        viewTvTimeEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_tongji_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        // findRequiredViewAsType throws if the view with this id is not a MyBarChart, and the
        // activity calls chart-specific methods on it.
        target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", MyBarChart.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YeJiTongJiActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.rvList = null;
        target.mBarChart = null;
        target.emptyview = null;

        // Listeners are detached through the stored views because the target's fields are already
        // null.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvTimeStart.setOnClickListener(null);
        viewTvTimeStart = null;
        viewTvTimeEnd.setOnClickListener(null);
        viewTvTimeEnd = null;
    }
}
