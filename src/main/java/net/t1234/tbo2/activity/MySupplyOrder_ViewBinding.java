/*
 * Connects MySupplyOrder's annotated fields to views in its layout and routes back-icon taps to
 * onViewClicked. Each required view that is missing or of the wrong type fails binding at once,
 * and unbind releases every reference.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class MySupplyOrder_ViewBinding implements Unbinder {
    private MySupplyOrder target;

    private View viewIvBack;

    @UiThread
    public MySupplyOrder_ViewBinding(MySupplyOrder target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySupplyOrder_ViewBinding(final MySupplyOrder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvList = Utils
                .findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MySupplyOrder target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_back = null;
        target.rvList = null;
        target.emptyview = null;
        target.ptrFrame = null;

        // The listener is removed from the view so that it no longer holds the activity after
        // unbind.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
