/*
 * Wires RechargeFragment's list, search box and three buttons to the fragment's fields when it is
 * constructed, and sends every button click to the one onViewClicked(View) handler. The view
 * references kept here exist only so unbind can detach those listeners. unbind may run once, and
 * after it the fragment's bound fields are null.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.t1234.tbo2.R;

/**
 * Binds the views of RechargeFragment's layout to its fields and routes their clicks to its handlers.
 */
public class RechargeFragment_ViewBinding implements Unbinder {
    private RechargeFragment target;

    /**
     * Held only so unbind can clear this button's click listener; the other two view fields serve
     * the same purpose.
     */
    private View viewBtRechargeDeleteclient;
    private View viewBtRechargeAllrecharge;
    private View viewBtRechargeChooserecharge;

    @UiThread
    public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found first as a plain View so the same reference
        // can be cast into the field and then given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, so the layout must keep every id bound here.
        target.lvRecharge = Utils.findRequiredViewAsType(source, R.id.lv_recharge, "field 'lvRecharge'", ListView.class);
        view = Utils.findRequiredView(source, R.id.bt_recharge_allrecharge, "field 'btRechargeAllrecharge' and method 'onViewClicked'");
        target.btRechargeAllrecharge = Utils.castView(view, R.id.bt_recharge_allrecharge, "field 'btRechargeAllrecharge'", Button.class);
        viewBtRechargeAllrecharge = view;
        // All three buttons pass the clicked view, so onViewClicked must tell them apart by its
        // id. The debouncing listener drops repeat clicks that arrive before the main thread has
        // re-enabled clicking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_recharge_chooserecharge, "field 'btRechargeChooserecharge' and method 'onViewClicked'");
        target.btRechargeChooserecharge = Utils.castView(view, R.id.bt_recharge_chooserecharge, "field 'btRechargeChooserecharge'", Button.class);
        viewBtRechargeChooserecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.bt_recharge_deleteclient, "field 'btRechargeDeleteclient' and method 'onViewClicked'");
        target.btRechargeDeleteclient = Utils.castView(view, R.id.bt_recharge_deleteclient, "field 'btRechargeDeleteclient'", Button.class);
        viewBtRechargeDeleteclient = view;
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
        RechargeFragment target = this.target;
        // A second unbind call fails here, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvRecharge = null;
        target.btRechargeAllrecharge = null;
        target.btRechargeChooserecharge = null;
        target.searchView = null;
        target.btRechargeDeleteclient = null;

        viewBtRechargeDeleteclient.setOnClickListener(null);
        viewBtRechargeDeleteclient = null;
        viewBtRechargeAllrecharge.setOnClickListener(null);
        viewBtRechargeAllrecharge = null;
        viewBtRechargeChooserecharge.setOnClickListener(null);
        viewBtRechargeChooserecharge = null;
    }
}
