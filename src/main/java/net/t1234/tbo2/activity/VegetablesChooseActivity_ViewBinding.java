/*
 * Binds a VegetablesChooseActivity's views to its fields and sends clicks on iv_back and tv_error
 * to the same onViewClicked(View), which tells them apart by view id. The constructor resolves
 * every required id under a source view and throws with the quoted description when one is
 * missing. unbind() reverses this only once, nulling the five view fields and detaching both
 * listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesChooseActivity_ViewBinding implements Unbinder {
    private VegetablesChooseActivity target;

    private View ivBackView;
    /**
     * tv_error has no field on the activity; this reference exists only so unbind() can remove its
     * listener.
     */
    private View tvErrorView;

    @UiThread
    public VegetablesChooseActivity_ViewBinding(VegetablesChooseActivity target) {
        // With the decor view as the root, lookups reach any view in the activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegetablesChooseActivity_ViewBinding(final VegetablesChooseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view along so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_choose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rv_choose'", RecyclerView.class);
        target.tv_choose_weight = Utils.findRequiredViewAsType(source, R.id.tv_choose_weight, "field 'tv_choose_weight'", TextView.class);
        target.tv_choose_price = Utils.findRequiredViewAsType(source, R.id.tv_choose_price, "field 'tv_choose_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VegetablesChooseActivity target = this.target;
        // Guards against a second unbind(), since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.rv_choose = null;
        target.tv_choose_weight = null;
        target.tv_choose_price = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
    }
}
