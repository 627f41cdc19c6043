/*
 * Wires the price screen's layout views into fields of a VegePriceActivity and routes clicks on
 * three of those views to its single onViewClicked handler. unbind later reverses this. The
 * constructor must run after the layout is inflated, because each lookup needs its id to be
 * present under the given root view. The clickable views are also held here, so unbind can detach
 * their listeners even though one of them has no field on the activity.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegePriceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private VegePriceActivity target;

    private View llBackView;
    private View llSaomaView;
    private View tvAddMoneyView;

    @UiThread
    public VegePriceActivity_ViewBinding(VegePriceActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegePriceActivity_ViewBinding(final VegePriceActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Back, scan and add-money all share one handler, so the activity tells them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_saoma, "field 'llSaoma' and method 'onViewClicked'");
        target.llSaoma = Utils.castView(view, R.id.ll_saoma, "field 'llSaoma'", LinearLayout.class);
        llSaomaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llUserBalance = Utils.findRequiredViewAsType(source, R.id.ll_user_balance, "field 'llUserBalance'", LinearLayout.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        // Bound only for its click listener. The activity has no field for this view, so this
        // reference is the only handle unbind has on it.
        view = Utils.findRequiredView(source, R.id.tv_add_money, "method 'onViewClicked'");
        tvAddMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VegePriceActivity target = this.target;
        // A second call to unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvBalance = null;
        target.llSaoma = null;
        target.llUserBalance = null;
        target.flLayout = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSaomaView.setOnClickListener(null);
        llSaomaView = null;
        tvAddMoneyView.setOnClickListener(null);
        tvAddMoneyView = null;
    }
}
