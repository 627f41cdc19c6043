/*
 * Shows one restock record for a device and, when an order number is supplied, the goods bought in
 * that order. initData reads the intent extras, builds both list adapters, always requests the
 * restock detail, and requests the order detail only for a non-empty order number. On success each
 * request parses its JSON reply with Gson, fills its adapter and sums the line amounts into a
 * signed total: restock as a plus figure, purchases as a minus figure. The purchase list and its
 * heading start hidden and appear only when the purchase total is positive. The back icon and the
 * confirm button both just close the screen.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseAdapter;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseSupplyAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeChooseBean;
import net.t1234.tbo2.bean.VegeChooseSupplyBean;
import net.t1234.tbo2.bean.VegeSupplyDetialBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.TimeUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOrderSupplyDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_order_list)
    RecyclerView mListView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Order number from the intent; when null or empty the order-detail request is never sent and
     * the purchase section stays hidden.
     */
    private String orderNo;
    private VegeChooseBean infoBean;
    /**
     * Purchase lines from the last order-detail reply; the same list goes to mAdapter and is
     * summed for tv_buy_count.
     */
    private List<VegeChooseBean.DataBean.DetailBean> data;
    private VegetablesChooseAdapter mAdapter;
    @BindView(R.id.tv_vege_address)
    TextView tv_vege_address;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    /**
     * Restock record id from the intent, -1 when the extra is absent; it is sent unchanged in the
     * restock-detail request.
     */
    private int supplyId;
    @BindView(R.id.bt_bank_ok)
    Button bt_bank_ok;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_buy_count)
    TextView tv_buy_count;
    @BindView(R.id.tv_supply_count)
    TextView tv_supply_count;
    @BindView(R.id.ll_buy_title)
    LinearLayout ll_buy_title;
    @BindView(R.id.rv_supply_list)
    RecyclerView rv_supply_list;
    /**
     * Restock lines from the last restock-detail reply, shared with supplyAdapter and summed for
     * tv_supply_count.
     */
    private List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> supplyData;
    private VegeSupplyDetialBean supplyDetialBean;
    private VegetablesChooseSupplyAdapter supplyAdapter;
    /**
     * Whether the caller wants the confirm button; false when the extra is missing.
     */
    private boolean needSureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        supplyId = intent.getIntExtra("supplyId", -1);
        needSureBtn = intent.getBooleanExtra("needSureBtn", false);
        // Adapters are created first so both request callbacks have a list adapter to write into.
        initAdapter();
        initRequestSupply();
        // These start hidden; initRequestData shows them only for a positive total.
        mListView.setVisibility(View.GONE);
        ll_buy_title.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(orderNo)) {
            initRequestData();
        }
        if (needSureBtn) {
            bt_bank_ok.setVisibility(View.VISIBLE);
        } else {
            bt_bank_ok.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the order detail for orderNo with the current user id and token. On respCode 0 with
     * data, it replaces the purchase list, sums goodsAmount and shows the total with a leading
     * minus. For lines of 3.5 and 2.0 the total is 5.5, shown as "-", then the formatted 5.5, then
     * 元. Any other respCode shows the server's description as a toast, and a transport error is
     * only logged.
     */
    private void initRequestData() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: " + s);
                infoBean = new Gson().fromJson(s, VegeChooseBean.class);
                if (infoBean.getRespCode() == 0) {
                    if (infoBean.getData() != null) {
                        data = infoBean.getData().getEquOrderDetailList();
                        mAdapter.setmData(data);
                        mAdapter.notifyDataSetChanged();
                        float allMoney = 0f;
                        for (VegeChooseBean.DataBean.DetailBean bean : data) {
                            allMoney += bean.getGoodsAmount();
                        }
                        // A zero total, from an empty list or all-zero amounts, keeps the section
                        // hidden, but the total text below is still set.
                        if (allMoney > 0) {
                            mListView.setVisibility(View.VISIBLE);
                            ll_buy_title.setVisibility(View.VISIBLE);
                        }
                        tv_buy_count.setText("-" + BalanceFormatUtils.toStandardBalance(allMoney) + "元");
                    }
                } else {
                    ToastUtil.showToast(infoBean.getRespDescription());
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vendor.example/vege/equ/orderDetail", OilApi.inquiryVegeOrderDetail(CommonUtil.getUserId(), CommonUtil.getUserToken(), orderNo));

    }

    /**
     * Fetches the restock record for supplyId. On success it fills the restock list and shows the
     * place name with the device code in square brackets. It also shows openTime formatted by
     * TimeUtils.stampToDate and the summed deliveryAmount with a leading plus. A non-zero respCode
     * only raises a toast and leaves the views as laid out.
     */
    private void initRequestSupply() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "initRequestSupply_onSuccess: " + s);
                supplyDetialBean = new Gson().fromJson(s, VegeSupplyDetialBean.class);
                if (supplyDetialBean.getRespCode() == 0) {
                    if (supplyDetialBean.getData() != null) {
                        supplyData = supplyDetialBean.getData().getEquSupplyDetailList();
                        supplyAdapter.setmData(supplyData);
                        supplyAdapter.notifyDataSetChanged();
                        tv_vege_address.setText(supplyDetialBean.getData().getPlaceName() + "[" + supplyDetialBean.getData().getEquCode() + "]");
                        tv_order_time.setText("补货时间: " + TimeUtils.stampToDate(supplyDetialBean.getData().getOpenTime()));
                        float allMoney = 0f;
                        // Unlike the purchase total, this sum never changes visibility; a total of
                        // 0 is still shown as a plus figure.
                        for (VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList bean : supplyData) {
                            allMoney += bean.getDeliveryAmount();
                        }
                        tv_supply_count.setText("+" + BalanceFormatUtils.toStandardBalance(allMoney) + "元");
                    }
                } else {
                    ToastUtil.showToast(supplyDetialBean.getRespDescription());
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vendor.example/vege/equ/supplyDetail", OilApi.inquiryVegeSupplyDetail(CommonUtil.getUserId(), CommonUtil.getUserToken(), supplyId));
    }

    /**
     * Both lists scroll vertically; the purchase adapter starts with no data and the restock
     * adapter is told to show each line's supply state.
     */
    private void initAdapter() {
        mAdapter = new VegetablesChooseAdapter(null, false);
        mListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mListView.setAdapter(mAdapter);
        supplyAdapter = new VegetablesChooseSupplyAdapter();
        supplyAdapter.setShowSupplyState(true);
        rv_supply_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_supply_list.setAdapter(supplyAdapter);
    }

    /**
     * Confirm does nothing beyond back: each finishes the activity.
     */
    @OnClick({R.id.iv_back, R.id.bt_bank_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_bank_ok:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_order_detail_supply;
    }

}
