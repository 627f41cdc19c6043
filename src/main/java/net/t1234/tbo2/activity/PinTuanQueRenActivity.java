/*
 * Shows an offer described by Intent extras and lets the user set a quantity with add and remove
 * buttons, keeping a total of price times quantity in tvDingjin. On every resume it fetches the
 * user's default address from the server and stores its parts in fields that the address screen
 * intent and the order request both read. The address row opens PinTuanAddressActivity, and the
 * pay row asks for confirmation before posting an order that opens PinTuanSuccessActivity on
 * success. The address fields stay null until the first address response with data arrives.
 * Responses with code 1004 or 1005 clear the "user" preferences and open MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.PinTuanOrderBean;
import net.t1234.tbo2.bean.PinUserInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.SurePopupView;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanQueRenActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pintuan_price)
    TextView tv_pintuan_price;
    @BindView(R.id.iv_pintuan_image)
    SimpleDraweeView ivImage;
    @BindView(R.id.tv_pintuan_name)
    TextView tvName;
    @BindView(R.id.tv_pintuan_info)
    TextView tvInfo;
    @BindView(R.id.iv_pintuan_add)
    ImageView ivAdd;
    @BindView(R.id.et_pintuan_number)
    EditText etNumber;
    @BindView(R.id.iv_pintuan_remove)
    ImageView ivRemove;
    @BindView(R.id.tv_pintuan_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_pintuan_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_pintuan_riqi)
    TextView tvRiqi;
    @BindView(R.id.tv_pintuan_dingjin)
    TextView tvDingjin;
    @BindView(R.id.tv_pintuan_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_pintuan_person)
    TextView tvPerson;
    @BindView(R.id.rv_pintuan_dizhi)
    RelativeLayout rvDizhi;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;

    /**
     * Per-unit price from the extras, or -1 when the extra is absent; every total is this value
     * multiplied by the parsed quantity.
     */
    private double price;
    /**
     * Id sent with the order request; -1 when the extra is absent.
     */
    private int id;
    /**
     * Province, city and borough names joined with no separator; passed to the order request.
     */
    private String city;
    private String sheqv;
    private String userName;
    private String phone;
    private String address;   //详细地址
    private String community;  //小区名
    private String sheng;
    private String shi;
    /**
     * Province and city joined by a plain space when the address loads, or by a full-width space
     * when setDizhi runs; forwarded to the address screen.
     */
    private String dizhi;
    /**
     * Code-to-name maps read from preferences by SpUtil; only setDizhi looks names up in them.
     */
    private Map provinceMap;
    private Map cityMap;
    private double guige;
    private String cityCode;
    private String boroughName;  //区

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_tuan_que_ren);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Fills the static part of the screen from the Intent extras. It runs once from onCreate after
     * ButterKnife.bind, because every TextView it writes must already be bound.
     */
    private void initData() {
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
        tvTitle.setText("拼团付款");
        String code = getIntent().getStringExtra("code");
        id = getIntent().getIntExtra("id", -1);
        String name = getIntent().getStringExtra("name");
        // code and name are joined with no separator, so code "A1" and name "Box" show as "A1Box".
        tvName.setText(code + name);
        String riqi = getIntent().getStringExtra("riqi");
        tvRiqi.setText(riqi);
        String info = getIntent().getStringExtra("info");
        tvInfo.setText("规格：" + info);
        String showPrice = getIntent().getStringExtra("showPrice");
        tv_pintuan_price.setText("价格：" + showPrice);
        String image = getIntent().getStringExtra("image");
        ivImage.setImageURI(Uri.parse(image));
        String wuliu = getIntent().getStringExtra("wuliu");
        tvWuliu.setText(wuliu);
        String danwei = getIntent().getStringExtra("danwei");
        tvDanwei.setText("(" + danwei + ")");
        price = getIntent().getDoubleExtra("price", -1);
        guige = getIntent().getDoubleExtra("guige", -1);
        // The first total uses whatever quantity text the layout starts with. For example, price
        // 12.5 and a field holding "2" give 25.0, formatted by BalanceFormatUtils.
        tvDingjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(price * Integer.parseInt(etNumber.getText().toString())));


    }

    @OnClick({R.id.ll_back, R.id.iv_pintuan_add, R.id.iv_pintuan_remove, R.id.rv_pintuan_dizhi, R.id.ll_pay})
    public void onViewClicked(View view) {
        // Parsed before the switch; text that is not an integer resets the quantity field to 0.
        int number;
        try {
            number = Integer.parseInt(etNumber.getText().toString());
        } catch (NumberFormatException e) {
            number = 0;
            etNumber.setText("0");
            tvDingjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(price * number));
        }
        // The quantity is parsed before any branch runs, so even a back tap normalizes a bad field
        // to 0.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_pintuan_add:
                // Trace: the field holds "3", so number becomes 4, the field is rewritten to "4",
                // and the total is recomputed from that new text as price times 4.
                number++;
                etNumber.setText(number + "");
                tvDingjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(price * Integer.parseInt(etNumber.getText().toString())));

                break;
            case R.id.iv_pintuan_remove:
                // The quantity never goes below 0. At 0 the field is rewritten to "0" and the
                // total is left as it is.
                if (number > 0) {
                    number--;
                    etNumber.setText(number + "");
                    tvDingjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(price * Integer.parseInt(etNumber.getText().toString())));
                } else {
                    etNumber.setText("0");
                }

                break;
            case R.id.rv_pintuan_dizhi:
                // Sends the current address parts, which are still null if no address response has
                // arrived yet. After that screen closes, onResume requests the address again.
                Intent intent = new Intent(PinTuanQueRenActivity.this,PinTuanAddressActivity.class);
                intent.putExtra("name",userName);
                intent.putExtra("phone",phone);
                intent.putExtra("cityCode",cityCode);
                intent.putExtra("dizhi",dizhi);
                intent.putExtra("sheng",sheng);
                intent.putExtra("shi",shi);
                intent.putExtra("address",address);
                intent.putExtra("community",community);
                intent.putExtra("boroughName",boroughName);
                startActivityForResult(intent, 11019);
                break;
            case R.id.ll_pay:
                // Only the popup's isOK callback sends the order, so dismissing the popup sends
                // nothing. The quantity is read when the request is built.
                new XPopup.Builder(PinTuanQueRenActivity.this).asCustom(new SurePopupView(this, "您确定要支付吗?", new SureListener() {
                    @Override
                    public void isOK() {
                        getOrderAddRequest();
                    }
                })).show();

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the return from the address screen, so
        // the shown address follows the server's default.
        getUserInfoRequest();
    }

    /**
     * 获取用户默认地址
     */
    private void getUserInfoRequest() {
        // Posts the user id and token to the address endpoint. Code 0 with data fills the screen
        // and the address fields; code 0 without data changes nothing; other codes show the
        // response's description in a toast.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {


            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("PinTuan", "getUserInfoRequest_onSuccess: " + response);
                try {
                    PinUserInfoBean bean = new Gson().fromJson(response, PinUserInfoBean.class);
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            PinUserInfoBean.DataBean data = bean.getData();
                            // The display joins the parts with spaces, while city drops them.
                            // Province "A", city "B" and borough "C" give "A B C ..." on screen,
                            // city "ABC" and dizhi "A B".
                            tvDizhi.setText(data.getProvinceName() + " " + data.getCityName() + " " + data.getBoroughName() + " " + data.getCommunity() + " " + data.getAddress());
                            city = data.getProvinceName() + data.getCityName() + data.getBoroughName();
                            sheqv = data.getCommunity()  + data.getAddress();
                            dizhi = data.getProvinceName() + " " + data.getCityName();
                            sheng = data.getProvinceName();
                            shi = data.getCityName();
                            userName = data.getName();
                            phone = data.getPhone();
                            cityCode = data.getCityCode();
                            address = data.getAddress();
                            community = data.getCommunity();
                            boroughName = data.getBoroughName();

                            // Name and phone are separated by a full-width space character.
                            tvPerson.setText(data.getName() + "　" + data.getPhone());
                        }
                    } else if (bean.getRespCode() == 1004 || bean.getRespCode() == 1005) {
                        //强制退出，清空用户信息
                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        // commit writes synchronously, so the preferences are already empty when
                        // MainActivity starts. This activity itself is not finished here.
                        editor.commit();
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    Log.e("PinTuan", "getUserInfoRequest_error: " + e);
                }
            }

            @Override
            public void onAfter(String body, Exception error) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged; the user sees no message and the stored
                // address fields keep their earlier values.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/vege/user/address", OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }


    /**
     * Resolves province and city names from the preference maps. A code with no entry becomes an
     * empty string, so an unknown city code gives dizhi as the province name plus a full-width
     * space, and the text shows the province name followed directly by cunStr.
     */
    private void setDizhi(TextView textView, String provinceCode, String cityCode, String cunStr) {
        String sheng = (provinceMap.get(provinceCode) == null) ? "" : String.valueOf(provinceMap.get(provinceCode));
        String shi = (cityMap.get(cityCode) == null) ? "" : String.valueOf(cityMap.get(cityCode));
        dizhi = sheng + "　" + shi;
        textView.setText(sheng + shi + cunStr);
    }

    /**
     * Places the order with the offer id, the quantity parsed from etNumber, city, userName and
     * phone. All are evaluated when this method is called, not when the response returns. On code
     * 0 the parsed response is re-serialized into the DATA_BEAN extra for PinTuanSuccessActivity,
     * and this screen finishes so the back stack skips it.
     */
    private void getOrderAddRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("PinTuan", "getOrderAddRequest_onSuccess: " + response);
                try {
                    PinTuanOrderBean bean = new Gson().fromJson(response, PinTuanOrderBean.class);
                    if (bean.getRespCode() == 0) {
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), PinTuanSuccessActivity.class);
                        intent.putExtra("DATA_BEAN", JsonUtils.toJson(bean));
                        startActivity(intent);
                        // Finishing after startActivity keeps this payment screen from reappearing
                        // when the user leaves the success screen.
                        finish();
                    } else if (bean.getRespCode() == 1004 || bean.getRespCode() == 1005) {
                        //强制退出，清空用户信息
                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed is logged and a long toast points the user
                    // to the order list; no retry is made.
                    Log.e("PinTuan", "getOrderAddRequest_error: " + e);
                    ToastUtil.showToast("下单结果未知，请在订单列表中查看", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onAfter(String body, Exception error) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged, so the screen stays open with its quantity
                // intact.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/assemble/order/add", OilApi.inquiryPinTuanOrder(CommonUtil.getUserId(), CommonUtil.getUserToken(), id, Integer.parseInt(etNumber.getText().toString()), city, userName, phone));
    }
}
