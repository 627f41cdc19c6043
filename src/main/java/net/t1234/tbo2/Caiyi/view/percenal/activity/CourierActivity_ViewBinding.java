/*
 * Connects CourierActivity's three annotated view fields to its layout and routes clicks on the
 * back button to onViewClicked. The one-argument constructor searches the activity's decor view,
 * and the two-argument one does the lookups. The back button is kept so unbind can detach its
 * listener, and unbind clears everything once.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class CourierActivity_ViewBinding implements Unbinder {
    private CourierActivity target;

    private View view2131231332;

    @UiThread
    public CourierActivity_ViewBinding(CourierActivity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourierActivity_ViewBinding(final CourierActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout. castView then checks that the view is an
        // ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_courier_back, "field 'ibCourierBack' and method 'onViewClicked'");
        target.ibCourierBack = Utils.castView(view, R.id.ib_courier_back, "field 'ibCourierBack'", ImageButton.class);
        view2131231332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCourierCourierNo = Utils.findRequiredViewAsType(source, R.id.tv_courier_courierNo, "field 'tvCourierCourierNo'", TextView.class);
        target.tvCourierCourierCompany = Utils.findRequiredViewAsType(source, R.id.tv_courier_courierCompany, "field 'tvCourierCourierCompany'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourierActivity target = this.target;
        // A second unbind call throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibCourierBack = null;
        target.tvCourierCourierNo = null;
        target.tvCourierCourierCompany = null;

        view2131231332.setOnClickListener(null);
        view2131231332 = null;
    }
}
