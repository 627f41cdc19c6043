/*
 * Shows the read-only details of one ad placement fetched by its id. onCreate reads adId from the
 * intent, loads the province and city name maps, fills the channel labels and then calls
 * requestDate. requestDate posts the stored user id and token with adId. Its success callback
 * parses the JSON into a ResultBean, takes the first record and fills the text views, the media
 * section and the fee. Every failure goes to callBack.inCatch. The maps and channelTypeList must
 * be ready before requestDate runs, because the callback reads them.
 */
package net.t1234.tbo2.aajhf.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.adapter.GalleryPick2Adapter;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.request.AdFaBuRequest;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.SpUtil;

public class TouFangGuangGao2Activity extends XxActivity {


    @BindView(R.id.tv_jieshaoren)
    TextView tvJieshaoren;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_toufangqudao)
    TextView tvToufangqudao;
    @BindView(R.id.tv_toufangquyu)
    TextView tvToufangquyu;
    @BindView(R.id.tv_toufangmeiti)
    TextView tvToufangmeiti;
    @BindView(R.id.tv_toufangshichang)
    TextView tvToufangshichang;
    @BindView(R.id.tv_guanggaojiezhi)
    TextView tvGuanggaojiezhi;
    @BindView(R.id.edtext)
    TextView edtext;
    @BindView(R.id.tv_guanggaojine)
    TextView tvGuanggaojine;
    @BindView(R.id.title_jieshaoren)
    TextView titleJieshaoren;
    @BindView(R.id.small_jieshaoren)
    TextView smallJieshaoren;
    @BindView(R.id.layout_jieshaoren)
    LinearLayout layoutJieshaoren;
    @BindView(R.id.title_toufangqudao)
    TextView titleToufangqudao;
    @BindView(R.id.small_toufangqudao)
    TextView smallToufangqudao;
    @BindView(R.id.layout_toufangqudao)
    LinearLayout layoutToufangqudao;
    @BindView(R.id.title_toufangquyu)
    TextView titleToufangquyu;
    @BindView(R.id.small_toufangquyu)
    TextView smallToufangquyu;
    @BindView(R.id.layout_toufangquyu)
    LinearLayout layoutToufangquyu;
    @BindView(R.id.title_toufangmeiti)
    TextView titleToufangmeiti;
    @BindView(R.id.small_toufangmeiti)
    TextView smallToufangmeiti;
    @BindView(R.id.layout_toufangmeiti)
    LinearLayout layoutToufangmeiti;
    @BindView(R.id.title_toufangshichang)
    TextView titleToufangshichang;
    @BindView(R.id.small_toufangshichang)
    TextView smallToufangshichang;
    @BindView(R.id.layout_toufangshichang)
    LinearLayout layoutToufangshichang;
    @BindView(R.id.title_guanggaojiezhi)
    TextView titleGuanggaojiezhi;
    @BindView(R.id.small_guanggaojiezhi)
    TextView smallGuanggaojiezhi;
    @BindView(R.id.layout_guanggaojiezhi)
    LinearLayout layoutGuanggaojiezhi;
    @BindView(R.id.title_guanggaojine)
    TextView titleGuanggaojine;
    @BindView(R.id.small_guanggaojine)
    TextView smallGuanggaojine;
    @BindView(R.id.layout_guanggaojine)
    LinearLayout layoutGuanggaojine;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.ritht_img)
    ImageView rithtImg;
    @BindView(R.id.right)
    LinearLayout right;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.tv_toufangquyu2)
    TextView tvToufangquyu2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_shangchuanjiezhi)
    LinearLayout layoutShangchuanjiezhi;
    @BindView(R.id.title_shangchuanjiezhi)
    TextView titleShangchuanjiezhi;
    @BindView(R.id.small_shangchuanjiezhi)
    TextView smallShangchuanjiezhi;
    @BindView(R.id.tv_shangchuanjiezhi)
    TextView tvShangchuanjiezhi;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.layout_shoukuandanwei)
    LinearLayout layoutShoukuandanwei;
    @BindView(R.id.tv_shoukuandanwei)
    TextView tvShoukuandanwei;
    @BindView(R.id.title_shoukuandanwei)
    TextView titleShoukuandanwei;
    @BindView(R.id.small_shoukuandanwei)
    TextView smallShoukuandanwei;
    /**
     * Shows the content length against a limit of 100, for example "42/100".
     */
    @BindView(R.id.text_number)
    TextView textNumber;


    /**
     * The layout manager and adapter are created only when the ad's type is 1.
     */
    private GridLayoutManager layoutManager;
    private GalleryPick2Adapter adapter;

    /**
     * Stays 0 when the intent carries no "adId" extra.
     */
    private int adId;

    /**
     * Kept as a field so both catch blocks can read its response code and description.
     */
    private ResultBean<AdFaBuRequest> result;

    /**
     * Raw maps keyed by the code's decimal string; their values are cast to String on lookup.
     */
    private Map provinceMap;
    private Map cityMap;
    /**
     * Its order matches channelType values 1 to 7, so index = channelType - 1.
     */
    private List<String> channelTypeList;

    @Override
    protected int getContentView() {
        return R.layout.activity_guanggaotuisong2;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens before requestDate, so the @BindView fields are set before the callback
        // writes to them.
        ButterKnife.bind(this);
        adId = getIntent().getIntExtra("adId", 0);
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");

        channelTypeList = new ArrayList<>();
        channelTypeList.add("餐饮");
        channelTypeList.add("住宿");
        channelTypeList.add("娱乐");
        channelTypeList.add("景点");
        channelTypeList.add("度假");
        channelTypeList.add("车后");
        channelTypeList.add("店铺");
        // Runs only after both maps and the label list exist, since the callback reads all three.
        requestDate();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TouFangGuangGao2Activity.this.finish();
            }
        });

    }

    private void requestDate() {
        HttpUtils.request(this, "https://ads.example/api/ad/detail.json", new HttpRequestAb() {

            @Override
            public void success(String data, HttpUtils.HttpRequestCallBack callBack) {

                AdFaBuRequest request;
                double guanggaojine;
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<AdFaBuRequest>>() {
                    }.getType();
                    result = gson.fromJson(data, type);

                    // A successful response with null data returns without changing the screen and
                    // without calling inCatch.
                    if (result.isSuccess()) {
                        if (result.getData() == null) {
                            return;
                        }
                    } else {

                        // A failed response passes the server's code and description on to the
                        // shared error handler.
                        callBack.inCatch(
                                result.getRespCode(),
                                result.getRespDescription(),
                                TouFangGuangGao2Activity.this, null);
                        return;
                    }

                    // Only the first record is shown; an empty list throws here and ends up in the
                    // catch below.
                    request = result.getData().get(0);
                    // A lifeId of 0 shows the headquarters label; any other value shows the
                    // station name.
                    if (request.getLifeId() == 0) {
                        tvJieshaoren.setText("总部");
                    } else {
                        tvJieshaoren.setText(request.getStationName());
                    }


                    // Type 1 shows the picture grid (4 columns), type 2 hides every media section,
                    // type 3 shows the upload section. Any other type leaves those views as the
                    // layout defines them, but still sets the media label.
                    if (request.getType() == 1) {
                        layoutShangchuanjiezhi.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // R.id.line is the same view as the bound line field.
                        findViewById(R.id.line).setVisibility(View.VISIBLE);
                        tvGuanggaojiezhi.setText("图片");
                        layoutManager = new GridLayoutManager(TouFangGuangGao2Activity.this, 4);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new GalleryPick2Adapter(TouFangGuangGao2Activity.this, request.getPicList());
                        recyclerView.setAdapter(adapter);
                    }

                    if (request.getType() == 2) {
                        layoutShangchuanjiezhi.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        findViewById(R.id.line).setVisibility(View.GONE);
                        tvGuanggaojiezhi.setText("文字");
                    }
                    if (request.getType() == 3) {
                        layoutShangchuanjiezhi.setVisibility(View.VISIBLE);
                        findViewById(R.id.line).setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        tvGuanggaojiezhi.setText("视频");
                    }

                    // For example, channelType 1 gives 餐饮 and 7 gives 店铺; a value outside 1 to 7
                    // throws and is handled by the catch.
                    tvToufangqudao.setText(channelTypeList.get(request.getChannelType() - 1));
                    tvToufangquyu.setText(getprovinceCode(request.getProvinceCode()));
                    tvToufangquyu2.setText(getcityCode(request.getCityCode()));
                    // Appending "" turns the numeric cycle into text.
                    tvToufangshichang.setText(request.getCycle() + "");

                    // The fee is the per-cycle fee times the cycle count; for example, an adFee of
                    // 100 and a cycle of 3 give 300.0.
                    guanggaojine = InitParam.adFee * (double) request.getCycle() * 1.0;

                } catch (Exception e) {
                    // If parsing threw before result was set, "{}" is parsed into an empty bean so
                    // inCatch gets its default code and description and nothing is read from null.
                    if (result == null) {
                        result = new Gson().fromJson("{}", new TypeToken<ResultBean<AdFaBuRequest>>() {
                        }.getType());
                    }
                    callBack.inCatch(
                            result.getRespCode(),
                            result.getRespDescription(),
                            TouFangGuangGao2Activity.this, e);
                    return;
                }

                // Reached only when the first block ran to its end, so request and guanggaojine
                // are both set.
                try {
                    String text = BalanceFormatUtils.toStandardBalance(guanggaojine);
                    // Drops the last three characters of the formatted amount and appends 元; a
                    // 10-character string keeps its first 7.
                    tvGuanggaojine.setText(text.substring(0, text.length() - 3) + "元");
                    edtext.setText(request.getContent());
                    // A null content throws here and is reported through the catch below.
                    textNumber.setText(request.getContent().length() + "/100");
                } catch (Exception e) {
                    callBack.inCatch(
                            result.getRespCode(),
                            result.getRespDescription(),
                            TouFangGuangGao2Activity.this, e);
                }
            }

        }, OilApi.initAdDetail(
                getStoredUserId(),
                getUserToken(),
                adId
        ));
    }


    /**
     * Returns 0 when no user id has been stored.
     */
    private int getStoredUserId() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        return userId;
    }

    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to the four-letter string "null", not a null reference.
        String userToken = sharedPreferences.getString("user_token", "null");
        return userToken;
    }

    /**
     * Looks up the code's decimal string; Map.get returns null when the map has no such key.
     */
    private String getprovinceCode(int provinceCode) {
        String code = String.valueOf(provinceCode);
            String province = (String) provinceMap.get(code);
            return province;
    }

    /**
     * Works the same way as getprovinceCode, but uses the city map.
     */
    private String getcityCode(int cityCode) {

        String code = String.valueOf(cityCode);
            String city = (String) cityMap.get(code);
            return city;


    }
}
