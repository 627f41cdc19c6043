/*
 * Shows one group-buy order, passed in as JSON from the previous screen, and lets the user act on
 * it. initData parses the intent extra and fills the item widgets straight from that bean. It also
 * fires a detail request whose callback fills the order number, times, delivery mode and address,
 * and it picks a status label plus which of the delete, refund and confirm-receipt buttons to
 * show. Each button opens a confirm dialog that posts either a delete or a status update keyed by
 * the order id. On a success code the activity sets RESULT_OK and finishes; otherwise it toasts
 * the server's description.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.TuanGouDetialBean;
import net.t1234.tbo2.bean.UserPinTuanOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.TimeUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class TuanGouDingDanListDetialActivity extends BaseActivity {
    /**
     * Intent extra key; its value must be the Gson JSON of a UserPinTuanOrderBean.DataBean,
     * because initData reads fields from the parsed bean directly.
     */
    public static final String DATA_BEAN = "DATA";

    private TextView tvCode;
    private TextView tvTag;
    private TextView tvDel;
    private TextView tvNo;
    private TextView tvOk;
    private TextView tvName;
    private TextView tvInfo;
    private TextView tvShop;
    private TextView tvMoney;
    private ImageView ivImage;
    private LinearLayout ll_item;

    /**
     * These six views are filled only by the detail response callback, not from the intent bean,
     * so they stay empty until that request succeeds.
     */
    private TextView tv_tuangou_order_num;
    private TextView tv_tuangou_order_time;
    private TextView tv_tuangou_order_pay_type;
    private TextView tv_tuangou_order_ex_type;
    private TextView tv_tuangou_order_closing_date;
    private TextView tv_tuangou_address_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tuangou_dingdan_detial;
    }

    @Override
    protected void initWidget() {
        tvCode = (TextView) findViewById(R.id.tv_tuangou_code);
        tvTag = (TextView) findViewById(R.id.tv_tuangou_tag);
        tvDel = (TextView) findViewById(R.id.tv_tuangou_del);
        tvNo = (TextView) findViewById(R.id.tv_tuangou_no);
        tvOk = (TextView) findViewById(R.id.tv_tuangou_ok);
        tvName = (TextView) findViewById(R.id.tv_tuangou_name);
        tvInfo = (TextView) findViewById(R.id.tv_tuangou_info);
        tvShop = (TextView) findViewById(R.id.tv_tuangou_shop);
        tvMoney = (TextView) findViewById(R.id.tv_tuangou_money);
        ivImage = (ImageView) findViewById(R.id.iv_tuangou_image);
        ll_item = (LinearLayout) findViewById(R.id.ll_item);

        tv_tuangou_order_num = (TextView) findViewById(R.id.tv_tuangou_order_num);
        tv_tuangou_order_time = (TextView) findViewById(R.id.tv_tuangou_order_time);
        tv_tuangou_order_pay_type = (TextView) findViewById(R.id.tv_tuangou_order_pay_type);
        tv_tuangou_order_ex_type = (TextView) findViewById(R.id.tv_tuangou_order_ex_type);
        tv_tuangou_order_closing_date = (TextView) findViewById(R.id.tv_tuangou_order_closing_date);
        tv_tuangou_address_name = (TextView) findViewById(R.id.tv_tuangou_address_name);
    }

    @Override
    protected void initData() {
        String dataStr = getIntent().getStringExtra(DATA_BEAN);
        // The item fields below come from this local bean, and the three click listeners also
        // capture it, so their requests use the id of the order shown when the screen opened.
        UserPinTuanOrderBean.DataBean bean = (UserPinTuanOrderBean.DataBean) JsonUtils.getObjByGson(dataStr, UserPinTuanOrderBean.DataBean.class);
        // Started before the item fields are filled; its callback writes only the
        // tv_tuangou_order/address views, which nothing else here sets, so it doesn't matter which
        // finishes first.
        postTgOrderDetialRequest(bean.getOrderNo());
        tvCode.setText(bean.getCode());
        // The image address is the server prefix and the photo path concatenated as-is, with no
        // separator added.
        Uri uri = Uri.parse(bean.getPrefix() + bean.getPhoto());
        ivImage.setImageURI(uri);
        tvName.setText(bean.getName());
        // Two-line text: the price per unit1, then the spec in unit1 per unit2, with each amount
        // passed through toStandardBalanceOneZero.
        tvInfo.setText(BalanceFormatUtils.toStandardBalanceOneZero(bean.getPrice()) + "元/" +
                bean.getUnit1() + "\n" + BalanceFormatUtils.toStandardBalanceOneZero(bean.getSpec()) + bean.getUnit1() + "/" + bean.getUnit2());
        tvShop.setText("共" + bean.getNumber() + "件");
        tvMoney.setText("¥" + BalanceFormatUtils.toStandardBalanceOneZero(bean.getAmount()));

        // Fallback label ("refund failed"). Only the payStatus 5 branches leave it unchanged, so
        // launchStatus 1, orderStatus 0, payStatus 5 shows "退款失败" with the refund and confirm
        // buttons visible.
        String tag = "退款失败";
        // All three action buttons start hidden, and each branch below reveals only the ones it
        // allows.
        tvNo.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        tvDel.setVisibility(View.GONE);
        if (bean.getLaunchStatus() == 0) {//还未成团
            // A nonzero orderStatus decides the label before payStatus is looked at; payStatus
            // only matters while orderStatus is 0.
            if (bean.getOrderStatus()!=0){
                if (bean.getOrderStatus()==2){
                    tag="已退货";
                }else {
                    tag="拼团中";
                }
            }else {
                // Before the group forms, payStatus 1 (paid) or 5 offers a refund request; 3 and 4
                // show refund in progress or done with no buttons, and any other value reads "in
                // progress".
                if (bean.getPayStatus() == 1){
                    tvNo.setVisibility(View.VISIBLE);
                    tvNo.setText("申请退款");
                    tag="支付成功";
                }else if (bean.getPayStatus() == 3) {
                    tag = "退款中";
                }else if (bean.getPayStatus() == 4){
                    tag = "退款成功";
                }else if (bean.getPayStatus() == 5){
                    tvNo.setVisibility(View.VISIBLE);
                    tvNo.setText("申请退款");
                }else {
                    tag="拼团中";
                }

            }
        } else if (bean.getLaunchStatus() == 1) {//已成团
            // After the group forms with orderStatus set, 1 (received) allows deleting, 2
            // (returned) allows nothing, and any other value reads "in progress".
            if (bean.getOrderStatus()!=0){

                if (bean.getOrderStatus()==1){
                    tvDel.setVisibility(View.VISIBLE);
                    tag="已收货";
                }else if (bean.getOrderStatus()==2){
                    tag="已退货";
                }else {
                    tag="拼团中";
                }
            }else {
                // Formed group with orderStatus 0: payStatus 1 or 5 shows both refund and confirm
                // receipt, and only a completed refund (4) allows deleting.
                if (bean.getPayStatus() == 1) {
                    tvNo.setVisibility(View.VISIBLE);
                    tvOk.setVisibility(View.VISIBLE);
                    tag = "拼团成功";
                } else if (bean.getPayStatus() == 3) {
                    tag = "申请退款中";
                } else if (bean.getPayStatus() == 4) {
                    tvDel.setVisibility(View.VISIBLE);
                    tag = "退款成功";
                } else if (bean.getPayStatus() == 5) {
                    tvNo.setVisibility(View.VISIBLE);
                    tvOk.setVisibility(View.VISIBLE);
                } else {
                    tag="拼团中";
                }
            }
        } else if (bean.getLaunchStatus()==2) {//拼团失败
            tvDel.setVisibility(View.VISIBLE);
            tag = "拼团失败";
        } else {
            tag="拼团中";
        }
        tvTag.setText(tag);

        // Listeners are attached to all three buttons whatever their visibility; a GONE view
        // cannot be clicked, so the branches above are what gate the actions.
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TuanGouDingDanListDetialActivity.this);
                builder.setTitle("删除订单");
                builder.setMessage("确认删除该订单吗?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postTgOrderDelRequest(bean.getId());
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
        // Status 2 on the shared update endpoint is the refund request and tvOk below sends 1 for
        // confirm receipt; the success toast in postTgOrderSignOrCancleRequest picks its text by
        // the same value.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TuanGouDingDanListDetialActivity.this);
                builder.setTitle("申请退款");
                builder.setMessage("确认申请退款吗?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postTgOrderSignOrCancleRequest(bean.getId(), 2);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TuanGouDingDanListDetialActivity.this);
                builder.setTitle("收货确认");
                builder.setMessage("您要确认收货吗?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postTgOrderSignOrCancleRequest(bean.getId(), 1);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
    }

    /**
     * Deletes the order by its id, reading the user id and token from CommonUtil at call time.
     */
    private void postTgOrderDelRequest(int id) {
        new OilApi.MyHttpUtils(getApplicationContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Log.e("chy", "onSuccess: " + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                // respCode is read with getString and compared to "0"; a missing key counts as
                // failure.
                if (jsonObject.containsKey("respCode") && "0".equals(jsonObject.getString("respCode"))) {
                    ToastUtil.showToast("删除成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // The server description replaces the generic "operation failed" text only
                    // when it is present and non-empty.
                    String showMessage = "操作失败";
                    if (jsonObject.containsKey("respDescription")) {
                        if (!"".equals(jsonObject.getString("respDescription"))) {
                            showMessage = jsonObject.getString("respDescription");
                        }
                    }
                    ToastUtil.showToast(showMessage);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network or HTTP failure only logs and toasts, so the activity stays open with
                // the order unchanged.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String response, Exception e) {
            }
        }, "https://api.shop.example/assemble/del/order", OilApi.pinTuanOrderDel(CommonUtil.getUserId(), id, CommonUtil.getUserToken()));
    }

    /**
     * Sends the new status for the order; status picks both the request body and the success
     * toast, and any value other than 2 reports confirmed receipt.
     */
    private void postTgOrderSignOrCancleRequest(int id, int status) {
        new OilApi.MyHttpUtils(getApplicationContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Log.e("chy", "onSuccess: " + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                if (jsonObject.containsKey("respCode") && "0".equals(jsonObject.getString("respCode"))) {
                    if (status == 2) {
                        ToastUtil.showToast("已申请退款");
                    } else {
                        ToastUtil.showToast("已确认收货");
                    }
                    // Returns RESULT_OK to the starting activity so it can tell the order changed
                    // before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    String showMessage = "操作失败";
                    if (jsonObject.containsKey("respDescription")) {
                        if (!"".equals(jsonObject.getString("respDescription"))) {
                            showMessage = jsonObject.getString("respDescription");
                        }
                    }
                    ToastUtil.showToast(showMessage);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String response, Exception e) {
            }
        }, "https://api.shop.example/assemble/sign", OilApi.pinTuanOrderStatusUpdate(CommonUtil.getUserId(), id, status, CommonUtil.getUserToken()));
    }

    /**
     * Loads the extra order details by order number and writes them into the six
     * tv_tuangou_order/address views.
     */
    private void postTgOrderDetialRequest(String orderno) {
        new OilApi.MyHttpUtils(getApplicationContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                // A Gson parse error, a null data object or a failing view update all land in the
                // catch, which logs and shows the generic failure toast.
                try {
                    TuanGouDetialBean bean = new Gson().fromJson(response, TuanGouDetialBean.class);
                    if (bean.getRespCode() == 0) {
                        tv_tuangou_order_num.setText(bean.getData().getOrderNo());
                        tv_tuangou_order_time.setText(TimeUtils.stampToDate(bean.getData().getCreateTime()));
                        tv_tuangou_order_pay_type.setText("在线支付");
                        tv_tuangou_order_ex_type.setText(bean.getData().getLogisticsMode());
                        tv_tuangou_order_closing_date.setText(TimeUtils.stampToDateYMD(bean.getData().getClosingDate()));
                        // Shows the address on the first line, then the purchaser and phone
                        // separated by a full-width space.
                        tv_tuangou_address_name.setText(bean.getData().getAddress()+"\n"+bean.getData().getPurchaser()+"　"+bean.getData().getPhone());
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent_login = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent_login);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "onSuccess: " + e.toString());
                    ToastUtil.showToast("操作失败");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String response, Exception e) {
            }
        }, "https://api.shop.example/vege/assemble/order/detail", OilApi.pinTuanOrderDetial(CommonUtil.getUserId(), CommonUtil.getUserToken(), orderno));
    }

}
