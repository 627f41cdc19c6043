/*
 * Shows the user's outstanding information-service-fee orders in a pull-to-refresh list, sums
 * their fees, and lets the user choose an invoice company and pay the total through WeChat Pay.
 * The fee list is fetched on every resume and after each pull-down refresh. The invoice list is
 * fetched when the view is built and again when the invoice-entry screen returns with request code
 * 14. Paying is a chain of requests: tv_ok creates a service order for the summed amount, its
 * order number goes to placeOrder, and the payment data returned there is signed and sent to the
 * WeChat app. Every request reads the user id and token from the "user" shared preferences.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FapiaoxinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.XinXiFeiItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.FapiaoxinxiBean;
import net.t1234.tbo2.bean.ServiceOrderBean;
import net.t1234.tbo2.bean.WeChatBean;
import net.t1234.tbo2.bean.XinXiFeiBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The views below are bound by ButterKnife in onCreateView and cleared in onDestroyView, so they
 * are null before creation and after the view is destroyed.
 */
public class JiaoXinXiFeiFragment extends BaseFragment {


    @BindView(R.id.rv_xinxifei_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Unbinding this in onDestroyView sets the bound view fields to null, which is why the delayed
     * refresh runnables check ptrFrame before using it.
     */
    Unbinder unbinder;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_goodsbuyconfirm_fapiao)
    TextView tvGoodsbuyconfirmFapiao;
    @BindView(R.id.ll_goodsbuyconfirm_fapiao)
    LinearLayout llGoodsbuyconfirmFapiao;
    /**
     * This list instance is shared with the adapter. Callbacks clear and refill it in place so the
     * adapter keeps the same reference, and its fee sum is what tv_ok submits for payment.
     */
    private ArrayList<XinXiFeiBean.DataBean> dataBeans;
    private XinXiFeiItemAdapter xinXiFeiItemAdapter;
    /**
     * Stays null until an invoice query returns data; after that it is refilled in place. The
     * invoice-row click uses null here to choose the setup dialog over the picker.
     */
    private List<FapiaoxinxiBean> invoiceList;
    /**
     * Picker labels. Index 0 is the opt-out entry, followed by the company of each invoice whose
     * company is non-null, so label positions can differ from invoiceList positions.
     */
    private List<String> invoiceNames;
    /**
     * Last parsed invoice response, held in a field so the catch block can still read its response
     * code after a later step throws.
     */
    private ResultBean<FapiaoxinxiBean> result;
    /**
     * Written only when a company entry is picked; picking the opt-out entry leaves the earlier
     * value in place.
     */
    private int invoiceId;//发票Id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiao_xin_xi_fei;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before initView, which uses rvList and ptrFrame.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    protected void initView() {
        // The invoice query is asynchronous, so the picker data may not exist yet when the view
        // first appears. The fee list is not fetched here because onResume fetches it.
        inquiryUserInvoiceListRequest();
        dataBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xinXiFeiItemAdapter = new XinXiFeiItemAdapter(dataBeans);
        rvList.setAdapter(xinXiFeiItemAdapter);

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // A horizontal swipe does not start a pull, so sideways gestures in the content are not
        // taken as refreshes.
        ptrFrame.disableWhenHorizontalMove(true);

        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Pull-up fetches nothing; it only closes the footer after 1500 ms.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 1500 ms the fee list is requested again. refreshComplete runs as soon as
                // the request is issued, not when its response arrives.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ptrFrame is set to null by unbind, so a refresh that outlives the view
                        // stops here.
                        if (ptrFrame == null) return;
                        inquiryServiceChageListRequest();
                        ptrFrame.refreshComplete();//加载数据完成后，刷新界面
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_ok, R.id.ll_goodsbuyconfirm_fapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The total is recomputed from the current list at click time. For example, fees
                // 12.5 and 7.5 give 20.0, which is sent to the order-create request. The fee
                // callback hides this button when the list is empty.
                double money = 0;
                for (int i = 0; i < dataBeans.size(); i++) {
                    money += dataBeans.get(i).getTotalFee();
                }
                inquiryServiceOrderCreateRequest(money);
                break;
            case R.id.ll_goodsbuyconfirm_fapiao:
                // The setup dialog appears until an invoice query has produced data; after that
                // the company picker is shown.
                if (result == null || result.getData() == null || invoiceList == null) {
                    showPickUpTips();
                } else {
                    showPicker2();
                }
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the fee query each time the fragment resumes, including the first time it is shown.
        inquiryServiceChageListRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 14 is the request code the setup dialog uses to open the invoice-entry screen. Invoices
        // are reloaded whatever the result code, so companies added there appear in the picker.
        if (requestCode == 14) {
            inquiryUserInvoiceListRequest();
        }
    }

    /**
     * 根据用户Id查询资讯费订单列表Id
     *
     */
    private void inquiryServiceChageListRequest() {
        // respCode 0 is treated as success; any other code shows the server's description as a
        // toast and leaves the list unchanged.
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {

                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        Log.e("chy", "inquiryServiceChageListRequest_onSuccess: " + response);
                        XinXiFeiBean bean = new Gson().fromJson(response, XinXiFeiBean.class);
                        if (bean.getRespCode() == 0) {
                            // A null data field means no outstanding fees: the list is emptied and
                            // the total reads 0.
                            if (bean.getData() == null) {
                                tvOk.setVisibility(View.GONE);
                                dataBeans.clear();
                                tvMoney.setText("累计应向示例平台交纳信息服务费：" + BalanceFormatUtils.toStandardBalance(0) + "元");
                            } else {
                                dataBeans.clear();
                                dataBeans.addAll(bean.getData());
                                // The total is a plain sum of getTotalFee before formatting. For
                                // example, orders of 30 and 15.5 give 45.5.
                                double total = 0;
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    total += dataBeans.get(i).getTotalFee();
                                }
                                tvMoney.setText("累计应向示例平台交纳信息服务费：" + BalanceFormatUtils.toStandardBalance(total) + "元");
                            }
                            // Adapter notification and visibility changes are posted to the UI
                            // thread. The list contents and the total text above are changed
                            // directly inside the callback.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    xinXiFeiItemAdapter.notifyDataSetChanged();
                                    // Only tvOk depends on whether any orders exist; the invoice
                                    // row and the total are shown in both cases.
                                    if (dataBeans.size() == 0) {
                                        tvOk.setVisibility(View.GONE);
                                        llGoodsbuyconfirmFapiao.setVisibility(View.VISIBLE);
                                        tvMoney.setVisibility(View.VISIBLE);
                                    } else {
                                        tvOk.setVisibility(View.VISIBLE);
                                        llGoodsbuyconfirmFapiao.setVisibility(View.VISIBLE);
                                        tvMoney.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else {
                            ToastUtil.showToast(bean.getRespDescription());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.example/api/servicecharge.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }

    /**
     * 收取用户交纳服务费订单接口
     *
     * @param money 金额
     */
    private void inquiryServiceOrderCreateRequest(final double money) {
        // Creates a service order for the given amount and passes the first order number in the
        // response to placeOrder. A missing or empty data list ends the flow with the server's
        // message.
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {

                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        Log.e("chy", "inquiryServiceOrderCreateRequest_onSuccess: " + response);
                        ServiceOrderBean bean = new Gson().fromJson(response, ServiceOrderBean.class);
                        if (bean.getData() == null || bean.getData().isEmpty()) {
                            ToastUtil.showToast(bean.getRespDescription());
                            return;
                        }
                        placeOrder(bean.getData().get(0).getOrderNo());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.example/api/servicecharge/order/create.json", OilApi.inquiryServiceOrderList(getUserId(), money, getUserToken()));
    }

    /**
     * 根据用户Id查询服务费详情Id
     *
     * @param money 金额
     */
    private void inquiryServiceOrderRequest(final double money) {
        // Looks up an existing service order. When the description is "Success" and there is no
        // data, a new order is created for money; otherwise the first existing order is paid. Any
        // other description does nothing.
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {

                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        Log.e("chy", "inquiryServiceOrderRequest_onSuccess: " + response);
                        ServiceOrderBean bean = new Gson().fromJson(response, ServiceOrderBean.class);
                        if (bean.getRespDescription().equals("Success")) {
                            if (bean.getData() == null) {
                                inquiryServiceOrderCreateRequest(money);
                            } else {
                                placeOrder(bean.getData().get(0).getOrderNo());
                            }

                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.example/api/servicecharge/order/list/0.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }

    /**
     * 计入订单
     *
     * @param orderNo 订单号
     */
    private void placeOrder(String orderNo) {
        Log.e("chy", "placeOrder: " + getUserId() + "  " + orderNo);
        // Writes 2 to the static field massage on WXPayEntryActivity. The success path overwrites
        // it with 5 just before the payment request is sent.
        WXPayEntryActivity.massage = 2;
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        Log.e("chy", "placeOrder_onSuccess");

                        // A null data field ends the flow with a toast, and no payment request is
                        // built.
                        WeChatBean bean = new Gson().fromJson(response, WeChatBean.class);
                        if (bean.getData() == null) {
                            ToastUtil.showToast(bean.getRespDescription());
                            return;
                        }
                        // The content string is read by position between pipe separators: 0 is the
                        // prepay id, 1 the app id, 2 the merchant id and 3 the signing key. It
                        // needs at least four fields.
                        String[] split = bean.getData().get(0).getContent().split("\\|");

                        // Seconds since the epoch. The same value is used as timeStamp and,
                        // prefixed with "tq", as the nonce, so the signed fields match the fields
                        // sent.
                        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        WXPayEntryActivity.massage = 5;
                        PayReq request = new PayReq();
                        //应用ID
                        request.appId = split[1];
                        //获取到商户ID
                        request.partnerId = split[2];
                        //预支付ID
                        request.prepayId = split[0];

                        // The same literal is passed to signNum so the signed package field equals
                        // the one in the request.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = "tq" + timeStamp;
                        request.timeStamp = timeStamp;
                        // signNum reads its arguments by position, not by name. The third argument
                        // fills the prepayid field and the fourth fills the package field, so the
                        // order here decides what gets signed.
                        request.sign = signNum(split[1], split[2], split[0], "Sign=WXPay", "tq" + timeStamp, timeStamp, split[3]);
                        api.sendReq(request);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.example/api/payment/create.json", OilApi.paymentCreat(getUserId(), orderNo, 2, getUserToken()));
    }

    /**
     * sign签名
     */
    private String signNum(String parent, String mchId, String nonceStr, String prepayid, String noncestr, String timestamp, String key) {
        // Joins the fields in ascending key order (appid, noncestr, package, partnerid, prepayid,
        // timestamp), appends "&key=" plus the key, and returns the uppercased result of
        // MD5.getMessageDigest. For example, the call in placeOrder with A, M, P, Sign=WXPay,
        // tq1000, 1000 signs
        // "appid=A&noncestr=tq1000&package=Sign=WXPay&partnerid=M&prepayid=P&timestamp=1000&key=…".
        String paySgin = "appid=" + parent
                + "&noncestr=" + noncestr
                + "&package=" + prepayid
                + "&partnerid=" + mchId
                + "&prepayid=" + nonceStr
                + "&timestamp=" + timestamp;
        StringBuffer sb = new StringBuffer(paySgin).append("&key=").append(key);
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] digest = sb.toString().getBytes();
        return MD5.getMessageDigest(digest).toUpperCase();
    }

    //发票信息查询
    private void inquiryUserInvoiceListRequest() {

        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {

                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        try {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic argument, which
                            // Gson needs to build FapiaoxinxiBean elements instead of plain maps.
                            Type type = new TypeToken<ResultBean<FapiaoxinxiBean>>() {
                            }.getType();

                            result = gson.fromJson(response, type);
                            if (result.isSuccess()) {
                                if (result.getData() != null) {
                                    // Refilling the existing list keeps any references to it
                                    // valid. On the first load the response's own list is used.
                                    if (invoiceList != null) {
                                        invoiceList.clear();
                                        invoiceList.addAll(result.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        invoiceList = result.getData();
                                    }
                                    Log.e("size", String.valueOf(invoiceList.size()));
                                    // Rebuilt from scratch on each load so labels never pile up.
                                    // Invoices with a null company get no label.
                                    invoiceNames = new ArrayList<>();
                                    invoiceNames.add("放弃开票");
                                    for (int i = 0; i < invoiceList.size(); i++) {
                                        if (invoiceList.get(i).getCompany() != null) {
                                            invoiceNames.add(invoiceList.get(i).getCompany());
                                        }
                                    }
                                }
                            } else {
                                // token失效时返回登陆界面
                                int respCode = result.getRespCode();
                                String msg = result.getRespDescription();
                                // 1004 and 1005 clear every stored user preference, including id
                                // and token, and open MainActivity. Code 1 and any other non-zero
                                // code show the message, and 0 is silent.
                                switch (respCode) {
                                    case 1004:
                                    case 1005:
                                        SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                        edit.clear();
                                        edit.commit();
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        ToastUtil.showToast(msg);
                                        break;
                                    case 0:
                                        break;
                                    default:
                                        ToastUtil.showToast(msg);
                                        break;
                                }
                            }

                        } catch (Exception e) {
                            // Because result is a field, a failed parse leaves the previous
                            // response in it, and that response's code is handled here. The
                            // network-error toast appears only when no response has ever been
                            // parsed.
                            if (result != null) {
                                int respCode = result.getRespCode();
                                String msg = result.getRespDescription();
                                switch (respCode) {
                                    case 1004:
                                    case 1005:
                                        SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                        edit.clear();
                                        edit.commit();
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        ToastUtil.showToast(msg);
                                        break;
                                    case 0:
                                        break;
                                    default:
                                        ToastUtil.showToast(msg);
                                        break;
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.example/api/user/invoice/list.json", OilApi.inquiryUserInvoiceList(getUserId(), 0, 999999, getUserToken()));
    }


    private void showPickUpTips() {

        // show() runs before getWindow().setContentView so the custom layout replaces the dialog's
        // window content.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        dialog_title.setText("");
        TextView dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FapiaoxinxiActivity.class);
                // Request code 14 is the one onActivityResult answers by reloading invoices.
                startActivityForResult(intent, 14);
                dialog.dismiss();
            }
        });

        dialog_message.setText("　　您还没有设置发票信息，请到【我的—发票信息】填写发票信息！");
    }

    private void showPicker2() {

        // Choosing position 0, the opt-out label, only updates the text and keeps invoiceId as it
        // was.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = invoiceNames.get(options1);
                if (options1 != 0) {
                    // Maps the picked position back to invoiceList by counting only invoices with
                    // a non-null company, the same rule used to build the labels. For example,
                    // companies [A, null, B] give labels [opt-out, A, B], and position 2 stops at
                    // B once n reaches 2.
                    int n = 0;
                    for (FapiaoxinxiBean bean : invoiceList) {
                        if (bean.getCompany() != null && ++n == options1) {
                            invoiceId = bean.getId();
                            break;
                        }
                    }
                }

                // The row shows the picked label, including the opt-out text.
                tvGoodsbuyconfirmFapiao.setText(tx);

            }
        }).build();

        pvOptions.setPicker(invoiceNames);
        pvOptions.show();

    }

    /*************
     * 读取本地保存的用户token
     ************/
    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        // Falls back to the literal text "null" when no token is stored, so requests always
        // receive a string.
        String userToken = sharedPreferences.getString("user_token", "null");
        return userToken;
    }

    //获取用户id
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no user id is stored.
        int userId = sharedPreferences.getInt("user_id", 0);
        return userId;
    }
}
