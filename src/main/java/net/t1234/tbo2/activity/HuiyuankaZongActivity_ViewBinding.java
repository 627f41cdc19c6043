/*
 * Fills HuiyuankaZongActivity's rvHuiyuankazong list and huiyuankazongIbBack button from its
 * layout and makes debounced taps on the button call onViewClicked(). The one-argument constructor
 * searches the window's decor view, so the content view must be set first. unbind clears both
 * fields, detaches the listener and throws if the binding was already cleared.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.t1234.tbo2.R;

/**
 * Binds the views of HuiyuankaZongActivity's layout to its fields and routes their clicks to its handlers.
 */
public class HuiyuankaZongActivity_ViewBinding implements Unbinder {
    private HuiyuankaZongActivity target;

    /**
     * Keeps the clicked view so unbind can remove its listener. The list gets no listener and so
     * has no such field.
     */
    private View viewHuiyuankazongIbBack;

    @UiThread
    public HuiyuankaZongActivity_ViewBinding(HuiyuankaZongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuiyuankaZongActivity_ViewBinding(final HuiyuankaZongActivity target, View source) {
        this.target = target;

        View view;
        target.rvHuiyuankazong = Utils.findRequiredViewAsType(source, R.id.rv_huiyuankazong, "field 'rvHuiyuankazong'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.huiyuankazong_ib_back, "field 'huiyuankazongIbBack' and method 'onViewClicked'");
        target.huiyuankazongIbBack = Utils.castView(view, R.id.huiyuankazong_ib_back, "field 'huiyuankazongIbBack'", ImageButton.class);
        viewHuiyuankazongIbBack = view;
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
        // Copying target to a local before nulling the field lets the rest of unbind still reach
        // the activity.
        HuiyuankaZongActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHuiyuankazong = null;
        target.huiyuankazongIbBack = null;

        viewHuiyuankazongIbBack.setOnClickListener(null);
        viewHuiyuankazongIbBack = null;
    }
}
