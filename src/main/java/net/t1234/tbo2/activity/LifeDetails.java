/*
 * Shows the details of one life-service station. onCreate reads the station id from the launching
 * intent, then posts it with the stored user id and token to the life info endpoint. The JSON
 * reply is parsed into a ResultBean of LifeInfoBean, and its first entry fills the name, address,
 * contact, phone, sub-type and average-amount views. For response codes 1004 and 1005 the stored
 * user preferences are cleared and MainActivity opens; any other failure shows the server's
 * description as a toast. The user id and token come from the "user" SharedPreferences file, the
 * same file the failure path clears.
 */
package net.t1234.tbo2.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.ChooseOilTypeListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.LifeInfoBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.fragment.StationDetailsLlplFragment;
import net.t1234.tbo2.gasstation.fragment.StationDetailsWydpFragment;
import net.t1234.tbo2.gasstation.fragment.StationDetailsYpjmFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 生活详情页
 */
public class LifeDetails extends BaseActivity {

    private Fragment mCurrentFragment;
    private StationDetailsLlplFragment stationDetailsLlplFragment;
    private StationDetailsWydpFragment stationDetailsWydpFragment;
    private StationDetailsYpjmFragment stationDetailsYpjmFragment;

    private List<LifeInfoBean> lifeInfoBeanList;
    private ChooseOilTypeListAdapter chooseOilTypeListAdapter;

    private double myLatitude;
    private double myLongitude;
    private Bundle bundle;
    private String longitude   ;
    private String latitude    ;
    private String sourceId;
    /**
     * Station id from the launching intent, or -1 when the "stationId" extra is absent; it is sent
     * in the request unchanged.
     */
    private int stationId;

    //页面数据bean
    private LifeInfoBean lifeInfoBean;
    /**
     * Holds the most recently parsed response. The catch block in onSuccess reads it to tell three
     * cases apart: a parse failure (still null), a success payload that could not be shown, and a
     * failure response.
     */
    private ResultBean<LifeInfoBean> Result;

    @BindView(R.id.ib_refinerydetails_back)
    ImageButton ibRefinerydetailsBack;
    @BindView(R.id.iv_stationPic)
    ImageView ivStationPic;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_contactPhone)
    TextView tvContactPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_subType)
    TextView tvSubType;
    @BindView(R.id.tv_aveAmount)
    TextView tvAveAmount;

    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;

    private boolean hasInitSuccess = false;
    private boolean hasRequestComAuth = false;

    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    String authinfo = null;
    private String mSDCardPath = null;
    private Handler handler = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_lifedetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData must run first, because getLifeInfoRequest reads stationId when it builds the
        // request parameters.
        getData();
        getLifeInfoRequest();

    }

    private void getData() {
        Intent intent = getIntent();
        stationId = intent.getIntExtra("stationId", -1);
    }

    /**
     * 生活详情接口请求
     */
    private void getLifeInfoRequest() {
        // The request is asynchronous and only onSuccess touches the views; onError just logs, so
        // a network failure leaves the labels unchanged.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // LifeInfoBean items instead of generic maps.
                    Type type = new TypeToken<ResultBean<LifeInfoBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // Only the first element of the data list is shown. An empty list makes
                        // get(0) throw; the catch then reports a data-load failure, because Result
                        // is non-null and successful.
                        lifeInfoBean = Result.getData().get(0);
                        tvStationName.setText(lifeInfoBean.stationName);
                        tvAddress.setText(lifeInfoBean.address);
                        tvContact.setText(lifeInfoBean.contact);
                        tvContactPhone.setText(lifeInfoBean.contactPhone);
                        tvSubType.setText(lifeInfoBean.subType);
                        tvAveAmount.setText(String.valueOf(lifeInfoBean.aveAmount));
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 clear every entry in the "user" preferences with a
                        // synchronous commit before MainActivity starts, so later reads find no
                        // user id or token. This activity is not finished here.
                        if (respCode == 1004 || respCode == 1005 ) {
                            //清除用户信息，并返回主页面
                            SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(LifeDetails.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // The catch picks its message from Result. A failure response repeats the
                    // handling above, a non-null successful response means the payload could not
                    // be displayed, and null means the JSON never parsed.
                    Log.e("LifeDetails", "life info handling failed", e);
                    if (Result != null && !Result.isSuccess()) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005 ) {
                            //清除用户信息，并返回主页面
                            SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(LifeDetails.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else if (Result != null) {
                        ToastUtil.showToast("数据加载失败");
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are only logged; the user sees no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://backend.example/api/life/info.json", OilApi.LifeInfo(getUserId_2(), stationId, this.getUserToken()));
    }
    /**
     * Returns the string stored under "user_" plus the given name, or the literal text "null" when
     * nothing is stored.
     */
    public String getUserInfo(String strInfoName) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_"+strInfoName, "null");
    }
    /**
     * Reads the int under "user_id". It is 0 when no user is stored, for example after the
     * 1004/1005 path cleared the preferences.
     */
    private int getUserId_2() {
        //取出共享参数中userid(默认值设置为0,当共享参数中没有userid的时候)
        int uuid=0;
        SharedPreferences sharedPreferences= getSharedPreferences("user",Context.MODE_PRIVATE);
        uuid=sharedPreferences.getInt("user_id", uuid);
        return uuid;
    }
    /**
     * 从共享参数中取出token
     * @return
     */
    private String getUserToken() {
        // Returns the literal string "null", not a null reference, when no token is stored, so the
        // request always carries a value.
        SharedPreferences sharedPreferences = getSharedPreferences("user",Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }

    /**
     * 返回按钮栏
     */
    @OnClick(R.id.ib_refinerydetails_back)
    public void onViewClicked() {
        finish();
    }

}
