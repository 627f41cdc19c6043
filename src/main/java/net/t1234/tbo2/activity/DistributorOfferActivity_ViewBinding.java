/*
 * Wires the views of DistributorOfferActivity's layout into that activity's fields, sends clicks
 * on three of them to its onViewClicked method, and undoes all of this on unbind. The constructor
 * looks up each required view under the given root, checks it against the field's type and assigns
 * it. It also keeps the three clickable views in private fields so unbind can detach their
 * listeners. unbind clears the target first, so calling it a second time throws
 * IllegalStateException.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class DistributorOfferActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private DistributorOfferActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View viewIbBack;
    private View viewTvOk;
    private View viewLlScjd;

    @UiThread
    public DistributorOfferActivity_ViewBinding(DistributorOfferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributorOfferActivity_ViewBinding(final DistributorOfferActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, using the description
        // string in its message. castView then checks that the view has the field's declared type.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All three clickable views call
        // the same onViewClicked, so that method has to tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and type-checked in a single call each.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_offer_image, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_offer_name, "field 'tvName'", TextView.class);
        target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_offer_standard, "field 'tvStandard'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_offer_number, "field 'tvNumber'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_offer_address, "field 'tvAddress'", TextView.class);
        target.etShop = Utils.findRequiredViewAsType(source, R.id.et_offer_shop, "field 'etShop'", EditText.class);
        target.etMake = Utils.findRequiredViewAsType(source, R.id.et_offer_make, "field 'etMake'", EditText.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_offer_freight, "field 'tvFreight'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_offer_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_offer_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_offer_ok, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAll = Utils.findRequiredViewAsType(source, R.id.et_offer_all, "field 'etAll'", EditText.class);
        target.tv_add_rate = Utils.findRequiredViewAsType(source, R.id.tv_add_rate, "field 'tv_add_rate'", TextView.class);
        target.tv_add_amount = Utils.findRequiredViewAsType(source, R.id.tv_add_amount, "field 'tv_add_amount'", TextView.class);
        target.tv_all_goods_rate = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_rate, "field 'tv_all_goods_rate'", TextView.class);
        target.tv_all_goods_money = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_money, "field 'tv_all_goods_money'", TextView.class);
        target.tv_offer_netpoint = Utils.findRequiredViewAsType(source, R.id.tv_offer_netpoint, "field 'tv_offer_netpoint'", TextView.class);
        target.tv_mll_dw = Utils.findRequiredViewAsType(source, R.id.tv_mll_dw, "field 'tv_mll_dw'", TextView.class);
        target.tv_cgj_dw = Utils.findRequiredViewAsType(source, R.id.tv_cgj_dw, "field 'tv_cgj_dw'", TextView.class);
        target.tv_daj_dw = Utils.findRequiredViewAsType(source, R.id.tv_daj_dw, "field 'tv_daj_dw'", TextView.class);
        target.tv_sc_name = Utils.findRequiredViewAsType(source, R.id.tv_sc_name, "field 'tv_sc_name'", TextView.class);
        // Third clickable view; like ib_back and tv_offer_ok, its clicks go to the shared
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_scjd, "field 'll_scjd' and method 'onViewClicked'");
        target.ll_scjd = Utils.castView(view, R.id.ll_scjd, "field 'll_scjd'", LinearLayout.class);
        viewLlScjd = view;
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
        // The target is copied and cleared before anything else, so a second call sees null and
        // throws instead of clearing fields again.
        DistributorOfferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvStandard = null;
        target.tvNumber = null;
        target.tvAddress = null;
        target.etShop = null;
        target.etMake = null;
        target.tvFreight = null;
        target.tvMoney = null;
        target.tvOk = null;
        target.etAll = null;
        target.tv_add_rate = null;
        target.tv_add_amount = null;
        target.tv_all_goods_rate = null;
        target.tv_all_goods_money = null;
        target.tv_offer_netpoint = null;
        target.tv_mll_dw = null;
        target.tv_cgj_dw = null;
        target.tv_daj_dw = null;
        target.tv_sc_name = null;
        target.ll_scjd = null;

        // Each listener is an anonymous class that captures the target activity, so removing it
        // stops the views from holding onto that activity.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewLlScjd.setOnClickListener(null);
        viewLlScjd = null;
    }
}
