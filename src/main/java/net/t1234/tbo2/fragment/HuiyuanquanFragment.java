/*
 * Lets the user buy a ticket. The phone and an id come from the hosting activity's intent, the
 * amount is typed in, and the confirm button sends a ticket-add request through
 * OilApi.MyHttpUtils. ButterKnife binds the views in onCreateView before initData writes to them,
 * and onDestroyView releases them. The reply is parsed with Gson into a ResultBean of
 * RegistResultBean entries. A success closes the activity, while codes 1004 and 1005 wipe the
 * "user" preferences and open MainActivity.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class HuiyuanquanFragment extends Fragment {


    /**
     * Only shows the phone copied from the intent; the code never reads text back from it.
     */
    @BindView(R.id.et_huiyuan_phone)
    TextView etHuiyuanPhone;
    @BindView(R.id.et_huiyuan_number)
    EditText etHuiyuanNumber;
    @BindView(R.id.bt_recharge_cancle)
    Button btRechargeCancle;
    @BindView(R.id.bt_recharge_sure)
    Button btRechargeSure;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;
    private String ids;
    private String idphone;
    /**
     * Kept as a field so that the catch block in the success callback can still read the codes of
     * a reply that parsed but failed later.
     */
    private ResultBean result;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huiyuanquan, null);
        // Binding must come before initData, which writes into etHuiyuanPhone.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // The extras come from the hosting activity's intent, not from fragment arguments; either
        // one is null if the starter did not put it.
        Intent intent = getActivity().getIntent();
        ids = intent.getStringExtra("ids");
        idphone = intent.getStringExtra("idphone");
        etHuiyuanPhone.setText(idphone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.bt_recharge_cancle, R.id.bt_recharge_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge_cancle:
                // Closing the hosting activity also removes this fragment.
                getActivity().finish();
                break;
            case R.id.bt_recharge_sure:
                String s = etHuiyuanNumber.getText().toString();
                // Only an empty string stops the request here; text of spaces passes and is
                // trimmed in UserTicketAddTyypRequist.
                boolean empty = s.isEmpty();
                if (empty) {
                    ToastUtil.showToast("请输入充值金额", Toast.LENGTH_LONG);
                    return;
                }
                UserTicketAddTyypRequist();

                break;
        }
    }

    /**
     * Reads the boolean stored under "user_" plus the argument in the "user" preferences, false
     * when absent.
     */
    public Boolean getUserisSubAccount(String s) {
        SharedPreferences spf = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);

        return spf.getBoolean("user_" + s, false);

    }

    /**
     * Sends the user id, the stored name, the intent's ids, the trimmed amount and the token, with
     * the two zero arguments passed as given; results come back through the MyHttpUtilsInterface
     * callbacks.
     */
    private void UserTicketAddTyypRequist() {
        String userNumber = etHuiyuanNumber.getText().toString().trim();
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String json, Call call, Response response) {

                // Reset first so that the catch block never sees a result left over from an
                // earlier reply.
                result = null;
                try {
                    Gson gson = new Gson();

                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(json, type);
                    // Only the first entry's return status decides success; a null data list shows
                    // no toast at all.
                    if (result.isSuccess()) {//购券请求成功
                        if (result.getData() != null) {
                            // An empty data list throws here, and the catch then handles the
                            // already parsed result by its response code.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                getActivity().finish();
                                ToastUtil.showToast("购券成功");
                            } else {
                                ToastUtil.showToast("购券失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Codes 1004 and 1005 clear every stored user value with a synchronous
                        // commit and then start MainActivity. Code 1 shows the server's
                        // description, code 0 shows nothing, and any other code shows the generic
                        // failure toast.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences spf = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("购券失败");
                        }
                    }

                } catch (Exception e) {
                    // A non-null result means parsing worked and a later step threw, so the same
                    // code table decides the message. If Gson itself threw, or the body was the
                    // JSON literal null, result stays null and the network error toast is shown.
                    if (result != null) {

                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences spf = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("购券失败");
                        }
                        e.printStackTrace();
                        return;
                    }
                    ToastUtil.showToast("网络错误,请检查网络连接");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure only logs and shows the network error toast; there is no
                // retry.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/user/ticket/add.json", OilApi.UserAddTicket(CommonUtil.getUserId(), getUserInfo("name"), 0, ids, userNumber, 0, CommonUtil.getUserToken()));

    }

    /**
     * Returns the string stored under "user_" plus the key, or the literal "null" when absent; for
     * "name" this value goes into the ticket request.
     */
    public String getUserInfo(String s) {
        SharedPreferences spf = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);

        return spf.getString("user_" + s, "null");
    }
}
