/*
 * Shows one online purchase order and lets the user confirm receipt of it. initData decodes the
 * order from the launching intent, starts a detail request and picks the status label and action
 * buttons from orderStatus. When the detail response arrives, it fills the number, time, amount,
 * address and item list. Confirming receipt goes through a dialog that posts status 1. Success
 * sets RESULT_OK and closes the screen, while failures show the server's description or a generic
 * message.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegeOnlineOrderListDetailsItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.UserPinTuanOrderBean;
import net.t1234.tbo2.bean.VegeOnlineOrderBean;
import net.t1234.tbo2.bean.VegeOnlineOrderDetailsBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOnlineOrderDetialActivity extends BaseActivity {

    /**
     * {@link UserPinTuanOrderBean.DataBean}
     */
    public static final String DATA_BEAN = "DATA";

    /**
     * These widgets are assigned in initWidget(). initData() uses them, so it depends on
     * initWidget() having run first.
     */
    private TextView tvCode;
    private TextView tvTag;
    private TextView tvEx;
    private TextView tvOk;

    private TextView tv_tuangou_order_num;
    private TextView tv_tuangou_order_time;
    private TextView tv_tuangou_order_pay_type;
    private TextView tv_tuangou_order_ex_type;
    private TextView tv_tuangou_address_name;
    private TextView tv_vege_online_money;
    private RecyclerView rv_order_detail_list;
    private LinearLayout ll_btn;
    private LinearLayout ll_item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only defers to the base class. This class supplies its layout and setup through the
        // overridden hooks below.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_online_order_detial;
    }

    @Override
    protected void initWidget() {
        tvCode = findViewById(R.id.tv_tuangou_code);
        tvTag = findViewById(R.id.tv_tuangou_tag);
        tvEx = findViewById(R.id.tv_tuangou_ex);
        tvOk = findViewById(R.id.tv_tuangou_ok);
        ll_item = findViewById(R.id.ll_item);
        ll_btn = findViewById(R.id.ll_btn);
        tv_tuangou_order_num = findViewById(R.id.tv_tuangou_order_num);
        tv_tuangou_order_time = findViewById(R.id.tv_tuangou_order_time);
        tv_tuangou_order_pay_type = findViewById(R.id.tv_tuangou_order_pay_type);
        tv_tuangou_order_ex_type = findViewById(R.id.tv_tuangou_order_ex_type);
        tv_tuangou_address_name = findViewById(R.id.tv_tuangou_address_name);
        tv_vege_online_money = findViewById(R.id.tv_vege_online_money);
        rv_order_detail_list = findViewById(R.id.rv_order_detail_list);
    }

    @Override
    protected void initData() {
        // The caller must put a JSON-encoded UserPinTuanOrderBean.DataBean under DATA_BEAN.
        // dataBean is used without a null check.
        String s = getIntent().getStringExtra(DATA_BEAN);
        UserPinTuanOrderBean.DataBean dataBean = (UserPinTuanOrderBean.DataBean) JsonUtils.getObjByGson(s, UserPinTuanOrderBean.DataBean.class);
        // 获取网购订单详情
        postTgOrderDetialRequest(dataBean.getOrderNo());
        // The order number is shown at once. The detail response later writes it again into the
        // separate order-number field.
        tvCode.setText(dataBean.getOrderNo());
        // Both buttons start hidden, and the status branch below reveals only the ones that apply.
        tvEx.setVisibility(View. GONE);
        tvOk.setVisibility(View. GONE);
        String tag = "";
        // Status 0 shows only the pay button, status 1 shows both buttons, and status 2 shows
        // neither. Any other value leaves the tag empty and both buttons hidden.
        if (dataBean.getOrderStatus() == 0) {
            tag = "待支付";
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("确认支付");

        } else if (dataBean.getOrderStatus() == 1) {
            tag = "待发货";
            tvEx.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("确认自提");
            tvEx.setText("查看物流");
        } else if (dataBean.getOrderStatus() == 2) {
            tag = "已完成";
        }

        // The button row collapses when neither button is visible, for example for status 2 or an
        // unknown status.
        if (tvEx.getVisibility() == View.GONE && tvOk.getVisibility() == View.GONE) {
            ll_btn.setVisibility(View.GONE);
        } else {
            ll_btn.setVisibility(View.VISIBLE);
        }

        tvTag.setText(tag);

        tvEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the express screen without extras, so nothing about this order is passed
                // to it.
                Intent intent=new Intent(VegeOnlineOrderDetialActivity.this, VegeOnlineExpressActivity.class);
                startActivity(intent);
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An order awaiting payment is not signed as received.
                if (dataBean.getOrderStatus() == 0) {
                    return;
                }
                // Only the positive button sends a request. The negative button has a null
                // listener and just dismisses the dialog.
                AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(VegeOnlineOrderDetialActivity.this);
                alertDialog2.setTitle("收货确认");
                alertDialog2.setMessage("您要确认收货吗?");
                alertDialog2.setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the order's id, not its number, with status 1, which the
                                // response handler reports as receipt confirmed.
                                postTgOrderSignOrCancleRequest(dataBean.getId(), 1);
                            }
                        });
                alertDialog2.setNegativeButton("取消",
                        null);
                alertDialog2.show();
            }
        });

    }

    // 删除订单
    private void postTgOrderDelRequest(int id) {
        new OilApi.MyHttpUtils(getApplicationContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Success requires respCode to be present and equal to the string "0"; anything
                // else falls to the error toast.
                Log.e("chy", "onSuccess: " + s);
                JSONObject parse = JSONObject.parseObject(s);
                if(parse.containsKey("respCode") && "0".equals(parse.getString("respCode") ) ) {
                    ToastUtil.showToast("删除成功");
                    // RESULT_OK tells a screen that started this one for a result that the order
                    // changed.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Uses respDescription when it is present and non-empty, and otherwise a
                    // generic failure text.
                    ToastUtil.showToast( parse.containsKey("respDescription") && !"".equals(parse.getString("respDescription")) ? parse.getString("respDescription") : "操作失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Network or transport failures get one fixed toast, whatever the exception.
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.shop.example/assemble/del/order",
                OilApi.pinTuanOrderDel(CommonUtil.getUserId(), id, CommonUtil.getUserToken()));
    }

    // 确认收货或申请退款
    private void postTgOrderSignOrCancleRequest(int id, int status) {
        new OilApi.MyHttpUtils(getApplicationContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "onSuccess: " + s);
                JSONObject parse = JSONObject.parseObject(s);
                if(parse.containsKey("respCode") && "0".equals(parse.getString("respCode") ) ) {
                    // The same request serves two actions. Status 2 reports a refund request, and
                    // any other status, such as 1 from the dialog, reports receipt.
                    if (status == 2) {
                        ToastUtil.showToast("已申请退款");
                    } else {
                        ToastUtil.showToast("已确认收货");
                    }
                    // The result is set before finish() so that it is delivered with the closing
                    // screen.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast( parse.containsKey("respDescription") && !"".equals(parse.getString("respDescription")) ? parse.getString("respDescription") : "操作失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/assemble/sign",
                OilApi.pinTuanOrderStatusUpdate(CommonUtil.getUserId(), id, status, CommonUtil.getUserToken()));
    }


    // 网购订单详情
    private void postTgOrderDetialRequest(String id){
        new OilApi.MyHttpUtils(getApplicationContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parsing and every getData() access sit inside the try, so a malformed body or
                // missing data shows a generic failure instead of crashing.
                try {
                    Gson gson = new Gson();
                    VegeOnlineOrderDetailsBean vegeOnlineOrderDetailsBean = gson.fromJson(s, VegeOnlineOrderDetailsBean.class);
                    // Here respCode is a number, unlike the string comparison in the other two
                    // requests.
                    if (vegeOnlineOrderDetailsBean.getRespCode() == 0) {
                        tv_tuangou_order_num.setText(vegeOnlineOrderDetailsBean.getData().getOrderNo());
                        tv_tuangou_order_time.setText(vegeOnlineOrderDetailsBean.getData().getTime());
                        tv_tuangou_order_pay_type.setText("在线支付");
                        tv_tuangou_order_ex_type.setText("送货到柜");
                        // The amount goes through BalanceFormatUtils before the currency sign is
                        // added.
                        tv_vege_online_money.setText("￥" + BalanceFormatUtils.toStandardBalance(vegeOnlineOrderDetailsBean.getData().getOrderAmt()));
                        // Name and phone are joined by an ideographic space, and the address goes
                        // on a new line.
                        tv_tuangou_address_name.setText(vegeOnlineOrderDetailsBean.getData().getName() + "　" +vegeOnlineOrderDetailsBean.getData().getPhone() + "\n" + vegeOnlineOrderDetailsBean.getData().getAddress());
                        // The detail data is serialised back to JSON and read as an order-list
                        // item so that its details list can feed the list adapter. This relies on
                        // matching field names in the two beans.
                        VegeOnlineOrderBean.DataBean.ListBean listBean = (VegeOnlineOrderBean.DataBean.ListBean) JsonUtils.getObjByGson(JsonUtils.toJson(vegeOnlineOrderDetailsBean.getData()), VegeOnlineOrderBean.DataBean.ListBean.class);
                        // The third adapter argument is passed as null.
                        VegeOnlineOrderListDetailsItemAdapter vegeOnlineOrderListDetailsItemAdapter = new VegeOnlineOrderListDetailsItemAdapter(VegeOnlineOrderDetialActivity.this,listBean.getDetails(), null);
                        rv_order_detail_list.setLayoutManager(new LinearLayoutManager(VegeOnlineOrderDetialActivity.this));
                        rv_order_detail_list.setAdapter(vegeOnlineOrderListDetailsItemAdapter);
                    } else if (vegeOnlineOrderDetailsBean.getRespCode() == 1003 || vegeOnlineOrderDetailsBean.getRespCode() == 1004 || vegeOnlineOrderDetailsBean.getRespCode() == 1005 || vegeOnlineOrderDetailsBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intentlogin = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intentlogin);
                    } else {
                        // Other codes show the server's description as is.
                        ToastUtil.showToast(vegeOnlineOrderDetailsBean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "onSuccess: ", e);
                    // A failure inside the handler is logged with its stack trace and shown only
                    // as a generic message.
                    ToastUtil.showToast("操作失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.shop.example/vege/agent/order/detail",
                OilApi.vegeOnlineOrderDetial(CommonUtil.getUserId(),CommonUtil.getUserToken(),id));
    }
}
