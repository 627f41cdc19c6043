/*
 * Binds ResetActivity's single RecyclerViewEmptySupport field by looking up resetrecy under a root
 * view, and clears it on unbind. The one-argument constructor searches the window's decor view.
 */
package net.t1234.tbo2.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class ResetActivity_ViewBinding implements Unbinder {

    private ResetActivity target;

    @UiThread
    public ResetActivity_ViewBinding(ResetActivity target){
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public ResetActivity_ViewBinding(ResetActivity target, View view) {

        this.target=target;

        target.rvList= Utils.findRequiredViewAsType(view, R.id.resetrecy, "field 'rvList'", RecyclerViewEmptySupport.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ResetActivity target = this.target;
        // The target reference doubles as the bound flag: null means unbind already ran, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

    }
}
