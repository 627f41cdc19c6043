/*
 * Finds VegeOrderList's back image, list, empty-state layout and pull-to-refresh frame by id and
 * stores them in the activity's fields, sending back-image clicks to its onViewClicked handler.
 * unbind nulls those fields and removes the click listener, and throws if called a second time.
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

public class VegeOrderList_ViewBinding implements Unbinder {
    private VegeOrderList target;

    private View ivBackView;

    @UiThread
    public VegeOrderList_ViewBinding(VegeOrderList target) {
        // Uses the window's decor view as root so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegeOrderList_ViewBinding(final VegeOrderList target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // Kept only so unbind can remove the listener after the activity's field is cleared.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Throws if the view at this id is not a RecyclerViewEmptySupport, naming the field in the
        // message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegeOrderList target = this.target;
        // Clearing target before the fields makes a repeated call throw rather than dereference
        // the nulled ivBackView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rvList = null;
        target.emptyview = null;
        target.ptrFrame = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
