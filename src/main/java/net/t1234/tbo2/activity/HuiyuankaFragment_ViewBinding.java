/*
 * Fills HuiyuankaFragment's back button, search view and llTitle fields from the given root view
 * and makes debounced taps on the back button call its no-argument onViewClicked(). Only the
 * two-argument constructor exists, so the caller must supply the inflated fragment view. unbind
 * nulls all three fields and detaches the listener. A second call throws IllegalStateException
 * because target is already null.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.t1234.tbo2.R;

/**
 * Binds the views of HuiyuankaFragment's layout to its fields and routes their clicks to its handlers.
 */
public class HuiyuankaFragment_ViewBinding implements Unbinder {
    private HuiyuankaFragment target;

    private View viewHuiyuankaIbBack;

    @UiThread
    public HuiyuankaFragment_ViewBinding(final HuiyuankaFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding. The description string names
        // both, so a missing id reports which binding failed.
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
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuiyuankaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.huiyuankaIbBack = null;
        target.searchView = null;
        target.llTitle = null;

        viewHuiyuankaIbBack.setOnClickListener(null);
        viewHuiyuankaIbBack = null;
    }
}
