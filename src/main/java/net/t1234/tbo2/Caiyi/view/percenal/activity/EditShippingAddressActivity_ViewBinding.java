/*
 * Attaches EditShippingAddressActivity's eight annotated view fields to its layout and routes
 * clicks on the back button, the confirm text and the city row to the activity's three handlers.
 * Views that take clicks are kept here so unbind can remove their listeners, and the rest are only
 * assigned to the activity. The one-argument constructor binds against the window's decor view.
 * unbind may run once, after which the activity's bound view fields are null.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class EditShippingAddressActivity_ViewBinding implements Unbinder {
    private EditShippingAddressActivity target;

    private View view2131231336;
    private View view2131233514;
    private View view2131231664;

    @UiThread
    public EditShippingAddressActivity_ViewBinding(EditShippingAddressActivity target) {
        // Searching the decor view needs the content view to be set before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist in the layout with the declared type. Otherwise the ButterKnife
     * helpers throw, leaving only the fields before the failing lookup assigned.
     */
    @UiThread
    public EditShippingAddressActivity_ViewBinding(final EditShippingAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_editshippingaddress_back, "field 'ibEditshippingaddressBack' and method 'onIbEditshippingaddressBackClicked'");
        target.ibEditshippingaddressBack = Utils.castView(view, R.id.ib_editshippingaddress_back, "field 'ibEditshippingaddressBack'", ImageButton.class);
        view2131231336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIbEditshippingaddressBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shippingaddress_confirm, "field 'tvShippingaddressConfirm' and method 'onTvShippingaddressConfirmClicked'");
        target.tvShippingaddressConfirm = Utils.castView(view, R.id.tv_shippingaddress_confirm, "field 'tvShippingaddressConfirm'", TextView.class);
        view2131233514 = view;
        // Repeat taps that arrive before the debouncing listener re-enables itself are dropped,
        // which keeps a fast double tap on confirm from running its handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvShippingaddressConfirmClicked();
            }
        });
        target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_choosecity, "field 'llChoosecity' and method 'onViewClicked'");
        target.llChoosecity = Utils.castView(view, R.id.ll_choosecity, "field 'llChoosecity'", LinearLayout.class);
        view2131231664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
        target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditShippingAddressActivity target = this.target;
        // Nulling target before anything else makes a repeated unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibEditshippingaddressBack = null;
        target.tvShippingaddressConfirm = null;
        target.etReceiver = null;
        target.etPhone = null;
        target.llChoosecity = null;
        target.etAddress = null;
        target.tvSheng = null;
        target.tvShi = null;

        // Detaching the listeners releases the anonymous listener objects, each of which holds the
        // activity.
        view2131231336.setOnClickListener(null);
        view2131231336 = null;
        view2131233514.setOnClickListener(null);
        view2131233514 = null;
        view2131231664.setOnClickListener(null);
        view2131231664 = null;
    }
}
