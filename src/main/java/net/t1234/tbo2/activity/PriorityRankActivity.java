/*
 * Shows a server-fetched list in a pull-to-refresh RecyclerView and lets the user pay to have a
 * row pinned. onCreate binds views, starts the list and fee requests, and sets up the adapter and
 * refresh handler. Tapping a row opens a confirmation dialog quoting the fee. Confirming creates
 * an order, and unless the order comes back with status 1, it is turned into a WeChat Pay request
 * signed on the device. A static flag on WXPayEntryActivity is shared with the payment flow, and
 * onResume reloads the list when it reads 60.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;
import com.switfpass.pay.utils.MD5;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.PriorityRankAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GetYouXianPaiMingFeiBean;
import net.t1234.tbo2.bean.QueryPriortyRankBean;
import net.t1234.tbo2.bean.RankOrderCreateBean;
import net.t1234.tbo2.bean.WeChatBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

public class PriorityRankActivity extends AppCompatActivity {
    /**
     * Shared by reference with the adapter, so queryThisList must change its contents in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<QueryPriortyRankBean.DataBean> list;

    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rv_rank_list)
    RecyclerViewEmptySupport rvList;

    private PriorityRankAdapter adapter;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    /**
     * Created on first use and reused, so repeated taps rebuild one dialog's content instead of
     * stacking dialogs.
     */
    private AlertDialog alertDialog;
    /**
     * Fee text from getPrice's reply, read each time the confirmation dialog opens; it is null
     * until that reply has been parsed.
     */
    private String confvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_priority_rank);
        ButterKnife.bind(this);
        queryThisList();
        getPrice();
        initData();
    }

    private void initData() {
        this.list = new ArrayList<>();
        this.rvList.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new PriorityRankAdapter(this, this.list);
        this.rvList.setAdapter(this.adapter);
        // A row tap passes the row's id to the dialog, which later sends it as the order code.
        this.adapter.setmItemOnClickListener(new PriorityRankAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int id) {
                PriorityRankActivity.this.showUserIncompleteTips(id);
            }
        });
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // The header is both installed as the view and registered as a UI handler; without the
        // second call it would not get the pull-state callbacks that update its text and arrow.
        this.ptrFrame.setHeaderView(header);
        this.ptrFrame.addPtrUIHandler(header);
        // Drops the pull once the gesture turns sideways, so horizontal swipes inside the content
        // are not taken as refreshes.
        this.ptrFrame.disableWhenHorizontalMove(true);
        this.ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more fetches nothing; it only closes the footer after 1.5 s.
                PriorityRankActivity.this.ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PriorityRankActivity.this.ptrFrame.refreshComplete();
                    }
                }, 1500L);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header2) {
                // Refresh and load-more are allowed only when the content cannot scroll further up
                // or down, using the library's default checks.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header2);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header2) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header2);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 1.5 s the list query is started and the header closed at once, so the
                // header hides without waiting for the server's answer.
                PriorityRankActivity.this.ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PriorityRankActivity.this.queryThisList();
                        PriorityRankActivity.this.ptrFrame.refreshComplete();
                    }
                }, 1500L);
            }
        });
    }

    /**
     * Requests the list for the stored user id and token. On respCode 0 it replaces the contents
     * and redraws; any other code or an error leaves the shown rows unchanged, and errors are only
     * logged.
     */
    private void queryThisList() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                QueryPriortyRankBean bean = new Gson().fromJson(s, QueryPriortyRankBean.class);
                if (bean.getRespCode() == 0) {
                    PriorityRankActivity.this.list.clear();
                    PriorityRankActivity.this.list.addAll(bean.getData());
                    PriorityRankActivity.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {}

            @Override
            public void onStart(BaseRequest request) {}
        }, "https://shop.example/api/good/provider/list.json", OilApi.inquiryUserRankList(getUserId_2(), getUserToken()));
    }

    /**
     * Creates an order for the given row code. If the first data entry has orderStatus 1, the flow
     * ends with a reload and a toast; any other status sends that entry's priorityOrderNo to
     * placeOrder. A non-zero respCode does nothing.
     */
    private void submitOrder(int code) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("PriorityRank", "submitOrder_onSuccess: " + s);
                RankOrderCreateBean bean = new Gson().fromJson(s, RankOrderCreateBean.class);
                if (bean.getRespCode() == 0) {
                    if (bean.getData().get(0).getOrderStatus() == 1) {
                        PriorityRankActivity.this.queryThisList();
                        ToastUtil.showToast("置顶成功");
                        return;
                    }
                    PriorityRankActivity.this.placeOrder(bean.getData().get(0).getPriorityOrderNo());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {}

            @Override
            public void onStart(BaseRequest request) {}
        }, "https://shop.example/api/toporder/create", OilApi.inquiryRankOrderList(getUserId_2(), code, getUserToken()));
    }

    /**
     * Requests payment data for the order with payment type 2. If the reply has data it launches
     * WeChat Pay; otherwise the server's description is shown as a toast.
     */
    private void placeOrder(String orderNo) {
        Log.e("PriorityRank", "placeOrder: " + getUserId_2() + "  " + orderNo);
        // The shared flag is set to 6 before the request and to 5 just before the PayReq is built;
        // onResume acts only on 60.
        WXPayEntryActivity.massage = 6;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("PriorityRank", "placeOrder_onSuccess");
                WeChatBean bean = new Gson().fromJson(s, WeChatBean.class);
                if (bean.getData() == null) {
                    ToastUtil.showToast(bean.getRespDescription());
                    return;
                }
                // content: prepayId|appId|partnerId|signKey
                String[] split = bean.getData().get(0).getContent().split("\\|");
                // Whole seconds since the epoch, so 1234567 ms gives "1234". The same string feeds
                // timeStamp, the nonce and the signature, so it must be computed once.
                String time = String.valueOf(System.currentTimeMillis() / 1000);
                IWXAPI mWxapi = WXAPIFactory.createWXAPI(PriorityRankActivity.this.getBaseContext(), "YOUR_WECHAT_APP_ID");
                mWxapi.registerApp("YOUR_WECHAT_APP_ID");
                WXPayEntryActivity.massage = 5;
                PayReq request = new PayReq();
                request.appId = split[1];
                request.partnerId = split[2];
                request.prepayId = split[0];
                request.packageValue = "Sign=WXPay";
                request.nonceStr = "tq" + time;
                request.timeStamp = time;
                // The signature covers exactly the values set on the request, so a field changed
                // above must change in this call too; split[3] is the signing key and is never
                // sent itself.
                request.sign = PriorityRankActivity.this.signNum(split[1], split[2], split[0], "Sign=WXPay", "tq" + time, time, split[3]);
                mWxapi.sendReq(request);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {}

            @Override
            public void onStart(BaseRequest request) {}
        }, "https://shop.example/api/payment/create.json", OilApi.paymentCreat(getUserId_2(), orderNo, 2, getUserToken()));
    }

    /**
     * Joins the parameters as key=value in alphabetical key order, appends &key= and the key, then
     * returns the uppercase MD5 hex. For example, appId A, partnerId P, prepayId X, time 100 and
     * key K hash
     * "appid=A&noncestr=tq100&package=Sign=WXPay&partnerid=P&prepayid=X&timestamp=100&key=K".
     */
    private String signNum(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String key) {
        String stringA = "appid=" + appId + "&noncestr=" + nonceStr + "&package=" + packageValue + "&partnerid=" + partnerId + "&prepayid=" + prepayId + "&timestamp=" + timeStamp;
        String stringSignTemp = stringA + "&key=" + key;
        return MD5.getMessageDigest(stringSignTemp.getBytes()).toUpperCase();
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Read from the private "user" preferences; a missing token comes back as the four-letter
     * string "null", not Java null, and is sent as it is.
     */
    private String getUserToken() {
        SharedPreferences shared = getSharedPreferences("user", Context.MODE_PRIVATE);
        return shared.getString("user_token", "null");
    }

    /**
     * A missing id falls back to 0.
     */
    private int getUserId_2() {
        SharedPreferences shared = getSharedPreferences("user", Context.MODE_PRIVATE);
        return shared.getInt("user_id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only for value 60, then sets the flag to -1 so later resumes skip the reload
        // until 60 is set again.
        if (WXPayEntryActivity.massage == 60) {
            queryThisList();
            WXPayEntryActivity.massage = -1;
        }
    }

    private void showUserIncompleteTips(int code) {
        if (this.alertDialog == null) {
            this.alertDialog = new AlertDialog.Builder(this).create();
        }
        // show() comes before setContentView because AlertDialog installs its own layout on the
        // first show; if set earlier, dialog_pickup would be overwritten.
        this.alertDialog.show();
        Window window = this.alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvTitle.setVisibility(View.GONE);
        TextView tvTips = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button tvCancel = (Button) window.findViewById(R.id.dialog_cancel);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriorityRankActivity.this.alertDialog.dismiss();
            }
        });
        Button tvCallPhone = (Button) window.findViewById(R.id.dialog_sure);
        // Neither back nor outside taps close the dialog, so it ends only through the two buttons.
        this.alertDialog.setCanceledOnTouchOutside(false);
        this.alertDialog.setCancelable(false);
        tvCallPhone.setText("确定");
        // The listener is replaced on every call and captures this call's code, so a reused dialog
        // submits the row tapped last.
        tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriorityRankActivity.this.submitOrder(code);
                PriorityRankActivity.this.alertDialog.dismiss();
            }
        });
        tvTips.setText("　　 您的商品置顶后，可优先显示在买家[预选]栏前10行，并被加注为“推荐”商品，企业能增加更多曝光机会，商品能获取更多订单。\n　　置顶费用为" + this.confvalue + "元/月。");
    }

    /**
     * Stores confvalue from the reply's first data entry without checking respCode; an error is
     * only logged, and confvalue keeps its earlier value.
     */
    private void getPrice() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("PriorityRank", "onSuccess: " + s);
                GetYouXianPaiMingFeiBean bean = new Gson().fromJson(s, GetYouXianPaiMingFeiBean.class);
                PriorityRankActivity.this.confvalue = bean.getData().get(0).getConfvalue();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {}

            @Override
            public void onStart(BaseRequest request) {}
        }, "https://shop.example/api/adminconfig/topprioritycharge.json", OilApi.inquiryShippingAddressList(getUserId_2(), getUserToken()));
    }
}
