/*
 * Shows the detail page for one produce item, chosen by intent extras. The page holds a title
 * tagged with a numeric code, a picture, a summary of origin and growing attributes, quality and
 * nutrition text, and a two-column picture grid. initData reads the extras, sets up the views and
 * starts one HTTP request. The request's success callback fills the texts and the list shared with
 * the grid adapter. Each window focus change draws a barcode into ivCode, and tapping it shows a
 * loading dialog, then after two seconds swaps the barcode for the summary text.
 */
package net.t1234.tbo2.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegePriceInfoItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeDetailsBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegePriceInfoActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_vege_info)
    TextView tvInfo;
    @BindView(R.id.tv_vege_yingyang)
    TextView tvYingyang;
    @BindView(R.id.rv_vege_zuofa)
    RecyclerViewEmptySupport rvZuofa;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_vege_biaozhun)
    TextView tv_vege_biaozhun;

    private String userType;
    private String id;
    private VegePriceInfoItemAdapter adapter;
    /**
     * Holds the "code" extra, or -1 when the extra is absent. It appears in the title and is sent
     * with the request.
     */
    private int code;
    /**
     * The adapter is given this list. The request callback changes it in place, so it must stay
     * the same instance the adapter holds.
     */
    private ArrayList<VegeDetailsBean.DataBean.PicsBean> picsBeans;

    @BindView(R.id.ll_normal_menu)
    LinearLayout ll_normal_menu;

    /**
     * Created on the main thread, so runnables posted to it run on the UI thread and may touch
     * views.
     */
    Handler mhandle = new Handler();

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_price_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, including the two-second swap
        // posted from onViewClicked.
        mhandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Binding must come first, because every @BindView field stays null until it runs.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("key_equ_sn");
        // Example: with no "code" extra and a title of "Cabbage", the title set below reads
        // "[-1]Cabbage".
        code = getIntent().getIntExtra("code", -1);
        String path = getIntent().getStringExtra("path");
        Log.e("chy", "initData: " + id + "     " + code);
        // Created before the request starts, because the success callback clears and refills this
        // list.
        picsBeans = new ArrayList<>();
        inquiryVegetabInfo();
        tvTitle.setText("[" + code + "]" + title);
        rvZuofa.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new VegePriceInfoItemAdapter(this, picsBeans);
        rvZuofa.setAdapter(adapter);
        Glide.with(VegePriceInfoActivity.this).load(path).into(ivImage);
        // The screen starts with the barcode shown and the summary hidden. A barcode tap, or empty
        // barcode content, reverses this.
        tvInfo.setVisibility(View.GONE);
        ivCode.setVisibility(View.VISIBLE);
    }

    private void inquiryVegetabInfo() {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(VegePriceInfoActivity.this);
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryVegetabInfo_onSuccess: " + s);
                VegeDetailsBean bean = new Gson().fromJson(s, VegeDetailsBean.class);

                try {
                    // Only a response code of 0 updates the screen; any other code leaves the
                    // views unchanged. An exception inside, such as a missing data object, is
                    // logged and stops the rest of the update.
                    if (bean.getRespCode() == 0) {
                        // Example: address "A", name "B", id number "7" and breeding type "X" give
                        // "A B[7]  |  X 。". Address, name and id number are only checked for null,
                        // while the four type names are skipped when null or empty.
                        String infoText = "";
                        if (bean.getData().getAddress() != null) {
                            infoText = bean.getData().getAddress() + " ";
                        }
                        if (bean.getData().getName() != null) {
                            infoText = infoText + bean.getData().getName();
                        }
                        if (bean.getData().getIdNumber() != null) {
                            infoText = infoText + "[" + bean.getData().getIdNumber() + "]";
                        }
                        if (!TextUtils.isEmpty(bean.getData().getBreedingTypeName())) {
                            infoText = infoText + "  |  " + bean.getData().getBreedingTypeName();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getProductionModeName())) {
                            infoText = infoText + "  |  " + bean.getData().getProductionModeName();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPeriodManageName())) {
                            infoText = infoText + "  |  " + bean.getData().getPeriodManageName();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getGrowthEnvironmentName())) {
                            infoText = infoText + "  |  " + bean.getData().getGrowthEnvironmentName();
                        }
                        // The closing mark is added only when some part was present, so a response
                        // with none of these fields leaves the text empty.
                        if (!TextUtils.isEmpty(infoText)) {
                            infoText = infoText + " 。";
                        }
                        tvInfo.setText(infoText);
                        tv_vege_biaozhun.setText(bean.getData().getQuality());
                        tvYingyang.setText(bean.getData().getNutrition());
                        List<VegeDetailsBean.DataBean.PicsBean> picsBeanList = bean.getData().getPics();
                        // Clearing first keeps a repeated response from duplicating pictures in
                        // the grid.
                        picsBeans.clear();
                        picsBeans.addAll(picsBeanList);
                        // The menu section is shown only when at least one picture came back.
                        if (picsBeans.size() > 0) {
                            ll_normal_menu.setVisibility(View.VISIBLE);
                        } else {
                            ll_normal_menu.setVisibility(View.GONE);
                        }
                        // The adapter reads picsBeans directly, so this refresh is what makes the
                        // new items appear.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryVegetabInfo_Exception: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        };

        // The user id and token come from CommonUtil. The equipment id is sent both as the raw
        // string and in its integer form.
        int u_id = CommonUtil.getUserId();
        String token = CommonUtil.getUserToken();
        int equip_id = CommonUtil.getIntByString(id);

        String url = "https://api.produce-service.example/vege/app/equipment/details";
        httpUtils.ipUtils(httpUtilsInterface, url,
                OilApi.inquiryVegeInfo(u_id, token, id, code, equip_id));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        String contentString = "www.baidu.com";
        createQRcodeImage(contentString);
    }

    public void createQRcodeImage(String content) {
        // Null or empty content draws no barcode. It shows tvInfo with a fixed message and hides
        // ivCode instead.
        if (content == null || "".equals(content) || content.length() < 1) {
            tvInfo.setVisibility(View.VISIBLE);
            ivCode.setVisibility(View.GONE);
            tvInfo.setText("配送站尚未采集源头信息！");
            return;
        }

        // The bitmap takes the view's pixel size at the moment of the call, so a resized view gets
        // a matching bitmap on the next call.
        final int QR_WIDTH = ivCode.getWidth();
        final int QR_HEIGHT = ivCode.getHeight();
        try {
            //配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            // The UTF-8 hint lets non-ASCII content be encoded. The matrix built next is a
            // CODE_128 barcode at the requested width and height.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //生成二维矩阵,编码时指定图片大小
            final BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.CODE_128, QR_WIDTH, QR_HEIGHT, hst);

            //二维矩阵转为一维像素数组（一直横着排）
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];

            // Fills the array row by row: pixel (x, y) goes to index y * width + x. With a width
            // of 300, the pixel at x 5, y 2 lands at index 605. Set modules become black and the
            // rest white.
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = Color.BLACK;
                    } else {
                        pixels[y * QR_WIDTH + x] = Color.WHITE;
                    }
                }
            }

            //生成条码图片，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array holds back-to-back rows with no
            // padding.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            ivCode.setImageBitmap(bitmap);

        } catch (WriterException e) {
            // An encoding failure only prints the stack trace, and the image view keeps whatever
            // it showed before.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_code})
    public void onViewClicked(View view) {
        // The back row closes the screen. Tapping the barcode shows the loading dialog and, 2000
        // ms later, shows the summary in its place.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_code:
                loadingDialog.show();
                // The delayed runnable both dismisses the dialog and swaps the views. Each further
                // tap posts another such runnable.
                mhandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        tvInfo.setVisibility(View.VISIBLE);
                        ivCode.setVisibility(View.GONE);
                    }
                },2000);
                break;
        }
    }
}
