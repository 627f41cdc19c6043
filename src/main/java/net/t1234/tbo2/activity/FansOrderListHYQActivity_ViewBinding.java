/*
 * Connects FansOrderListHYQActivity to its inflated views. The constructor finds each required
 * view by id, casts it, and stores it in the activity's fields, including tv_title. It also routes
 * iv_back clicks to onViewClicked through a debouncing listener. unbind nulls the same fields and
 * detaches the listener, and it works only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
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

public class FansOrderListHYQActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets it to null, and a null value there shows
     * the bindings were already cleared.
     */
    private FansOrderListHYQActivity target;

    /**
     * Held so unbind can detach the click listener set in the constructor.
     */
    private View ivBackView;

    @UiThread
    public FansOrderListHYQActivity_ViewBinding(FansOrderListHYQActivity target) {
        // Without an explicit root view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansOrderListHYQActivity_ViewBinding(final FansOrderListHYQActivity target,
            View source) {
        this.target = target;

        View view;
        // A missing id raises an error instead of leaving a null field. The description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // Clicks that follow another click too closely are dropped, and the rest are passed to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansOrderListHYQActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of clearing the fields
        // again.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.rvList = null;
        target.emptyview = null;
        target.ptrFrame = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
