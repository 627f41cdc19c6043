/*
 * Wires the views of a VegetablesBuySuccessActivity layout into its fields and routes ib_back
 * clicks to its no-argument onViewClicked(), then undoes all of it in unbind(). The constructor
 * looks up each required id under a source view and casts it to the field's type. unbind() may be
 * called only once, after which the activity's view fields are null.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesBuySuccessActivity_ViewBinding implements Unbinder {
    private VegetablesBuySuccessActivity target;

    /**
     * Kept so unbind() can detach the click listener after the activity's own ibBack field has
     * been cleared.
     */
    private View ibBackView;

    @UiThread
    public VegetablesBuySuccessActivity_ViewBinding(VegetablesBuySuccessActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegetablesBuySuccessActivity_ViewBinding(final VegetablesBuySuccessActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the layout has no ib_back.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llConfirmSearch = Utils.findRequiredViewAsType(source, R.id.ll_confirm_search, "field 'llConfirmSearch'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegetablesBuySuccessActivity target = this.target;
        // A second unbind() throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.title = null;
        target.llConfirmSearch = null;
        target.tvName = null;
        target.tvInfo = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
