/*
 * Connects DistributorOrderActivity's six annotated fields to views in its layout and sends clicks
 * on ib_back and tv_set_ok to onViewClicked; unbind reverses this. The two clickable views are
 * also held privately so unbind can detach their listeners after clearing the activity's fields. A
 * second unbind throws IllegalStateException because the first call cleared the target.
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

public class DistributorOrderActivity_ViewBinding implements Unbinder {
    private DistributorOrderActivity target;

    private View viewIbBack;
    private View viewTvOk;

    @UiThread
    public DistributorOrderActivity_ViewBinding(DistributorOrderActivity target) {
        // Uses the decor view, so setContentView must already have run; onCreate calls
        // ButterKnife.bind only after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributorOrderActivity_ViewBinding(final DistributorOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // The debounced listener suppresses rapid repeat clicks. Both clickable views reach the
        // same handler, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
        // The field is typed as RecyclerViewEmptySupport, so rv_order_list in the layout must be
        // that class or the type check throws.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        view = Utils.findRequiredView(source, R.id.tv_set_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_set_ok, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The empty view is bound here, and initData later hands it to rvList to show when the
        // list has no rows.
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributorOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.ivCalendar = null;
        target.rvList = null;
        target.tvOk = null;
        target.emptyview = null;
        target.ptrFrame = null;

        // Removing the listeners drops their captured reference to the activity.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }
}
