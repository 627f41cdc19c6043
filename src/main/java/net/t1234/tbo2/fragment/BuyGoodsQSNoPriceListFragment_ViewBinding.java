/*
 * Finds the RecyclerView, the empty view and the pull frame of BuyGoodsQSNoPriceListFragment in
 * its root view, and sets them back to null on unbind.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class BuyGoodsQSNoPriceListFragment_ViewBinding implements Unbinder {
    private BuyGoodsQSNoPriceListFragment target;

    @UiThread
    public BuyGoodsQSNoPriceListFragment_ViewBinding(BuyGoodsQSNoPriceListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or of another type, and the field name is used
        // in the message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pintuan_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyGoodsQSNoPriceListFragment target = this.target;
        // Unbinding twice is rejected with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the held fragment first, so this binding keeps no reference to it afterwards.
        this.target = null;

        target.rvList = null;
        target.emptyview = null;
        target.ptrFrame = null;
    }
}
