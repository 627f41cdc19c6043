/*
 * Connects MyAllOrderActivity's annotated fields and back-button handler to views under a root
 * view, and detaches them in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup throws if the id is missing or the view has the wrong type, so
 * construction finishes only when every binding succeeds.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class MyAllOrderActivity_ViewBinding implements Unbinder {
    private MyAllOrderActivity target;

    /**
     * Kept separately so unbind can still reach the button after clearing the activity's field.
     */
    private View ibMyorderBackView;

    @UiThread
    public MyAllOrderActivity_ViewBinding(MyAllOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAllOrderActivity_ViewBinding(final MyAllOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_myorder_back, "field 'ibMyorderBack' and method 'onViewClicked'");
        target.ibMyorderBack = Utils.castView(view, R.id.ib_myorder_back, "field 'ibMyorderBack'", ImageButton.class);
        ibMyorderBackView = view;
        // Debouncing drops extra clicks until the current one is handled, so a fast double tap
        // finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.myorderLayoutTab = Utils.findRequiredViewAsType(source, R.id.myorder_layout_tab, "field 'myorderLayoutTab'", TabLayout.class);
        target.vpMyorder = Utils.findRequiredViewAsType(source, R.id.vp_myorder, "field 'vpMyorder'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAllOrderActivity target = this.target;
        // unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibMyorderBack = null;
        target.myorderLayoutTab = null;
        target.vpMyorder = null;

        ibMyorderBackView.setOnClickListener(null);
        ibMyorderBackView = null;
    }
}
