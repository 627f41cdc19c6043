/*
 * Connects PinTuanShouhuoDizhiActivity's annotated fields to views found under a root view, and
 * forwards clicks on the back and add buttons to its onViewClicked through debouncing listeners.
 * The one-argument constructor uses the activity's window decor view as that root. unbind clears
 * every field and listener and works once; a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PinTuanShouhuoDizhiActivity_ViewBinding implements Unbinder {
    private PinTuanShouhuoDizhiActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131361912;
    private View view2131361904;

    @UiThread
    public PinTuanShouhuoDizhiActivity_ViewBinding(PinTuanShouhuoDizhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanShouhuoDizhiActivity_ViewBinding(final PinTuanShouhuoDizhiActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type makes the lookup fail with the quoted field
        // description.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.rv_shouhuodizhi, "field 'rvShouhuodizhi'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack' and method 'onViewClicked'");
        target.shouhuodizhiIbBack = Utils.castView(view, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack'", ImageButton.class);
        view2131361912 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress' and method 'onViewClicked'");
        target.shouhuodizhiIbAddnewaddress = Utils.castView(view, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress'", Button.class);
        view2131361904 = view;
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
        PinTuanShouhuoDizhiActivity target = this.target;
        // target doubles as the bound flag, and it is cleared first so that a repeated unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvShouhuodizhi = null;
        target.shouhuodizhiIbBack = null;
        target.shouhuodizhiIbAddnewaddress = null;

        view2131361912.setOnClickListener(null);
        view2131361912 = null;
        view2131361904.setOnClickListener(null);
        view2131361904 = null;
    }
}
