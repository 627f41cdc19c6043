/*
 * Hosts a goods-list fragment for the machine id passed in the key_equ_sn extra. For users whose
 * stored type is "1", it also shows a scan entry and a balance fetched from the server. initData
 * runs once from onCreate to read the extras and place the fragment. onResume rereads the user
 * type each time the screen comes back, so the visible rows and the balance follow the latest
 * saved preference. The balance response also sets businessId and dotId, which the add-money click
 * passes to FansVegeRechargeActivity.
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
import net.t1234.tbo2.fragment.VegetableVXiangFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import zxing.android.CaptureActivity;

/*
 * 扫码后，所有商品列表
 * */
public class VXuanGoodsList extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_saoma)
    LinearLayout llSaoma;
    @BindView(R.id.ll_user_balance)
    LinearLayout llUserBalance;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private VegetableVXiangFragment vegetableVXiangFragment;//对应布局
    private String name;
    private String code;
    private String id;
    private String userType;
    /**
     * businessId and dotId stay 0 until a successful balance response sets them.
     */
    private int businessId;
    private String equCode;
    private int dotId;

    /**
     * The same key names both the incoming extra and the fragment's argument, so both read the
     * machine id under one name.
     */
    public static final String KEY_EQU_SN = "key_equ_sn";//售卖机的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_xuan_goods_list);
        ButterKnife.bind(this);
        initData();
    }

    /*
     * 初始化数据
     * */
    private void initData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        code = intent.getStringExtra("code");
        // id is null when the extra is absent, and it is passed on as it is to the fragment and to
        // the balance request.
        id = intent.getStringExtra(KEY_EQU_SN);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment restored into the container after recreation is reused; otherwise a new
        // fragment is created and added.
        vegetableVXiangFragment = (VegetableVXiangFragment) getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        if (vegetableVXiangFragment == null) {
            vegetableVXiangFragment = new VegetableVXiangFragment();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_EQU_SN, id);
            vegetableVXiangFragment.setArguments(bundle);
            transaction.add(R.id.fl_layout, vegetableVXiangFragment);
        }
        // show is applied on both paths, so a restored fragment that was hidden becomes visible
        // again.
        transaction.show(vegetableVXiangFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sps = getSharedPreferences("user",MODE_PRIVATE);
        // The default "null" text keeps userType non-null so that equals cannot throw; a missing
        // value takes the else branch.
        userType = sps.getString("user_type","null");
        if (userType.equals("1"))//贩卖机用户
        {
            llSaoma.setVisibility(View.VISIBLE);
            llUserBalance.setVisibility(View.VISIBLE);
            userBalance();
        }else {
            // The scan entry keeps its space (INVISIBLE), while the balance row is taken out of
            // the layout (GONE).
            llSaoma.setVisibility(View.INVISIBLE);
            llUserBalance.setVisibility(View.GONE);
        }
    }

    /**
     * 用户余额
     * */
    private void userBalance() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // Sends the user id, the token and the machine id to the balance endpoint; the result
        // comes back through the callbacks below.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("app", "userBalance_onSuccess: "+response );
                // Gson maps the response body onto VegeBalanceBean, and a respCode of 0 is treated
                // as success.
                VegeBalanceBean sAreaListBean = new Gson().fromJson(response,VegeBalanceBean.class);
                if (sAreaListBean.getRespCode()==0)
                {
                    // A success with no data leaves the previous balance text and ids unchanged.
                    if (sAreaListBean.getData()!=null)
                    {
                        // The raw balance is formatted by BalanceFormatUtils before the currency
                        // suffix is added.
                        tvBalance.setText(BalanceFormatUtils.toStandardBalance(sAreaListBean.getData().getBalance())+"元");
                        businessId = sAreaListBean.getData().getBusinessId();
                        equCode = sAreaListBean.getData().getEquCode();
                        dotId = sAreaListBean.getData().getDotId();
                    }
                }
                else {
                    // Any non-zero code shows the server's description as a toast.
                    ToastUtil.showToast(sAreaListBean.getRespDescription());
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request is only logged, so the balance text keeps its previous value.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String cacheData, Exception e) {

            }
        }, "https://api.shop.example/vege/equ/query/balance/equSn", OilApi.userBalance(CommonUtil.getUserId(),CommonUtil.getUserToken(),id));
    }

    @OnClick({R.id.ll_back, R.id.ll_saoma, R.id.tv_add_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_saoma:
                Intent intent = new Intent(VXuanGoodsList.this,CaptureActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_add_money:
                // Passes businessId and dotId from the last balance response; both are 0 if none
                // has succeeded.
                FansVegeRechargeActivity.launch(this,businessId,dotId);
                break;
        }
    }
}
