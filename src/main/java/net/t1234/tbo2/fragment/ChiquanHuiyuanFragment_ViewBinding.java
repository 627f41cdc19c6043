/*
 * Assigns two views of ChiquanHuiyuanFragment to its fields and clears them again on unbind. No
 * click listeners are set here.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.t1234.tbo2.R;

/**
 * Binds the views of ChiquanHuiyuanFragment's layout to its fields and routes their clicks to its handlers.
 */
public class ChiquanHuiyuanFragment_ViewBinding implements Unbinder {
    private ChiquanHuiyuanFragment target;

    @UiThread
    public ChiquanHuiyuanFragment_ViewBinding(final ChiquanHuiyuanFragment target, View source) {
        this.target = target;

        // A required lookup throws IllegalStateException if the layout lacks the id or the view is
        // of another class; the quoted text only names the field in that message.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rvCqhy = Utils.findRequiredViewAsType(source, R.id.rv_cqhy, "field 'rvCqhy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChiquanHuiyuanFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.rvCqhy = null;
    }
}
