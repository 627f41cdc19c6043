/*
 * Shows one product's details for the id passed in the intent: text fields, a large image, a
 * horizontal strip of extra pictures, a barcode that can be swapped for source text, a share
 * popup, and a pay button shown only to user type 1. The detail request runs on every onResume,
 * and its success fills the views from the response. The large image comes from ShopCartOnline's
 * single bean instead. Pay adds that single bean to the cart singleton with the BUY_ONE_TYPE extra
 * and opens the confirm screen. The barcode is drawn again at iv_code's current size on each
 * window focus change.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.lzy.okgo.request.BaseRequest;

import java.util.Hashtable;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.OrderFood.model.ShopCartOnline;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.VegeOnlineInfoMenuAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeOnlineInfoBean;
import net.t1234.tbo2.bean.VegePageOnlineBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.InvitePinTuanTypePopWin;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOnlineInfoActivity extends BaseActivity {

    @BindView(R.id.iv_info_back)
    ImageView ivBack;
    @BindView(R.id.iv_info_share)
    ImageView ivShare;
    @BindView(R.id.tv_vege_info)
    TextView tv_vege_info;//菜品溯源
    @BindView(R.id.tv_info_name)
    TextView tvName;
    @BindView(R.id.tv_info_guige)
    TextView tvGuige;
    @BindView(R.id.tv_info_weight)
    TextView tvWeight;
    @BindView(R.id.tv_info_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_info_chengnuo)
    TextView tvChengnuo;
    @BindView(R.id.tv_info_temp)
    TextView tv_info_temp;//菜品温感
    @BindView(R.id.tv_info_sent)
    TextView tv_info_sent;
    @BindView(R.id.iv_info_btn)
    ImageView iv_info_btn;
    @BindView(R.id.ll_info_btn)
    LinearLayout ll_info_btn;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.rl_pintuan)
    RelativeLayout rlPintuan;
    @BindView(R.id.tv_info_pay)
    TextView tvPay;//支付
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.pt_image)
    ImageView pt_image;//菜品大图
    @BindView(R.id.vege_menu)
    RecyclerView vege_menu;//菜品菜单

    /**
     * Stays null until a detail response with code 0 and data arrives; the pay tap does nothing
     * before that.
     */
    private VegeOnlineInfoBean.DataBean data;//商品数据
    /**
     * Read from the "id" extra, -1 when absent, and sent as is in the detail request.
     */
    private int id;

    /**
     * Window attributes used to dim the screen to alpha 0.7 while the share popup is open and to
     * restore 1 when it closes.
     */
    private WindowManager.LayoutParams params;
    /**
     * Created on the first share tap and reused on later ones.
     */
    private InvitePinTuanTypePopWin mCurrentPop;
    /**
     * Switches the intro text between 2 lines and 100 lines together with the arrow icon.
     */
    private boolean isOpenInfon = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_online_info;
    }

    @Override
    protected void initData() {
        // The value is sent as is in the detail request even when it is -1.
        id = getIntent().getIntExtra("id",-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the details are fetched again after returning from another
        // screen.
        inquiryPinTuanInfoRequest();
        // The type comes from the "user_type" preference, and only the value 1 shows the pay
        // button.
        if(getUserType() == 1){//主账号可以提交订单
            tvPay.setVisibility(View.VISIBLE);
        }else {
            tvPay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_info_back,R.id.iv_info_share,R.id.tv_back,R.id.iv_code,R.id.iv_info_btn,R.id.ll_info_btn,R.id.tv_info_pay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_info_back://返回
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_info_share:
                // The phone number is the stored "user_mobile" value, or the literal string "null"
                // when none is stored.
                showPopFormBottom(mCurrentPop,getUserInfo("mobile"));
                break;
            case R.id.iv_code://点击条形码
               // The barcode is replaced by the source text, and no code in this class shows the
               // barcode again.
               iv_code.setVisibility(View.GONE);
               tv_vege_info.setVisibility(View.VISIBLE);
            break;
            case R.id.tv_info_pay:
                if(data != null){//需要商品信息
                    // Defaults to -1 when the extra is absent.
                    int indexId = getIntent().getIntExtra("BUY_ONE_TYPE",-1);
                    // The single bean is added only when it is not already a key, so repeated pay
                    // taps do not add it twice.
                    if(! ShopCartOnline.getInstance().getShoppingSingleMap().containsKey(ShopCartOnline.getInstance().getSingleBean())){//如果不包含当前商品添加当前商品
                        ShopCartOnline.getInstance().addType(ShopCartOnline.getInstance().getSingleBean(),indexId );
                        ShopCartOnline.getInstance().addShoppingSingle(ShopCartOnline.getInstance().getSingleBean());
                    }
                    Intent goConfirm = new Intent(this, VegeOnlineSureActivity.class);
                    goConfirm.putExtra("BUY_ONE",true);
                    startActivity(goConfirm);
                }
                break;
            case R.id.iv_info_btn://展示产品详情
            case R.id.ll_info_btn://展示产品详情
                // Collapsing sets the intro back to 2 lines with the down arrow, and expanding
                // allows up to 100 lines with the up arrow.
                if(isOpenInfon == true){//已经打开时
                    iv_info_btn.setImageResource(R.drawable.online_xia);
                    isOpenInfon = false;
                    tvJianjie.setMaxLines(2);
                }else {
                    iv_info_btn.setImageResource(R.drawable.online_shang);
                    isOpenInfon = true;
                    tvJianjie.setMaxLines(100);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on focus gained and on focus lost alike, so the barcode is drawn again each time at
        // the view's current size.
        createQRcodeImage("www.baidu.com");
    }

    /**
     * Encodes content as a CODE_128 barcode as large as iv_code, turns each set cell black and
     * each clear cell white, and shows the resulting bitmap; null or empty content leaves the
     * image unchanged.
     */
    public void createQRcodeImage(String content) {
        //1.判空
        int width = iv_code.getWidth();
        int height = iv_code.getHeight();
        if (content == null || "".equals(content) || content.length() < 1) {
            return;
        }
        //2.生成条形码
        try {
            //设置参数
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8"); //编码
            MultiFormatWriter formatWriter = new MultiFormatWriter();

            BitMatrix bitMatrix = null;

            //生成二维矩阵
            bitMatrix = formatWriter.encode(content, BarcodeFormat.CODE_128, width, height, hashtable);

            //准备生成条形码图片的像素数组
            int[] pixels = new int[width * height];

            //逐行逐列生成条形码图片的像素
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (bitMatrix.get(j, i)) {
                        // Pixels are stored row by row; for example, with width 300, row 2 column
                        // 5 sits at index 2*300+5 = 605.
                        pixels[i *width + j] = Color.BLACK;
                    } else {
                        pixels[i * width + j] = Color.WHITE;
                    }
                }
            }

            //生成条形码图片的格式
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            //显示到一个ImageView上
            iv_code.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // Only encoding errors are caught and printed, and the view keeps its previous image.
            e.printStackTrace();
        }
    }

    /**
     * 分享弹窗显示
     */
    public void showPopFormBottom(InvitePinTuanTypePopWin mCurrentPop,String phone) {
        // The parameter shadows the field, and the caller passes the field, so the popup is built
        // on the first call and stored back at the end for reuse.
        if (mCurrentPop== null) {
            //传入当前用户手机号
            mCurrentPop= new InvitePinTuanTypePopWin(this,phone);
        }
        mCurrentPop.showAtLocation((View) findViewById(R.id.rl_pintuan),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        params = getWindow().getAttributes();
        // The window is dimmed while the popup is open, and the dismiss listener below restores
        // full opacity.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        mCurrentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        this.mCurrentPop = mCurrentPop;
    }

    /**
     * Reads "user_" plus name from the private "user" preferences and returns the literal string
     * "null" when the key is absent.
     */
    public String getUserInfo(String name) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + name, "null");
    }

    /**
     * 商品详情请求
     */
    private void  inquiryPinTuanInfoRequest(){
        // Posts the user id, token and product id, then fills the screen from the response.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface(){
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "VegeOnlineInfoActivityRequest_onSuccess: " + s);
                try {
                    VegeOnlineInfoBean vegeOnlineInfoBean = new Gson().fromJson(s,VegeOnlineInfoBean.class);
                    if(vegeOnlineInfoBean.getRespCode() == 0){//获取数据成功
                        if(vegeOnlineInfoBean.getData() != null){
                            data = vegeOnlineInfoBean.getData();
                            VegePageOnlineBean.DataBean.ListBean  singlebean = ShopCartOnline.getInstance().getSingleBean();

                            // The large image URL is the single bean's prefix followed by its
                            // photo, not a value from the detail data.
                            Glide.with(getBaseContext()).load(singlebean.getPrefix()+singlebean.getPhoto()).into(pt_image);
                            // A null code is shown as empty brackets, for example "[]" followed by
                            // the name.
                            String shopName = data.getCode() == null ? "" : data.getCode();//显示商品编号
                            tvName.setText("["+shopName+"]"+ data.getName());

                            // The formatted price is followed by "元/" and the unit.
                            tvWeight.setText(BalanceFormatUtils.toStandardBalanceOneZero(data.getPrice()) +"元/"+data.getUnit());
                            tv_info_sent.setText("已售"+data.getSold());

                            tv_info_temp.setText(data.getTemperature());
                            tv_vege_info.setText(data.getSource());

                            tvGuige.setText(data.getSpec());
                            tvJianjie.setText(data.getNutrition());
                            tvChengnuo.setText(data.getQuality());

                            // The picture strip is hidden when the picture list is null or empty;
                            // otherwise it gets a horizontal layout and a new adapter on each
                            // response.
                            if(null == data.getPics() || data.getPics().size() <= 0){//判断menu是否需要显示
                                vege_menu.setVisibility(View.GONE);
                            }else {
                                vege_menu.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(VegeOnlineInfoActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                vege_menu.setLayoutManager(layoutManager);
                                VegeOnlineInfoMenuAdapter vegeInfoMenuAdapter =new VegeOnlineInfoMenuAdapter(VegeOnlineInfoActivity.this,data.getPics());
                                vege_menu.setAdapter(vegeInfoMenuAdapter);
                            }

                        }
                    }else if(vegeOnlineInfoBean.getRespCode() == 1003 || vegeOnlineInfoBean.getRespCode() == 1004
                            || vegeOnlineInfoBean.getRespCode() == 1005 || vegeOnlineInfoBean.getRespCode() == 1000){
                        // Codes 1000, 1003, 1004 and 1005 are treated as an expired login and open
                        // the login screen.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent goLogin = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(goLogin);
                    }else {
                        ToastUtil.showToast(vegeOnlineInfoBean.getRespDescription());
                    }
                }catch (Exception e){
                    // Parse or binding failures are only logged, and views not yet filled keep
                    // their earlier content.
                    Log.e("dev", "inquiryPinTuanInfoRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged, so the screen keeps whatever it showed before.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://api.vegeshop.example/vege/agent/goods/app/getone",OilApi.postOnlineInfo(CommonUtil.getUserId(), CommonUtil.getUserToken(), id));

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Parses the stored "user_type" string, defaulting to -1; a stored value that is not an
     * integer makes Integer.valueOf throw NumberFormatException.
     */
    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return Integer.valueOf(sp.getString("user_type", "-1"));
    }

}
