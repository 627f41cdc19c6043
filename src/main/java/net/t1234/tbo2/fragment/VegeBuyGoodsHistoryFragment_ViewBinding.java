/*
 * ButterKnife binding for VegeBuyGoodsHistoryFragment: the constructor looks up three views by id
 * in the given root and assigns them to the fragment's package-private fields, and unbind clears
 * those fields again. ButterKnife.bind(this, view) in the fragment's onCreateView creates it, and
 * onDestroyView calls unbind.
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

public class VegeBuyGoodsHistoryFragment_ViewBinding implements Unbinder {
    private VegeBuyGoodsHistoryFragment target;

    @UiThread
    public VegeBuyGoodsHistoryFragment_ViewBinding(VegeBuyGoodsHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pintuan_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegeBuyGoodsHistoryFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.emptyview = null;
        target.ptrFrame = null;
    }
}
