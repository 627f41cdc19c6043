/*
 * Attaches the views of a VegeOrderDetailActivity by id. Each bound field is looked up in a source
 * view and cast to its type. The back and confirm views get click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private VegeOrderDetailActivity target;
    private View viewIvBack;
    private View viewBtBankOk;

    @UiThread
    public VegeOrderDetailActivity_ViewBinding(VegeOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegeOrderDetailActivity_ViewBinding(final VegeOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the message names the field
        // and method. The view is kept in viewIvBack so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a tap that arrives while the previous one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mListView'", RecyclerView.class);
        target.tv_vege_address = Utils.findRequiredViewAsType(source, R.id.tv_vege_address, "field 'tv_vege_address'", TextView.class);
        target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
        target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_order_buy = Utils.findRequiredViewAsType(source, R.id.tv_order_buy, "field 'tv_order_buy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_bank_ok, "field 'bt_bank_ok' and method 'onViewClicked'");
        target.bt_bank_ok = Utils.castView(view, R.id.bt_bank_ok, "field 'bt_bank_ok'", Button.class);
        viewBtBankOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegeOrderDetailActivity target = this.target;
        // A second call finds target null and fails, which limits the cleanup to one run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.mListView = null;
        target.tv_vege_address = null;
        target.tv_order_price = null;
        target.tv_order_code = null;
        target.tv_order_time = null;
        target.tv_order_buy = null;
        target.bt_bank_ok = null;
        target.tv_order_state = null;

        // Clearing the listeners stops the kept views from referencing the activity after
        // unbinding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtBankOk.setOnClickListener(null);
        viewBtBankOk = null;
    }
}
