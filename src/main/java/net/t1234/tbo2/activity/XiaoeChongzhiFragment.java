/*
 * Reads an amount from the input, rejects anything not positive, and posts a recharge request with
 * the user's id and token, the amount and the device's IPv4 address. A successful response carries
 * the WeChat payment parameters as a JSON string inside its first data item. Those parameters are
 * copied into a PayReq and sent through the WeChat SDK. A failed request is only logged.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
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
import net.t1234.tbo2.bean.WXContentBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 惠元券 小额充值: buys 惠元券 for an amount through WeChat Pay (ChurujinActivity's first tab). The
 * server creates the recharge order and answers the WeChat payment parameters.
 */
public class XiaoeChongzhiFragment extends Fragment {
    /**
     * Set when the view is created and read on each confirm tap.
     */
    private EditText etAmount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiaoe_chongzhi, container, false);
        etAmount = view.findViewById(R.id.et_xiaoechongzhi_amount);
        view.findViewById(R.id.bt_xiaoechongzhi_confirm).setOnClickListener(v -> {
            String amount = etAmount.getText().toString().trim();
            double value;
            // Empty text and text that is not a number both become 0, e.g. "abc" gives 0 and a
            // prompt; "12.5" passes as 12.5, while "0" or "-3" are rejected by the check below.
            try {
                value = TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value <= 0) {
                ToastUtil.showToast("请输入充值金额");
                return;
            }
            recharge(value);
        });
        return view;
    }

    private void recharge(double amount) {
        // Captured once as a final local so the response callback can use it to create the WeChat
        // API.
        final Context context = getActivity();
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                GoWeChatPayBean result = new Gson().fromJson(s, GoWeChatPayBean.class);
                // Without a data item there are no payment parameters, so the server's description
                // is shown and nothing is sent to WeChat.
                if (result.getData() == null || result.getData().isEmpty()) {
                    ToastUtil.showToast(result.getRespDescription());
                    return;
                }
                // content is itself JSON text, so it is parsed a second time into WXContentBean.
                WXContentBean content = new Gson().fromJson(result.getData().get(0).getContent(), WXContentBean.class);
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                // The PayReq fields are copied one by one from the server's answer; the client
                // computes none of them, including the signature.
                request.appId = content.getAppId();
                request.partnerId = content.getPartnerId();
                request.prepayId = content.getPrepayId();
                request.packageValue = content.getPackageX();
                request.nonceStr = content.getNonceStr();
                request.timeStamp = content.getTimeStamp();
                request.sign = content.getPaySign();
                // sendReq hands the request to the WeChat app; nothing in this callback waits for
                // the payment outcome.
                api.sendReq(request);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/account/recharge/wechat/add.json",
                OilApi.postAddAccountRechargeWechat(CommonUtil.getUserId(), amount, 1, localIp(), CommonUtil.getUserToken()));
    }

    /** The device's IPv4 address, which WeChat Pay's order wants. */
    private static String localIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress address : Collections.list(nif.getInetAddresses()))
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
        } catch (Exception e) {
            Log.e("localIp", e.toString());
        }
        return "127.0.0.1";
    }
}
