/*
 * Shows the detail screen of one life-service merchant, chosen by the stationId intent extra, and
 * starts the actions offered from it. onCreate binds the views, runs getData to read the intent
 * extras and set which tabs are visible, then runs getLifeInfoRequest, whose success handler fills
 * the views and calls initEvent to pick the fragment shown in the frame layout. Fields filled by
 * that response (lifeInfoBean, masterAccountId, longitude, latitude, consumeDiscount,
 * isRestaurant) are read later by the follow, favorite, queue-number, payment and navigation
 * handlers, so those give partial or default results if used before the response arrives. Each
 * request parses its body with Gson into a ResultBean; codes 1004 and 1005 clear the "user"
 * preferences and open MainActivity. The device position used as the navigation start comes from a
 * sticky EventBus event, received between onStart and onStop.
 */
package net.t1234.tbo2.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bmap.BNEventHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liji.imagezoom.util.ImageZoom;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.activity.PaiHaoActivity;
import net.t1234.tbo2.aajhf.activity.PaiHaoSuccessActivity;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.StatusBean;
import net.t1234.tbo2.aajhf.bean.UserSubBean;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.LifeInfoBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.life.fragment.LifeDetailsLlplFragment;
import net.t1234.tbo2.life.fragment.LifedetailfwjmFragment;
import net.t1234.tbo2.oilcity.bean.RefineryDetailSjzsBean;
import net.t1234.tbo2.oilcity.recycleradapter.RefineryDetailSjzsAdapter;
import net.t1234.tbo2.pay.activity.PayActivityOfLife;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.adapter.BigImgPopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生活详情
 */
public class LifeActivity2 extends BaseActivity {
    /**
     * Bound by hand in onCreate rather than by ButterKnife; getData changes its visibility, so the
     * findViewById call must run before getData.
     */
    private RadioButton yuyuepaihao;
    /**
     * Name of the folder created under the SD card path by initDirs and passed to the navigation
     * SDK init together with mSDCardPath.
     */
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    /**
     * Stays null until initDirs runs; initDirs returns false while the SDK reports no SD card
     * directory.
     */
    private String mSDCardPath = null;
    @BindView(R.id.ib_lifedetail2_back)
    ImageButton ibLifedetail2Back;
    @BindView(R.id.rb_lifedetail2_khdp)
    RadioButton rbLifedetail2Khdp;
    @BindView(R.id.rb_lifedetail_nianfei)
    RadioButton rbNianFei;
    /**
     * Declared as an ImageView although its name suggests a radio button; its click starts route
     * planning only once the navigation SDK reports it is initialised.
     */
    @BindView(R.id.rb_lifedetail2_dhgq)
    ImageView rbLifedetail2Dhgq;
    /**
     * Hidden by getData for every subType, yet its label is still set, and its click handler
     * decides between ordering by scan and online payment.
     */
    @BindView(R.id.rb_stationdetail_smzf)
    RadioButton rbStationdetailSmzf;
    @BindView(R.id.rb_lifedetail2_fwjm)
    RadioButton rbLifedetail2Fwjm;
    @BindView(R.id.ll_stationdetailhint)
    LinearLayout llStationdetailhint;
    @BindView(R.id.iv_lifedetail2_rebate)
    ImageView ivLifedetail2Rebate;
    @BindView(R.id.lifedetail2_frame_layout)
    FrameLayout lifedetail2FrameLayout;
    /**
     * 商户id
     */
    private int masterAccountId;

    /**
     * 用户购气优惠折扣
     */
    private double consumeDiscount;

    /**
     * 是否收藏
     */
    private boolean isCollection;

    /**
     * 站点Id
     */
    private int stationId;

    /**
     * 生活商家详情bean
     */
    private LifeInfoBean lifeInfoBean;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;
    /**
     * 下级瓷砖适配器
     */
    private RefineryDetailSjzsAdapter adapter1;

    /**
     * 下级瓷砖集合
     */
    private List<RefineryDetailSjzsBean> refineryDetailSjzsBeanList;

    @BindView(R.id.rv_lifedetail2_tupian)
    RecyclerView rvLifedetail2Tupian;
    /**
     * Follow button; shown when followStatus is 0, and kept in the opposite state to unback by the
     * info, follow and unfollow handlers.
     */
    @BindView(R.id.bt_lifedetail2_back)
    ImageView btLifedetail2Back;

    /**
     * 在线服务加盟界面
     */
    private LifedetailfwjmFragment lifedetailfwjmFragment;

    /**
     * 商家流量陪我玩界面
     */
    private LifeDetailsLlplFragment lifeDetailsLlplFragment;

    /**
     * 切换界面
     */
    private Fragment mCurrentFragment;
    /**
     * Same order as refineryDetailSjzsBeanList, so a tapped position points to the matching
     * picture, and the whole list is handed to the zoom viewer.
     */
    private List<String> urls;
    /**
     * Merchant type from the info response; the value 1 relabels the two tabs and marks the
     * merchant as a restaurant.
     */
    private int type;
    /**
     * Built only once; later calls see it non-null and skip building it, so the service fragment
     * keeps the arguments from the first call.
     */
    private Bundle bundle;

    /**
     * Window attributes changed to dim the screen while the big-image popup is open, and reset
     * when it closes.
     */
    private WindowManager.LayoutParams params;
    private BigImgPopWin bigImgPopWin;


    /**
     * Hidden in both branches of getData; its click opens the scan-recharge screen with a fixed
     * userType of 5.
     */
    @BindView(R.id.goufensiquan)
    RadioButton rbGouFenSiQuan;

    @BindView(R.id.tv_lifedetail2_stationName)
    TextView tvLifedetail2StationName;
    @BindView(R.id.tv_lifedetail2_address)
    TextView tvLifedetail2Address;
    @BindView(R.id.tv_lifedetail2_contactPhone)
    TextView tvLifedetail2ContactPhone;
    @BindView(R.id.tv_lifedetail2_subType)
    TextView tvLifedetail2SubType;
    @BindView(R.id.tv_lifedetail2_cityName)
    TextView tvLifedetail2CityName;
    @BindView(R.id.tv_lifedetail2_salesVol)
    TextView tvLifedetail2SalesVol;
    @BindView(R.id.tv_lifedetail2_aveAmount)
    TextView tvLifedetail2AveAmount;
    @BindView(R.id.tv_lifedetail2_profile)
    TextView tvLifedetail2Profile;
    @BindView(R.id.tv_lifedetail2_provinceName)
    TextView tvLifedetail2ProvinceName;

    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_howvip)
    TextView tvHowvip;

    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    /**
     * Unfollow button; its listener is set in onCreate, not with an OnClick annotation.
     */
    @BindView(R.id.unback)
    ImageView unback;

    /**
     * Looked up by hand in onCreate; the follow and unfollow handlers parse its text and add or
     * subtract one.
     */
    private TextView fansNumber;
    /**
     * Progress dialog for the queue-number flow; created on each click of yuyuepaihao and
     * dismissed in the isPaiHao and paihaoGo callbacks.
     */
    private ProgressDialog dialog;

    /**
     * Kept as a field so the catch block in getLifeInfoRequest can still read the code and message
     * when a later step throws after parsing.
     */
    private ResultBean<LifeInfoBean> Result;
    /**
     * Shared by the follow, unfollow, add-favorite and remove-favorite requests; each catch block
     * reads whatever value this field holds when the exception is thrown.
     */
    private ResultBean result;
    private ResultBean<UserSubBean> result2;
    private ResultBean<StatusBean> result3;
    /**
     * Read from the intent with default -1; 21 shows only the annual-fee tab, and 1 sends the
     * payment tab to food ordering by scan.
     */
    private int subType;
    /**
     * Dialog shown while navigation starts from onResume; onStop and the early return in
     * routeplanToNavi dismiss it.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;

    /**
     * Device coordinates from the EventBus location event; both stay 0.0 until an event arrives
     * and then serve as the route start.
     */
    private double myLatitude;
    private double myLongitude;
    private int mdistance;
    /**
     * Defaults to 1 and is replaced by the sort value of each location event.
     */
    private int mSort = 1;


    /**
     * Set only by the navigation SDK's initSuccess callback.
     */
    private boolean hasInitSuccess = false;
    /**
     * Makes sure READ_PHONE_STATE is requested once per activity instance; on a second attempt
     * without the permission, routeplanToNavi shows a toast and goes on planning.
     */
    private boolean hasRequestComAuth = false;
    String authinfo = null;
    // 申请权限
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};
    /**
     * Both must be granted for hasBasePhoneAuth to return true.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 是否餐饮类商家
     */
    private String isRestaurant = "";
    /**
     * Forwarded to the service fragment and to PayActivityOfLife; initEvent and the service tab
     * click set it to an empty string when the intent has no such extra.
     */
    private String isEntertainment = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binding must happen before getData, which changes the visibility and labels of bound
        // radio buttons.
        ButterKnife.bind(this);


        fansNumber = (TextView) findViewById(R.id.fen_number);

        yuyuepaihao = (RadioButton) findViewById(R.id.yuyuepaihao);

        // getData must run first because it sets stationId, which the info request sends.
        getData();
        getLifeInfoRequest();

        // A queue click builds a new progress dialog and starts the status query; the dialog is
        // dismissed in the network callbacks.
        yuyuepaihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = DialogHelper.getProgressDialog(LifeActivity2.this, "正在查询预约状态...");
                isPaiHao();
            }
        });

        // The unfollow button sends the follow request with flag 0.
        unback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postInfoPublicFollow2();
            }
        });

    }

    /**
     * Asks the server whether the user already holds a queue number at this station. Only the
     * first data element is checked: status 1 goes on to paihaoGo, which dismisses the dialog and
     * opens the success screen, and any other status closes the dialog and opens PaiHaoActivity to
     * take a number. Server errors go to back.inCatch; if parsing throws before result3 is set, a
     * network-error toast is shown.
     */
    public void isPaiHao() {

        HttpUtils.request(LifeActivity2.this, "https://oil.service.example/api/life/number/query.json", new HttpRequestAb() {
            @Override
            public void success(String body, HttpUtils.HttpRequestCallBack back) {
                try {


                    Gson gson = new Gson();

                    Type type = new TypeToken<ResultBean<StatusBean>>() {
                    }.getType();

                    result3 = gson.fromJson(body, type);


                    if (result3.isSuccess()) {
                        //成功

                        if (result3.getData() == null) {
                            return;
                        } else {
                            // The dialog stays open on the status 1 path because paihaoGo
                            // dismisses it when its own response arrives.
                            if (result3.getData().get(0).getStatus() == 1) {
                                //有号
                                paihaoGo();
                            } else {
                                //无号,去排号
                                dialog.dismiss();
                                Intent intent = new Intent(LifeActivity2.this, PaiHaoActivity.class);
                                // lifeInfoBean is read here, so this branch relies on the info
                                // request having succeeded before the queue button is clicked.
                                intent.putExtra("title", lifeInfoBean.stationName);
                                intent.putExtra("stationId", stationId);
                                startActivity(intent);


                            }

                        }


                    } else {
                        //错误
                        back.inCatch(result3.getRespCode(), result3.getRespDescription(), LifeActivity2.this, null);


                    }
                } catch (Exception e) {

                    // result3 is a field, so it can still hold the result of an earlier click when
                    // parsing of this response throws.
                    if (result3 != null) {
                        back.inCatch(result3.getRespCode(), result3.getRespDescription(), LifeActivity2.this, e);
                    } else {
                        dialog.dismiss();
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            // Transport failures only close the dialog after the base class handling.
            public void error(Exception e) {
                super.error(e);
                dialog.dismiss();
            }

        }, OilApi.initLifeNumberIsStatus(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Asks the server to create or return the user's queue number and opens PaiHaoSuccessActivity
     * with the first element's time, number and wait values, plus the station title and id.
     */
    private void paihaoGo() {
        HttpUtils.request(LifeActivity2.this, "https://oil.service.example/api/life/number/create.json", new HttpRequestAb() {
            @Override
            public void success(String body, HttpUtils.HttpRequestCallBack back) {
                // Dismissed before parsing so that every outcome of this response closes the
                // dialog opened by the queue click.
                dialog.dismiss();
                try {
                    Gson gson = new Gson();

                    Type type = new TypeToken<ResultBean<UserSubBean>>() {
                    }.getType();

                    result2 = gson.fromJson(body, type);


                    if (result2.isSuccess()) {
                        //成功
                        if (result2.getData() == null) {
                            return;
                        } else {
                            UserSubBean userSubBean = result2.getData().get(0);

                            Intent intent = new Intent(LifeActivity2.this, PaiHaoSuccessActivity.class);

                            intent.putExtra("title", lifeInfoBean.stationName);

                            intent.putExtra("time", userSubBean.getTime());

                            intent.putExtra("number", userSubBean.getNumber());

                            intent.putExtra("wait", userSubBean.getWait());

                            intent.putExtra("stationId", stationId);

                            startActivity(intent);
                        }


                    } else {
                        //错误
                        back.inCatch(result2.getRespCode(), result2.getRespDescription(), LifeActivity2.this, null);


                    }
                } catch (Exception e) {

                    if (result2 != null) {
                        back.inCatch(result2.getRespCode(), result2.getRespDescription(), LifeActivity2.this, e);
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            public void error(Exception e) {
                super.error(e);
                dialog.dismiss();
            }
        }, OilApi.initLifeNumberCreate(getUserId_2(), stationId, getUserToken()));
    }


    /**
     * InitParam.isDaoHang is a static flag; clearing it before anything else means one setting of
     * the flag starts navigation at most once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (InitParam.isDaoHang) {
            InitParam.isDaoHang = false;

            progressDialog = DialogHelper.getProgressDialog(LifeActivity2.this, "正在启动导航...");

            progressDialog.show();

            // When the navigation SDK is not ready, the dialog is closed at once and no route is
            // planned.
            if (BaiduNaviManager.isNaviInited()) {
                routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
            } else {
                progressDialog.dismiss();
            }
        }
    }

    // 初始化
    private void initEvent() {
        llStationdetailhint.setVisibility(View.GONE);
        // Checks the first tab to match the fragment shown below; for restaurants that tab carries
        // the label "客户点评".
        rbLifedetail2Fwjm.setChecked(true);

        if (isRestaurant.equals("1")) {
            //是餐饮

            initStationDetailLlpl();

        } else {
            initLifeDetailFwjm();

            if (bundle == null) {
                bundle = new Bundle();
                bundle.putInt("stationId", stationId);
                bundle.putDouble("userRabte", userRabte);
                bundle.putDouble("consumeDiscount", consumeDiscount);

                if (getIntent().getStringExtra("isEntertainment") != null) {
                    isEntertainment = getIntent().getStringExtra("isEntertainment");
                    bundle.putString("isEntertainment", isEntertainment);
                } else {
                    isEntertainment = "";
                    bundle.putString("isEntertainment", isEntertainment);
                }
                // commit() in initLifeDetailFwjm only schedules the transaction, so arguments set
                // here are in place before the fragment is created.
                lifedetailfwjmFragment.setArguments(bundle);
            }

        }
    }

    /**
     * Read from the intent with default 0 and only forwarded through the service fragment bundle.
     */
    private double userRabte;//用户-商家折扣

    /**
     * 加载数据
     */
    private void getData() {
        if (getIntent().getStringExtra("isEntertainment") != null) {
            isEntertainment = getIntent().getStringExtra("isEntertainment");
            if (isEntertainment.equals("1")) {
                //是娱乐
            }
        }
        // -1 marks a missing stationId; the requests still send it.
        stationId = getIntent().getIntExtra("stationId", -1);
        userRabte = getIntent().getDoubleExtra("userRabte", 0);

        // Static copies for other screens; isLifeSta is cleared again in onDestroy.
        InitParam.stationId = stationId;
        InitParam.isLifeSta = true;

        subType = getIntent().getIntExtra("subType", -1);
        // Example: subType 21 shows only the annual-fee tab and hides the service, payment,
        // recharge and queue tabs; any other value shows the service and queue tabs.
        if (subType == 21) {
            rbNianFei.setVisibility(View.VISIBLE);
            rbLifedetail2Fwjm.setVisibility(View.GONE);
            rbGouFenSiQuan.setVisibility(View.GONE);
            rbStationdetailSmzf.setVisibility(View.GONE);
            yuyuepaihao.setVisibility(View.GONE);
        } else {
            rbNianFei.setVisibility(View.GONE);
            rbLifedetail2Fwjm.setVisibility(View.VISIBLE);
            rbGouFenSiQuan.setVisibility(View.GONE);
            rbStationdetailSmzf.setVisibility(View.GONE);

            // The payment tab is hidden just above, but its label still decides its text if it is
            // shown later: 1 gives "扫码点餐", anything else "在线支付".
            if (subType == 1) {
                rbStationdetailSmzf.setText("扫码点餐");
            } else {
                rbStationdetailSmzf.setText("在线支付");
            }

            yuyuepaihao.setVisibility(View.VISIBLE);
        }

    }

    // 联系商家
    @OnClick(R.id.tv_lifedetail2_contactPhone)
    public void onTvLifedetail2ContactPhoneClicked() {
        // Builds the dial URI from the phone text on screen; ACTION_DIAL only opens the dialer, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvLifedetail2ContactPhone.getText().toString()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 收藏
    @OnClick(R.id.iv_shoucang)
    public void onIvShoucangClicked() {
        // The local isCollection flag chooses the request; the star icon and the flag are updated
        // only in the response handlers.
        if (isCollection) {
            //取消收藏
            postRemoveCollectionRequest();
        } else {
            //添加收藏
            postAddCollectionRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag set in getData, so other screens no longer treat a life station
        // as open.
        InitParam.isLifeSta = false;
    }

    // 返回
    @OnClick(R.id.ib_lifedetail2_back)
    public void onIbLifedetail2BackClicked() {
        finish();
    }

    // 在线服务加盟
    @OnClick(R.id.rb_lifedetail2_fwjm)
    public void onRbLifedetail2FwjmClicked() {
        if (isRestaurant.equals("1")) {
            //是餐饮

            initStationDetailLlpl();

        } else {
            initLifeDetailFwjm();

            if (bundle == null) {
                bundle = new Bundle();
                bundle.putInt("stationId", stationId);
                bundle.putDouble("userRabte", userRabte);
                bundle.putDouble("consumeDiscount", consumeDiscount);

                if (getIntent().getStringExtra("isEntertainment") != null) {
                    isEntertainment = getIntent().getStringExtra("isEntertainment");
                    bundle.putString("isEntertainment", isEntertainment);
                } else {
                    isEntertainment = "";
                    bundle.putString("isEntertainment", isEntertainment);
                }
                lifedetailfwjmFragment.setArguments(bundle);
            }

        }

    }

    // 生活流量陪我玩
    @OnClick(R.id.rb_lifedetail2_khdp)
    public void onRbLifedetail2KhdpClicked() {

        if (isRestaurant.equals("1")) {
            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), ShangJieActivity.class);
            intent.putExtra("title", lifeInfoBean.stationName);
            startActivity(intent);
        } else {
            initStationDetailLlpl();
        }

    }

    /**
     * 点击了扫码点餐
     */
    @OnClick(R.id.rb_stationdetail_smzf)
    public void onRbStationdetailSmzfClicked() {
        if (getUserInfo("type").equals("5")) {
            ToastUtil.showToast("商家只能浏览，若需消费支付请另行注册一个消费者账户！");

        } else {
            // Only subType 1 goes to food ordering by scan; every other subType opens
            // PayActivityOfLife with the station id, discount and isEntertainment value.
            if (subType == 1) {
                //是生活餐饮类型 扫码点餐跳转扫码点餐页面
                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), ScanOrderFood2Activity.class);
                intent.putExtra("isShow", 1);
                startActivity(intent);
            } else {
                //跳转在线服务界面
                Intent intent = new Intent(this, PayActivityOfLife.class);
                intent.putExtra("stationId", stationId);
                intent.putExtra("consumeDiscount", consumeDiscount);
                intent.putExtra("isEntertainment", isEntertainment);
                startActivity(intent);
            }

        }


    }

    /**
     * 导航
     */
    @OnClick(R.id.rb_lifedetail2_dhgq)
    public void onRbLifedetail2DhgqClicked() {

        // When the SDK is not initialised, the click does nothing and gives no feedback.
        if (BaiduNaviManager.isNaviInited()) {
            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
        }

    }

    // 关注
    @OnClick(R.id.bt_lifedetail2_back)
    public void onBtLifedetail2BackClicked() {

        // Follow button click; sends the follow request with flag 1.
        postInfoPublicFollow();

    }

    private static double currentLatitude;
    private double currentLongtitude;

    @OnClick(R.id.goufensiquan)
    public void onRbGouFenSiQuanClicked() {
        Intent intent = new Intent(LifeActivity2.this, ScanRechargeActivity.class);
        intent.putExtra("stationId", stationId);
        intent.putExtra("userType", 5);
        startActivity(intent);

    }

    /**
     * 加载商家流量陪我玩界面
     */
    private void initStationDetailLlpl() {
        //开启一个事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (lifeDetailsLlplFragment == null) {
            //保证lifeDetailsLlplFragment唯一性
            lifeDetailsLlplFragment = new LifeDetailsLlplFragment();
            transaction.add(R.id.lifedetail2_frame_layout, lifeDetailsLlplFragment);

            Bundle bundle = new Bundle();
            bundle.putInt("stationId", stationId);

            lifeDetailsLlplFragment.setArguments(bundle);


        }
        //隐藏当前
        hideFragment(transaction);
        // 显示需要切换的
        transaction.show(lifeDetailsLlplFragment);
        transaction.commit();
        // 替换当前的Fragment
        mCurrentFragment = lifeDetailsLlplFragment;
    }

    /**
     * 获取生活下信息
     */
    private void getLifeInfoRequest() {

        // Loads the merchant details for stationId. On success it fills the views, builds the
        // picture strip and calls initEvent, so the first fragment appears only after this
        // response.
        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type resultType = new TypeToken<ResultBean<LifeInfoBean>>() {
                            }.getType();
                            Result = gson.fromJson(s, resultType);

                            // Only the first element of the data list is used; an empty list
                            // throws, and the catch block then handles it through the already
                            // parsed Result.
                            if (Result.isSuccess()) {
                                //成功
                                lifeInfoBean = Result.getData().get(0);

                                // followStatus 0 means not yet followed, so the follow button is
                                // shown and the unfollow button hidden.
                                if (lifeInfoBean.followStatus == 0) { //关注
                                    btLifedetail2Back.setVisibility(View.VISIBLE);
                                    unback.setVisibility(View.GONE);
                                } else {//不关注
                                    unback.setVisibility(View.VISIBLE);
                                    btLifedetail2Back.setVisibility(View.GONE);
                                }


                                type = lifeInfoBean.getType();

                                // Example: type 1 relabels the tabs to reviews and menu, hides the
                                // hint row and sets isRestaurant to "1"; any other type sets "-1".
                                if(type == 1){
                                    rbLifedetail2Fwjm.setText("客户点评");
                                    rbLifedetail2Khdp.setText("电子菜谱");
                                    findViewById(R.id.ll_stationdetailhint).setVisibility(View.GONE);
                                    isRestaurant = "1";
                                }else {
                                    isRestaurant = "-1";
                                }

                                fansNumber.setText(lifeInfoBean.getFansNum() + "");
                                tvYouhui.setText("补贴");

                                // A discount of exactly 0 shows the fan1 rebate icon; any other
                                // value shows the bu icon.
                                if (lifeInfoBean.consumeDiscount == 0) {//不补贴
                                    ivLifedetail2Rebate.setImageResource(R.drawable.fan1);
                                } else {//补贴
                                    ivLifedetail2Rebate.setImageResource(R.drawable.bu);
                                }


                                masterAccountId = lifeInfoBean.masterAccountId;

                                latitude = lifeInfoBean.latitude;
                                longitude = lifeInfoBean.longitude;

                                consumeDiscount = lifeInfoBean.consumeDiscount;


                                tvLifedetail2StationName.setText(lifeInfoBean.stationName);
                                // trim() on a null address throws; the catch turns that case into
                                // an empty address line.
                                try {
                                    tvLifedetail2Address.setText(lifeInfoBean.address.trim());
                                } catch (Exception e) {
                                    tvLifedetail2Address.setText("");
                                }
                                tvLifedetail2ContactPhone.setText(lifeInfoBean.contactPhone);
                                tvLifedetail2SubType.setText(lifeInfoBean.subType);
                                tvLifedetail2CityName.setText(lifeInfoBean.cityName);
                                tvLifedetail2SalesVol.setText(String.valueOf(lifeInfoBean.getSalesVol()));
                                tvLifedetail2AveAmount.setText(BalanceFormatUtils.toNormalBalance(lifeInfoBean.getAveAmount()));

                                // Six beans are added in a fixed order, so the strip always has
                                // six cells, and a tapped position matches the same index in urls.
                                refineryDetailSjzsBeanList = new ArrayList<>();
                                RefineryDetailSjzsBean refineryDetailSjzsBean = new RefineryDetailSjzsBean();
                                refineryDetailSjzsBean.setResource(lifeInfoBean.getPic1());
                                refineryDetailSjzsBeanList.add(refineryDetailSjzsBean);

                                RefineryDetailSjzsBean refineryDetailSjzsBean1 = new RefineryDetailSjzsBean();
                                refineryDetailSjzsBean1.setResource(lifeInfoBean.getPic2());
                                refineryDetailSjzsBeanList.add(refineryDetailSjzsBean1);

                                RefineryDetailSjzsBean refineryDetailSjzsBean2 = new RefineryDetailSjzsBean();
                                refineryDetailSjzsBean2.setResource(lifeInfoBean.getPic3());
                                refineryDetailSjzsBeanList.add(refineryDetailSjzsBean2);

                                RefineryDetailSjzsBean refineryDetailSjzsBean3 = new RefineryDetailSjzsBean();
                                refineryDetailSjzsBean3.setResource(lifeInfoBean.getPic4());
                                refineryDetailSjzsBeanList.add(refineryDetailSjzsBean3);

                                RefineryDetailSjzsBean refineryDetailSjzsBean4 = new RefineryDetailSjzsBean();
                                refineryDetailSjzsBean4.setResource(lifeInfoBean.getPic5());
                                refineryDetailSjzsBeanList.add(refineryDetailSjzsBean4);

                                RefineryDetailSjzsBean refineryDetailSjzsBean5 = new RefineryDetailSjzsBean();
                                refineryDetailSjzsBean5.setResource(lifeInfoBean.getPic6());
                                refineryDetailSjzsBeanList.add(refineryDetailSjzsBean5);


                                // Horizontal layout so the pictures scroll side by side.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LifeActivity2.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                                urls = new ArrayList<>();
                                for (RefineryDetailSjzsBean refineryDetailSjzsBean6 : refineryDetailSjzsBeanList) {
                                    urls.add(refineryDetailSjzsBean6.getResource());
                                }

                                rvLifedetail2Tupian.setLayoutManager(linearLayoutManager);
                                Log.d("TAG", "onSuccess: refineryDetailSjzsBeanList" + refineryDetailSjzsBeanList.toString());
                                adapter1 = new RefineryDetailSjzsAdapter(R.layout.item_refinery_sjzs, refineryDetailSjzsBeanList);
                                adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                        // Opens the zoom viewer on the tapped picture, with all
                                        // six urls available for paging.
                                        ImageZoom.show(LifeActivity2.this, refineryDetailSjzsBeanList.get(position).getResource(), urls);
                                    }
                                });
                                rvLifedetail2Tupian.setAdapter(adapter1);

                                // A missing profile leaves the text empty instead of showing the
                                // prefix alone.
                                tvLifedetail2Profile.setText((lifeInfoBean.profile != null) ? "【店长心语】" + lifeInfoBean.profile.trim() : "");


                                // Must run after consumeDiscount and isRestaurant are set, because
                                // it reads both to choose and configure the first fragment.
                                initEvent();


                            } else {
                                //失败
                                int errorCode = Result.getRespCode();
                                String errorMessage = Result.getRespDescription();
                                // 1004 and 1005 both clear every value in the "user" preferences
                                // and open MainActivity without finishing this screen; 1 and any
                                // other code just toast the server message.
                                switch (errorCode) {
                                    case 1004:
                                        //1004用户未登录，1005秘钥过期
                                        SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = userinfo.edit();
                                        editor.clear();
                                        editor.commit();
                                        Intent intent = new Intent(LifeActivity2.this, MainActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1005:
                                        //1004用户未登录，1005秘钥过期
                                        SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                        SharedPreferences.Editor editor2 = userinfo2.edit();
                                        editor2.clear();
                                        editor2.commit();
                                        Intent intent2 = new Intent(LifeActivity2.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 1:
                                        //失败也弹正常数据

                                        ToastUtil.showToast(errorMessage);
                                        break;
                                    default:
                                        //其他，弹接口内容
                                        ToastUtil.showToast(errorMessage);
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Result is non-null when parsing worked but a later step threw, such
                            // as an empty data list; the same code switch then runs, and a success
                            // code falls into the default toast.
                            if (Result != null) {
                                int errorCode = Result.getRespCode();
                                String errorMessage = Result.getRespDescription();
                                switch (errorCode) {
                                    case 1004:
                                        //1004用户未登录，1005秘钥过期
                                        SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = userinfo.edit();
                                        editor.clear();
                                        editor.commit();
                                        Intent intent = new Intent(LifeActivity2.this, MainActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1005:
                                        //1004用户未登录，1005秘钥过期
                                        SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                        SharedPreferences.Editor editor2 = userinfo2.edit();
                                        editor2.clear();
                                        editor2.commit();
                                        Intent intent2 = new Intent(LifeActivity2.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 1:
                                        //失败也弹正常数据

                                        ToastUtil.showToast(errorMessage);
                                        break;
                                    default:
                                        //其他，弹接口内容
                                        ToastUtil.showToast(errorMessage);
                                        break;
                                }
                                e.printStackTrace();
                            } else {
                                //结构都返回解析失败了,弹"网络错误,请检查网络连接"
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Transport errors are only logged; the screen keeps its empty views.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                }, "https://oil.service.example/api/life/info.json",
                OilApi.LifeInfo(getUserId_2(), stationId, getUserToken()));
    }


    /**
     * 关注
     */
    private void postInfoPublicFollow() {

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {//成功
                        if (result.getData() == null) {
                            return;
                        } else {
                            // The cast is needed because the raw ResultBean type gives back
                            // untyped data.
                            RegistResultBean data = (RegistResultBean) result.getData().get(0);
                            if (data.isReturnStatus()) {
                                ToastUtil.showToast("关注成功");
                                unback.setVisibility(View.VISIBLE);
                                btLifedetail2Back.setVisibility(View.GONE);
                                try {
                                    // Example: "12" becomes "13"; text that is not an integer
                                    // throws NumberFormatException, which is swallowed so the
                                    // count stays unchanged.
                                    fansNumber.setText(Integer.valueOf(fansNumber.getText().toString()) + 1 + "");
                                } catch (NumberFormatException e) {
                                }


                            } else {
                                ToastUtil.showToast("关注失败");
                            }
                        }
                    } else {//其他，弹接口内容
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();
                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            // Code 0 ends the switch without any toast.
                            case 0:


                                break;
                            default:
                                ToastUtil.showToast(errorMessage);

                                break;
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();
                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            case 0:


                                break;
                            default:
                                ToastUtil.showToast(errorMessage);

                                break;
                        }
                        e.printStackTrace();
                    } else {
                        //结构都返回解析失败了,弹"网络错误,请检查网络连接"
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
        }, "https://oil.service.example/api/info/public/follow.json", OilApi.postInfoPublicFollow(getUserId_2(), masterAccountId, 1, getUserToken()));

    }

    /**
     * 取消关注
     */
    private void postInfoPublicFollow2() {

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {//成功
                        if (result.getData() == null) {
                            return;
                        } else {
                            RegistResultBean data = (RegistResultBean) result.getData().get(0);
                            if (data.isReturnStatus()) {
                                ToastUtil.showToast("取消关注成功");
                                btLifedetail2Back.setVisibility(View.VISIBLE);
                                unback.setVisibility(View.GONE);
                                try {
                                    // Example: "13" becomes "12"; a non-numeric count is left
                                    // unchanged because the exception is swallowed.
                                    fansNumber.setText(Integer.valueOf(fansNumber.getText().toString()) - 1 + "");
                                } catch (NumberFormatException e) {
                                }


                            } else {
                                ToastUtil.showToast("取消关注失败");
                            }
                        }
                    } else {//其他，弹接口内容
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();
                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            case 0:


                                break;
                            default:
                                ToastUtil.showToast(errorMessage);

                                break;
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();
                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            case 0:


                                break;
                            default:
                                ToastUtil.showToast(errorMessage);

                                break;
                        }
                        e.printStackTrace();
                    } else {
                        //结构都返回解析失败了,弹"网络错误,请检查网络连接"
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
        }, "https://oil.service.example/api/info/public/follow.json", OilApi.postInfoPublicFollow(getUserId_2(), masterAccountId, 0, getUserToken()));

    }


    // 请求收藏
    private void postAddCollectionRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {//成功
                        if (result.getData() == null) {
                            return;
                        } else {
                            RegistResultBean data = (RegistResultBean) result.getData().get(0);
                            if (data.isReturnStatus()) {
                                ToastUtil.showToast("加入收藏成功");
                                isCollection = true;
                                ivShoucang.setImageResource(R.drawable.shoucang2);
                            } else {
                                ToastUtil.showToast("加入收藏失败");
                                // The flag is reset to false even though it was already false when
                                // this request was chosen, keeping flag and icon aligned.
                                isCollection = false;
                            }
                        }
                    } else {//其他，弹接口内容
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期

                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();

                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            case 0:


                                break;
                            default:
                                ToastUtil.showToast("保存失败");

                                break;
                        }
                    }
                } catch (Exception e) {

                    if (result != null) {
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();

                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");

                                break;
                        }
                        e.printStackTrace();
                    } else {
                        //结构都返回解析失败了,弹"网络错误,请检查网络连接"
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
        }, "https://oil.service.example/api/life/collection/add.json", OilApi.lifeCollectionAdd(getUserId_2(), String.valueOf(stationId), getUserToken()));

    }


    /**
     * 取消收藏
     */
    private void postRemoveCollectionRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {//成功
                        if (result.getData() == null) {
                            return;
                        } else {
                            RegistResultBean data = (RegistResultBean) result.getData().get(0);
                            if (data.isReturnStatus()) {
                                ToastUtil.showToast("取消收藏成功");
                                isCollection = false;
                                ivShoucang.setImageResource(R.drawable.shoucang1);
                            } else {
                                ToastUtil.showToast("取消收藏失败");
                                // A failed removal keeps the flag true, so the next click tries to
                                // remove again.
                                isCollection = true;
                            }
                        }
                    } else {//其他，弹接口内容
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期

                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();

                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            case 0:


                                break;
                            default:
                                ToastUtil.showToast("保存失败");

                                break;
                        }
                    }
                } catch (Exception e) {

                    if (result != null) {
                        int errorCode = result.getRespCode();
                        String errorMessage = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = userinfo.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                //1004用户未登录，1005秘钥过期
                                SharedPreferences userinfo2 = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = userinfo2.edit();
                                editor2.clear();
                                editor2.commit();

                                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent2);
                                break;
                            case 1:
                                //失败也弹正常数据
                                ToastUtil.showToast(errorMessage);

                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");

                                break;
                        }
                        e.printStackTrace();
                    } else {
                        //结构都返回解析失败了,弹"网络错误,请检查网络连接"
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
        }, "https://oil.service.example/api/life/collection/remove.json", OilApi.lifeCollectionRemove(getUserId_2(), String.valueOf(stationId), getUserToken()));
    }

    /**
     * 加在在线服务加盟界面
     */
    private void initLifeDetailFwjm() {


        //开启一个事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (lifedetailfwjmFragment == null) {
            //保证lifedetailfwjmFragment唯一性
            lifedetailfwjmFragment = new LifedetailfwjmFragment();
            transaction.add(R.id.lifedetail2_frame_layout, lifedetailfwjmFragment);

        }
        //隐藏当前
        hideFragment(transaction);
        // 显示需要切换的
        transaction.show(lifedetailfwjmFragment);
        transaction.commit();
        // 替换当前的Fragment
        mCurrentFragment = lifedetailfwjmFragment;
    }

    /**
     * 显示下级瓷砖
     *
     * @param imgUrl
     */

    public void showPopFormBottom(BigImgPopWin bigImgPopWin, String imgUrl) {
        if (bigImgPopWin == null) {
            bigImgPopWin = new BigImgPopWin(this, imgUrl);
        }
        // The popup is anchored to the view with id ll_refinerydetail_title and centred on it.
        bigImgPopWin.showAtLocation((View) this.findViewById(R.id.ll_refinerydetail_title), Gravity.CENTER, 0, 0);
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        bigImgPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    // 初始化目录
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

    /**
     * On Android M and above, a missing storage or location permission leads to a permission
     * request and a return without starting the SDK. Otherwise the SDK is initialised with the SD
     * card path, the folder name, the TTS handler and the play-state listener.
     */
    private void initNavi() {


        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {

                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;

            }
        }

        BaiduNaviManager.getInstance().init(this, mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 is success; any other status stores the SDK message in authinfo, and
                // the UI-thread runnable that follows does nothing.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }
                LifeActivity2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            // Only after a successful init are the navigation settings applied through
            // initSetting.
            public void initSuccess() {
                hasInitSuccess = true;
                initSetting();
            }

            public void initStart() {
            }

            public void initFailed() {
            }


        }, null, ttsHandler, ttsPlayStateListener);
    }

    /**
     * Receives TTS messages from the navigation SDK; it reads msg.what but takes no action for any
     * value.
     */
    private Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                case 1: {
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Required by the SDK init call; both callbacks are empty.
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {
        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };

    // 判断申请权限结果的方法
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
     * 如何成为VIP会员
     */
    @OnClick(R.id.tv_howvip)
    public void onTvHowvipClicked() {

        startActivity(new Intent(LifeActivity2.this, HowVIPwebActivity.class));

    }

    /**
     * 余额购气权
     */
    @OnClick(R.id.tv_recharge)
    public void onTvRechargeClicked() {
        Intent intent = new Intent(LifeActivity2.this, YueGouquanActivity.class);
        // Request code 653 is passed with the start call, so a result from YueGouquanActivity
        // would come back with that code.
        startActivityForResult(intent, 653);
    }

    /**
     * Forwards every navigation event to the BNEventHandler singleton.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };

    /**
     * Turns on the road condition bar, voice mode 1 and live road conditions, ends guidance
     * automatically on arrival, and passes a TTS app id bundle to the SDK.
     */
    private void initSetting() {
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    /**
     * On Android M and above, a missing READ_PHONE_STATE triggers one permission request and a
     * return; a later attempt shows a toast and goes on. Planning needs lifeInfoBean and both
     * coordinate strings. The start node is the device position from the EventBus event, which is
     * 0.0, 0.0 when no event arrived. The destination is the merchant.
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        mCoordinateType = coType;
        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }

        // Stops quietly before the info response has set the merchant and coordinates, also
        // closing the dialog opened by onResume.
        if (lifeInfoBean == null || longitude == null || latitude == null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return;
        }
        BNRoutePlanNode sNode = new BNRoutePlanNode(myLongitude, myLatitude, "我的位置", null, coType);
        // Double.valueOf parses the coordinate strings from the server; text that is not a number
        // throws here.
        BNRoutePlanNode eNode = new BNRoutePlanNode(Double.valueOf(longitude), Double.valueOf(latitude), lifeInfoBean.stationName, null, coType);
        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // The list holds exactly two nodes, start then end, and the listener keeps the start node
        // for the guidance screen.
        BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true, new DemoRoutePlanListener(sNode), eventListerner);
    }

    /**
     * Returns false at the first permission in authComArr that is not granted to this package.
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
     * Handles the route planning result: opens the guidance screen with the start node, or shows a
     * toast when planning fails.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            // 导航页已打开时不再重复跳转
            for (Activity ac : BmapActivity.activityList) {

                // Matches on the class name suffix, so any tracked activity whose class name ends
                // with BNDemoGuideActivity stops a second guidance screen from opening.
                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            // Started from the application context, with the start node passed as a Serializable
            // extra under "routePlanNode".
            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);

        }

        @Override
        public void onRoutePlanFailed() {
            ToastUtil.showToast("算路失败");
        }
    }

    //fragment切换
    private void hideFragment(FragmentTransaction transaction) {
        if (lifedetailfwjmFragment != null) {
            transaction.hide(lifedetailfwjmFragment);
        }
        if (lifeDetailsLlplFragment != null) {
            transaction.hide(lifeDetailsLlplFragment);
        }
    }

    /**
     * 地址经纬度bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean addressLngAndLatBean) {
        myLatitude = Double.parseDouble(addressLngAndLatBean.getLat());
        myLongitude = Double.parseDouble(addressLngAndLatBean.getLng());
        mdistance = Integer.parseInt(addressLngAndLatBean.getDistance());
        mSort = addressLngAndLatBean.getSort();
    }

    /**
     * Keys are stored with the "user_" prefix; a missing key gives the literal string "null", not
     * a Java null.
     */
    public String getUserInfo(String key) {
        SharedPreferences datas = getSharedPreferences("user", MODE_PRIVATE);

        return datas.getString("user_" + key, "null");
    }

    /**
     * Returns 0 when no user id is stored; the requests still send it.
     */
    private int getUserId_2() {
        SharedPreferences datas = getSharedPreferences("user", MODE_PRIVATE);
        return datas.getInt("user_id", 0);
    }

    /**
     * Returns the string "null" when no token is stored.
     */
    private String getUserToken() {
        SharedPreferences datas = getSharedPreferences("user", MODE_PRIVATE);
        return datas.getString("user_token", "null");
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when an object is registered twice, so registration is skipped when this
        // activity is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here means location events posted while the screen is stopped are
        // delivered only when it starts again, through the sticky subscription; the navigation
        // dialog is also closed.
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        // Layout that supplies every view bound in this activity.
        return R.layout.activity_lifedetail2;
    }
}
