/*
 * Binds PriorityRankActivity's back button, list and pull-to-refresh frame by id under a root
 * view. A debounced click on the back button calls target.onViewClicked(). unbind() nulls the
 * three fields and removes that listener, and it may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class PriorityRankActivity_ViewBinding implements Unbinder {
    private PriorityRankActivity target;
    private View viewIbBack;

    @UiThread
    public PriorityRankActivity_ViewBinding(PriorityRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PriorityRankActivity_ViewBinding(final PriorityRankActivity target, View source) {
        this.target = target;
        // The back button is found once so the same View gets the field and the listener; a
        // missing id or wrong type throws IllegalStateException here.
        View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        this.viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument handler, which does not need the clicked view.
                target.onViewClicked();
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriorityRankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ibBack = null;
        target.rvList = null;
        target.ptrFrame = null;
        // The listener is removed through the saved view, since target.ibBack is already null;
        // this drops the listener's reference to the activity.
        this.viewIbBack.setOnClickListener(null);
        this.viewIbBack = null;
    }
}
