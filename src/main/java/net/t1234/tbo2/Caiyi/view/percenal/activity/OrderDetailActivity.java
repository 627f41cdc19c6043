/*
 * Shows one sales order fetched by the presenter. initEventAndData reads the order id from the
 * intent and asks OrderDetailPrecenter to load it from the sales/order/get.json path. The result
 * comes back through getOrderDetailSuccess or getOrderDetailError, the OrderDetailContract.View
 * callbacks. On success the first returned entry fills the header text views, and its sale lines
 * feed a RecyclerView through OrderDetailListAdapter. A failure either opens LoginActivity or
 * shows a toast.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseActivity;
import net.t1234.tbo2.Caiyi.module.percenal.OrderDetailBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.OrderDetailPrecenter;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.OrderDetailContract;
import net.t1234.tbo2.Caiyi.view.percenal.adapter.OrderDetailListAdapter;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

/**
 * @Description: 订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPrecenter> implements OrderDetailContract.View {
    @BindView(R.id.ib_orderdetail_back)
    ImageButton ibOrderdetailBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_orderdetail_receiver)
    TextView tvOrderdetailReceiver;
    @BindView(R.id.tv_orderdetail_phone)
    TextView tvOrderdetailPhone;
    @BindView(R.id.tv_orderdetail_address)
    TextView tvOrderdetailAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_orderdetail_orderNo)
    TextView tvOrderdetailOrderNo;
    @BindView(R.id.tv_orderdetail_createTime)
    TextView tvOrderdetailCreateTime;
    @BindView(R.id.tv_orderdetail_ticketUsed)
    TextView tvOrderdetailTicketUsed;
    @BindView(R.id.tv_orderdetail_total)
    TextView tvOrderdetailTotal;
    @BindView(R.id.tv_orderdetail_realPay)
    TextView tvOrderdetailRealPay;
    @BindView(R.id.ll_orderconfirm_address)
    LinearLayout llOrderconfirmAddress;
    @BindView(R.id.shouhuodizhi_ib_addnewaddress)
    LinearLayout shouhuodizhiIbAddnewaddress;
    @BindView(R.id.bt_orderdetail_delete)
    Button btOrderdetailDelete;
    @BindView(R.id.bt_orderdetail_buy)
    Button btOrderdetailBuy;
    private OrderDetailListAdapter adapter;
    /**
     * Sale lines of the first returned order, handed to the adapter as they are.
     */
    private List<OrderDetailBean.Sale> sales;
    /**
     * Order id from the intent, -1 when the extra is absent.
     */
    private int id;
    private OrderDetailBean.DataBean data;

    @Override
    protected void initPresenter() {
        mPresenter = new OrderDetailPrecenter();
    }

    @Override
    protected void initEventAndData() {
        // Sets id first, because the request below sends it.
        getData();
        mPresenter.getOrderDetail("sales/order/get.json", id);
    }

    private void getData() {
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void getOrderDetailSuccess(List<OrderDetailBean.DataBean> list) {
        // An empty result leaves every view as inflated and attaches no adapter.
        if (!list.isEmpty()) {
            // Only the first entry is shown; any further entries are ignored.
            data = list.get(0);
            sales = list.get(0).list;
            tvStatus.setText(data.status);

            tvOrderdetailRealPay.setText(BalanceFormatUtils.toStandardBalance(data.realPay));
            tvOrderdetailOrderNo.setText(data.orderNo);//订单号
            tvOrderdetailCreateTime.setText(data.createTime);//订单时间
            // String.valueOf turns the value into text; an int passed straight to setText would be
            // read as a string resource id.
            tvOrderdetailTicketUsed.setText(String.valueOf(data.ticketUsed));
            tvOrderdetailTotal.setText(BalanceFormatUtils.toStandardBalance(data.total));//商品金额
            tvOrderdetailReceiver.setText(data.receiver);//收货人
            tvOrderdetailPhone.setText(data.phone);//收货人电话
            // Parts are joined with no separator, so province A, city B and address C show as ABC.
            tvOrderdetailAddress.setText(data.province + data.city + data.address);//收货人详细地址

            // The application context is enough for the layout manager and outlives this activity.
            LinearLayoutManager layoutManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication());
            recyclerview.setLayoutManager(layoutManager);
            // A new adapter is built on each successful load, replacing any earlier one.
            adapter = new OrderDetailListAdapter(R.layout.caiyi_item_orderdetail, sales);
            recyclerview.setAdapter(adapter);
        }
    }

    @Override
    public void getOrderDetailError(String msg) {
        // Only an exact match of this message opens the login screen; any other text is shown as a
        // toast.
        if (msg.equals("token失效")) {
            // The application context only names the target class; startActivity is the activity's
            // own, and this activity stays open beneath the login screen.
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view already set, otherwise the required-view lookups throw.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_orderdetail_back)
    public void onIbOrderdetailBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_orderconfirm_address)
    public void onLlOrderconfirmAddressClicked() {
    }

    @OnClick(R.id.bt_orderdetail_delete)
    public void onBtOrderdetailDeleteClicked() {

    }

    @OnClick(R.id.bt_orderdetail_buy)
    public void onBtOrderdetailBuyClicked() {
    }

    @Override
    protected int initContentView() {
        return R.layout.caiyi_activity_orderdetail;
    }
}
