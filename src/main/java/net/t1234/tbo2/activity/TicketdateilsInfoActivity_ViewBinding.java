/*
 * Binds TicketdateilsInfoActivity's list and back button to views under a source view, and
 * releases them in unbind. The back button gets a debouncing listener that calls the no-argument
 * onViewClicked.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class TicketdateilsInfoActivity_ViewBinding implements Unbinder {
    private TicketdateilsInfoActivity target;

    /**
     * Kept only so unbind can remove the listener set on the back button.
     */
    private View view7f08026a;

    @UiThread
    public TicketdateilsInfoActivity_ViewBinding(TicketdateilsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketdateilsInfoActivity_ViewBinding(final TicketdateilsInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a
        // RecyclerViewEmptySupport.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
        target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
        view7f08026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketdateilsInfoActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ibFendianhuiyuanBack = null;

        // Removing the listener drops its captured reference to target.
        view7f08026a.setOnClickListener(null);
        view7f08026a = null;
    }
}
