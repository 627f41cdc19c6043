/*
 * Binds FansOrderListActivity's views. The back arrow is looked up, cast to ImageView and given a
 * click listener that calls the activity's onViewClicked. The list, its empty view and the
 * pull-to-refresh frame are looked up and cast to their field types. The back arrow is kept in
 * view1 so unbind can remove its listener; unbind clears the four fields and throws if called
 * twice.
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

public class FansOrderListActivity_ViewBinding implements Unbinder {
    private FansOrderListActivity target;

    private View view1;

    @UiThread
    public FansOrderListActivity_ViewBinding(FansOrderListActivity target) {
        // Uses the window's decor view as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansOrderListActivity_ViewBinding(final FansOrderListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fails at bind time if rv_choose in the layout is not a RecyclerViewEmptySupport.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansOrderListActivity target = this.target;
        // Reading target into a local first lets the fields be cleared after this.target is
        // nulled, and makes a repeated call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rvList = null;
        target.emptyview = null;
        target.ptrFrame = null;

        // Removes the back arrow's listener, which holds a reference to the activity.
        view1.setOnClickListener(null);
        view1 = null;
    }
}
