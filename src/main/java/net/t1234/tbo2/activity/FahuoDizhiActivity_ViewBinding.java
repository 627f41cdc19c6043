/*
 * Connects the FahuoDizhiActivity screen to its layout. The constructor looks up the back button,
 * the add label and the list by id, stores them in the activity's fields, and routes taps on the
 * first two to the activity's onViewClicked. The two clickable views are also kept here so that
 * unbind can detach their listeners. unbind then clears the activity's fields and may run only
 * once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FahuoDizhiActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private FahuoDizhiActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back button; view2 does the same
     * for the add label.
     */
    private View view1;
    private View view2;

    @UiThread
    public FahuoDizhiActivity_ViewBinding(FahuoDizhiActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FahuoDizhiActivity_ViewBinding(final FahuoDizhiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the id is absent
        // from the layout, so a renamed id shows up as a crash at bind time.
        view = Utils.findRequiredView(source, R.id.fahuodizhi_ib_back, "field 'fahuodizhiIbBack' and method 'onViewClicked'");
        target.fahuodizhiIbBack = Utils.castView(view, R.id.fahuodizhi_ib_back, "field 'fahuodizhiIbBack'", ImageButton.class);
        view1 = view;
        // Debounced listener: a second tap that arrives before the first has been handled is
        // ignored, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fahuodizhi_add, "field 'tvFahuodizhiAdd' and method 'onViewClicked'");
        target.tvFahuodizhiAdd = Utils.castView(view, R.id.tv_fahuodizhi_add, "field 'tvFahuodizhiAdd'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.rv_fahuodizhi, "field 'rvFahuodizhi'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FahuoDizhiActivity target = this.target;
        // Guards against unbinding twice. target is read into a local first so the fields can
        // still be cleared after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fahuodizhiIbBack = null;
        target.tvFahuodizhiAdd = null;
        target.rvFahuodizhi = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
