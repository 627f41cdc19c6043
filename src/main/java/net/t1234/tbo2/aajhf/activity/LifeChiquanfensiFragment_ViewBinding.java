/*
 * Fills the fragment's two view fields, the list and the title row, from the inflated layout when
 * constructed, and sets both back to null in unbind.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.t1234.tbo2.R;

/**
 * Binds the views of LifeChiquanfensiFragment's layout to its fields and routes their clicks to its handlers.
 */
public class LifeChiquanfensiFragment_ViewBinding implements Unbinder {
    private LifeChiquanfensiFragment target;

    @UiThread
    public LifeChiquanfensiFragment_ViewBinding(final LifeChiquanfensiFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view is of another class;
        // the quoted text names the field in that error.
        target.rvCqhy = Utils.findRequiredViewAsType(source, R.id.rv_cqhy, "field 'rvCqhy'", RecyclerView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeChiquanfensiFragment target = this.target;
        // A second unbind finds target null and throws, so each binding may be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCqhy = null;
        target.llTitle = null;
    }
}
