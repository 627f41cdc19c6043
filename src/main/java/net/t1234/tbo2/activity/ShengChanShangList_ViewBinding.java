/*
 * Binds ShengChanShangList's view fields to views found under a root view, and routes taps on the
 * back and add-address buttons to its onViewClicked. Each lookup is required, so a missing or
 * wrongly typed view throws during construction. unbind undoes the work and may run only once per
 * binding.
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

public class ShengChanShangList_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, so a second unbind finds null and throws.
     */
    private ShengChanShangList target;

    /**
     * Both clickable views are kept so unbind can remove their click listeners.
     */
    private View backView;
    private View addNewAddressView;

    @UiThread
    public ShengChanShangList_ViewBinding(ShengChanShangList target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShengChanShangList_ViewBinding(final ShengChanShangList target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is absent or not of the given class; the
        // string names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.rv_shouhuodizhi, "field 'rvShouhuodizhi'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack' and method 'onViewClicked'");
        target.shouhuodizhiIbBack = Utils.castView(view, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack'", ImageButton.class);
        backView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start
        // the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress' and method 'onViewClicked'");
        target.shouhuodizhiIbAddnewaddress = Utils.castView(view, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress'", Button.class);
        addNewAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShengChanShangList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once they are unbound.
        target.title = null;
        target.rvShouhuodizhi = null;
        target.shouhuodizhiIbBack = null;
        target.shouhuodizhiIbAddnewaddress = null;

        backView.setOnClickListener(null);
        backView = null;
        addNewAddressView.setOnClickListener(null);
        addNewAddressView = null;
    }
}
