/*
 * Android screen where a user fills in and publishes an advertisement (region, channel, duration,
 * medium, referring station, text and pictures) and posts it to the publish endpoint. onCreate
 * reads the optional adId and lifeId extras and loads cached area lists and maps through
 * initDatas. It then either fetches an existing ad to prefill the form (adId set, lifeId zero) or
 * fills in defaults through getDatas. The dropdown popups and the area picker write their choices
 * into shared int fields (proCode, cityCode, channelTypeCode, typeCode, lifeId), which toComment
 * copies into an AdFaBuRequest once verify passes. Pictures go from the system picker through
 * compression and an OkGo upload into picList, which backs a GalleryPickAdapter that is rebuilt
 * after every change.
 */
package net.t1234.tbo2.aajhf.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.adapter.AdapterOnItemClick;
import net.t1234.tbo2.aajhf.adapter.GalleryPickAdapter;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.BoolenBean;
import net.t1234.tbo2.aajhf.bean.PicsBean;
import net.t1234.tbo2.aajhf.bean.UpLoadiMGBean;
import net.t1234.tbo2.aajhf.bean.request.AdFaBuRequest;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.LifeBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.CommonUtils;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 投放广告页面
 */
public class TouFangGuangGaoActivity extends XxActivity implements AdapterOnItemClick, TextWatcher {
    /**
     * Views bound by ButterKnife.bind in onCreate. Each form row has a value TextView (tv_) plus
     * small_, title_ and layout_ views, and five of the layout_ rows are wired to onViewClicked.
     */
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lv)
    RecyclerView recyclerView;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_toufangquyu)
    TextView tvToufangquyu;
    @BindView(R.id.tv_toufangquyu2)
    TextView tvToufangquyu2;
    @BindView(R.id.small_toufangquyu)
    TextView smallToufangquyu;
    @BindView(R.id.title_toufangquyu)
    TextView titleToufangquyu;
    @BindView(R.id.layout_toufangquyu)
    LinearLayout layoutToufangquyu;
    @BindView(R.id.tv_toufangqudao)
    TextView tvToufangqudao;
    @BindView(R.id.small_toufangqudao)
    TextView smallToufangqudao;
    @BindView(R.id.title_toufangqudao)
    TextView titleToufangqudao;
    @BindView(R.id.layout_toufangqudao)
    LinearLayout layoutToufangqudao;
    @BindView(R.id.tv_toufangshichang)
    TextView tvToufangshichang;
    @BindView(R.id.small_toufangshichang)
    TextView smallToufangshichang;
    @BindView(R.id.title_toufangshichang)
    TextView titleToufangshichang;
    @BindView(R.id.layout_toufangshichang)
    LinearLayout layoutToufangshichang;
    @BindView(R.id.tv_toufangmeiti)
    TextView tvToufangmeiti;
    @BindView(R.id.small_toufangmeiti)
    TextView smallToufangmeiti;
    @BindView(R.id.title_toufangmeiti)
    TextView titleToufangmeiti;
    @BindView(R.id.layout_toufangmeiti)
    LinearLayout layoutToufangmeiti;
    @BindView(R.id.tv_shoukuandanwei)
    TextView tvShoukuandanwei;
    @BindView(R.id.small_shoukuandanwei)
    TextView smallShoukuandanwei;
    @BindView(R.id.title_shoukuandanwei)
    TextView titleShoukuandanwei;
    @BindView(R.id.layout_shoukuandanwei)
    LinearLayout layoutShoukuandanwei;
    @BindView(R.id.tv_jieshaoren)
    TextView tvJieshaoren;
    @BindView(R.id.small_jieshaoren)
    TextView smallJieshaoren;
    @BindView(R.id.title_jieshaoren)
    TextView titleJieshaoren;
    @BindView(R.id.layout_jieshaoren)
    LinearLayout layoutJieshaoren;
    @BindView(R.id.edtext)
    EditText edtext;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.tv_guanggaojiezhi)
    TextView tvGuanggaojiezhi;
    @BindView(R.id.small_guanggaojiezhi)
    TextView smallGuanggaojiezhi;
    @BindView(R.id.title_guanggaojiezhi)
    TextView titleGuanggaojiezhi;
    @BindView(R.id.layout_guanggaojiezhi)
    LinearLayout layoutGuanggaojiezhi;
    @BindView(R.id.tv_shangchuanjiezhi)
    TextView tvShangchuanjiezhi;
    @BindView(R.id.small_shangchuanjiezhi)
    TextView smallShangchuanjiezhi;
    @BindView(R.id.title_shangchuanjiezhi)
    TextView titleShangchuanjiezhi;
    @BindView(R.id.layout_shangchuanjiezhi)
    LinearLayout layoutShangchuanjiezhi;
    @BindView(R.id.tv_guanggaojine)
    TextView tvGuanggaojine;
    @BindView(R.id.small_guanggaojine)
    TextView smallGuanggaojine;
    @BindView(R.id.title_guanggaojine)
    TextView titleGuanggaojine;
    @BindView(R.id.layout_guanggaojine)
    LinearLayout layoutGuanggaojine;
    /**
     * Station id sent as lifeId. Zero stands for 总部: requestData shows 总部 for 0, and
     * initSpinnerPop4 maps list position 0 to 0. A nonzero extra also locks the referrer row
     * through isSaoMaIn.
     */
    private int lifeId = 0;//小站代码
    /**
     * A nonzero adId with a zero lifeId makes onCreate call requestData. The value is sent back
     * unchanged in toComment.
     */
    private int adId = 0;//广告id
    /**
     * cityCode and proCode stay 0 until a region is chosen or prefilled, and verify refuses to
     * publish while either is 0.
     */
    private int cityCode = 0;//市代码
    private int proCode = 0;//省代码
    /**
     * requestData treats this as a 1-based index into channelTypeList, so 1 shows 餐饮 and 3 shows
     * 娱乐.
     */
    private int channelTypeCode = 1;//投放渠道
    private GalleryPickAdapter adapter;
    /**
     * The same list instance is handed to every new GalleryPickAdapter and sent by setPicList. It
     * is mutated in place and never replaced, so the adapter and the request always see current
     * pictures.
     */
    private List<PicsBean> picList = new ArrayList<>();
    /**
     * Holds the most recently created popup. Each dropdown's item listener dismisses whatever this
     * field points to at click time.
     */
    private PopupWindow pw;
    private List<String> channelTypeList;
    private ResultBean<AdFaBuRequest> result3;
    private GridLayoutManager layoutManager;
    private List<String> typeList;
    private List<String> qishuList;
    /**
     * Parsed responses are kept in fields so that each catch block can still read respCode and
     * respDescription when a later step throws after parsing.
     */
    private ResultBean<UpLoadiMGBean> Result;
    private ResultBean<BoolenBean> result;
    private ResultBean<LifeBean> result2;
    /**
     * Maps keyed by the code as a decimal string, with the name as value. getcityCode and
     * getprovinceCode read code to name, and names go back to codes through
     * CommonUtils.getKeyByValue.
     */
    private Map cityMap;
    /**
     * A single spinner_pop view, inflated once and reused by all four dropdowns. Each call sets a
     * fresh adapter and item listener on its lv_pop list before showing a new PopupWindow around
     * it.
     */
    private View myView;
    /**
     * Three nested levels for OptionsPickerView. Entry i of options2Items is the list of names
     * under level-1 item i, and options3Items is nested one level deeper by level-1 and level-2
     * index.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private Map provinceMap;
    /**
     * Medium code: 1 图片, 2 文字, 3 视频. It is set by initSpinnerPop2 as position + 1, by requestData
     * from the ad, and by getDatas as the default.
     */
    private int typeCode = 1;
    /**
     * 用户选择的数据列表
     */
    private List<String> lifenames;
    /**
     * Parallel to lifenames index by index. Index 0 holds null for 总部, and each later index holds
     * a station id from the collection response.
     */
    private List<Integer> lifeids;
    private String lifeName = "";
    /**
     * Set true only in getDatas when a station arrived via extras. While true, taps on the
     * referrer row are ignored.
     */
    private boolean isSaoMaIn = false;
    private String cityName;
    private String proName;
    /**
     * Shown in compress just before the upload starts, and dismissed in both the onError and
     * onSuccess upload callbacks.
     */
    private ProgressDialog dialog;
    private static final int PICK_IMAGE_REQUEST1 = 1;//打开相册
    /**
     * Overwritten by each failing branch of verify and shown by toComment when verify returns
     * false.
     */
    private String verifyMsg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Inflated once with no parent. The same view becomes the content of every dropdown
        // PopupWindow.
        myView = this.getLayoutInflater().inflate(R.layout.spinner_pop, null);
        adId = getIntent().getIntExtra("adId", 0);
        lifeId = getIntent().getIntExtra("lifeId", 0);
        // Station, city and province names are read only when a station id is passed. getDatas
        // uses them to prefill the referrer and region rows.
        if (lifeId != 0) {
            lifeName = getIntent().getStringExtra("lifeName");
            cityName = getIntent().getStringExtra("cityName");
            proName = getIntent().getStringExtra("provinceName");
        }
        dialog = DialogHelper.getProgressDialog(this, "图片上传中...");
        // The referrer list is fetched only when no station was passed in. When a station was
        // passed, lifenames stays null, but isSaoMaIn keeps initSpinnerPop4 from running.
        if (lifeId == 0) {
            initLifeStation();
        }
        // initDatas must run before requestData or getDatas, because both read channelTypeList,
        // provinceMap or cityMap that it fills. requestData is asynchronous, so its callback
        // always finds them loaded.
        initDatas();
        // Loads an existing ad only when adId is set and no station was passed. Every other
        // combination, including adId with a station, falls through to the defaults in getDatas.
        if (adId != 0 && lifeId == 0) {
            requestData();
        } else {
            getDatas();
        }
        // From here on, every text change, including programmatic setText in requestData,
        // refreshes the character counter through onTextChanged.
        edtext.addTextChangedListener(this);

    }

    /**
     * Fetches the user's station collection and builds lifenames and lifeids with 总部 first, then
     * each station in response order. A failing response code goes to callBack.inCatch. An
     * exception before any response is parsed shows a network-error toast instead.
     */
    private void initLifeStation() {
        final String url = "https://api.example/api/life/collection/list.json";
        HttpUtils.request(this, url, new HttpRequestAb() {
            @Override
            public void success(String Result, HttpUtils.HttpRequestCallBack callBack) {
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<LifeBean>>() {
                    }.getType();
                    result2 = gson.fromJson(Result, type1);
                    if (result2.isSuccess()) {
                        lifenames = new ArrayList<>();
                        lifeids = new ArrayList<>();
                        // Index 0 pairs 总部 with a null id. initSpinnerPop4 never reads that null,
                        // because it maps position 0 straight to 0.
                        lifenames.add("总部");
                        lifeids.add(null);
                        if (result2.getData() != null) {
                            if (result2.getData().size() > 0) {
                                for (LifeBean lb : result2.getData()) {
                                    lifenames.add(lb.getStationName());
                                    lifeids.add(lb.getStationId());
                                }
                            }
                        }

                    } else {
                        int error = result2.getRespCode();
                        String msg = result2.getRespDescription();
                        callBack.inCatch(error, msg, TouFangGuangGaoActivity.this, null);
                    }
                } catch (Exception e) {
                    if (result2 != null) {
                        int error = result2.getRespCode();
                        String msg = result2.getRespDescription();
                        callBack.inCatch(error, msg, TouFangGuangGaoActivity.this, e);
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }
        }, OilApi.inquiryLifeCollection(getUserId_2(), getUserToken()));
    }

    /**
     * Fetches the ad for adId, takes the first element of the data list, and prefills every row,
     * the stored codes, the amount, the content and the pictures. If the list is empty, get(0)
     * throws and the catch reports through inCatch using result3's code.
     */
    private void requestData() {
        final String url = "https://api.example/api/ad/detail.json";
        HttpUtils.request(this, url, new HttpRequestAb() {
            @Override
            public void success(String Result, HttpUtils.HttpRequestCallBack callBack) {
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<AdFaBuRequest>>() {
                    }.getType();
                    result3 = gson.fromJson(Result, type1);
                    if (result3.isSuccess()) {
                        if (result3.getData() != null) {
                            AdFaBuRequest adf = result3.getData().get(0);
                            // The three branches mirror initSpinnerPop2: 1 shows the picture grid
                            // and divider, 2 hides both, and 3 shows the upload row and hides the
                            // grid.
                            if (adf.getType() == 1) {
                                layoutShangchuanjiezhi.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                findViewById(R.id.line).setVisibility(View.VISIBLE);
                                tvGuanggaojiezhi.setText("图片");
                                typeCode = 1;
                            }
                            if (adf.getType() == 2) {
                                layoutShangchuanjiezhi.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                                findViewById(R.id.line).setVisibility(View.GONE);
                                tvGuanggaojiezhi.setText("文字");
                                typeCode = 2;
                            }
                            if (adf.getType() == 3) {
                                layoutShangchuanjiezhi.setVisibility(View.VISIBLE);
                                findViewById(R.id.line).setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                tvGuanggaojiezhi.setText("视频");
                                typeCode = 3;
                            }
                            // channelType is 1-based, so 3 reads index 2 (娱乐). A value outside 1
                            // to 7 throws, and the catch below handles it.
                            tvToufangqudao.setText(channelTypeList.get(adf.getChannelType() - 1));
                            // Names are looked up from the stored maps by code. A code missing
                            // from a map yields a null and sets the row text to null.
                            tvToufangquyu.setText(getprovinceCode(adf.getProvinceCode()));
                            tvToufangquyu2.setText(getcityCode(adf.getCityCode()));
                            if (adf.getLifeId() == 0) {
                                tvJieshaoren.setText("总部");
                                lifeId = adf.getLifeId();
                            } else {
                                lifeId = adf.getLifeId();
                                tvJieshaoren.setText(adf.getStationName());
                            }
                            // Overwrites the branch values above with the raw type, so an
                            // unexpected type is kept as is, with no visibility change.
                            typeCode = adf.getType();
                            channelTypeCode = adf.getChannelType();
                            proCode = adf.getProvinceCode();
                            cityCode = adf.getCityCode();
                            // The cycle is shown as a bare number so that toComment can parse it
                            // back with Integer.valueOf.
                            tvToufangshichang.setText(adf.getCycle() + "");
                            //计算总金额
                            double price = InitParam.adFee;
                            double number = adf.getCycle();
                            // Amount = adFee × cycle. For example, cycle 4 gives 4 × adFee. The
                            // last three characters of the formatted string are then cut off
                            // before 元 is appended.
                            double jiner = price * number * 1.0;
                            String newJiner = BalanceFormatUtils.toStandardBalance(jiner);
                            tvGuanggaojine.setText(newJiner.substring(0, newJiner.length() - 3) + "元");
                            edtext.setText(adf.getContent());
                            // The counter is computed from the content's length. If the ad has
                            // null content, this throws and the catch handles it.
                            textNumber.setText(adf.getContent().length() + "/100");
                            // picList is emptied and refilled in place rather than replaced, so
                            // later uploads and removals keep working on the same list.
                            picList.clear();
                            if (adf.getPicList() != null) {
                                picList.addAll(adf.getPicList());
                            }
                            adapter = new GalleryPickAdapter(TouFangGuangGaoActivity.this, picList);
                            adapter.setOnItemClickListener(TouFangGuangGaoActivity.this);
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        int error = result3.getRespCode();
                        String msg = result3.getRespDescription();
                        callBack.inCatch(error, msg, TouFangGuangGaoActivity.this, null);
                    }
                } catch (Exception e) {
                    if (result3 != null) {
                        int error = result3.getRespCode();
                        String msg = result3.getRespDescription();
                        callBack.inCatch(error, msg, TouFangGuangGaoActivity.this, e);
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }
        }, OilApi.initAdDetail(getUserId_2(), getUserToken(), adId));
    }

    /**
     * Sets up a new ad: shows the fee for one week and binds the picture adapter. It then branches
     * on whether a station was passed through the intent.
     */
    public void getDatas() {
        //计算总金额
        double price = InitParam.adFee;
        double number = 1.0;
        // The multiplier is 1.0 here, so the shown amount is adFee itself, formatted and trimmed
        // the same way as in the duration popup.
        double jiner = price * number * 1.0;
        String newJiner = BalanceFormatUtils.toStandardBalance(jiner);
        tvGuanggaojine.setText(newJiner.substring(0, newJiner.length() - 3) + "元");
        layoutShangchuanjiezhi.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Entering with a station locks the referrer row, fills the region from the passed names,
        // and turns them into codes with reverse map lookups. It also fixes the initial medium to
        // pictures.
        if (lifeId != 0) {
            isSaoMaIn = true;
            tvJieshaoren.setText(lifeName);
            tvToufangquyu.setText(proName);
            tvToufangquyu2.setText(cityName);
            proCode = Integer.valueOf(CommonUtils.getKeyByValue(provinceMap, proName));
            cityCode = Integer.valueOf(CommonUtils.getKeyByValue(cityMap, cityName));
            typeCode = 1;
            layoutShangchuanjiezhi.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            findViewById(R.id.line).setVisibility(View.VISIBLE);
            tvGuanggaojiezhi.setText("图片");
        } else {
            layoutShangchuanjiezhi.setVisibility(View.VISIBLE);
            findViewById(R.id.line).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tvGuanggaojiezhi.setText("视频");
            typeCode = 3;

        }
        // Bound on both paths, so the grid has an adapter even while it is hidden.
        adapter = new GalleryPickAdapter(this, picList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads the cached area data and builds the fixed option lists, whose order matters. typeList
     * position + 1 is typeCode, requestData indexes channelTypeList with channelType − 1, and each
     * qishuList entry must end in the single character 周, because initSpinnerPop3 strips exactly
     * one character.
     */
    private void initDatas() {
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
        // A four-column grid for the picture thumbnails.
        layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        channelTypeList = new ArrayList<String>();
        channelTypeList.add("餐饮");
        channelTypeList.add("住宿");
        channelTypeList.add("娱乐");
        channelTypeList.add("景点");
        channelTypeList.add("度假");
        channelTypeList.add("车后");
        channelTypeList.add("店铺");
        typeList = new ArrayList<String>();
        typeList.add("图片");
        typeList.add("文字");
        typeList.add("视频");
        qishuList = new ArrayList<String>();
        qishuList.add("1周");
        qishuList.add("2周");
        qishuList.add("3周");
        qishuList.add("4周");
        qishuList.add("13周");
        qishuList.add("26周");
        qishuList.add("52周");
    }

    @OnClick({R.id.layout_toufangqudao, R.id.layout_jieshaoren, R.id.layout_toufangshichang, R.id.back, R.id.bt_confirm, R.id.layout_toufangquyu, R.id.layout_guanggaojiezhi})
    public void onViewClicked(View view) {
        // Dispatches taps. An IOException from toComment is only printed, and the screen stays
        // open.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_confirm:
                try {
                    toComment();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_toufangquyu:
                showPicker();
                break;
            case R.id.layout_toufangqudao:
                initSpinnerPop(myView);
                break;
            case R.id.layout_toufangshichang:
                initSpinnerPop3(myView);
                break;
            case R.id.layout_jieshaoren:
                // The referrer row does nothing when a station was passed through the intent.
                if (!isSaoMaIn)
                    initSpinnerPop4(myView);
                break;
            case R.id.layout_guanggaojiezhi:
                initSpinnerPop2(myView);
                break;
            default:
                break;
        }
    }

    /**
     * 点击发布广告
     *
     * @throws IOException
     */
    private void toComment() throws IOException {
        // Builds the request only after verify succeeds. Every field comes from the shared state
        // set by the popups, the picker, requestData or getDatas, and the cycle is parsed back
        // from the duration row's text.
        if (verify()) {
            AdFaBuRequest lr = new AdFaBuRequest();
            lr.setToken(getUserToken());
            lr.setUserId(getUserId_2());
            lr.setAdId(adId);
            lr.setLifeId(lifeId);
            lr.setProvinceCode(proCode);
            lr.setCityCode(cityCode);
            lr.setChannelType(channelTypeCode);
            lr.setType(typeCode);
            // The text is a bare number, placed there by requestData or initSpinnerPop3 (for
            // example "13").
            lr.setCycle(Integer.valueOf(tvToufangshichang.getText().toString()));
            lr.setContent(edtext.getText().toString());
            lr.setPicList(picList);
            final String url = "https://api.example/api/ad/publish.json";
            HttpUtils.request(this, url, new HttpRequestAb() {
                @Override
                public void success(String Result, HttpUtils.HttpRequestCallBack callBack) {
                    try {
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<ResultBean<BoolenBean>>() {
                        }.getType();
                        result = gson.fromJson(Result, type1);
                        if (result.isSuccess()) {
                            if (result.getData() != null) {
                                // A publish counts as successful only when both isSuccess and the
                                // first data item's returnStatus are true. If the data is null, no
                                // toast appears at all.
                                if (result.getData().get(0).isReturnStatus()) {
                                    ToastUtil.showToast("发布成功");
                                    finish();
                                } else {
                                    ToastUtil.showToast("发布失败");
                                }
                            }
                        } else {
                            int error = result.getRespCode();
                            String msg = result.getRespDescription();
                            // Codes 1004 and 1005 close this screen before inCatch handles the
                            // error.
                            if (error == 1004 || error == 1005) {
                                finish();
                            }
                            callBack.inCatch(error, msg, TouFangGuangGaoActivity.this, null);
                        }
                    } catch (Exception e) {
                        if (result != null) {
                            int error = result.getRespCode();
                            String msg = result.getRespDescription();
                            callBack.inCatch(error, msg, TouFangGuangGaoActivity.this, e);
                        } else {
                            ToastUtil.showToast("网络错误,请检查网络连接");
                        }

                    }
                }
            }, OilApi.initAdPublish(lr));
        } else {
            ToastUtil.showToast(verifyMsg);
        }
    }

    /**
     * Checks run in order: region first, then content, then pictures. Pictures are required only
     * for typeCode 1, so text and video ads pass with an empty picList.
     */
    private boolean verify() {
        if (cityCode == 0 || proCode == 0) {
            verifyMsg = "请选择投放地点";
            return false;

        } else if (edtext.getText().toString() == null || edtext.getText().toString().equals("")) {
            verifyMsg = "请填写内容描述";
            return false;
        } else {
            if (typeCode == 1 && picList.size() == 0) {
                verifyMsg = "请选择要上传的图片";
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 渠道选择框
     *
     * @param view
     */
    private void initSpinnerPop(View view) {
        // Channel dropdown: a wrap-content, focusable popup shown 150 px to the left of the
        // channel text. The chosen label is written to the row.
        ListViewAdaptWidth lvPop = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        spinnerPopAdapter adapter = new spinnerPopAdapter(this, channelTypeList);
        // 配置适配器
        lvPop.setAdapter(adapter);
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);// 注意此处,如果不加这行代码,那么popu.getwidth和popu.getheight为-2,就不能对popu的高度进行控制了
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        pw.showAsDropDown(tvToufangqudao, -150, 0);
        // 列表项的点击监听事件
        lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 把点击到的列表项的值显示到输入框
                String salary = channelTypeList.get(position);
                tvToufangqudao.setText(salary);
                // The code comes from the label through CommonUtils.getTypeCode, not from the list
                // position.
                channelTypeCode = CommonUtils.getTypeCode(salary);
                pw.dismiss();
            }
        });
    }

    /**
     * 广告介质选择框
     *
     * @param view
     */
    private void initSpinnerPop2(View view) {
        ListViewAdaptWidth lvPop = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        spinnerPopAdapter adapter = new spinnerPopAdapter(this, typeList);
        // 配置适配器
        lvPop.setAdapter(adapter);
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);// 注意此处,如果不加这行代码,那么popu.getwidth和popu.getheight为-2,就不能对popu的高度进行控制了
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        pw.showAsDropDown(tvGuanggaojiezhi, -150, 0);
        // 列表项的点击监听事件
        lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 把点击到的列表项的值显示到输入框
                String salary = typeList.get(position);
                tvGuanggaojiezhi.setText(salary);
                // The position becomes the code. For example, 文字 at index 1 gives typeCode 2, and
                // 视频 at index 2 gives 3. Switching the medium leaves picList untouched.
                typeCode = position + 1;
                if (typeCode == 1) {//图片
                    layoutShangchuanjiezhi.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.line).setVisibility(View.VISIBLE);
                }
                if (typeCode == 2) {//文字
                    layoutShangchuanjiezhi.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    findViewById(R.id.line).setVisibility(View.GONE);
                }
                if (typeCode == 3) {//视频
                    layoutShangchuanjiezhi.setVisibility(View.VISIBLE);
                    findViewById(R.id.line).setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                pw.dismiss();
            }
        });
    }

    /**
     * 投放时长选择框
     *
     * @param view
     */
    private void initSpinnerPop3(View view) {
        // Duration dropdown: the chosen entry's number goes into the duration row and the amount
        // is recalculated from it.
        ListViewAdaptWidth lvPop = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        spinnerPopAdapter adapter = new spinnerPopAdapter(this, qishuList);
        // 配置适配器
        lvPop.setAdapter(adapter);
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);// 注意此处,如果不加这行代码,那么popu.getwidth和popu.getheight为-2,就不能对popu的高度进行控制了
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        pw.showAsDropDown(tvToufangshichang, -150, 0);
        // 列表项的点击监听事件
        lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 把点击到的列表项的值显示到输入框
                String qishuItem = qishuList.get(position);
                //获取周期数字
                String weekCount = qishuItem.substring(0, qishuItem.length() - 1);
                // Removing the trailing 周 leaves only the digits, e.g. "13周" becomes "13".
                // toComment later parses this text as the cycle.
                tvToufangshichang.setText(weekCount);
                //计算总金额
                double price = InitParam.adFee;
                // For 13 weeks, jiner = adFee × 13. The formatted string then loses its last three
                // characters before 元 is appended.
                double number = Integer.valueOf(weekCount);
                double jiner = price * number * 1.0;
                String newJiner = BalanceFormatUtils.toStandardBalance(jiner);
                tvGuanggaojine.setText(newJiner.substring(0, newJiner.length() - 3) + "元");
                pw.dismiss();

            }
        });
    }

    /**
     * 介绍人选择框
     *
     * @param view
     */
    private void initSpinnerPop4(View view) {
        // Referrer dropdown over lifenames. It is only reachable when isSaoMaIn is false, which is
        // the case where initLifeStation was called.
        ListViewAdaptWidth lvPop = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        spinnerPopAdapter adapter = new spinnerPopAdapter(this, lifenames);
        // 配置适配器
        lvPop.setAdapter(adapter);
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);// 注意此处,如果不加这行代码,那么popu.getwidth和popu.getheight为-2,就不能对popu的高度进行控制了
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        pw.showAsDropDown(tvJieshaoren, -150, 0);
        // 列表项的点击监听事件
        lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 把点击到的列表项的值显示到输入框
                String lifename = lifenames.get(position);
                tvJieshaoren.setText(lifename);
                // Position 0 is 总部 with a null id in lifeids. Setting 0 directly avoids unboxing
                // that null, which would throw a NullPointerException.
                if (position == 0) {
                    lifeId = 0;
                } else {
                    lifeId = lifeids.get(position);
                }
                pw.dismiss();

            }
        });
    }

    /**
     * 选择地区
     */
    private void showPicker() {
        // Three-level region picker. The callback receives one index per level and resolves names
        // through the nested options lists.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别选中的位置
                AreaListBean.DataBean areaBean = (AreaListBean.DataBean) options1Items.get(options1);
                // The level-2 name fills tvToufangquyu and the level-3 name fills tvToufangquyu2.
                // Both names are then turned back into codes through reverse lookups in
                // provinceMap and cityMap.
                String pName = (String) ((List) options2Items.get(options1)).get(options2);
                String aName = (String) ((List) ((List) options3Items.get(options1)).get(options2)).get(options3);
                tvToufangquyu2.setText(aName);
                tvToufangquyu.setText(pName);

                proCode = Integer.valueOf(CommonUtils.getKeyByValue(provinceMap, pName));
                cityCode = Integer.valueOf(CommonUtils.getKeyByValue(cityMap, aName));

            }
        })
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

    /**
     * 获取用户ID
     */
    private int getUserId_2() {
        // Reads the user id from the private "user" preferences, returning 0 when it is absent.
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getInt("user_id", 0);
    }

    /**
     * 获取token
     *
     * @return
     */
    private String getUserToken() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // When no token is stored, this returns the four-letter string "null", not a Java null, so
        // string concatenation in uploadFiles still works.
        String token = preferences.getString("user_token", "null");
        return token;
    }

    /**
     * 选择图片
     */

    @SuppressLint("IntentReset")
    public void takePhoto() {
        // Opens the system content picker for any image type. The result comes back in
        // onActivityResult under PICK_IMAGE_REQUEST1.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST1);


    }

    /**
     * 选择回调
     */
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        // Other request codes and cancelled picks are ignored. A successful result with no data
        // shows a toast and stops.
        if (requestCode == PICK_IMAGE_REQUEST1 && resultCode == RESULT_OK) {
            if (data == null) {
                //Display an error
                ToastUtil.showToast("Failed to open picture!");
                return;
            }
            try {

                // Copies the picked content into a temp file and stores it in oldFile. compress
                // reads that field, so this assignment must come first.
                oldFile = FileUtil.getTempFile(TouFangGuangGaoActivity.this, data.getData());
                compress(0);
            } catch (Exception e) {
                ToastUtil.showToast("读取图片数据失败");
                e.printStackTrace();
            }
        }
    }

    /**
     * oldFile and newFile hand the picked image from onActivityResult through compress to
     * uploadFiles.
     */
    private File oldFile;
    private File newFile;

    public void compress(int type) {
        // Compresses oldFile, then shows the progress dialog, then starts the upload. The dialog
        // is dismissed in the upload callbacks.
        newFile = CompressHelper.getDefault(TouFangGuangGaoActivity.this.getApplicationContext()).compressToFile(oldFile);
        dialog.show();
        uploadFiles("https://api.example/api/sys/pic/upload.json", newFile, type);
    }

    @Override
    public void onItemClick(View v, ViewName type, int position) {
        // Close removes the picture at that position. Any other view type opens the image picker.
        // In both cases the adapter is recreated rather than notified.
        if (type == ViewName.Close) {
            picList.remove(position);
            adapter = new GalleryPickAdapter(this, picList);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            takePhoto();
        }
    }

    /**
     * 文件上传
     */
    private void uploadFiles(String path, final File file, final int type) {
        // userId, token and type=2 travel in the query string, and the file goes as the form field
        // "pic".
        String upLoadPath = path + "?userId=" + getUserId_2() + "&token=" + getUserToken() + "&type=2";
        OkGo.post(upLoadPath)
                .tag(this)
                .params("pic", file)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On a transport error, only the progress dialog is closed. No message is
                        // shown and picList is left unchanged.
                        super.onError(call, response, e);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //上传成功
                        dialog.dismiss();
                        try {
                            Gson gson = new Gson();
                            Type type1 = new TypeToken<ResultBean<UpLoadiMGBean>>() {
                            }.getType();
                            Result = gson.fromJson(s, type1);
                            // A picture is added only when the first data item has a non-empty
                            // path. Its path, thumbnail and prefix are copied into a new PicsBean,
                            // appended to picList, and the grid is rebuilt.
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    UpLoadiMGBean up = Result.getData().get(0);
                                    if (up.getPath() != null) {
                                        if (!up.getPath().equals("")) {
                                            PicsBean pic = new PicsBean();
                                            pic.setPic(up.getPath());
                                            pic.setThumbPic(up.getThumbPath());
                                            pic.setPrefix(up.getPrefix());
                                            picList.add(pic);
                                            adapter = new GalleryPickAdapter(TouFangGuangGaoActivity.this, picList);
                                            adapter.setOnItemClickListener(TouFangGuangGaoActivity.this);
                                            recyclerView.setAdapter(adapter);
                                            ToastUtil.showToast("上传成功");

                                        } else {
                                            ToastUtil.showToast("上传失败");
                                        }
                                    } else {
                                        ToastUtil.showToast("上传失败");
                                    }
                                }
                            } else {
                                int error = Result.getRespCode();
                                String msg = Result.getRespDescription();
                                // Codes 1004 and 1005 clear all "user" preferences with a
                                // synchronous commit and start MainActivity.
                                if (error == 1004 || error == 1005) {
                                    //需要重新登录
                                    SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else {
                                    // Code 1 shows the server's own message, any other nonzero
                                    // code shows the generic 保存失败, and 0 shows nothing.
                                    if (error == 1) {//致命异常,弹出错误详情
                                        ToastUtil.showToast(msg);
                                    } else {//普通错误
                                        if (error != 0) {
                                            ToastUtil.showToast("保存失败");
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // The catch repeats the same code handling when a response was parsed.
                            // If nothing was parsed, it falls back to the network-error toast.
                            if (Result != null) {
                                int error = Result.getRespCode();
                                String msg = Result.getRespDescription();
                                if (error == 1004 || error == 1005) {
                                    //需要重新登录
                                    SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (error == 1) {//致命异常,弹出错误详情
                                        ToastUtil.showToast(msg);
                                    } else {//普通错误
                                        if (error != 0) {
                                            ToastUtil.showToast("保存失败");
                                        }
                                    }
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the full current text length. The toast fires only when the length equals exactly
        // 100, so 99 just updates the counter to "99/100".
        int length = edtext.getText().toString().length();
        if (length == 100) {
            ToastUtil.showToast("最多可输入100个字符!");
        }
        textNumber.setText(length + "/100");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected int getContentView() {
        // Layout id handed to the base XxActivity.
        return R.layout.activity_guanggaotuisong;
    }

    /**
     * 获取省的编码对应的名称
     */
    private String getprovinceCode(int code) {
        // Converts the code to a string key, e.g. 5 becomes "5", and returns the name stored under
        // it, or null when the map has no such key.
        String key = String.valueOf(code);
        return (String) provinceMap.get(key);
    }

    /**
     * 获取市的编码对应的名称
     */
    private String getcityCode(int code) {
        // Same lookup as getprovinceCode, against cityMap.
        String key = String.valueOf(code);
        return (String) cityMap.get(key);
    }
}
