/*
 * Shows a form for creating or editing an ad posting, uploads its images and video, and submits
 * it. onCreate binds the views, builds the three-level area picker data from cached JSON, and
 * requests the category list. Only after that list arrives is the "id" extra read; an id other
 * than -1 loads the existing ad into the form. The field code records which media button was
 * pressed, and both onActivityResult and loadImg read it to decide where an upload's result
 * belongs. The publish button validates the form, then FaBu or baoChu sends every field, including
 * the server-side image paths joined with "|".
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.GuangGaoImageAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AllAreaListBean;
import net.t1234.tbo2.bean.GuangGaoHuiXianBean;
import net.t1234.tbo2.bean.InfoUploadVideoBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Activity behind the ad form; all network replies arrive in MyHttpUtilsInterface callbacks that
 * write back into the fields below.
 */
public class GuangGaoNewActivity extends AppCompatActivity {

    private static final String TAG = "GuangGaoNewActivity";
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_theme)
    LinearLayout llTheme;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_direction)
    LinearLayout llDirection;
    @BindView(R.id.rv_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Category list from queryTypes; it stays null until that request succeeds, and FaBu, baoChu,
     * showPicker and queryDatas index into it.
     */
    private List<TypeListBean.DataBean> datas;
    /**
     * -1 means a new ad. Any other value is the ad being edited; it is read from the intent only
     * inside the queryTypes callback.
     */
    private int id = -1;
    @BindView(R.id.tv_path)
    TextView tvPath;
    @BindView(R.id.iv_theme)
    ImageView ivTheme;
    @BindView(R.id.bt_fabu)
    Button btFabu;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_preson)
    EditText etPreson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.rb_geren)
    RadioButton rbGeren;
    @BindView(R.id.rb_zhongjie)
    RadioButton rbZhongjie;
    @BindView(R.id.rb_chushou)
    RadioButton rbChushou;
    @BindView(R.id.rb_qiugou)
    RadioButton rbQiugou;
    @BindView(R.id.rg_select1)
    RadioGroup rgSelect1;
    @BindView(R.id.tv_range_area)
    TextView tvArea;
    /**
     * Full image URLs (prefix plus server path) given to the adapter for display; entries are
     * added at the same time as in path, so index i in both refers to the same image.
     */
    private ArrayList<String> paths;
    /**
     * Bare server paths of the images; FaBu and baoChu join these, not paths, into the photos
     * field.
     */
    private ArrayList<String> path;
    private GuangGaoImageAdapter adapter;
    /**
     * Top-level area beans from listForArea; showAreaPicker reads codes and names from them and
     * their children by the picker's three indices.
     */
    private List<AllAreaListBean.DataBean> newOptions1Items;
    /**
     * Names of the second level grouped by first-level index, in the same order as
     * newOptions1Items, as the picker's second column needs.
     */
    private List<ArrayList<String>> newOptions2Items = new ArrayList<>();
    /**
     * Third-level names indexed first by first-level and then by second-level position, matching
     * the picker's third column.
     */
    private List<ArrayList<ArrayList<String>>> newOptions3Items = new ArrayList<>();
    /**
     * Area codes are kept as strings and parsed with Integer.parseInt when submitting, so "0" is
     * sent as 0 when no area was picked or loaded.
     */
    private String provinceCode = "0";
    private String cityCode = "0";
    private String boroughCode = "0";
    /**
     * 1 for the rbGeren choice and 2 for rbZhongjie; sent as the source of the ad.
     */
    private int isperson = 1;
    /**
     * 1 for the rbChushou choice and 2 for rbQiugou; sent as the direction of the ad.
     */
    private int isbuy = 1;
    /**
     * Server path of the theme image without the prefix; empty until an image is uploaded or
     * loaded for editing.
     */
    private String themePath = "";
    /**
     * Server path of the uploaded video; empty until an upload succeeds or an existing ad supplies
     * one.
     */
    private String videoPath = "";
    /**
     * Which picker was opened last: 1 for gallery images, 2 for the video, 3 for the theme image;
     * -1 before any pick.
     */
    private int code = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guang_gao_new);
        ButterKnife.bind(this);
        // initData must run first: it creates paths, path and the adapter that the queryDatas
        // callback started by queryTypes fills.
        initData();
        queryTypes();
    }


    private void initData() {
        // The house, address and direction sections start hidden; the etType watcher shows them
        // once a matching category is chosen.
        llHouse.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        llDirection.setVisibility(View.GONE);
        paths = new ArrayList();
        path = new ArrayList<>();
        paths.clear();
        // Area data is read from the "newArea" preferences as JSON and turned into picker lists
        // before the user can open the area picker.
        SharedPreferences areaSp = getSharedPreferences("newArea", MODE_PRIVATE);
        String fileAreaData = areaSp.getString("area", "");
        listForArea(fileAreaData);
        setListenerForEtType();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter is built over paths; later code adds entries to paths and then calls
        // notifyDataSetChanged to redraw the list.
        adapter = new GuangGaoImageAdapter(this, paths);
        rvList.setAdapter(adapter);
        // The default is checked before the listener is attached, so the listener does not run for
        // it; isperson already starts at 1 to match.
        rbGeren.setChecked(true);
        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.e("chy", "onCheckedChanged: " + radioGroup.getCheckedRadioButtonId());
                // Maps the checked button to 1 or 2; any other id leaves isperson unchanged.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_geren) {
                    isperson = 1;
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_zhongjie) {
                    isperson = 2;
                }
                Log.e("chy", "onCheckedChanged: " + isperson);
            }
        });
        // As above, the default is set before the listener exists and isbuy already starts at 1.
        rbChushou.setChecked(true);
        rgSelect1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.e("chy", "onCheckedChanged: " + radioGroup.getCheckedRadioButtonId());
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_chushou) {
                    isbuy = 1;
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_qiugou) {
                    isbuy = 2;
                }
                Log.e("chy", "onCheckedChanged: " + isbuy);
            }
        });
    }


    private void setListenerForEtType() {
        // The watcher runs for picker selections and also for setText in queryDatas, so a loaded
        // ad shows the right sections too.
        etType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the two property categories show the house and address sections; any other
                // text, including an empty one, hides them.
                if ("私宅租售".equals(s.toString()) || "商楼租售".equals(s.toString())) {
                    llHouse.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.VISIBLE);
                } else {
                    llHouse.setVisibility(View.GONE);
                    llAddress.setVisibility(View.GONE);
                }

                // The direction section is wider: the two property categories plus four more
                // category names show it, and every other category hides it.
                if ("私宅租售".equals(s.toString()) || "商楼租售".equals(s.toString())
                        || "二手车".equals(s.toString()) || "旧家具".equals(s.toString())
                        || "玩具交换".equals(s.toString()) || "宠物".equals(s.toString())) {
                    llDirection.setVisibility(View.VISIBLE);
                } else {
                    llDirection.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves every clickable view; the media cases set code before opening a picker,
     * because all pickers return with the same request code.
     */
    @OnClick({R.id.ib_back, R.id.ll_theme, R.id.ll_video, R.id.iv_add, R.id.bt_fabu, R.id.et_type, R.id.ll_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_theme:
                // Theme image: exactly one image may be picked.
                code = 3;
                intoPhoto(1, 1);
                break;
            case R.id.ll_video:
                // code 2 makes onActivityResult treat the result as a video and apply the size
                // check.
                code = 2;

                intoVideo();

                break;
            case R.id.iv_add:
                code = 1;
                // The limit is six images in total, so the picker allows 6 minus those already
                // present; with 4 images shown the user may pick up to 2 more.
                intoPhoto(6 - paths.size(), 1);
                break;
            case R.id.bt_fabu:
                //发布广告
                if (etTitle.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写标题", Toast.LENGTH_LONG);
                    return;
                }
                if (etType.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择分类", Toast.LENGTH_LONG);
                    return;
                }
                // An area is required only for the two property categories; for other categories
                // the codes may stay "0".
                if (etType.getText().toString().equals("私宅租售") || etType.getText().toString().equals("商楼租售")) {
                    if (tvArea.getText().toString().equals("")) {
                        ToastUtil.showToast("请选择地址", Toast.LENGTH_LONG);
                        return;
                    }
                } else {
                    Log.e("chy", "onResume: " + (id == -1 ? true : false));
                }
                // -1 means no ad was loaded for editing, so a new ad is published; otherwise the
                // loaded id is saved.
                if (id == -1) {
                    FaBu();
                } else {
                    baoChu(id);
                }
                break;

            case R.id.et_type:
                showPicker();
                break;

            case R.id.ll_area:
                showAreaPicker();
                break;
        }
    }

    /**
     * 查询广告分类列表接口
     */
    private void queryTypes() {
        // Each request builds its own helper; the result comes back through the callbacks in the
        // interface object.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String o, Call call, Response response) {
                Log.e("chy", "onSuccess: " + o);
                Gson gson = new Gson();
                TypeListBean bean = gson.fromJson(o, TypeListBean.class);
                // respCode 0 is treated as success; any other code leaves datas null and the edit
                // data is not requested.
                if (bean.getRespCode() == 0) {
                    datas = bean.getData();
                    Intent intent = getIntent();
                    // Reading the id only after datas is set means queryDatas can translate the
                    // stored category value into its name.
                    id = intent.getIntExtra("id", -1);
                    if (id != -1) {
                        queryDatas(id);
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
        };
        String url = "https://api.adboard.example/info/dict/findList";
        // The user id and token come from the "user" preferences; the last argument names the
        // dictionary to list.
        httpUtils.ipUtils(myHttpUtilsInterface, url, OilApi.queryTypesList(getUserId_2(), getUserToken(), "classify_id"));
    }

    /**
     * 根据id获取回显数据接口
     */
    private void queryDatas(int id) {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String o, Call call, Response response) {
                Log.e("chy", "queryDatas_onSuccess: " + o);
                Gson gson = new Gson();
                GuangGaoHuiXianBean bean = gson.fromJson(o, GuangGaoHuiXianBean.class);
                // On success every form field is filled from the stored ad; a non-zero respCode
                // leaves the form empty.
                if (bean.getRespCode() == 0) {
                    GuangGaoHuiXianBean.DataBean data = bean.getData();
                    etTitle.setText(data.getTitle());
                    for (int i = 0; i < datas.size(); i++) {
                        // The ad stores the category value; it is matched to its display name, and
                        // setting etType also triggers the section watcher. If no value matches,
                        // etType stays empty.
                        if (datas.get(i).getVal() == data.getType()) {
                            etType.setText(datas.get(i).getName());
                            break;
                        }
                    }
                    // Display uses prefix plus topic, while themePath keeps only the bare topic,
                    // because submissions send server paths.
                    Glide.with(getBaseContext()).load(data.getPicPrefix() + data.getTopic()).into(ivTheme);
                    if (!TextUtils.isEmpty(data.getTopic())) {
                        themePath = data.getTopic();
                    }
                    // A non-empty video URL means a video exists, so the status text reports it as
                    // uploaded and its path is resent on save.
                    if (!data.getVideoUrl().isEmpty()) {
                        videoPath = data.getVideoUrl();
                        tvPath.setText("上传完成");
                    }
                    etPreson.setText(data.getName());
                    etPhone.setText(data.getPhone());
                    etInfo.setText(data.getContent());
                    // The three names are joined with two spaces, the same format showAreaPicker
                    // writes.
                    tvArea.setText(data.getProvinceName() + "  " + data.getCityName() + "  " + data.getBoroughName());
                    // Each code replaces its "0" default only when non-empty, so a missing level
                    // is still sent as 0.
                    if (!TextUtils.isEmpty(data.getProvince())) {
                        provinceCode = data.getProvince();
                    }
                    if (!TextUtils.isEmpty(data.getCity())) {
                        cityCode = data.getCity();
                    }
                    if (!TextUtils.isEmpty(data.getBorough())) {
                        boroughCode = data.getBorough();
                    }
                    // Direction arrives as the string "1" or "2"; other values keep the current
                    // isbuy and radio state.
                    if (!TextUtils.isEmpty(data.getDirection())) {
                        if (data.getDirection().equals("1")) {
                            isbuy = 1;
                            rbChushou.setChecked(true);
                        } else if (data.getDirection().equals("2")) {
                            isbuy = 2;
                            rbQiugou.setChecked(true);
                        }
                    }
                    // Source uses the same "1"/"2" convention for isperson.
                    if (data.getSource().equals("1")) {
                        isperson = 1;
                        rbGeren.setChecked(true);
                    } else if (data.getSource().equals("2")) {
                        isperson = 2;
                        rbZhongjie.setChecked(true);
                    }
                    String photos = data.getPhotos();
                    if (!TextUtils.isEmpty(photos)) {
                        // Photos are stored as one "|"-separated string; for "a.jpg|b.jpg" paths
                        // gets prefix+"a.jpg" and prefix+"b.jpg", while path gets the bare names.
                        String[] split = photos.split("\\|");
                        for (int i = 0; i < split.length; i++) {
                            paths.add(data.getPicPrefix() + split[i]);
                            path.add(split[i]);
                            // Once six images are present the add button is hidden, matching the
                            // six-image limit in the picker.
                            if (paths.size() >= 6) {
                                ivAdd.setVisibility(View.GONE);
                            }
                        }
                        adapter.notifyDataSetChanged();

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
        };
        String url = "https://api.adboard.example/info/adveit/findByIdHX";
        httpUtils.ipUtils(myHttpUtilsInterface, url, OilApi.uploadUserList(getUserId_2(), getUserToken(), id));
    }


    /**
     * Uploads one image file; the reply's path goes to the image list or the theme depending on
     * code at the moment the reply arrives.
     */
    private void loadImg(File params) {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String o, Call call, Response response) {
                Log.e("chy", "loadImg_onSuccess: " + o);
                Gson gson = new Gson();
                InfoUploadVideoBean bean = gson.fromJson(o, InfoUploadVideoBean.class);
                if (bean.getRespCode() == 0) {
                    // code 1 appends to both lists in step; code 3 replaces the single theme image
                    // instead.
                    if (code == 1) {
                        paths.add(bean.getData().getPrefix() + bean.getData().getPath());
                        path.add(bean.getData().getPath());
                        // Same six-image cap as when loading an ad; each successful upload
                        // re-checks it.
                        if (paths.size() >= 6) {
                            ivAdd.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (code == 3) {
                        themePath = bean.getData().getPath();
                        Glide.with(getBaseContext()).load(bean.getData().getPrefix() + bean.getData().getPath()).into(ivTheme);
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
        };
        String url = "https://api.adboard.example/info/upload/img";
        httpUtils.ipUtils(myHttpUtilsInterface, url, OilApi.uploadImg(getUserId_2(), getUserToken(), params, 1));
    }

    /**
     * Uploads one video file and records its server path; the result is shown in tvPath.
     */
    private void loadVideo(File params) {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String o, Call call, Response response) {
                Log.e("chy", "loadVideo_onSuccess: " + o);
                Gson gson = new Gson();
                InfoUploadVideoBean bean = gson.fromJson(o, InfoUploadVideoBean.class);
                if (bean.getRespCode() == 0) {
                    // Only the bare path is stored; the status line shows the server's description
                    // text.
                    videoPath = bean.getData().getPath();
                    tvPath.setText(bean.getRespDescription());
                } else {
                    // A non-zero respCode shows a failure text and leaves any earlier videoPath in
                    // place.
                    tvPath.setText("上传失败");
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
        String url = "https://api.adboard.example/info/upload/video";
        httpUtils.ipUtils(myHttpUtilsInterface, url, OilApi.uploadVideo(getUserId_2(), getUserToken(), params));
    }

    /**
     * 广告分类发布接口
     */
    private void FaBu() {
        // The chosen category is found by its display name; if no name matches, typeIndex stays 0
        // and the first category's value is sent.
        int typeIndex = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getName().equals(etType.getText().toString())) {
                typeIndex = i;
                break;
            }
        }
        // Joins server paths with "|" and no trailing separator: ["a","b","c"] becomes "a|b|c",
        // and an empty list gives "".
        String photos = "";
        for (int i = 0; i < path.size(); i++) {
            if (i == path.size() - 1) {
                photos += path.get(i);
            } else {
                photos += path.get(i)+"|";
            }
        }
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String o, Call call, Response response) {
                Log.e("chy", "FaBu_onSuccess: " + o);
                Gson gson = new Gson();
                InfoUploadVideoBean bean = gson.fromJson(o, InfoUploadVideoBean.class);
                // Success shows the server's message and closes the form; a failure shows the
                // message and keeps the form open for another try.
                if (bean.getRespCode() == 0) {
                    ToastUtil.showToast(bean.getRespDescription());
                    finish();
                } else {
                    ToastUtil.showToast(bean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("发布失败");

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        };
        String url = "https://api.adboard.example/info/adveit/add";
        // Sends every field to the add endpoint; the ad id argument is 0 for a new ad, and the
        // area codes are parsed from their strings here.
        httpUtils.ipUtils(myHttpUtilsInterface, url, OilApi.release(getUserId_2(),
                datas.get(typeIndex).getVal(), getUserToken(), etTitle.getText().toString()
                , themePath, etInfo.getText().toString(),
                videoPath, etPreson.getText().toString(),
                etPhone.getText().toString(), Integer.parseInt(provinceCode),
                Integer.parseInt(cityCode),
                Integer.parseInt(boroughCode), isperson, photos,0,isbuy));
    }
    /**
     * 广告分类发布接口
     */
    private void baoChu(int adId) {
        // Saves an edited ad: the same category lookup, photo join and request as FaBu, but with
        // the loaded ad id.
        Log.e("chy", "baoChu: "+provinceCode+"____"+cityCode+"---"+boroughCode );
        Log.e("chy", "baoChu: "+adId );
        // Same name-to-index lookup as in FaBu, with index 0 when no name matches.
        int typeIndex = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getName().equals(etType.getText().toString())) {
                typeIndex = i;
                break;
            }
        }
        // Same "|" join as FaBu, e.g. two paths "a" and "b" give "a|b".
        String photos = "";
        for (int i = 0; i < path.size(); i++) {
            if (i == path.size() - 1) {
                photos += path.get(i);
            } else {
                photos += path.get(i)+"|";
            }
        }
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String o, Call call, Response response) {
                Log.e("chy", "baoCun_onSuccess: " + o);
                Gson gson = new Gson();
                InfoUploadVideoBean bean = gson.fromJson(o, InfoUploadVideoBean.class);
                if (bean.getRespCode() == 0) {
                    ToastUtil.showToast(bean.getRespDescription());
                    finish();
                } else {
                    ToastUtil.showToast(bean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("保存失败");

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        };
        String url = "https://api.adboard.example/info/adveit/add";
        // Same endpoint and field order as FaBu; passing adId instead of 0 is the only difference
        // in the request.
        httpUtils.ipUtils(myHttpUtilsInterface, url, OilApi.release(getUserId_2(),
                datas.get(typeIndex).getVal(), getUserToken(), etTitle.getText().toString()
                , themePath, etInfo.getText().toString(),
                videoPath, etPreson.getText().toString(),
                etPhone.getText().toString(), Integer.parseInt(provinceCode),
                Integer.parseInt(cityCode),
                Integer.parseInt(boroughCode), isperson, photos,adId,isbuy));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On each touch-down, if a text field has focus and the touch is outside it, the soft
        // keyboard is hidden before normal dispatch continues.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, motionEvent)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The window token of the focused field is needed to close the keyboard
                    // belonging to that window.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

            }
            return super.dispatchTouchEvent(motionEvent);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(motionEvent)) {
            return true;
        }
        // If no view in the window consumed the event, the activity's own onTouchEvent gets it.
        return onTouchEvent(motionEvent);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds; a null or
     * non-EditText view gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if ((v != null) && (v instanceof EditText)) {
            // Bounds come from the view's window location plus its size: a field at (0,200) that
            // is 300 by 100 covers x in (0,300) and y in (200,300), so a touch at y=350 returns
            // true.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private String getUserToken() {
        SharedPreferences userSp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing token yields the literal string "null", which is then sent with requests.
        String user_token = userSp.getString("user_token", "null");
        return user_token;
    }

    private int getUserId_2() {
        SharedPreferences userSp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing user id yields 0.
        int user_id = userSp.getInt("user_id", 0);
        return user_id;
    }

    private void showPicker() {
        // The picker's first index maps directly into datas, because the list of names below is
        // built in the same order.
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                etType.setText(datas.get(options1).getName());
            }
        }).build();
        // With datas still null the picker opens without any items set.
        if (datas != null) {
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                strings.add(datas.get(i).getName());
            }
            build.setPicker(strings);
        }

        build.show();
    }

    /**
     * 区域选择器
     */
    private void showAreaPicker() {
        // The three selected positions index the province, city and district levels; codes go into
        // the fields used for submission and names into tvArea.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceCode = newOptions1Items.get(options1).getCode();
                cityCode = newOptions1Items.get(options1).getChildren().get(options2).getCode();
                boroughCode = newOptions1Items.get(options1).getChildren().get(options2).getChildren().get(options3).getCode();
                tvArea.setText(newOptions1Items.get(options1).getName() + "  " + newOptions1Items.get(options1).getChildren().get(options2).getName() + "  " + newOptions1Items.get(options1).getChildren().get(options2).getChildren().get(options3).getName());
            }
        }).build();

        //三级联动效果
        //设置选项数据
        ArrayList<String> strings = new ArrayList<>();
        // First-column names come from newOptions1Items, in the same order as the nested lists
        // built in listForArea, so the three columns line up.
        for (int i = 0; i < newOptions1Items.size(); i++) {
            strings.add(newOptions1Items.get(i).getName());
        }
        pvOptions.setPicker(strings, newOptions2Items, newOptions3Items);
        pvOptions.show();
    }

    /**
     * 图片选择
     *
     * @param num1 最多选择数量
     * @param num2 最少选择数量
     */
    private void intoPhoto(int num1, int num2) {
        // Opens the image gallery with camera and compression enabled; the result returns to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .maxSelectNum(num1)

                .minSelectNum(num2)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void intoVideo() {
        // Opens the gallery for exactly one video with the same request code; code 2 tells
        // onActivityResult to handle it as a video.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageSpanCount(3)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; code decides how the selection is
        // used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (code == 1) {
                //图片
                Log.e("chy", "onActivityResult2: " + selectList.get(0).getCompressPath());
                // Each compressed image is uploaded separately, and each successful reply adds one
                // entry, so replies may arrive in any order.
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCompressPath() != null) {
                        File file = new File(selectList.get(i).getCompressPath());
                        loadImg(file);
                    }
                }
            } else if (code == 2) {
                //视频
                if (selectList.get(0).getPath() != null) {
                    File file = new File(selectList.get(0).getPath());
                    Log.e("chy", "onActivityResult: " + file.length());
                    // The limit is 10*1024*1024 = 10,485,760 bytes; a 12 MB file is refused with a
                    // message and not uploaded.
                    if (file.length() > 10 * 1024 * 1024) {
                        ToastUtil.showToast("视频文件大小应在10M以内", Toast.LENGTH_LONG);
                    } else {
                        loadVideo(file);
                    }
                }
            } else if (code == 3) {
                //广告图
                if (selectList.get(0).getCompressPath() != null) {
                    File file = new File(selectList.get(0).getCompressPath());
                    loadImg(file);
                }
            }
        }
    }

    /**
     * Turns the cached area JSON into the picker's three parallel levels: top-level beans,
     * second-level names per top-level entry, and third-level names per second-level entry.
     */
    private void listForArea(String data) {
        Gson gson = new Gson();
        AllAreaListBean bean = gson.fromJson(data, AllAreaListBean.class);
        List<AllAreaListBean.DataBean> data1 = bean.getData();
        List<AllAreaListBean.DataBean> data2 = bean.getData();
        List<String> item1s = new ArrayList<>();
        List<String> item2s = new ArrayList<>();
        List<String> item3s = new ArrayList<>();
        Map<String, String> maps1 = new HashMap<>();
        Map<String, String> maps2 = new HashMap<>();
        Map<String, String> maps3 = new HashMap<>();
        // The parsed top-level beans are kept as they are, so showAreaPicker can read codes and
        // children directly from them.
        newOptions1Items = data1;
        String cityNames = "";
        for (int j = 0; j < data1.size(); j++) {
            ArrayList<String> item1s2 = new ArrayList<>();
            ArrayList<ArrayList<String>> item1s3 = new ArrayList<>();
            AllAreaListBean.DataBean areaBean1 = data2.get(j);
            List<AllAreaListBean.DataBean.ChildrenBeanX> data3 = areaBean1.getChildren();
            String code1 = areaBean1.getCode();
            String name1 = areaBean1.getName();
            maps1.put(code1, name1);
            item1s.add(name1);
            // For each second-level entry, its name goes into this top-level entry's list, and its
            // children's names form one inner list.
            for (int k = 0; k < data3.size(); k++) {
                AllAreaListBean.DataBean.ChildrenBeanX areaBean2 = data3.get(k);
                String name2 = areaBean2.getName();
                String code2 = areaBean2.getCode();
                maps2.put(code2, name2);

                cityNames += name2;
                item1s2.add(name2);

                ArrayList<String> strings = new ArrayList<>();

                List<AllAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> data4 = areaBean2.getChildren();
                for (int l = 0; l < data4.size(); l++) {
                    String name3 = data4.get(l).getName();
                    String code3 = data4.get(l).getCode();
                    maps3.put(code3, name3);
                    strings.add(name3);
                }
                item1s3.add(strings);
            }
            // The nested lists are appended, not reset, and listForArea is only called once, from
            // initData, so index j here matches index j in newOptions1Items.
            newOptions2Items.add(item1s2);
            newOptions3Items.add(item1s3);
        }

    }
}
