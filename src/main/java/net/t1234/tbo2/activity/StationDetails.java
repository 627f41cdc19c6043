/*
 * Shows one fuel station's details and lets the user follow it, pay there, or open related pages.
 * onCreate first reads stationId from the intent, then requests the station record, then builds
 * the tabs, because both the request and the first tab read stationId. The station response fills
 * the header views and stores masterAccountId, latitude, longitude and stationName, which the
 * follow requests and route planning read later. Three detail fragments share one frame layout and
 * are created on first use, then hidden and shown. Navigation setup needs an SD card directory and
 * permissions. The current location arrives as a sticky EventBus event.
 */
package net.t1234.tbo2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bmap.BNEventHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.ChooseOilTypeListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationInfoBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.gasstation.fragment.StationDetailsLlplFragment;
import net.t1234.tbo2.gasstation.fragment.StationDetailsWydpFragment;
import net.t1234.tbo2.gasstation.fragment.StationDetailsYpjmFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.RefineryDetailActivity;
import net.t1234.tbo2.pay.activity.payActivity;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加油站详情
 */

public class StationDetails extends BaseActivity {

    @BindView(R.id.rb_stationdetail_ypjm)
    RadioButton rbStationdetailYpjm;
    @BindView(R.id.rb_stationdetail_llpl)
    RadioButton rbStationdetailLlpl;
    @BindView(R.id.rb_stationdetail_wydp)
    RadioButton rbStationdetailWydp;
    /**
     * Shown only to users whose stored type is "1"; initEvent hides it for every other type.
     */
    @BindView(R.id.rb_stationdetail_smzf)
    RadioButton rbStationdetailSmzf;
    @BindView(R.id.stationdetails_frame_layout)
    FrameLayout stationdetailsFrameLayout;
    @BindView(R.id.ll_stationdetailhint)
    LinearLayout llStationdetailhint;
    /**
     * Set to whichever fragment the most recent init method showed.
     */
    private Fragment mCurrentFragment;
    /**
     * These three fragments start as null and are created the first time their tab is shown;
     * hideFragment skips any that are still null.
     */
    private StationDetailsYpjmFragment stationDetailsYpjmFragment;
    private StationDetailsLlplFragment stationDetailsLlplFragment;
    private StationDetailsWydpFragment stationDetailsWydpFragment;

    private List<OilInfoBean> oilInfoBeans;
    private ResultBean<OilInfoBean> Result;
    private ChooseOilTypeListAdapter chooseOilTypeListAdapter;
    /**
     * Arguments for the Ypjm fragment. The bundle is created only once, so tapping the tab again
     * does not replace the fragment's arguments.
     */
    private Bundle bundle;
    @BindView(R.id.ib_stationdetails_back)
    ImageButton ibStationdetailsBack;
    @BindView(R.id.iv_jiayouzhandetail_icon)
    ImageView ivJiayouzhandetailIcon;
    @BindView(R.id.tv_jiayouzhandetail_name)
    TextView tvJiayouzhandetailName;
    @BindView(R.id.tv_jiayouzhandetail_qudao)
    TextView tvJiayouzhandetailQudao;
    @BindView(R.id.ll_jiayoudetail_item)
    LinearLayout llJiayoudetailItem;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.iv_pingjia)
    ImageView ivPingjia;
    @BindView(R.id.bt_stationdetail_follow)
    ImageView btStationdetailFollow;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_howvip)
    TextView tvHowvip;
    /**
     * Read from the "stationId" intent extra. It is 0 when the extra is missing, and that 0 is
     * still sent in the station and tab requests.
     */
    private int stationId;
    /**
     * Kept as a field so the catch block in the station callback can still read the response code
     * after a later step throws.
     */
    private ResultBean<StationInfoBean> Result2;
    private StationInfoBean stationInfoBean;
    /**
     * Stays 0.0 until the first AddressLngAndLatBean event arrives; route planning uses it as the
     * start point.
     */
    private double myLatitude;
    private double myLongitude;

    /**
     * Coordinates as the server's strings. routeplanToNavi parses them with Double.valueOf, so a
     * null or non-numeric value throws there.
     */
    private String latitude;
    private String longitude;
    private String stationName;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.unback)
    ImageView unback;
    private TextView fenNumber;
    private TextView name_number;
    /**
     * Set only by the station info response. A follow or unfollow tap before that response arrives
     * sends account id 0.
     */
    private int masterAccountId;
    /**
     * Raw ResultBean shared by the follow and unfollow callbacks, which is why their data element
     * has to be cast.
     */
    private ResultBean result;


    @Override
    protected int getContentView() {
        return R.layout.activity_stationdetails;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by hand instead of bound. The follow callbacks later read fenNumber's text
        // back as an integer.
        fenNumber=findViewById(R.id.fen_number);
        name_number = findViewById(R.id.name_number);
        //如果获取的数据为空字段，
        //"".equals(s) ||null==s 判断 为空
        if ("".equals(getIntent().getStringExtra("joinNo"))){
            name_number.setText("");
        }else if (getIntent().getStringExtra("joinNo") == null){
            name_number.setText("");
        }else{
            name_number.setText("["+getIntent().getStringExtra("joinNo")+"]");
        }
        //从跳转页面获取的id
        getStationInfo();
        //请求站点详情
        inquiryStationInfoRequest();

        // Runs after stationId has been read above, because the Ypjm fragment's arguments are
        // built from it.
        initEvent();

        // unback is the icon shown while the station is followed, so tapping it sends the unfollow
        // request.
        unback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               postInfoPublicFollow2();
            }
        });
    }

    /**
     * 初始化控件事件
     */
    private void initEvent() {
        //按用户类型显示控件
       if (getUserInfo("type").equals("1")){
           llStationdetailhint.setVisibility(View.VISIBLE);
           rbStationdetailSmzf.setVisibility(View.VISIBLE);
           rbStationdetailWydp.setVisibility(View.VISIBLE);
           tvHowvip.setVisibility(View.VISIBLE);
       }else{
           llStationdetailhint.setVisibility(View.GONE);
           rbStationdetailSmzf.setVisibility(View.GONE);
           rbStationdetailWydp.setVisibility(View.GONE);
           tvHowvip.setVisibility(View.GONE);
       }

        // The Ypjm tab is always the first tab shown, whatever the user type.
        rbStationdetailYpjm.setChecked(true);

        // This sets the hint visible for every user, overriding the GONE that the else branch
        // above set for non-"1" types.
        llStationdetailhint.setVisibility(View.VISIBLE);
        initStationDetailYpjm();
        // setArguments runs after commit() inside initStationDetailYpjm. This works because commit
        // only schedules the transaction, so the fragment has not been attached yet when its
        // arguments are set here.
        if (bundle == null) {

            bundle = new Bundle();
            bundle.putInt("stationId", stationId);
            stationDetailsYpjmFragment.setArguments(bundle);
        }

        // Navigation starts only when an SD card directory exists and the app folder could be
        // made.
        if (initDirs()) {
            initNavi();
        }
    }

    /**
     * 从传参中 获取 stationId
     */
    private void getStationInfo() {
        Intent intent = getIntent();
        // Defaults to 0 when the caller put no "stationId" extra.
        stationId = intent.getIntExtra("stationId", 0);
    }

    /**
     * 查询加油站详细信息
     */
    private void inquiryStationInfoRequest() {

        // The body is built from the stored user id, this stationId and the stored token; the
        // response arrives in onSuccess as a JSON string.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic StationInfoBean type, which erasure would
                    // otherwise lose, so Gson builds typed data elements.
                    Type typeToken = new TypeToken<ResultBean<StationInfoBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, typeToken);
                    // Only the first data element is used. Any exception from here on, such as an
                    // empty data list, falls into the catch below, which handles the code of the
                    // already parsed response.
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            stationInfoBean = Result2.getData().get(0);
                            //是否关注
                            if (stationInfoBean.getFollowStatus()==0){
                                btStationdetailFollow.setVisibility(View.VISIBLE);
                                unback.setVisibility(View.GONE);
                            }else {
                                unback.setVisibility(View.VISIBLE);
                                btStationdetailFollow.setVisibility(View.GONE);
                            }
                            //站长账号id
                            masterAccountId = stationInfoBean.getMasterAccountId();
                            //站点名字
                            stationName = stationInfoBean.getStationName();
                            //站点图片
                            final String stationPic = stationInfoBean.getStationPic();
                            // Kept for routeplanToNavi as the destination coordinates.
                            latitude = stationInfoBean.getLatitude();
                            longitude = stationInfoBean.getLongitude();
                            // A rebate above zero picks the bu drawable; zero or a negative rebate
                            // picks fan1.
                            int rebate = stationInfoBean.getRebate();


                            String oilSource = stationInfoBean.getOilSource();
                            // A value without ":" is shown as is and gets no click listener. A
                            // null oilSource throws here and ends in the catch block.
                            if (!oilSource.contains(":")) {
                                Log.e(":", "1");
                                tvJiayouzhandetailQudao.setText(oilSource);
                            } else {
                                Log.e(":", "2");
                                // A value containing ":" is read as "providerId:label".
                                // "12:Refinery A" shows "Refinery A" and opens the refinery page
                                // with providerId "12". Only the second piece is shown, so
                                // "12:A:B" shows "A". A value ending in ":" shows an empty label.
                                final String[] source = oilSource.split(":", -1);
                                tvJiayouzhandetailQudao.setText(source[1]);
                                tvJiayouzhandetailQudao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // The application context is used, and starting an
                                        // activity from a non-activity context requires
                                        // FLAG_ACTIVITY_NEW_TASK.
                                        Intent intentRefinery2 = new Intent(SampleApplicationLike.instance.getApplication(), RefineryDetailActivity.class);
                                        intentRefinery2.putExtra("providerId", source[0]);
                                        intentRefinery2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        SampleApplicationLike.instance.getApplication().startActivity(intentRefinery2);

                                    }
                                });
                            }


                            ImageView ivJiaQi = findViewById(R.id.iv_jiaqi);

                            ImageView ivChongDian = findViewById(R.id.iv_chongdian);
                            // Written as plain digits so the follow callbacks can parse it and add
                            // or subtract one.
                            fenNumber.setText(stationInfoBean.getFansNum()+"");
                            // 0 means not offered and shows chahao; any other value shows duihao.
                            // Charging below follows the same rule.
                            if (stationInfoBean.getGas() == 0) {
                                ivJiaQi.setImageResource(R.drawable.chahao);
                            } else {
                                ivJiaQi.setImageResource(R.drawable.duihao);
                            }

                            if (stationInfoBean.getCharging() == 0) {
                                ivChongDian.setImageResource(R.drawable.chahao);
                            } else {
                                ivChongDian.setImageResource(R.drawable.duihao);
                            }


                            //加载图片
                            ImageUtil.loadImage(stationPic, ivJiayouzhandetailIcon);
                            //站点名称与返点标识
                            tvJiayouzhandetailName.setText(stationName);
                            if (rebate > 0) {
                                ivFan.setImageDrawable(getResources().getDrawable(R.drawable.bu));
                            } else {
                                ivFan.setImageDrawable(getResources().getDrawable(R.drawable.fan1));
                            }
                        }
                    } else {
                        // Codes 1004 and 1005 clear the stored user data and open MainActivity.
                        // Code 1 shows the server's message, code 0 shows nothing, and any other
                        // code shows a generic failure toast.
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // commit() writes synchronously, so the cleared preferences are saved
                            // before MainActivity starts.
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");

                        }

                    }


                } catch (Exception e) {
                    // A non-null Result2 means parsing succeeded and a later step threw, so the
                    // code is routed as on failure. A null Result2, for example when Gson returns
                    // null for an empty body, shows the network error toast.
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");

                        }
                        e.printStackTrace();

                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");

                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the user sees no message and the header stays
                // unfilled.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.stationhub.example/api/station/info.json", OilApi.inquiryStationInfo(getUserId_2(), stationId, getUserInfo("token")));

    }

    /**
     * 取消关注请求
     */
    private void postInfoPublicFollow2() {
        // Sends action 0 (unfollow) for masterAccountId, through the same endpoint that
        // postInfoPublicFollow calls with action 1.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type typeToken = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Stored in the shared result field so the catch block can inspect the parsed
                    // code.
                    result = gson.fromJson(s, typeToken);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The cast is needed because result is a raw ResultBean; Gson still
                            // built RegistResultBean elements from the TypeToken.
                            RegistResultBean returnPack = (RegistResultBean) result.getData().get(0);
                            boolean returnStatus = returnPack.isReturnStatus();
                            // Only a true returnStatus switches the icons back to the follow
                            // button; false shows a failure toast and leaves the icons unchanged.
                            if (returnStatus) {
                                //成功
                                ToastUtil.showToast("取消关注成功");
                                //隐藏已关注

                                btStationdetailFollow.setVisibility(View.VISIBLE);
                                unback.setVisibility(View.GONE);
                                // The subtraction runs before the string concatenation, so "12"
                                // becomes "11". Text that is not an integer is left as it is,
                                // because the NumberFormatException is ignored.
                                try {
                                    fenNumber.setText(Integer.valueOf(fenNumber.getText().toString())-1+"");
                                }catch (NumberFormatException e){

                                }

                            } else {
                                //返回false
                                ToastUtil.showToast("取消关注失败");
                            }

                        }
                    } else {
                        // Unlike the station request, codes other than 0, 1, 1004 and 1005 show
                        // the server's own description here.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);

                        }
                    }

                } catch (Exception e) {
                    // Same routing as the else branch above; only a parse that left result null
                    // shows the network error toast.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);

                        }
                        e.printStackTrace();

                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");

                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are logged only, and the follow icons keep their current state.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.stationhub.example/api/info/public/follow.json", OilApi.postInfoPublicFollow(getUserId_2(), masterAccountId, 0, getUserInfo("token")));
    }

    /**
     * 关注请求
     */
    private void postInfoPublicFollow() {
        // Sends action 1 (follow) for masterAccountId; the unfollow request sends 0 to the same
        // endpoint.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type typeToken = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Overwrites the same field the unfollow callback uses. Only the latest parsed
                    // response is kept.
                    result = gson.fromJson(s, typeToken);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            RegistResultBean returnPack = (RegistResultBean) result.getData().get(0);
                            boolean returnStatus = returnPack.isReturnStatus();
                            if (returnStatus) {
                                //成功
                                ToastUtil.showToast("关注成功");
                                //显示已关注
                                btStationdetailFollow.setVisibility(View.GONE);
                                // The reverse of the unfollow switch: the follow button is hidden
                                // and the followed icon is shown.
                                unback.setVisibility(View.VISIBLE);
                                try {
                                    // Integer.valueOf(...) + 1 is evaluated before + "", so "12"
                                    // becomes "13" and not "121".
                                    fenNumber.setText(Integer.valueOf(fenNumber.getText().toString())+1+"");
                                }catch (NumberFormatException e){

                                }
                            } else {
                                //返回false
                                ToastUtil.showToast("关注失败");
                            }

                        }
                    } else {
                        // Error routing matches the unfollow callback, including showing the
                        // server description for unknown codes.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);

                        }
                    }

                } catch (Exception e) {
                    // A failure after a successful parse is routed by code; a null result means
                    // the body could not be parsed.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);

                        }
                        e.printStackTrace();

                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");

                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Logged only; a failed follow gives the user no feedback.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.stationhub.example/api/info/public/follow.json", OilApi.postInfoPublicFollow(getUserId_2(), masterAccountId, 1, getUserInfo("token")));
    }

    /**
     * 算路监听，成功后跳转导航页
     */

    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        /**
         * The node that travels to the guide screen; routeplanToNavi passes the start node here.
         */
        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            // If a BNDemoGuideActivity is already in BmapActivity.activityList, no second guide
            // screen is opened. The match is on the end of the class name.
            for (Activity ac : BmapActivity.activityList) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            Intent intent = new Intent(StationDetails.this, BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            // The node goes into the extras as a Serializable under "routePlanNode"; the guide
            // activity reads it from there.
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void onRoutePlanFailed() {
            // Route planning failure only shows a toast; no retry is attempted.
            ToastUtil.showToast("算路失败");
        }
    }

    /**
     * Request codes that tell the two permission requests apart. onRequestPermissionsResult acts
     * only on authBaseRequestCode.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    /**
     * Folder created under the SD card directory by initDirs and passed to the navigation init
     * call.
     */
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    String authinfo = null;
    /**
     * Set only by initSuccess; routeplanToNavi warns while it is false.
     */
    private boolean hasInitSuccess = false;
    /**
     * Makes sure the phone state permission dialog is requested at most once for each activity
     * instance.
     */
    private boolean hasRequestComAuth = false;
    private String mSDCardPath = null;
    private Handler handler = null;

    /**
     * Forwards every navigation SDK event to the BNEventHandler singleton without changes.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };
    private String sourceId;

    /**
     * 内部TTS播报状态回传handler
     */
    private Handler ttsHandler = new Handler() {
        // Passed to the navigation init call as its TTS handler; every message is ignored.
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * 内部TTS播报状态回调接口
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {


        // Start and end of speech playback are both ignored.
        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };

    /**
     * Returns false when PackageUtil gives no SD card directory or when making the folder throws.
     * Otherwise it returns true, including when the folder already existed.
     */
    private boolean initDirs() {
        mSDCardPath = PackageUtil.getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Navigation init is retried only when every base permission is now granted. If the user
        // denies one, navigation stays uninitialized for this screen.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    private void initNavi() {

        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                // On Android 6 and later without storage and location access, the permissions are
                // requested and navigation init is skipped for this call; the permission result
                // runs it again once both are granted.
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }


        // Initializes the navigation SDK with the SD card path and folder from initDirs, so
        // initDirs must have succeeded first.
        BaiduNaviManager.getInstance().init(StationDetails.this, mSDCardPath, APP_FOLDER_NAME,
                new BaiduNaviManager.NaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        // A status of 0 means the key check passed; any other status keeps the
                        // SDK's message in authinfo.
                        if (0 == status) {
                            authinfo = "key校验成功!";
                        } else {
                            authinfo = "key校验失败, " + msg;
                        }

                    }

                    public void initStart() {

                    }

                    public void initSuccess() {

                        // The flag is set before the settings are applied, and the settings are
                        // applied only once the SDK reports a successful init.
                        hasInitSuccess = true;

                        initSetting();
                    }

                    public void initFailed() {

                    }

                }, null, ttsHandler, ttsPlayStateListener);

    }
    /**
     * Both storage and fine location must be granted before initNavi calls the SDK's init.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Returns false at the first permission that is not granted; an empty list would return true.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    /**
     * Applies display, voice and traffic options; this runs only from initSuccess, after the SDK
     * is ready.
     */
    private void initSetting() {
        // 显示全程路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 设置导航播报模式
        BNaviSettingManager.setVoiceMode(1);
        // 开启实时路况
        BNaviSettingManager.setRealRoadCondition(1);
        // Navigation ends by itself on arrival at the station.
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        // 语音播报的APPID
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        // The bundle carries only the TTS app id setting.
        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    /**
     * Plans a route from the last known location to this station and launches guidance.
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        mCoordinateType = coType;
        // A missing init only shows a toast; execution continues to the launch call.
        if (!hasInitSuccess) {
            ToastUtil.showToast("还未初始化!");
        }
        // 权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                // On the first call without phone state permission, the dialog is requested and
                // this call stops. Later calls show a toast and launch anyway.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }

        // The start point comes from the EventBus location and is (0, 0) if no event has arrived.
        // The name is a fixed label, not the user's address.
        BNRoutePlanNode sNode = new BNRoutePlanNode(myLongitude, myLatitude, "百度大厦", null, coType);
        // The destination is parsed from the station's coordinate strings; a null or malformed
        // string throws NumberFormatException or NullPointerException.
        BNRoutePlanNode eNode = new BNRoutePlanNode(Double.valueOf(longitude), Double.valueOf(latitude), stationName, null, coType);

        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // The list order is start then end. The listener gets the start node, which is what the
        // guide screen receives.
        BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true, new DemoRoutePlanListener(sNode), eventListerner);
    }

    /**
     * Requested separately, and only the first time route planning runs.
     */
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Same check as hasBasePhoneAuth, applied to authComArr.
     */
    private boolean hasCompletePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    /**
     * Opens the voucher screen for a result under request code 653.
     */
    @OnClick(R.id.tv_recharge)
    public void onViewClicked() {//跳转悦购券界面
        Intent intent = new Intent(this,YueGouquanActivity.class);
        startActivityForResult(intent,653);
    }



    /**
     * Closes this screen without any other cleanup.
     */
    @OnClick(R.id.ib_stationdetails_back)
    public void onIbStationdetailsBackClicked() {
        finish();
    }

    /**
     * Opens the VIP upgrade page; the link is shown only to type "1" users.
     */
    @OnClick(R.id.tv_howvip)//升级vip
    public void onTvHowvipClicked() {
        Intent intent =new Intent(StationDetails.this, HowVIPwebActivity.class);
        startActivity(intent);
    }

    /**
     * One handler for these ids. The channel label has no case and reaches default, which does
     * nothing.
     */
    @OnClick({R.id.rb_stationdetail_ypjm, R.id.rb_stationdetail_llpl,
            R.id.rb_stationdetail_wydp, R.id.rb_stationdetail_smzf,
            R.id.bt_stationdetail_follow,//关注该站点
            R.id.tv_jiayouzhandetail_qudao
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows the existing Ypjm fragment or creates it. The bundle already exists after
            // initEvent, so the arguments are not set again.
            case R.id.rb_stationdetail_ypjm:
                llStationdetailhint.setVisibility(View.VISIBLE);
                initStationDetailYpjm();
                if (bundle == null) {

                    bundle = new Bundle();
                    bundle.putInt("stationId", stationId);
                    stationDetailsYpjmFragment.setArguments(bundle);
                }

                break;
            // The Llpl fragment gets its stationId arguments inside initStationDetailLlpl the
            // first time it is created.
            case R.id.rb_stationdetail_llpl:
                llStationdetailhint.setVisibility(View.GONE);
                initStationDetailLlpl();

                break;
            // For type "1" this opens the recharge page with userType 2 and a title, then closes
            // this screen; other types only see a toast.
            case R.id.rb_stationdetail_wydp:
            llStationdetailhint.setVisibility(View.GONE);
            Log.e("la",latitude+"-----"+myLatitude);

                if (getUserInfo("type").equals("1")){
                    Intent intent = new Intent(StationDetails.this, ScanRechargeActivity.class);
                    intent.putExtra("stationId",stationId);
                    intent.putExtra("userType",2);
                    intent.putExtra("title","购粉丝券");//标题
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtil.showToast("此模块仅供消费者使用！");
                }

                break;
            // Type "1" users go to payment with this stationId and this screen closes. Other types
            // only have the hint hidden.
            case R.id.rb_stationdetail_smzf: 
                llStationdetailhint.setVisibility(View.GONE);
                if (getUserInfo("type").equals("1")) {

                    Intent intent = new Intent(StationDetails.this, payActivity.class);
                    intent.putExtra("stationId",stationId);//站点id
                    startActivity(intent);

                    finish();
                }
                break;
            default:

                break;
            // Follows the station; the icons change only after the server confirms.
            case R.id.bt_stationdetail_follow://关注该站点
                postInfoPublicFollow();//关注

                break;

        }
    }

    /**
     * 初始化并显示Wydp页的Fragment
     */
    private void initStationDetailWydp() {
        // Adds the fragment only on the first call. Every existing fragment is hidden before this
        // one is shown.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (stationDetailsWydpFragment == null) {
            stationDetailsWydpFragment = new StationDetailsWydpFragment();
            fragmentTransaction.add(R.id.stationdetails_frame_layout, stationDetailsWydpFragment);
        }
        // hide runs before show in the same transaction. This order matters because reversing it
        // would hide the fragment that is meant to be visible.
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(stationDetailsWydpFragment);
        fragmentTransaction.commit();
        mCurrentFragment = stationDetailsWydpFragment;
    }

    /**
     * 初始化并显示Llpl页的Fragment
     */
    private void initStationDetailLlpl() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (stationDetailsLlplFragment == null) {
            stationDetailsLlplFragment = new StationDetailsLlplFragment();
            fragmentTransaction.add(R.id.stationdetails_frame_layout, stationDetailsLlplFragment);

            // Arguments are set once, when the fragment is created, so stationId must already be
            // read.
            Bundle bundle = new Bundle();
            bundle.putInt("stationId", stationId);
            stationDetailsLlplFragment.setArguments(bundle);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(stationDetailsLlplFragment);
        fragmentTransaction.commit();
        mCurrentFragment = stationDetailsLlplFragment;
    }


    /**
     * 初始化并显示Ypjm页的Fragment
     */
    private void initStationDetailYpjm() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (stationDetailsYpjmFragment == null) {
            stationDetailsYpjmFragment = new StationDetailsYpjmFragment();
            fragmentTransaction.add(R.id.stationdetails_frame_layout, stationDetailsYpjmFragment);
        }
        // Hiding all three fragments and then showing Ypjm leaves exactly one fragment visible.
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(stationDetailsYpjmFragment);
        fragmentTransaction.commit();
        mCurrentFragment = stationDetailsYpjmFragment;
    }

    /**
     * 定位监听
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean event) {
        // Because the subscription is sticky, the last posted location is delivered on
        // registration in onStart, even if it was posted before this screen opened. parseDouble
        // throws on a null or non-numeric string.
        myLatitude = Double.parseDouble(event.getLat());
        myLongitude = Double.parseDouble(event.getLng());
        Log.e("curr", String.valueOf(myLatitude));

    }

    /**
     * 获取用户基础信息
     *
     * @return
     */
    public String getUserInfo(String key) {
        // Keys are stored with a "user_" prefix, so "type" reads "user_type". A missing key
        // returns the string "null", so the equals calls above never see a null.
        SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
        return user.getString("user_" + key, "null");
    }

    /**
     * 从本地获取用户id
     *
     * @return
     */
    private int getUserId_2() {
        // Returns 0 when no user id is stored, and that 0 is sent with the requests.
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("user_id", 0);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//初始化EventBus
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while stopped are missed, but the sticky location is delivered again when
        // onStart registers.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * 隐藏所有Fragment
     *
     * @param fragmentTransaction
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Each fragment is checked for null because the fragments are created only when their tab
        // is first opened.
        if (stationDetailsYpjmFragment != null) {
            fragmentTransaction.hide(stationDetailsYpjmFragment);
        }

        if (stationDetailsLlplFragment != null) {
            fragmentTransaction.hide(stationDetailsLlplFragment);
        }

        if (stationDetailsWydpFragment != null) {
            fragmentTransaction.hide(stationDetailsWydpFragment);
        }

    }


}
