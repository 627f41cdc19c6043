/*
 * Collects an amount and a payment choice, shows a confirmation panel, then sends the purchase
 * request for that choice. The radio handlers store the choice in payType. onViewClicked checks
 * the input and opens the panel, and onBtRechargeSureClicked hides it and hands off to
 * buyFromBalance or buyByWeixin. A WeChat payment finishes outside this screen: buyByWeixin marks
 * the shared WXPayEntryActivity.massage before asking, and onResume reads it on return. Each
 * successful path, including the return from WeChat, ends in bought().
 */
package net.t1234.tbo2.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GoWeChatPayBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.WXContentBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Buys coupons for an amount, paid from the account balance (postAddAccountRecharge) or by WeChat
 * (postAddAccountRechargeWechat with buyTicket 1). The amount is confirmed first. Leaving after a
 * purchase, or by the back button, returns result code 653 so the caller reloads its balances.
 */
public class YueGouquanActivity extends BaseActivity {
    /**
     * Values for payType; 0, the field's default, stands for no method chosen yet.
     */
    private static final int PAY_YUE = 1;
    private static final int PAY_WEIXIN = 2;
    /** WXPayEntryActivity.massage while this screen's WeChat payment is open; 70 once paid. */
    private static final int MASSAGE = 7;

    EditText etRechargeAmount;
    Button btCancle;
    Button btRechargeSure;
    ImageButton ibBack;
    Button btRechargeRecharge;
    TextView tvAmount;
    RadioButton rbPayYue;
    RadioButton rbPayWeixin;

    /**
     * Stays 0 until one of the radio handlers runs; both the input check and the dispatch on
     * confirm read it.
     */
    private int payType;

    @Override
    protected int getContentView() {
        return R.layout.activity_yuegouquan;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only 70 (MASSAGE * 10) counts as paid. The 7 left by buyByWeixin means the payment was
        // started but not confirmed, so nothing happens and the screen stays open.
        if (WXPayEntryActivity.massage == MASSAGE * 10) {
            // Cleared before bought() so a later onResume cannot report the same payment a second
            // time.
            WXPayEntryActivity.massage = 0;
            bought();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                setResult(653);
                finish();
                break;
            case R.id.bt_recharge_recharge:
                String amount = etRechargeAmount.getText().toString().trim();
                // Checks run in order: an empty or all-blank amount (trimmed above) is reported
                // before a missing payment method, and the panel opens only when both pass.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast("请输入购券金额");
                } else if (payType == 0) {
                    ToastUtil.showToast("请先选择支付方式");
                } else {
                    // The label is only for display; the amount is read from the field again on
                    // confirm, so whatever the field holds then is what gets sent.
                    tvAmount.setText(BalanceFormatUtils.toStandardBalance(amount) + "元");
                    findViewById(R.id.ll_yuegouquan_confirm).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void onRbPayYueClicked() {
        payType = PAY_YUE;
    }

    public void onRbPayWeixinClicked() {
        payType = PAY_WEIXIN;
    }

    public void onBtCancleClicked() {
        findViewById(R.id.ll_yuegouquan_confirm).setVisibility(View.GONE);
    }

    public void onBtRechargeSureClicked() {
        findViewById(R.id.ll_yuegouquan_confirm).setVisibility(View.GONE);
        double amount = Double.parseDouble(etRechargeAmount.getText().toString().trim());
        // Any value other than PAY_YUE goes to WeChat. payType is non-zero here because the panel
        // opens only after a method has been chosen.
        if (payType == PAY_YUE) {
            buyFromBalance(amount);
        } else {
            buyByWeixin(amount);
        }
    }

    /**
     * Pays from the account balance. A successful ResultBean ends the purchase; otherwise the
     * server's description is shown, or 购券失败 when that description is null or empty.
     */
    private void buyFromBalance(double amount) {
        new OilApi.MyHttpUtils(this).ipUtils(new Answer() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson can build
                // the nested RegistResultBean payload and not a raw map.
                ResultBean<RegistResultBean> result = new Gson().fromJson(s,
                        new TypeToken<ResultBean<RegistResultBean>>() {}.getType());
                if (result.isSuccess()) {
                    bought();
                } else {
                    ToastUtil.showToast(TextUtils.isEmpty(result.getRespDescription()) ? "购券失败" : result.getRespDescription());
                }
            }
        }, "https://api.example/api/account/recharge/add.json",
                OilApi.postAddAccountRecharge(CommonUtil.getUserId(), amount, CommonUtil.getUserToken()));
    }

    private void buyByWeixin(double amount) {
        // Marked before the request is sent, so the pending payment is already tagged as this
        // screen's when control returns through onResume.
        WXPayEntryActivity.massage = MASSAGE;
        new OilApi.MyHttpUtils(this).ipUtils(new Answer() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GoWeChatPayBean result = new Gson().fromJson(s, GoWeChatPayBean.class);
                // A missing or empty data list ends here with only the server's description shown.
                if (result.getData() == null || result.getData().isEmpty()) {
                    ToastUtil.showToast(result.getRespDescription());
                } else if ("true".equals(result.getData().get(0).getContent())) {
                    bought();
                } else {
                    // Any other content is itself a JSON string holding the prepay parameters, so
                    // it is parsed a second time into WXContentBean.
                    WXContentBean content = new Gson().fromJson(result.getData().get(0).getContent(), WXContentBean.class);
                    IWXAPI api = WXAPIFactory.createWXAPI(getBaseContext(), "YOUR_WECHAT_APP_ID");
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    // Each PayReq field, including the signature, is copied unchanged from the
                    // server's prepay data. sendReq hands the request to WeChat, and the outcome
                    // is picked up later in onResume.
                    PayReq request = new PayReq();
                    request.appId = content.getAppId();
                    request.partnerId = content.getPartnerId();
                    request.prepayId = content.getPrepayId();
                    request.packageValue = content.getPackageX();
                    request.nonceStr = content.getNonceStr();
                    request.timeStamp = content.getTimeStamp();
                    request.sign = content.getPaySign();
                    api.sendReq(request);
                }
            }
        }, "https://api.example/api/account/recharge/wechat.json",
                OilApi.postAddAccountRechargeWechat(CommonUtil.getUserId(), amount, 1, localIp(), CommonUtil.getUserToken()));
    }

    /**
     * Common end of every successful purchase: it shows the toast, sets result 653 for the caller
     * and closes the screen.
     */
    private void bought() {
        ToastUtil.showToast("购券成功");
        setResult(653);
        finish();
    }

    /** The device's IPv4 address, which the WeChat order asks for. */
    private static String localIp() {
        try {
            // Walks interfaces and their addresses in enumeration order and returns the first IPv4
            // address that is not loopback, so IPv6 and 127.x addresses are skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interface to read: the loopback address below
        }
        // Reached when no interface has such an address, or when reading the interfaces threw.
        return "127.0.0.1";
    }

    /** The request callbacks this screen doesn't act on. */
    private abstract static class Answer implements MyHttpUtilsInterface {
        /**
         * Every transport failure shows the same message for both payment paths. Subclasses only
         * have to supply onSuccess.
         */
        @Override
        public void onError(Call call, Response response, Exception e) {
            ToastUtil.showToast("购券失败");
        }

        @Override
        public void onAfter(String s, Exception e) {
        }

        @Override
        public void onStart(BaseRequest request) {
        }
    }
}
