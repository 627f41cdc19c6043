/*
 * Connects DistributorStatisticsActivity's annotated view fields and its onViewClicked handler to
 * views found under a root view, and undoes all of it in unbind. Each lookup fails with an
 * exception whose message names the field if the view is missing or has the wrong type. The six
 * clickable views get debounced listeners that all forward to onViewClicked, and each is kept in
 * its own field so unbind can detach its listener. Binding must happen after the activity has set
 * its content view, and unbind may be called only once.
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

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class DistributorStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private DistributorStatisticsActivity target;

    /**
     * The six views wired to onViewClicked, held only so unbind can remove their listeners.
     */
    private View view7f080260;
    private View view7f0802bb;
    private View view7f080a04;
    private View view7f0809fd;
    private View view7f080876;
    private View view7f080874;

    @UiThread
    public DistributorStatisticsActivity_ViewBinding(DistributorStatisticsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributorStatisticsActivity_ViewBinding(final DistributorStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // Looks the view up and casts it in two steps because the same view is needed again for
        // the click listener; the description string appears in the error message.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        view7f080260 = view;
        // Clicks are forwarded to onViewClicked, which picks the action by view id; the debouncing
        // listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
        target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
        view7f0802bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_order_start, "field 'tvStart'", TextView.class);
        view7f080a04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_order_end, "field 'tvEnd'", TextView.class);
        view7f0809fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_find_time, "field 'tvTime'", TextView.class);
        view7f080876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
        target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find_time, "field 'llFind'", LinearLayout.class);
        target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_find_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_find_code, "field 'tvCode'", TextView.class);
        view7f080874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFindCode = Utils.findRequiredViewAsType(source, R.id.ll_find_code, "field 'llFindCode'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_statisitc_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributorStatisticsActivity target = this.target;
        // A second call throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding these views after unbinding.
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
        target.emptyview = null;
        target.ptrFrame = null;

        // Removing each listener drops the views' references to the anonymous listeners that hold
        // the activity.
        view7f080260.setOnClickListener(null);
        view7f080260 = null;
        view7f0802bb.setOnClickListener(null);
        view7f0802bb = null;
        view7f080a04.setOnClickListener(null);
        view7f080a04 = null;
        view7f0809fd.setOnClickListener(null);
        view7f0809fd = null;
        view7f080876.setOnClickListener(null);
        view7f080876 = null;
        view7f080874.setOnClickListener(null);
        view7f080874 = null;
    }
}
