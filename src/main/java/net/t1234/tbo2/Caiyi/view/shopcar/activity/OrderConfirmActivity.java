/*
 * Loads a preview of the order for the ids extra, shows its goods and amounts, and settles the
 * delivery address from the preview, the caller's addressId extra, the default address, or the
 * address screen's result. addressId gates submission, and realPay and ticket keep the preview's
 * figures, which the submit sends back unchanged. Errors from all three requests go through
 * showError.
 */
package net.t1234.tbo2.Caiyi.view.shopcar.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseActivity;
import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderDealBean;
import net.t1234.tbo2.Caiyi.presenter.shopcar.OrderConfirmPrecenter;
import net.t1234.tbo2.Caiyi.presenter.shopcar.contract.OrderConfirmContract;
import net.t1234.tbo2.Caiyi.view.percenal.activity.MyAllOrderActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.ShippingAddressActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;

/**
 * 确认订单: the goods of the cart rows in the "ids" extra (from the cart, or one bought at once from
 * a product), their total, voucher and amount to pay, and the delivery address, which can be
 * changed. Submitting places the order (sales/order/deal.json) and opens the order list.
 */
public class OrderConfirmActivity extends BaseActivity<OrderConfirmPrecenter> implements OrderConfirmContract.View {

    /**
     * Used both as the request code and as the result code the address screen must return for a
     * chosen address to be taken.
     */
    private static final int CODE_ADDRESS = 797;

    private final List<OrderConfirmBean.Sale> sales = new ArrayList<>();
    private BaseQuickAdapter<OrderConfirmBean.Sale, BaseViewHolder> adapter;
    private TextView tvReceiver;
    private TextView tvPhone;
    private TextView tvAddress;
    private TextView tvTotal;
    private TextView tvTicket;
    private TextView tvRealPay;
    private String ids;
    /**
     * 0 until an address is known; the order can't be placed without one.
     */
    private int addressId;
    /**
     * Both come from the last preview reply and stay 0 until it arrives.
     */
    private double realPay;
    private double ticket;

    @Override
    protected int initContentView() {
        return R.layout.caiyi_activity_orderconfirm;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderConfirmPrecenter();
    }

    @Override
    protected void initEventAndData() {
        // The cart passes "ids"; an addressId extra, when given, skips the default address lookup.
        ids = getIntent().getStringExtra("ids");
        addressId = getIntent().getIntExtra("addressId", 0);
        tvReceiver = findViewById(R.id.tv_orderconfirm_receiver);
        tvPhone = findViewById(R.id.tv_orderconfirm_phone);
        tvAddress = findViewById(R.id.tv_orderconfirm_address);
        tvTotal = findViewById(R.id.tv_orderconfirm_total);
        tvTicket = findViewById(R.id.tv_orderconfirm_ticket);
        tvRealPay = findViewById(R.id.tv_orderconfirm_realPay);
        RecyclerView rvGoods = findViewById(R.id.rv_orderconfirm);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<OrderConfirmBean.Sale, BaseViewHolder>(R.layout.caiyi_item_orderdetail, sales) {
            @Override
            protected void convert(BaseViewHolder helper, OrderConfirmBean.Sale item) {
                // Each row shows its image, unit price and quantity as "x" followed by the number,
                // e.g. x2.
                ImageUtil.loadImage(item.imgSmall, (ImageView) helper.getView(R.id.iv_orderconfirm_imgSmall));
                helper.setText(R.id.tv_orderconfirm_name, item.name)
                        .setText(R.id.tv_orderconfirm_price, BalanceFormatUtils.toStandardBalance(item.price))
                        .setText(R.id.tv_orderconfirm_amt, "x" + item.quantity);
            }
        };
        rvGoods.setAdapter(adapter);
        findViewById(R.id.ib_orderconfirm_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_orderconfirm_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back in onActivityResult under CODE_ADDRESS.
                startActivityForResult(new Intent(OrderConfirmActivity.this, ShippingAddressActivity.class)
                        .putExtra("productShow", "1"), CODE_ADDRESS);
            }
        });
        findViewById(R.id.bt_orderconfirm_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addressId is set by the preview, the default address or the address screen;
                // until one of them supplies it the order is not sent.
                if (addressId <= 0) {
                    ToastUtil.showToast("请选择收货地址");
                    return;
                }
                // The voucher is sent as a whole number by truncation: a ticket of 5.8 goes as 5.
                mPresenter.getDealOrder("sales/order/deal.json", ids, realPay, addressId, (int) ticket);
            }
        });
        mPresenter.getOrderConfirmData("sales/order/preview.json", ids);
    }

    @Override
    public void getOrderConfirmDataSuccess(List<OrderConfirmBean.DataBean> dataBeans) {
        // Only the first element is read; the reply must hold at least one.
        OrderConfirmBean.DataBean data = dataBeans.get(0);
        sales.clear();
        // A preview without sales clears the goods list instead of failing.
        if (data.sales != null) {
            sales.addAll(data.sales);
        }
        adapter.notifyDataSetChanged();
        realPay = data.realPay;
        ticket = data.ticket;
        // Total, voucher and amount to pay are shown as the server computed them; nothing is
        // recalculated here.
        tvTotal.setText("商品总额：¥" + BalanceFormatUtils.toStandardBalance(data.total));
        tvTicket.setText("惠元券：-¥" + BalanceFormatUtils.toStandardBalance(data.ticket));
        tvRealPay.setText("实付款：¥" + BalanceFormatUtils.toStandardBalance(data.realPay));
        // An address in the preview wins over an addressId passed in; the default address is
        // fetched only when neither exists.
        if (data.address != null) {
            addressId = data.address.id;
            tvReceiver.setText(data.address.receiver);
            tvPhone.setText(data.address.phone);
            tvAddress.setText(data.address.address);
        } else if (addressId <= 0) {
            mPresenter.getDefaultAddress("sales/address/get/default.json");
        }
    }

    @Override
    public void getOrderConfirmDataError(String e) {
        showError(e);
    }

    @Override
    public void getDefaultAddressSuccess(List<DefaultAddressBean.DataBean> dataBeans) {
        // Here the receiver field is recever and the address is built from province, city and
        // street, unlike the preview's single address field.
        DefaultAddressBean.DataBean address = dataBeans.get(0);
        addressId = address.id;
        tvReceiver.setText(address.recever);
        tvPhone.setText(address.phone);
        tvAddress.setText(address.province + address.city + address.address);
    }

    @Override
    public void getDefaultAddressError(String e) {
        showError(e);
    }

    @Override
    public void getDealOrderSuccess(List<OrderDealBean.DataBean> dataBeans) {
        OrderDealBean.DataBean deal = dataBeans.get(0);
        // A reply can arrive successfully and still refuse the order; returnStatus decides, and
        // deal.message explains a refusal.
        if (deal.returnStatus) {
            ToastUtil.showToast("下单成功");
            startActivity(new Intent(this, MyAllOrderActivity.class));
            // Finishing keeps back navigation from returning to an order that was already placed.
            finish();
        } else {
            ToastUtil.showToast(deal.message);
        }
    }

    @Override
    public void getDealOrderError(String e) {
        showError(e);
    }

    /**
     * "token失效" asks for a new login; other messages are shown.
     */
    private void showError(String msg) {
        // Null messages are dropped without a toast.
        if ("token失效".equals(msg)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (msg != null) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data keeps the current address; otherwise only the
        // address line is replaced, built as province + city + address.
        if (requestCode == CODE_ADDRESS && resultCode == CODE_ADDRESS && data != null) {
            addressId = data.getIntExtra("addressId", 0);
            tvAddress.setText(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("address"));
        }
    }
}
