/*
 * Connects VegetablePayActivity's back view, tab strip and pager to its fields and makes the back
 * view's click call the activity's no-argument onViewClicked. unbind clears those fields and
 * detaches the listener. The constructor runs once and unbind once; a second unbind throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class VegetablePayActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is the check that rejects a repeated unbind.
     */
    private VegetablePayActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's llBack field has already
     * been nulled.
     */
    private View llBackView;

    @UiThread
    public VegetablePayActivity_ViewBinding(VegetablePayActivity target) {
        // Searches from the window's decor view, so setContentView must already have run for the
        // required ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegetablePayActivity_ViewBinding(final VegetablePayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The handler takes no view argument, matching the activity's parameterless method. Rapid
        // repeat taps are filtered by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The tab strip and pager have no listeners, so lookup and cast happen in a single call.
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_pay_title, "field 'tabTitle'", XTabLayout.class);
        target.vpFram = Utils.findRequiredViewAsType(source, R.id.vp_fram, "field 'vpFram'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegetablePayActivity target = this.target;
        // Fails on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tabTitle = null;
        target.vpFram = null;

        // Detaching the listener drops the anonymous class that holds target, so the view no
        // longer keeps the activity reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
