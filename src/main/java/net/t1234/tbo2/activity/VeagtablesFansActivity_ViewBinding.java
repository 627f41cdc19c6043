/*
 * The constructor binds five fields and attaches debounced click listeners to four views, and each
 * listener forwards the tapped View to onViewClicked(View). The back button, the title, the add
 * entry and iv_find all share that one handler. unbind() clears the fields, detaches the four
 * listeners and throws if called twice.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import in.srain.cube.views.ptr.PtrFrameLayout;
import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * Binds the views of VeagtablesFansActivity's layout to its fields and routes their clicks to its handlers.
 */
public class VeagtablesFansActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); null marks the bindings as cleared.
     */
    private VeagtablesFansActivity target;

    /**
     * The four clickable views, kept for listener removal; iv_find has no activity field, so
     * viewIvFind is its only reference.
     */
    private View viewIbBack;
    private View viewTitle;
    private View viewIvFind;
    private View viewTvFansAdd;

    @UiThread
    public VeagtablesFansActivity_ViewBinding(VeagtablesFansActivity target) {
        // Needs the content view already set, since ids are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VeagtablesFansActivity_ViewBinding(final VeagtablesFansActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // title is a click target too, not just a label.
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id tv_fans_add fills the field tvAdd.
        view = Utils.findRequiredView(source, R.id.tv_fans_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_fans_add, "field 'tvAdd'", TextView.class);
        viewTvFansAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the pull-to-refresh frame are plain fields; any failed lookup or cast
        // throws here.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'rvList'", RecyclerViewEmptySupport.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_find, "method 'onViewClicked'");
        viewIvFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VeagtablesFansActivity target = this.target;
        // A repeated call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.title = null;
        target.tvAdd = null;
        target.rvList = null;
        target.ptrFrame = null;

        // Listeners are removed after the fields are nulled, which works because these views are
        // held here rather than read back from the activity.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewIvFind.setOnClickListener(null);
        viewIvFind = null;
        viewTvFansAdd.setOnClickListener(null);
        viewTvFansAdd = null;
    }
}
