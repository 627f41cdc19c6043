/*
 * Connects OrderDetailActivity's fifteen bound fields and four click handlers to views under a
 * root view, and detaches them in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws, quoting the field and method named in its description,
 * when the id is missing or the view has another type. Construction therefore finishes only if
 * every binding succeeds. The four clickable views are also held in fields of this class, so
 * unbind can remove their listeners after the activity's fields are nulled.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; nulled in unbind to mark the binding as cleared.
     */
    private OrderDetailActivity target;

    /**
     * Kept apart from the activity's field, which unbind nulls before removing listeners.
     */
    private View ibOrderdetailBackView;

    private View llOrderconfirmAddressView;

    private View btOrderdetailDeleteView;

    private View btOrderdetailBuyView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up once, cast into the field, saved, then given
        // its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ib_orderdetail_back, "field 'ibOrderdetailBack' and method 'onIbOrderdetailBackClicked'");
        target.ibOrderdetailBack = Utils.castView(view, R.id.ib_orderdetail_back, "field 'ibOrderdetailBack'", ImageButton.class);
        ibOrderdetailBackView = view;
        // Debouncing drops extra clicks until the current one is handled, so a double tap on back
        // finishes once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIbOrderdetailBackClicked();
            }
        });
        // Views without handlers are looked up and type-checked in one call.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOrderdetailReceiver = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_receiver, "field 'tvOrderdetailReceiver'", TextView.class);
        target.tvOrderdetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_phone, "field 'tvOrderdetailPhone'", TextView.class);
        target.tvOrderdetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_address, "field 'tvOrderdetailAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_orderconfirm_address, "field 'llOrderconfirmAddress' and method 'onLlOrderconfirmAddressClicked'");
        target.llOrderconfirmAddress = Utils.castView(view, R.id.ll_orderconfirm_address, "field 'llOrderconfirmAddress'", LinearLayout.class);
        llOrderconfirmAddressView = view;
        // Same look-up, cast, save and listen steps as the back button, here for the address row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlOrderconfirmAddressClicked();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvOrderdetailOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_orderNo, "field 'tvOrderdetailOrderNo'", TextView.class);
        target.tvOrderdetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_createTime, "field 'tvOrderdetailCreateTime'", TextView.class);
        target.tvOrderdetailTicketUsed = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_ticketUsed, "field 'tvOrderdetailTicketUsed'", TextView.class);
        target.tvOrderdetailTotal = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_total, "field 'tvOrderdetailTotal'", TextView.class);
        target.tvOrderdetailRealPay = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_realPay, "field 'tvOrderdetailRealPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_orderdetail_delete, "field 'btOrderdetailDelete' and method 'onBtOrderdetailDeleteClicked'");
        target.btOrderdetailDelete = Utils.castView(view, R.id.bt_orderdetail_delete, "field 'btOrderdetailDelete'", Button.class);
        btOrderdetailDeleteView = view;
        // Delete button taps call onBtOrderdetailDeleteClicked through the same debouncing
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtOrderdetailDeleteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_orderdetail_buy, "field 'btOrderdetailBuy' and method 'onBtOrderdetailBuyClicked'");
        target.btOrderdetailBuy = Utils.castView(view, R.id.bt_orderdetail_buy, "field 'btOrderdetailBuy'", Button.class);
        btOrderdetailBuyView = view;
        // Buy button taps call onBtOrderdetailBuyClicked the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtOrderdetailBuyClicked();
            }
        });
        // Bound as a field only; no click handler is attached to this layout.
        target.shouhuodizhiIbAddnewaddress = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws instead of failing on already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy still reaches the activity for the field resets below.
        this.target = null;

        // Drops the activity's view references; the activity must not use these fields after
        // unbind.
        target.ibOrderdetailBack = null;
        target.tvStatus = null;
        target.tvOrderdetailReceiver = null;
        target.tvOrderdetailPhone = null;
        target.tvOrderdetailAddress = null;
        target.llOrderconfirmAddress = null;
        target.recyclerview = null;
        target.tvOrderdetailOrderNo = null;
        target.tvOrderdetailCreateTime = null;
        target.tvOrderdetailTicketUsed = null;
        target.tvOrderdetailTotal = null;
        target.tvOrderdetailRealPay = null;
        target.btOrderdetailDelete = null;
        target.btOrderdetailBuy = null;
        target.shouhuodizhiIbAddnewaddress = null;

        // Listeners are removed through the saved views, since the activity's fields are already
        // null.
        ibOrderdetailBackView.setOnClickListener(null);
        ibOrderdetailBackView = null;
        llOrderconfirmAddressView.setOnClickListener(null);
        llOrderconfirmAddressView = null;
        btOrderdetailDeleteView.setOnClickListener(null);
        btOrderdetailDeleteView = null;
        btOrderdetailBuyView.setOnClickListener(null);
        btOrderdetailBuyView = null;
    }
}
