/*
 * Shows one group-buy listing. onCreate reads the listing id from the intent and sizes the cover
 * image. Each onResume posts a details request for that id and, on success, stores the returned
 * DataBean in data and fills in the labels, the video player and the images. The join button only
 * forwards data's fields to the confirmation screen once data is set. The share button opens a
 * bottom popup that dims the window until it is dismissed. The video player is released on pause
 * and gets the first chance to handle the back key.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.PinTuanInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.DeviceUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.InvitePinTuanTypePopWin;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanXiangQingActivity extends AppCompatActivity {

    @BindView(R.id.iv_info_share)
    ImageView ivShare; //分享
    @BindView(R.id.iv_info_back)
    ImageView ivBack;  //返回
    @BindView(R.id.tv_back)
    TextView tvBack;  //返回2
    @BindView(R.id.tv_info_pay)
    TextView tvPay;  //支付
    @BindView(R.id.tv_info_name)
    TextView tvName;  //商品名称
    @BindView(R.id.tv_info_weight)
    TextView tvWeight;  //商品重量
    @BindView(R.id.tv_info_shichang)
    TextView tvShiChang;  //市场价
    @BindView(R.id.tv_info_pin)
    TextView tvPin;  //拼团价
    @BindView(R.id.tv_info_shengyu)
    TextView tvShengyu;  //剩余数量
    @BindView(R.id.pb_info_jindutiao)
    ProgressBar pbJindutiao;  //进度条
    @BindView(R.id.tv_info_jindu)
    TextView tvJindu;  //进度
    @BindView(R.id.tv_info_chandi)
    TextView tvChandi;  //产地
    @BindView(R.id.tv_info_guige)
    TextView tvGuige;  //规格
    @BindView(R.id.tv_info_wuliu)
    TextView tvWuliu;  //物流方式
    @BindView(R.id.tv_info_riqi)
    TextView tvRiqi;  //报名截止日期
    @BindView(R.id.tv_info_jianjie)
    TextView tvJianjie;  //介绍
    @BindView(R.id.tv_info_chengnuo)
    TextView tvChengnuo;  //承诺
    @BindView(R.id.tv_info_fanwei)
    TextView tvFanwei;  //配送范围
    @BindView(R.id.tv_info_tiaojian)
    TextView tvTiaojian;  //生效条件
    @BindView(R.id.tv_info_number)
    TextView tvNumber;  //已认购数量
    @BindView(R.id.tv_info_money)
    TextView tvMoney;  //金额预交货款
    @BindView(R.id.video)
    JZVideoPlayerStandard video; //视屏

    @BindView(R.id.rl_pintuan)
    RelativeLayout rlPintuan;

    @BindView(R.id.ll_fanwei)
    LinearLayout llFanwei;

    @BindView(R.id.pt_image)
    ImageView pt_image;



    /**
     * Created on the first share click and reused after that, keeping the mobile value it was
     * built with.
     */
    private InvitePinTuanTypePopWin mCurrentPop; //弹出窗口
    private WindowManager.LayoutParams params;

    /**
     * Listing id from the intent, or -1 when the extra is missing; it is sent with every details
     * request.
     */
    private int id; //团购id
    /**
     * Null until a request returns respCode 0 with non-null data; until then the join click does
     * nothing.
     */
    private PinTuanInfoBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_tuan_xiang_qing);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        id = getIntent().getIntExtra("id", -1);
        initImageWidth();
    }

    private void initImageWidth() {
        int width = DeviceUtil.getMobileWidth();

        // The height is four fifths of the screen width; for example, a screen 1080 pixels wide
        // gives a height of 864.
        int height = width * 4 / 5;

        ViewGroup.LayoutParams params = pt_image.getLayoutParams();

        // Changes the existing LayoutParams object in place; this runs in onCreate, before the
        // first layout pass.
        params.width = width;
        params.height = height;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so coming back from another screen reloads the
        // progress and the subscribed amount.
        inquiryPinTuanInfoRequest();
        // Only user type 1 sees the join button; every other type has it hidden.
        if (getUserType() == 1) {
            tvPay.setVisibility(View.VISIBLE);
        } else {
            tvPay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_info_back, R.id.iv_info_share, R.id.tv_back, R.id.tv_info_pay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_info_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_info_share: //分享信息
                // Passes the stored value under the "user_mobile" key, which the popup is built
                // with on first use.
                showPopFormBottom(mCurrentPop, getUserInfo("mobile"));
                break;
            case R.id.tv_info_pay: //立即参加
                if (data != null) {
                    Intent intent = new Intent(PinTuanXiangQingActivity.this, PinTuanQueRenActivity.class);
                    // The confirmation screen gets both a formatted price label and the raw price,
                    // and gets the spec twice, under "info" and "guige".
                    intent.putExtra("id", data.getId());
                    intent.putExtra("name", data.getName() );
                    intent.putExtra("info", data.getSpec() );
                    // The label is the formatted price followed by 元/ and unit2, matching the
                    // group price line on this screen.
                    intent.putExtra("showPrice", BalanceFormatUtils.toStandardBalanceOneZero(data.getPrice()) + "元/" + data.getUnit2() );
                    intent.putExtra("riqi", data.getClosingDate() );
                    intent.putExtra("wuliu", data.getLogisticsMode() );
                    intent.putExtra("price", data.getPrice() );
                    intent.putExtra("guige", data.getSpec() );
                    intent.putExtra("danwei", data.getUnit2() );
                    intent.putExtra("image", data.getPrefix() + data.getPhoto() );
                    // A null code becomes "[]", which keeps the same bracket format as the title
                    // in tvName.
                    intent.putExtra("code", "[" + (data.getCode() == null ? "" : data.getCode()) + "]");

                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 弹出窗口效果
     *
     * @param mobile     手机号码
     */
    public void showPopFormBottom(InvitePinTuanTypePopWin currentPop, String mobile) {

        // Null on the first call because the click handler passes mCurrentPop; the new popup is
        // stored in mCurrentPop at the end of this method.
        if (currentPop == null) {
            currentPop = new InvitePinTuanTypePopWin(PinTuanXiangQingActivity.this, mobile);
        }

        currentPop.showAtLocation((View) findViewById(R.id.rl_pintuan),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //设置背景半透明
        params = getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity while the popup is showing; the dismiss
        // listener sets it back to 1.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        //关闭事件
        currentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        mCurrentPop = currentPop;
    }

    /**
     * 获取用户登陆信息
     */
    public String getUserInfo(String mobile) {
        SharedPreferences sharedPreferences = getSharedPreferences("user",
                MODE_PRIVATE);

        // Keys in the "user" preferences file carry a "user_" prefix, so "mobile" reads
        // "user_mobile"; the default is the text "null", not a null reference.
        String mobile_num = "user_" + mobile;
        return sharedPreferences.getString(mobile_num, "null");
    }

    /**
     * 网络请求拼单详情
     */
    private void inquiryPinTuanInfoRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(PinTuanXiangQingActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String json, Call call, Response response) {

                Log.e("ptxq", "inquiryPinTuanInfoRequest_onSuccess: " + json);

                try {
                    Gson gson = new Gson();
                    PinTuanInfoBean bean = gson.fromJson(json, PinTuanInfoBean.class);
                    // respCode 0 means success; if data is missing, both the display and the data
                    // field keep their previous state.
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() == null) {
                            return;
                        }
                        data = bean.getData();

                        // The video and image addresses are both the server prefix plus a path;
                        // the photo serves as the video thumbnail and also as the top image.
                        video.setUp(data.getPrefix() + data.getVideo(), 0, "");
                        Glide.with(getBaseContext()).load(data.getPrefix() + data.getPhoto()).into(video.thumbImageView);

                        Glide.with(getBaseContext()).load(data.getPrefix() + data.getPhoto()).into(pt_image);

                        String code = data.getCode() == null ? "" :  data.getCode();  //商品编码
                        tvName.setText("[" + code + "]" + data.getName());
                        // This line shows the group price per unit1, while tvPin shows the same
                        // price per unit2.
                        tvWeight.setText(BalanceFormatUtils.toStandardBalanceOneZero(data.getPrice()) + "元/" + data.getUnit1());
                        tvShiChang.setText("市场价：" + BalanceFormatUtils.toStandardBalanceOneZero(data.getMarketPrice()) + "元/" + data.getUnit1());
                        tvPin.setText("拼团价：" + BalanceFormatUtils.toStandardBalanceOneZero(data.getPrice()) + "元/" + data.getUnit2());
                        // The remaining-quantity label shows sellerMinLaunch followed by unit2.
                        tvShengyu.setText("剩余数量" +   data.getSellerMinLaunch() + data.getUnit2());
                        // The percentage drives both the bar and the label; for example, 40 fills
                        // the bar to 40 and shows "40%".
                        pbJindutiao.setProgress(data.getPercentage());
                        tvJindu.setText(data.getPercentage() + "%");

                        String deliverProvince =   data.getDeliverProvince() == null ? "" : data.getDeliverProvince();
                        String deliverCity = data.getDeliverCity()  == null ? "" : data.getDeliverCity();
                        String deliverArea = data.getDeliverArea()  == null ? "" : data.getDeliverArea();
                        // The origin shows only the province and the city, separated by two
                        // spaces; a missing part becomes empty.
                        tvChandi.setText("产地：" + deliverProvince +"  " + deliverCity  );

                        tvGuige.setText("规格：" +  data.getSpec());
                        tvWuliu.setText("物流方式：" +  data.getLogisticsMode());
                        tvRiqi.setText("拼团报名截止日：" +  data.getClosingDate());
                        tvJianjie.setText(data.getIntroduction());
                        tvChengnuo.setText(data.getPromise());

                        String appointProvince =  data.getAppointProvince()  == null ? "" : data.getAppointProvince();
                        String appointCity = data.getAppointCity()  == null ? "" : data.getAppointCity();
                        String appointBorough =  data.getAppointBorough()  == null ? "" : data.getAppointBorough();
                        String appointAddress = data.getAppointAddress()  == null ? "" : data.getAppointAddress();

                        // When isWhole is 0, the appointed region parts are joined by two spaces,
                        // with any missing part left empty; any other value shows nationwide
                        // delivery.
                        if (data.getIsWhole() ==0) {  //0代表有规定配送区域  1代表全国配送
                            tvFanwei.setText(appointProvince + "  " + appointCity + "  " + appointBorough + "  " + appointAddress);
                        } else {
                            tvFanwei.setText("全国");
                        }


                        tvTiaojian.setText("订单凑足" + data.getBuyerMinFollow() + data.getUnit2() + "即生效，否则订金全退，拼团终止。");
                        tvNumber.setText("已认购数量：" + data.getNumber() + data.getUnit2());
                        // The prepaid amount is price times the subscribed number; for example, a
                        // price of 3 and a number of 200 give 600 before formatting.
                        tvMoney.setText("预交货款:" + BalanceFormatUtils.toStandardBalanceOneZero(data.getPrice() * data.getNumber()) + "元");
                    }else if(bean.getRespCode()==1003||bean.getRespCode()==1004||bean.getRespCode()==1005||bean.getRespCode()==1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent loginIntent=new Intent(PinTuanXiangQingActivity.this.getBaseContext(),LoginActivity.class);
                        PinTuanXiangQingActivity.this.startActivity(loginIntent);
                        return;
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("ptxq", "inquiryPinTuanInfoRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network failure is only logged; the user sees no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/assemble/getone", OilApi.postPinTuanInfo(CommonUtil.getUserId(), CommonUtil.getUserToken(), id));
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handles back itself, such as by leaving
        // fullscreen; in that case the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback when the screen leaves the foreground; the next onResume request sets
        // up the player again.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    /**
     * 获取用户的身份类型
     */
    public  int getUserType(){
        SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
        String type = "user_"+ "type";
        // The type is stored as a string under "user_type" and is converted to an int here.
        return  Integer.valueOf(share.getString(type, "null"));
    }

}
