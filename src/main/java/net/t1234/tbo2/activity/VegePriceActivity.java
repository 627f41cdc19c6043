/*
 * Hosts a VegetablePriceFragment for one device, whose serial arrives in the KEY_EQU_SN extra, and
 * titles the screen with the "name" extra. On every resume it reads user_type from the "user"
 * preferences. Type "1" gets the scan entry and a balance panel filled by a balance request, and
 * any other value hides both. The balance reply also stores businessId and dotId, which the
 * recharge link passes on to FansVegeRechargeActivity.launch.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeBalanceBean;
import net.t1234.tbo2.fragment.VegetablePriceFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import zxing.android.CaptureActivity;

public class VegePriceActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_saoma)
    LinearLayout llSaoma;
    private String equCode;
    private String name;
    private String code;
    private VegetablePriceFragment vegetablePageFragment;
    /**
     * Extra key for the device serial, reused as the argument key handed to the fragment.
     */
    public static final String KEY_EQU_SN = "key_equ_sn";
    private String id;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_user_balance)
    LinearLayout llUserBalance;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private String userType;
    /**
     * businessId and dotId stay 0 until a balance reply arrives, so a recharge tap before that
     * passes 0 for both.
     */
    private int businessId;
    private int dotId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vege_price);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        code = intent.getStringExtra("code");
        id = intent.getStringExtra(KEY_EQU_SN);
        tvTitle.setText(name);
//自从fragment加入后，只能通过FragmentTransaction的实例来对Fragment进行操作。
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the FragmentManager restores the fragment into
        // fl_layout. It is looked up first, and a new one is added only when none exists, so two
        // copies are never stacked.
        if (vegetablePageFragment == null) {
            vegetablePageFragment = (VegetablePriceFragment) getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        }
        if (vegetablePageFragment == null) {
            vegetablePageFragment = new VegetablePriceFragment();
            //此处可以传值过去
            Bundle data = new Bundle();
            data.putString(KEY_EQU_SN, id);
            vegetablePageFragment.setArguments(data);
            ft.add(R.id.fl_layout, vegetablePageFragment);
        }
        ft.show(vegetablePageFragment);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // A missing key yields the string "null", which fails the "1" check and hides the buyer
        // controls.
        userType = preferences.getString("user_type", "null");
        if (userType.equals("1")) {
            llSaoma.setVisibility(View.VISIBLE);
            llUserBalance.setVisibility(View.VISIBLE);
            // Requested on each resume, so returning from recharge or scanning shows a fresh
            // balance.
            userBalance();
        } else {
            // The scan entry is INVISIBLE and keeps its space, while the balance panel is GONE.
            llSaoma.setVisibility(View.INVISIBLE);
            llUserBalance.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_saoma, R.id.tv_add_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_saoma:
                // Started with startActivity, so no scan result comes back to this screen.
                Intent i = new Intent(this, CaptureActivity.class);
                startActivity(i);
                break;
            case R.id.tv_add_money:
                FansVegeRechargeActivity.launch(this, businessId, dotId);
                break;
        }
    }

    /**
     * Queries the balance of the device in id for the current user. On respCode 0 with data, it
     * shows the formatted balance followed by 元 and keeps businessId, equCode and dotId. Otherwise
     * the server's description is toasted, and transport errors are only logged.
     */
    private void userBalance() {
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
                Log.e("chy", "userBalance_onSuccess: " + s);
                VegeBalanceBean infoBean = new Gson().fromJson(s, VegeBalanceBean.class);
                if (infoBean.getRespCode() == 0) {
                    if (infoBean.getData() != null) {
                        tvBalance.setText(BalanceFormatUtils.toStandardBalance(infoBean.getData().getBalance()) + "元");
                        businessId = infoBean.getData().getBusinessId();
                        equCode = infoBean.getData().getEquCode();
                        dotId = infoBean.getData().getDotId();
                    }
                } else {
                    ToastUtil.showToast(infoBean.getRespDescription());
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vendor.example/vege/equ/query/balance/equSn", OilApi.userBalance(CommonUtil.getUserId(), CommonUtil.getUserToken(), id));
    }
}
