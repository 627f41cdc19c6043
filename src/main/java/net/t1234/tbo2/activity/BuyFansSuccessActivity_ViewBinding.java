/*
 * Wires a BuyFansSuccessActivity to its layout. Three text fields are looked up by id and stored
 * on the activity. The back image and the continue button each get a debouncing listener that
 * calls the same onViewClicked, which tells them apart by view id. The two clickable views are
 * kept here only so unbind can detach their listeners. unbind clears everything once and throws if
 * it is called again.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class BuyFansSuccessActivity_ViewBinding implements Unbinder {

    private BuyFansSuccessActivity target;
    private View viewIvTgcgBack;
    private View viewTvGoOnOrder;

    @UiThread
    public BuyFansSuccessActivity_ViewBinding(BuyFansSuccessActivity target) {
        // Searching the decor view means the content view must already be set, as onCreate does
        // before it binds.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public BuyFansSuccessActivity_ViewBinding(final BuyFansSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
        target.tv_pay_to_acc = Utils.findRequiredViewAsType(source, R.id.tv_pay_to_acc, "field 'tv_pay_to_acc'", TextView.class);
        target.tv_pay_acc = Utils.findRequiredViewAsType(source, R.id.tv_pay_acc, "field 'tv_pay_acc'", TextView.class);
        // These two views are bound only for clicks, not to fields. A missing id therefore fails
        // here with an exception that names the method rather than a field.
        view = Utils.findRequiredView(source, R.id.iv_tgcg_back, "method 'onViewClicked'");

        this.viewIvTgcgBack = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_on_order, "method 'onViewClicked'");

        this.viewTvGoOnOrder = view;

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
        BuyFansSuccessActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tv_pay_amount = null;
        target.tv_pay_to_acc = null;
        target.tv_pay_acc = null;
        this.viewIvTgcgBack.setOnClickListener(null);
        this.viewIvTgcgBack = null;
        this.viewTvGoOnOrder.setOnClickListener(null);
        this.viewTvGoOnOrder = null;
    }
}
