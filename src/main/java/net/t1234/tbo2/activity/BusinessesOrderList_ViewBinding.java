/*
 * Connects a FansOrderListBusinessActivity to the views of its layout. The constructor finds each
 * required id under a root view, stores the view in the activity's field, and routes taps on the
 * back image to the activity's onViewClicked; unbind reverses all of it. The binding keeps the
 * back view itself so it can detach the listener later. Construction must come before unbind, and
 * unbind works only once, because a second call throws.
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

public class BusinessesOrderList_ViewBinding implements Unbinder {

    private FansOrderListBusinessActivity target;

    private View viewIvBack;

    @UiThread
    public BusinessesOrderList_ViewBinding(FansOrderListBusinessActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessesOrderList_ViewBinding(final FansOrderListBusinessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list field is read from id rv_choose, so the layout must hold that id as a
        // RecyclerViewEmptySupport.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansOrderListBusinessActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_back = null;
            target.rvList = null;
            target.emptyview = null;
            target.ptrFrame = null;

            // Dropping the listener releases the anonymous class that holds a reference to the
            // activity.
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
        }
    }
}
