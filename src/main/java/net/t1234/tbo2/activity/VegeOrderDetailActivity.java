/*
 * Shows one vegetable order. It reads orderNo and needSureBtn from the launching Intent, then
 * fetches the order detail to fill the item list, status label, address, amount, order number and
 * time. Tapping refund on an item first fetches the refund-reason dictionary and shows it in a
 * ReasonTypePopWin. A ReasonTypeEvent received over EventBus then starts the refund request, and a
 * successful refund reloads the detail. The activity stays registered on EventBus from onCreate
 * until onDestroy, and the refund flow relies on the data list kept by the detail request and on
 * the inherited loadingDialog.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RefundReasonBean;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegeChooseBean;
import net.t1234.tbo2.bean.VegeOrderBean;
import net.t1234.tbo2.event.ReasonTypeEvent;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TimeUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ReasonTypePopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegeOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_order_list)
    RecyclerView mListView;
    @BindView(R.id.tv_vege_address)
    TextView tv_vege_address;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_buy)
    TextView tv_order_buy;
    @BindView(R.id.bt_bank_ok)
    Button bt_bank_ok;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;

    private VegetablesChooseAdapter mAdapter;
    private VegeChooseBean infoBean;
    /**
     * Items from the last successful detail response. The refund callback indexes this list by
     * adapter position, so it must match the rows on screen; that holds because initRequestData
     * sets both from the same list.
     */
    private List<VegeChooseBean.DataBean.DetailBean> data;
    private String orderNo;
    /**
     * From the Intent extra "needSureBtn", false when absent; it only decides whether the confirm
     * button is visible.
     */
    private boolean needSureBtn;

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so the loading dialog and the request start from the UI
     * thread. The event's getId, getRefund and getVal are passed by position as equipId, price and
     * id of inquiryRefund.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReasonTypeEvent event) {
        inquiryRefund(event.getId(), event.getRefund(), event.getVal());
    }

    @Override
    protected void initData() {
        // If the extra is absent this is null, and it is sent as-is in the detail request.
        orderNo = getIntent().getStringExtra("orderNo");
        needSureBtn = getIntent().getBooleanExtra("needSureBtn", false);

        initAdapter();
        // Must come after initAdapter, because the response callback writes into mAdapter.
        initRequestData();

        if (needSureBtn == true) {
            bt_bank_ok.setVisibility(View.VISIBLE);
        } else {
            bt_bank_ok.setVisibility(View.GONE);
        }
    }

    private void initRequestData() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "abc_onSuccess: " + response);

                // The UI changes only when respCode is 0 and data is non-null. A nonzero code
                // shows the server description, and null data leaves the screen unchanged.
                infoBean = new Gson().fromJson(response, VegeChooseBean.class);
                if (infoBean.getRespCode() == 0) {
                    if (infoBean.getData() != null) {
                        data = infoBean.getData().getEquOrderDetailList();
                        //将数据放入条目内容并通知刷新
                        mAdapter.setmData(data);
                        // Replacing the list and redrawing every row is what makes a reload after
                        // a refund show the updated item states.
                        mAdapter.notifyDataSetChanged();

                        //设置状态显示
                        switch (infoBean.getData().getOrderStatus()) {
                            case 0:
                                tv_order_state.setText("未扣券！");
                                tv_order_state.setTextColor(Color.parseColor("#ffb11b"));
                                break;
                            case 1:
                                tv_order_state.setText("扣券成功!");
                                tv_order_state.setTextColor(Color.parseColor("#00a634"));
                                break;
                            case 2:
                                tv_order_state.setText("扣券失败!");
                                tv_order_state.setTextColor(Color.parseColor("#ec2f16"));
                                break;
                            case 3:
                                tv_order_state.setText("未购物！");
                                tv_order_state.setTextColor(Color.parseColor("#999999"));
                                break;
                            case 4:
                                tv_order_state.setText("正在交易......");
                                tv_order_state.setTextColor(Color.BLACK);
                                break;
                        }

                        tv_vege_address.setText(infoBean.getData().getPlaceName() + "[" + infoBean.getData().getEquCode() + "]");
                        // The minus prefix presents the amount as a deduction; an amount of 12.5
                        // reads "-12.5".
                        tv_order_price.setText("-" + infoBean.getData().getOrderAmount() + "");
                        tv_order_code.setText("订单编号: " + infoBean.getData().getOrderNo());
                        // openTime is a timestamp that TimeUtils.stampToDate turns into readable
                        // date text.
                        tv_order_time.setText("下单时间: " + TimeUtils.stampToDate(infoBean.getData().getOpenTime()));
                        // The payment method label is fixed text and does not come from the
                        // response.
                        tv_order_buy.setText("支付方式: 甬易支付");
                    }
                } else {
                    ToastUtil.showToast(infoBean.getRespDescription());
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/equ/orderDetail", OilApi.inquiryVegeOrderDetail(CommonUtil.getUserId(), CommonUtil.getUserToken(), orderNo));
    }

    private void initAdapter() {
        // The adapter gets a refund callback and the flag true. The callback receives the tapped
        // row position and looks up the same entry in data.
        mAdapter = new VegetablesChooseAdapter(new VegetablesChooseAdapter.OnClickRefund() {
            @Override
            public void refund(int position) {
                inquiryRefundReason(data.get(position));
            }
        }, true);
        mListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mListView.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_back, R.id.bt_bank_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            // The confirm button only closes the screen, the same as back.
            case R.id.bt_bank_ok: //确认
                finish();
                break;
        }
    }

    //请求退券原因
    private void inquiryRefundReason(VegeChooseBean.DataBean.DetailBean bean) {
        // The dialog is dismissed in onSuccess or in onError, so every completed request closes
        // it.
        loadingDialog.show();

        // Requests the dictionary list of type "refund_reason"; the tapped item bean is captured
        // for the popup.
        new OilApi.MyHttpUtils(VegeOrderDetailActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + response);
                try {
                    // Dismissed before parsing, so a parse failure caught below still closes the
                    // dialog.
                    loadingDialog.dismiss();
                    RefundReasonBean info = new Gson().fromJson(response, RefundReasonBean.class);
                    if (info.getRespCode() == 0) {
                        if (info.getData() != null) {
                            // Converts the item into the popup's bean type by a JSON round trip;
                            // only fields whose JSON names match carry over.
                            VegeOrderBean.DataInfo.DataBean.EquOrderDetailList mBean = (VegeOrderBean.DataInfo.DataBean.EquOrderDetailList) JsonUtils.getObjByGson(JsonUtils.toJson(bean), VegeOrderBean.DataInfo.DataBean.EquOrderDetailList.class);
                            new XPopup.Builder(VegeOrderDetailActivity.this)
                                    .dismissOnTouchOutside(false) //使触摸外部不消失
                                    .asCustom(new ReasonTypePopWin(VegeOrderDetailActivity.this, info.getData(), mBean))
                                    .show();
                        }
                    } else if (info.getRespCode() == 1003 || info.getRespCode() == 1004 || info.getRespCode() == 1005 || info.getRespCode() == 1000) {
                        // Codes 1000, 1003, 1004 and 1005 are treated as an expired login. The
                        // login screen opens on top, and this activity stays in the back stack.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(info.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "refund_reason", CommonUtil.getUserToken()));
    }

    //申请退券
    private void inquiryRefund(int equipId, double price, int id) {
        // Same dialog handling as the reason request: closed on success, on a parse failure and on
        // error.
        loadingDialog.show();

        new OilApi.MyHttpUtils(VegeOrderDetailActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + response);
                try {
                    loadingDialog.dismiss();
                    // Only respCode matters here; 0 shows success and triggers a full reload.
                    SuccessBean info = new Gson().fromJson(response, SuccessBean.class);
                    if (info.getRespCode() == 0) {
                        ToastUtil.showToast("申请退券成功");
                        //退券成功刷新本地数据
                        initRequestData();
                    } else if (info.getRespCode() == 1003 || info.getRespCode() == 1004 || info.getRespCode() == 1005 || info.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(info.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/equ/detail/applyrefund", OilApi.postVegetableDetailApplyRefund(CommonUtil.getUserId(), CommonUtil.getUserToken(), equipId, price, id));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Without it, EventBus keeps a reference to the
        // destroyed activity and still delivers events to it.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
