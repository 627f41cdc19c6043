/*
 * Fills HuiyuankaActivity's huiyuankaIbBack and searchView fields from its layout and makes
 * debounced taps on the back button call its onViewClicked(). The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. Each
 * required lookup throws if its id is missing or the view has the wrong type. unbind nulls both
 * fields and removes the listener, and only the first call succeeds.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SearchView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.t1234.tbo2.R;

/**
 * Binds the views of HuiyuankaActivity's layout to its fields and routes their clicks to its handlers.
 */
public class HuiyuankaActivity_ViewBinding implements Unbinder {
    private HuiyuankaActivity target;

    /**
     * Held only so that unbind can still detach the listener from this view after the activity's
     * field has been cleared.
     */
    private View viewHuiyuankaIbBack;

    @UiThread
    public HuiyuankaActivity_ViewBinding(HuiyuankaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuiyuankaActivity_ViewBinding(final HuiyuankaActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.huiyuanka_ib_back, "field 'huiyuankaIbBack' and method 'onViewClicked'");
        target.huiyuankaIbBack = Utils.castView(view, R.id.huiyuanka_ib_back, "field 'huiyuankaIbBack'", ImageButton.class);
        viewHuiyuankaIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuiyuankaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.huiyuankaIbBack = null;
        target.searchView = null;

        viewHuiyuankaIbBack.setOnClickListener(null);
        viewHuiyuankaIbBack = null;
    }
}
