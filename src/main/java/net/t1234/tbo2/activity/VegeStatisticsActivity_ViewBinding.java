/*
 * Connects the views of VegeStatisticsActivity's layout to the activity's fields and attaches its
 * click handlers, then undoes both in unbind. The constructor looks up each required id under the
 * source view, casts it to the field's type and stores it on the target. For the twelve clickable
 * views it also keeps the raw View in a private field so that unbind can detach the listener
 * later. Seven of those views call onViewClicked(View) and five call onTimeClicked(View). The
 * constructor runs once and unbind once; a second unbind throws.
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

public class VegeStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and the null value is how a
     * repeated unbind is detected.
     */
    private VegeStatisticsActivity target;

    /**
     * Raw references to the clickable views. They are held apart from the activity's typed fields
     * because unbind nulls those fields first and still needs these references to remove each
     * listener.
     */
    private View ibBackView;
    private View ivCalendarView;
    private View tvStartView;
    private View tvEndView;
    private View tvTimeView;
    private View tvCodeView;
    private View tvWdjgView;
    private View tvTheYearView;
    private View tvLastMouthView;
    private View tvTheMouthView;
    private View tvTypeView;
    private View tvGoodsView;

    /**
     * Uses the window's decor view as the search root, so the activity must already have called
     * setContentView; otherwise every required lookup fails.
     */
    @UiThread
    public VegeStatisticsActivity_ViewBinding(VegeStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegeStatisticsActivity_ViewBinding(final VegeStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the tree, and the description string
        // names the field and handler in that error. castView throws if the found view is not an
        // ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
        // run the handler twice. The anonymous class captures target, which is why unbind must
        // detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so a single handler on the activity can
                // branch on its id.
                target.onViewClicked(p0);
            }
        });
        // title has no click handler, so the one-step lookup-and-cast is used and no raw View is
        // kept for unbind.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
        target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
        ivCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_order_start, "field 'tvStart'", TextView.class);
        tvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_order_end, "field 'tvEnd'", TextView.class);
        tvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_find_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next three views only need to be reachable from the activity, so none of them gets a
        // listener.
        target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
        target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find_time, "field 'llFind'", LinearLayout.class);
        target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_find_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_find_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFindCode = Utils.findRequiredViewAsType(source, R.id.ll_find_code, "field 'llFindCode'", LinearLayout.class);
        // The layout's view must actually be a RecyclerViewEmptySupport; a plain RecyclerView
        // under this id would fail the cast.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_statisitc_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.rlv_wangdian = Utils.findRequiredViewAsType(source, R.id.rlv_wangdian, "field 'rlv_wangdian'", RecyclerView.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
        // tv_wdjg is the last view routed to onViewClicked. The views bound after it go to a
        // different handler.
        view = Utils.findRequiredView(source, R.id.tv_wdjg, "field 'tv_wdjg' and method 'onViewClicked'");
        target.tv_wdjg = Utils.castView(view, R.id.tv_wdjg, "field 'tv_wdjg'", TextView.class);
        tvWdjgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to the end, the year, month, type and goods views all share onTimeClicked,
        // which receives the clicked view to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_the_year, "field 'tv_the_year' and method 'onTimeClicked'");
        target.tv_the_year = Utils.castView(view, R.id.tv_the_year, "field 'tv_the_year'", TextView.class);
        tvTheYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_mouth, "field 'tv_last_mouth' and method 'onTimeClicked'");
        target.tv_last_mouth = Utils.castView(view, R.id.tv_last_mouth, "field 'tv_last_mouth'", TextView.class);
        tvLastMouthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_the_mouth, "field 'tv_the_mouth' and method 'onTimeClicked'");
        target.tv_the_mouth = Utils.castView(view, R.id.tv_the_mouth, "field 'tv_the_mouth'", TextView.class);
        tvTheMouthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onTimeClicked'");
        target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onTimeClicked'");
        target.tv_goods = Utils.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
        tvGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClicked(p0);
            }
        });
    }

    /**
     * Call this once the views are no longer in use. It clears the activity's references, then the
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        VegeStatisticsActivity target = this.target;
        // target is null only after an earlier unbind, so a second call fails loudly instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity no longer keeps any of these views
        // reachable. Code that reads them after unbind will see null.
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
        target.tv_the_year = null;
        target.tv_last_mouth = null;
        target.tv_the_mouth = null;
        target.tv_type = null;
        target.tv_goods = null;

        // Removing each listener breaks the view-to-listener-to-activity chain that the anonymous
        // listeners created. The raw references are then dropped as well.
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
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvWdjgView.setOnClickListener(null);
        tvWdjgView = null;
        tvTheYearView.setOnClickListener(null);
        tvTheYearView = null;
        tvLastMouthView.setOnClickListener(null);
        tvLastMouthView = null;
        tvTheMouthView.setOnClickListener(null);
        tvTheMouthView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        tvGoodsView.setOnClickListener(null);
        tvGoodsView = null;
    }
}
