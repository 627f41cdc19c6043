/*
 * Shows and edits the signed-in user's resume. onCreate binds the views with ButterKnife, loads
 * any saved resume into them, then builds or fetches the option lists that the pickers read. Each
 * picker or editor writes two things: a visible label, and a hidden code in a field such as sex,
 * height, job or hosep. The checks in onViewClicked read only the labels, while saveInfo posts the
 * codes along with the typed texts. Requests go through OilApi.MyHttpUtils with the user id and
 * token from the "user" preferences, and most callbacks act only when respCode is 0. The id field
 * is set only when a saved resume is found, and it decides what saveInfo sends and whether the two
 * switches post their state at once.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AllAreaListBean;
import net.t1234.tbo2.bean.GetWorkBean;
import net.t1234.tbo2.bean.InfoUploadVideoBean;
import net.t1234.tbo2.bean.InitResumeInfoBean;
import net.t1234.tbo2.bean.ProvinceListBean;
import net.t1234.tbo2.bean.QueryPCListBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.TimerPopupWindow;

import okhttp3.Call;
import okhttp3.Response;

public class MyResumeActivity extends AppCompatActivity {

    private static final String TAG = "MyResumeActivity";

    /**
     * Views bound by ButterKnife.bind in onCreate. Each tv_ label shows what was chosen, and a
     * matching field below holds the code that is actually sent on save.
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_hose)
    TextView tvHose;
    @BindView(R.id.tv_want)
    TextView tvWant;
    @BindView(R.id.tv_train)
    TextView tvTrain;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_hope)
    TextView tvHope;
    /**
     * Name, phone and school are typed straight into their EditTexts and read at save time.
     * dispatchTouchEvent hides the keyboard when a touch lands outside the focused one.
     */
    @BindView(R.id.et_name)
    EditText etName;


    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.ll_political)
    LinearLayout llPolitical;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_hose)
    LinearLayout llHose;
    @BindView(R.id.ll_want)
    LinearLayout llWant;
    @BindView(R.id.ll_train)
    LinearLayout llTrain;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_hope)
    LinearLayout llHope;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.tv_political)
    TextView tvPolitical;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    /**
     * Its listener, registered in initData, sets isOff to 2 when checked and to 1 when unchecked.
     */
    @BindView(R.id.sw_set_off)
    Switch swSetOff;
    @BindView(R.id.tv_off)
    TextView tvOff;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    /**
     * Checked means isShow 0 and unchecked means isShow 1, the reverse of how swSetOff maps to
     * isOff.
     */
    @BindView(R.id.sw_isShow)
    Switch swIsShow;
    /**
     * Anchor view passed to timer.show for the birthday popup.
     */
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.tv_isShow)
    TextView tvIsShow;

    /**
     * Fixed picker list. The chosen position plus one becomes the sex code.
     */
    private ArrayList<String> sexs;
    /**
     * Holds 140 to 230 inclusive, which is 91 entries. The chosen value itself, not its position,
     * is stored in height.
     */
    private ArrayList<Integer> heights;
    private ArrayList<String> nations;
    /**
     * Dictionary lists filled by queryTypes. Their pickers store getVal() of the chosen entry and
     * show getName().
     */
    private ArrayList<TypeListBean.DataBean> politicals;
    private ArrayList<TypeListBean.DataBean> speciality;
    private ArrayList<TypeListBean.DataBean> degree;
    private ArrayList<TypeListBean.DataBean> exps;

    private ArrayList<ProvinceListBean.DataBean> province;
    /**
     * Flat area list read by showHomePicker, which stores the chosen entry's code string in home.
     */
    private ArrayList<AllAreaListBean.DataBean> areas;

    /**
     * Industry entries, each carrying its own job list (getGangwei), which showIndustryPicker
     * copies into industry.
     */
    private ArrayList<QueryPCListBean.DataBean> industrys;

    /**
     * Codes sent by saveInfo. sex and nation are 1-based picker positions, height is in
     * centimetres, political, profession, education and exp are dictionary values, and job is
     * parsed from a job entry's code.
     */
    private int sex;
    private int height;
    private int nation;
    private int political;
    private int profession;
    private int education;
    private int job;
    private int exp;

    /**
     * Birthday text exactly as given by TimerPopupWindow or the saved resume; it is sent
     * unchanged.
     */
    private String time;

    //新数据格式---市两级------------------------------------------------------
    private List<AllAreaListBean.DataBean> newOptions1Items = new ArrayList<>();
    /**
     * Must stay index-aligned with newOptions1Items. Entry i holds the city names of province i in
     * getChildren() order, which lets the two-level pickers look up codes with
     * getChildren().get(option2).
     */
    private List<ArrayList<String>> newOptions2Items = new ArrayList<>();
    /**
     * Per province, one list of district names for each city, in the same order. The pickers here
     * pass only the first two levels.
     */
    private List<ArrayList<ArrayList<String>>> newOptions3Items = new ArrayList<>();

    /**
     * Birthday popup. Its listener writes both time and tvBirthday.
     */
    private TimerPopupWindow timer;

    /**
     * Job list of the chosen industry. It stays null until the industry picker is used, which is
     * why the job row refuses to open before then, even when a job was loaded from a saved resume.
     */
    private List<QueryPCListBean.DataBean.GangweiBean> industry;

    /**
     * Native-place code, taken from showHomePicker or from the saved resume's status field.
     */
    private String home;


    /**
     * Province and city codes from the want picker, or the saved native province and city.
     */
    private String wantp;
    private String wantc;

    /**
     * Province and city codes of the current address, from the hose picker or the saved province
     * and city codes.
     */
    private String hosep;
    private String hosec;

    /**
     * Both start at 1, which matches the switches' unchecked state. Both are sent by saveInfo and,
     * while id is known, posted on each change by setOff and setShow.
     */
    private int isOff = 1;
    private int isShow = 1;

    /**
     * Also parsed with Integer.parseInt by setOff and setShow, so it must be numeric once set.
     */
    private String id;

    /**
     * Set to 1 before the photo gallery opens and to 2 before the video gallery opens. Both
     * galleries report under PictureConfig.CHOOSE_REQUEST, so this is how onActivityResult tells
     * them apart. With -1, a gallery result is not handled.
     */
    private int code = -1;

    /**
     * Server-side relative paths, not local files. They come from the saved resume or an upload
     * response, are sent by saveInfo, and stay empty until one of those sets them.
     */
    private String imagePath = "";
    private String videoPath = "";


    /**
     * ButterKnife.bind must run before initInfo and initData, because both touch bound views. If
     * initInfo's callback checks a switch after initData has registered the listeners, that
     * listener runs and posts the state again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);
        ButterKnife.bind(this);
        initInfo();
        initData();
    }

    /**
     * Builds the fixed option lists, starts the remote ones, and parses the two-level area data
     * stored under "area" in the "newArea" preferences through listForArea.
     */
    private void initData() {
        SharedPreferences pre = getSharedPreferences("newArea", MODE_PRIVATE);
        String area = pre.getString("area", "");
        listForArea(area);
        timer = new TimerPopupWindow(this);
        timer.setmItemOnClickListener(new TimerPopupWindow.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String t) {
                Log.e(TAG, "onTimeSelect: " + t);
                time = t;
                tvBirthday.setText(t);
            }
        });
        // Order matters: sex is stored as position plus one, so the first label is code 1 and the
        // second is code 2. initInfo maps back with getSex() - 1.
        sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");

        heights = new ArrayList<>();
        // Position 0 gives 140 and position 90 gives 230.
        for (int i = 140; i <= 230; i++) {
            heights.add(i);
        }

        // nation = position + 1, so these three entries map to codes 1, 2 and 3.
        nations = new ArrayList<>();
        nations.add("汉族");
        nations.add("少数民族");
        nations.add("外籍人士");

        // Each call starts its own request with the dictionary type name. The returned list is
        // filled in place by that request's success callback, so a picker shows whatever has
        // arrived by the time it opens.
        politicals = queryTypes("political");
        speciality = queryTypes("speciality");
        degree = queryTypes("degree");
        exps = queryTypes("experience");

        province = queryProvinceList();
        industrys = queryPCList();
        areas = queryAreaList();

        // The field is updated before setOff is called. A later save therefore sends the same
        // value even when setOff returns early because id is null.
        swSetOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e(TAG, "onCheckedChanged: 1");
                    isOff = 2;
                    setOff(2);
                    tvOff.setText("全面公开尽快求职");
                } else {
                    Log.e(TAG, "onCheckedChanged: 0");
                    isOff = 1;
                    setOff(1);
                    tvOff.setText("隐藏简历暂不求职");
                }
            }
        });
        // Checked gives isShow 0 and unchecked gives 1. This matches initInfo, which leaves the
        // switch unchecked only when phonehide is 1.
        swIsShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e(TAG, "onCheckedChanged: 1");
                    isShow = 0;
                    setShow(isShow);
                    tvIsShow.setText("展示");
                } else {
                    Log.e(TAG, "onCheckedChanged: 0");
                    isShow = 1;
                    setShow(isShow);
                    tvIsShow.setText("隐藏");
                }
            }
        });

    }

    /**
     * One handler for every clickable row. Option rows open a picker whose callback fills a label
     * and its code field. The four long-text rows open EditInfoCompanyActivity and read its answer
     * back in onActivityResult.
     */
    @OnClick({R.id.bt_ok, R.id.ll_like, R.id.ll_birthday, R.id.ll_history, R.id.ll_sex,
            R.id.ll_height, R.id.ll_nation, R.id.ll_political, R.id.ll_education, R.id.ll_exp,
            R.id.ll_hope, R.id.ll_profession, R.id.ll_industry,
            R.id.ll_train, R.id.ll_home, R.id.ll_hose, R.id.zijinyue_ib_back,
            R.id.ll_want, R.id.ll_job, R.id.ll_video, R.id.ll_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zijinyue_ib_back:
                finish();
                break;
            case R.id.ll_photo:
                // intoPhoto(1,1) asks for exactly one image; code must be set before the gallery
                // opens.
                code = 1;
                intoPhoto(1,1);
                break;
            case R.id.ll_video:
                code = 2;
                intoVideo();
                break;
            case R.id.ll_sex:
                showSexPicker();
                break;
            case R.id.ll_nation:
                showNationPicker();
                break;
            case R.id.ll_height:
                showHeightPicker();
                break;
            case R.id.ll_political:
                showPoliticalPicker();
                break;
            case R.id.ll_profession:
                showProfessionPicker();
                break;
            case R.id.ll_education:
                showEducationPicker();
                break;
            case R.id.ll_job:
                // industry is set only by showIndustryPicker, so the job row stays closed until an
                // industry has been picked in this session.
                if (industry == null) {
                    ToastUtil.showToast("请先选择行业");
                } else {
                    showJobPicker();
                }
                break;
            case R.id.ll_industry:
                showIndustryPicker();
                break;
            case R.id.ll_exp:
                showExpPicker();
                break;
            case R.id.ll_home:
                showHomePicker();
                break;
            case R.id.ll_hose:
                showHosePicker();
                break;
            case R.id.ll_want:
                showWantPicker();
                break;
            case R.id.ll_birthday:
                // The chosen date arrives through the listener set in initData.
                timer.show(llView);
                break;
            case R.id.ll_train:
                // Request codes 10081 to 10084 pair each long-text row with its label in
                // onActivityResult. The current text is passed as info so the editor starts from
                // it.
                Intent listIntent = new Intent(this, EditInfoCompanyActivity.class);
                listIntent.putExtra("title", "教育或培训经历");
                listIntent.putExtra("info", tvTrain.getText().toString());
                startActivityForResult(listIntent, 10081);
                break;
            case R.id.ll_history:
                Intent listIntent2 = new Intent(this, EditInfoCompanyActivity.class);
                listIntent2.putExtra("title", "工作履历或实习经验");
                listIntent2.putExtra("info", tvHistory.getText().toString());
                startActivityForResult(listIntent2, 10082);
                break;
            case R.id.ll_hope:
                Intent listIntent4 = new Intent(this, EditInfoCompanyActivity.class);
                listIntent4.putExtra("title", "求职愿景");
                listIntent4.putExtra("info", tvHope.getText().toString());
                startActivityForResult(listIntent4, 10083);
                break;
            case R.id.ll_like:
                Intent listIntent3 = new Intent(this, EditInfoCompanyActivity.class);
                listIntent3.putExtra("title", "特长爱好或技能证书");
                listIntent3.putExtra("info", tvLike.getText().toString());
                startActivityForResult(listIntent3, 10084);
                break;
            // Checks run in screen order and stop at the first empty label or input, with one
            // toast. Height, nation, political, experience, want, video, photo and the four long
            // texts are not required.
            case R.id.bt_ok:
                if (etName.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入姓名");
                } else if (tvSex.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择性别");
                } else if (tvBirthday.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择出生年月");
                } else if (etPhone.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入电话");
                } else if (etSchool.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入毕业院校");
                } else if (tvProfession.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择专业");
                } else if (tvEducation.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择最高学历");
                } else if (tvIndustry.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择行业");
                } else if (tvJob.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择岗位");
                } else if (tvHome.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择籍贯");
                } else if (tvHose.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择现住址");
                } else {
                    // Passes the loaded resume id when one exists and null otherwise, so saveInfo
                    // sends an id only for a resume that initInfo found.
                    if (id != null && !id.isEmpty() && !id.equals("")) {
                        saveInfo(id);
                        Log.e(TAG, "onViewClicked: 有了");
                    } else {
                        saveInfo(null);
                        Log.e(TAG, "onViewClicked: 没有");
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for one dictionary list by type name and returns the list object that the success
     * callback fills. On error, or on a non-zero respCode, the list is left as it was and the user
     * gets no message.
     */
    private ArrayList<TypeListBean.DataBean> queryTypes(String types) {
        ArrayList<TypeListBean.DataBean> typeDatas = new ArrayList<>();

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "queryTypes_onSuccess: " + s);
                Gson gson = new Gson();
                TypeListBean typeListBean = gson.fromJson(s, TypeListBean.class);
                if (typeListBean.getRespCode() == 0) {
                    List<TypeListBean.DataBean> data = typeListBean.getData();
                    typeDatas.addAll(data);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/dict/findList", OilApi.queryTypesList(getUserId_2(), getUserToken(), types));
        return typeDatas;
    }

    /**
     * Asks for the parent industry of a job id and shows its name in tvIndustry. It returns
     * whatever the callback has stored in no[0] by the time ipUtils returns. initInfo does not use
     * that value and relies on the label set in the callback.
     */
    private GetWorkBean.DataBean getWork(int id) {
        // One-element array, because a local captured by the anonymous callback must be
        // effectively final and so cannot be reassigned.
        GetWorkBean.DataBean[] no = new GetWorkBean.DataBean[1];
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "getWork_onSuccess: " + s);
                Gson gson = new Gson();
                GetWorkBean typeListBean = gson.fromJson(s, GetWorkBean.class);
                if (typeListBean.getRespCode() == 0) {
                    no[0] = typeListBean.getData();
                    // Only the label is set. The industry job list stays null, so changing the job
                    // still needs a fresh industry choice.
                    tvIndustry.setText(typeListBean.getData().getName());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/classify/findParent", OilApi.uploadUserList(getUserId_2(), getUserToken(), id));
        return no[0];
    }

    /**
     * Posts the resume status. Only initInfo sets id; without it (no saved resume yet) nothing is
     * posted and isOff goes with the save. A non-zero respCode only shows a toast; the switch and
     * isOff keep the new value.
     */
    private void setOff(int isOff) {
        if (id == null) {
            return;
        }
        // Integer.parseInt(id) runs while the call's arguments are built, so a non-numeric id
        // throws before anything is sent.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "setOff_onSuccess: " + s);
                Gson gson = new Gson();
                GetWorkBean typeListBean = gson.fromJson(s, GetWorkBean.class);
                if (typeListBean.getRespCode() != 0) {
                    ToastUtil.showToast("简历状态修改失败", Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/resume/modifyStatus", OilApi.setOff(getUserId_2(), getUserToken(), Integer.parseInt(id), isOff));

    }

    /**
     * Posts the phone flag. It handles a missing id and a failure as setOff does, with isShow.
     */
    private void setShow(int isShow) {
        if (id == null) {
            return;
        }
        // Reuses the OilApi.setOff parameter builder, with isShow in the status position and the
        // phone-status endpoint.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "setOff_onSuccess: " + s);
                Gson gson = new Gson();
                GetWorkBean typeListBean = gson.fromJson(s, GetWorkBean.class);
                if (typeListBean.getRespCode() != 0) {
                    ToastUtil.showToast("手机号状态修改失败", Toast.LENGTH_SHORT);
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/resume/modifyPhoneStatus", OilApi.setOff(getUserId_2(), getUserToken(), Integer.parseInt(id), isShow));

    }

    /**
     * Posts the whole resume in one request. Typed texts are read from the views at call time,
     * picker choices come from the code fields, and imagePath and videoPath are server paths. The
     * id parameter shadows the field and is either that field's value or null. On respCode 0 it
     * shows the server's description and closes the screen; otherwise the form stays open with no
     * message.
     */
    private void saveInfo(String id) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "saveInfo_onSuccess: " + s);
                Gson gson = new Gson();
                // Parsed as ProvinceListBean only for its respCode and respDescription.
                ProvinceListBean typeListBean = gson.fromJson(s, ProvinceListBean.class);
                if (typeListBean.getRespCode() == 0) {
                    ToastUtil.showToast(typeListBean.getRespDescription());
                    finish();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/resume/add", OilApi.saveResumeInfo(getUserId_2(), id, etName.getText().toString(),
                imagePath, videoPath, sex, time, height, nation, political,
                etSchool.getText().toString(), profession, education, job, wantp, wantc, home, exp,
                hosep, hosec, etPhone.getText().toString(), tvTrain.getText().toString(),
                tvHistory.getText().toString(), tvLike.getText().toString(), tvHope.getText().toString(),
                getUserToken(), isShow, isOff));
    }


    /**
     * Loads the user's saved resume and copies each value twice: as a label into its view and as a
     * code into the matching field. Saving without touching anything therefore sends the same
     * codes back. A non-zero respCode, null data or a data id of null changes nothing, leaving the
     * form blank and id null.
     */
    private void initInfo() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "initInfo_onSuccess: " + s);
                Gson gson = new Gson();
                InitResumeInfoBean typeListBean = gson.fromJson(s, InitResumeInfoBean.class);
                if (typeListBean.getRespCode() == 0) {
                    if (typeListBean.getData() != null) {
                        if (typeListBean.getData().getId() != null) {
                            InitResumeInfoBean.DataBean data = typeListBean.getData();
                            // Setting id here is what lets setOff and setShow post, and what makes
                            // the save pass an id.
                            id = data.getId();
                            // The image shown joins picPrefix and imgUrl, but only imgUrl is kept
                            // for saving. loadImg does the same, storing the path without its
                            // prefix.
                            Glide.with(getBaseContext()).load(data.getPicPrefix() + data.getImgUrl()).into(ivPhoto);
                            imagePath =data.getImgUrl();
                            etName.setText(data.getUserName());
                            // The sex code is 1-based: code 1 shows sexs.get(0) and code 2 shows
                            // sexs.get(1).
                            tvSex.setText(sexs.get(data.getSex() - 1));
                            sex = data.getSex();
                            tvBirthday.setText(data.getBirthday());
                            time = data.getBirthday();
                            etPhone.setText(data.getPhone());
                            // Shown with a cm suffix but stored as the bare number, as
                            // showHeightPicker does.
                            tvHeight.setText(data.getStature() + "cm");
                            height = data.getStature();
                            tvNation.setText(data.getNationalName());
                            nation = data.getNational();
                            tvPolitical.setText(data.getPoliticalName());
                            political = data.getPolitical();
                            etSchool.setText(data.getSchool());
                            tvProfession.setText(data.getSpecialityName());
                            profession = data.getSpeciality();
                            tvEducation.setText(data.getDegreeName());
                            education = data.getDegree();
                            tvJob.setText(data.getClassifyIdName());
                            job = data.getClassifyId();
                            // Only the job code is kept. The industry label is fetched separately
                            // by getWork.
                            getWork(data.getClassifyId());
                            tvExp.setText(data.getExperienceName());
                            // Experience arrives as a string and is parsed here, so a non-numeric
                            // value throws NumberFormatException.
                            exp = Integer.parseInt(data.getExperience());
                            tvHome.setText(data.getStatusName());
                            // Place codes are turned into strings with + "", because the save call
                            // takes them as String codes.
                            home = data.getStatus() + "";
                            // The current address fills hosep and hosec, and the native place
                            // fills wantp and wantc. Each label joins the province and city names
                            // with two spaces.
                            tvHose.setText(data.getProvinceCodeName() + "  " + data.getCityCodeName());
                            hosep = data.getProvinceCode() + "";
                            hosec = data.getCityCode() + "";
                            tvWant.setText(data.getNativeProvinceName() + "  " + data.getNativeCityName());
                            wantp = data.getNativeProvince() + "";
                            wantc = data.getNativeCity() + "";
                            // videoPath keeps the saved URL either way, so saving without a new
                            // upload sends it again.
                            if (data.getVideoUrl().equals("")) {
                                tvVideo.setText("未上传");
                            } else {
                                tvVideo.setText("已上传");
                            }
                            videoPath = data.getVideoUrl();
                            tvTrain.setText(data.getStudyText());
                            tvHistory.setText(data.getWorkText());
                            tvLike.setText(data.getLikeText());
                            tvHope.setText(data.getWordsText());

                            // phonehide 1 leaves the switch unchecked (isShow 1); any other value
                            // checks it, and through the listener that sets isShow to 0.
                            if (data.getPhonehide() == 1) {
                                swIsShow.setChecked(false);
                            } else {
                                swIsShow.setChecked(true);
                            }

                            // visible 1 leaves the switch unchecked (isOff 1); any other value
                            // checks it, and through the listener that sets isOff to 2.
                            if (data.getVisible() == 1) {
                                swSetOff.setChecked(false);
                            } else {
                                swSetOff.setChecked(true);
                            }
                        }
                    }


                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/resume/findByUserId", OilApi.userVip(getUserId_2(), getUserToken()));
    }

    /**
     * Same fill-in-place pattern as queryTypes, but built with the application context, and its
     * parameters come from OilApi.checkVersionUpdate().
     */
    private ArrayList<ProvinceListBean.DataBean> queryProvinceList() {
        ArrayList<ProvinceListBean.DataBean> provinces = new ArrayList<>();
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "queryProvinceList_onSuccess: " + s);
                Gson gson = new Gson();
                ProvinceListBean provinceListBean = gson.fromJson(s, ProvinceListBean.class);
                if (provinceListBean.getRespCode() == 0) {
                    List<ProvinceListBean.DataBean> data = provinceListBean.getData();
                    provinces.addAll(data);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/province/findList", OilApi.checkVersionUpdate());
        return provinces;
    }

    /**
     * Fetches the industry list, each entry with its jobs, for showIndustryPicker. The list stays
     * empty until the success callback adds to it.
     */
    private ArrayList<QueryPCListBean.DataBean> queryPCList() {
        ArrayList<QueryPCListBean.DataBean> provinces = new ArrayList<>();
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "queryPCList_onSuccess: " + s);
                Gson gson = new Gson();
                QueryPCListBean pcListBean = gson.fromJson(s, QueryPCListBean.class);
                if (pcListBean.getRespCode() == 0) {
                    List<QueryPCListBean.DataBean> data = pcListBean.getData();
                    provinces.addAll(data);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/classify/findBagList", OilApi.userVip(getUserId_2(), getUserToken()));
        return provinces;
    }

    /**
     * Fetches the flat area list used by showHomePicker. This is separate from the two-level data
     * that listForArea reads from preferences.
     */
    private ArrayList<AllAreaListBean.DataBean> queryAreaList() {
        ArrayList<AllAreaListBean.DataBean> provinces = new ArrayList<>();
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "queryAreaList_onSuccess: " + s);
                Gson gson = new Gson();
                AllAreaListBean allAreaListBean = gson.fromJson(s, AllAreaListBean.class);
                if (allAreaListBean.getRespCode() == 0) {
                    List<AllAreaListBean.DataBean> data = allAreaListBean.getData();
                    provinces.addAll(data);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/area/findBagList", OilApi.userVip(getUserId_2(), getUserToken()));
        return provinces;
    }

    /**
     * Opens the image gallery with preview, camera and compression turned on. max and min bound
     * how many images may be picked; the only caller passes 1 and 1. The result comes back to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void intoPhoto(int max, int min) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .maxSelectNum(max)
                .minSelectNum(min)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)//是否可预览图片
                .isCamera(true)//是否显示拍照按钮
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same gallery set-up, limited to one video. onActivityResult reads getPath() for the video
     * rather than the compressed path it uses for images.
     */
    private void intoVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageSpanCount(3)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)//是否可预览图片
                .isCamera(true)//是否显示拍照按钮
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Handles two kinds of result. The four long-text editors are matched by request code and
     * applied whenever data is present, whatever resultCode is. Gallery picks are applied only on
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10081:
                // data is null when the editor finishes without setting a result, and then the
                // label stays unchanged.
                if (data != null) {
                    String text = data.getStringExtra("info");
                    tvTrain.setText(text);
                }
                break;
            case 10082:
                if (data != null) {
                    String text = data.getStringExtra("info");
                    tvHistory.setText(text);
                }
                break;
            case 10083:
                if (data != null) {
                    String text = data.getStringExtra("info");
                    tvHope.setText(text);
                }
                break;
            case 10084:
                if (data != null) {
                    String text = data.getStringExtra("info");
                    tvLike.setText(text);
                }
                break;
        }

        // Reached only after a successful gallery pick; code says whether the gallery was opened
        // for a photo or a video.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

            // Each selected image with a compressed path is uploaded. With maxSelectNum 1 that is
            // one upload, and each success overwrites imagePath.
            if (code ==1){
                Log.e(TAG, "onActivityResult2: "+localMedia.get(0).getCompressPath());

                for (int i = 0; i < localMedia.size(); i++) {
                    if (localMedia.get(i).getCompressPath() != null) {
                        File file = new File(localMedia.get(i).getCompressPath());
                        loadImg(file);
                    }
                }
            }else if (code==2){
                if (localMedia.get(0).getPath() != null) {
                    File file = new File(localMedia.get(0).getPath());
                    Log.e(TAG, "onActivityResult: "+file.length() );
                    // 10485760 bytes is 10 × 1024 × 1024, which is 10 MiB. A larger file gets only
                    // a toast and is not uploaded, so videoPath keeps its old value.
                    if (file.length()>10485760L){
                        ToastUtil.showToast("视频文件大小应在10M以内", Toast.LENGTH_LONG);
                    }else {
                        loadVideo(file);
                    }
                }
            }


        }
    }

    /**
     * Uploads one image file. On respCode 0 it stores the returned relative path for saveInfo and
     * shows prefix + path with Glide. A failure leaves imagePath and the photo as they were.
     */
    private void loadImg(File file) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "loadImg_onSuccess: " + s);
                Gson gson = new Gson();
                InfoUploadVideoBean uploadImgBean = gson.fromJson(s, InfoUploadVideoBean.class);
                if (uploadImgBean.getRespCode() == 0) {
                    imagePath = uploadImgBean.getData().getPath();
                    Glide.with(getBaseContext()).load(uploadImgBean.getData().getPrefix()+uploadImgBean.getData().getPath()).into(ivPhoto);
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/upload/img", OilApi.uploadImg(getUserId_2(), getUserToken(), file, 2));
    }

    /**
     * Uploads the chosen video. A success stores the returned path in videoPath for saveInfo, a
     * non-zero respCode shows the failure label, and a transport error is only logged.
     */
    private void loadVideo(File file) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG, "loadVideo_onSuccess: " + s);
                Gson gson = new Gson();
                InfoUploadVideoBean uploadImgBean = gson.fromJson(s, InfoUploadVideoBean.class);
                if (uploadImgBean.getRespCode() == 0) {
                    videoPath = uploadImgBean.getData().getPath();
                    tvVideo.setText("上传成功");
                }else {
                    tvVideo.setText("上传失败");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, Exception e) {

            }
        }, "https://api.resume.example/info/upload/video", OilApi.uploadVideo(getUserId_2(), getUserToken(), file));
    }

    /**
     * Reads the token from the "user" preferences. When none is stored it falls back to the
     * four-letter string "null", not a null reference.
     */
    private String getUserToken() {
        SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
        return share.getString("user_token", "null");
    }

    /**
     * Falls back to 0 when no user id is stored. Every request here that takes a user id takes it
     * from this method.
     */
    private int getUserId_2() {
        SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
        return share.getInt("user_id", 0);
    }

    /**
     * Builds a fresh one-level picker on each open and copies the labels into a new list before
     * setPicker. The callback stores position + 1, so choosing the second entry sends 2.
     */
    private void showSexPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                sex = 1 + options1;
                tvSex.setText(sexs.get(options1));
            }
        }).build();
        if (sexs != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < sexs.size(); i++) {
                infosa.add(sexs.get(i));
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Same pattern as showSexPicker. The three fixed entries give nation codes 1 to 3.
     */
    private void showNationPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                nation = 1 + options1;
                tvNation.setText(nations.get(options1));
            }
        }).build();
        if (nations != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < nations.size(); i++) {
                infosa.add(nations.get(i));
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Shows the heights as strings but stores the integer itself. For example, position 30 gives
     * 170, which is saved as height 170 and shown as "170cm".
     */
    private void showHeightPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                height = heights.get(options1);
                tvHeight.setText(heights.get(options1) + "cm");
            }
        }).build();
        if (heights != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < heights.size(); i++) {
                infosa.add("" + heights.get(i));
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Pickers backed by queryTypes lists store getVal() of the chosen entry, not its position.
     */
    private void showPoliticalPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                political = politicals.get(options1).getVal();
                tvPolitical.setText(politicals.get(options1).getName());
            }
        }).build();
        if (politicals != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < politicals.size(); i++) {
                infosa.add(politicals.get(i).getName());
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Same as showPoliticalPicker, over exps; the chosen value goes into exp.
     */
    private void showExpPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                exp = exps.get(options1).getVal();
                tvExp.setText(exps.get(options1).getName());
            }
        }).build();
        if (exps != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < exps.size(); i++) {
                infosa.add(exps.get(i).getName());
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Same as showPoliticalPicker, over the speciality list; the chosen value goes into
     * profession.
     */
    private void showProfessionPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                profession = speciality.get(options1).getVal();
                tvProfession.setText(speciality.get(options1).getName());
            }
        }).build();
        if (speciality != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < speciality.size(); i++) {
                infosa.add(speciality.get(i).getName());
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Same as showPoliticalPicker, over the degree list; the chosen value goes into education.
     */
    private void showEducationPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                education = degree.get(options1).getVal();
                tvEducation.setText(degree.get(options1).getName());
            }
        }).build();
        if (degree != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < degree.size(); i++) {
                infosa.add(degree.get(i).getName());
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Besides the label, keeps the chosen industry's job list in industry for showJobPicker. job
     * and tvJob are not cleared, so the earlier job stays until a new one is picked.
     */
    private void showIndustryPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                industry = industrys.get(options1).getGangwei();
                tvIndustry.setText(industrys.get(options1).getName());
            }
        }).build();
        if (industrys != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < industrys.size(); i++) {
                infosa.add(industrys.get(i).getName());
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * One-level picker over the flat areas list. The area's code string goes into home.
     */
    private void showHomePicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                home = areas.get(options1).getCode();
                tvHome.setText(areas.get(options1).getName());
            }
        }).build();
        if (areas != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < areas.size(); i++) {
                infosa.add(areas.get(i).getName());
            }
            pvOptions.setPicker(infosa);
        }

        pvOptions.show();
    }

    /**
     * Two-level province and city picker over listForArea's data. Level one lists the names in
     * newOptions1Items, and level two is newOptions2Items at the same index. The callback reads
     * the codes from getChildren() of the chosen province, which works because listForArea built
     * newOptions2Items in that same child order.
     */
    private void showHosePicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                hosep = newOptions1Items.get(options1).getCode();
                hosec = newOptions1Items.get(options1).getChildren().get(option2).getCode();
                tvHose.setText(newOptions1Items.get(options1).getName() + "   " + newOptions1Items.get(options1).getChildren().get(option2).getName());
            }
        }).build();

        List<String> infos = new ArrayList<>();
        for (int i = 0; i < newOptions1Items.size(); i++) {
            infos.add(newOptions1Items.get(i).getName());
        }

        // Only two levels are passed, so options3 in the callback stays unused.
        pvOptions.setPicker(infos, newOptions2Items);
        pvOptions.show();
    }

    /**
     * Same as showHosePicker, but writes wantp, wantc and tvWant.
     */
    private void showWantPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                wantp = newOptions1Items.get(options1).getCode();
                wantc = newOptions1Items.get(options1).getChildren().get(option2).getCode();
                tvWant.setText(newOptions1Items.get(options1).getName() + "   " + newOptions1Items.get(options1).getChildren().get(option2).getName());
            }
        }).build();

        List<String> infos = new ArrayList<>();
        for (int i = 0; i < newOptions1Items.size(); i++) {
            infos.add(newOptions1Items.get(i).getName());
        }

        pvOptions.setPicker(infos, newOptions2Items);
        pvOptions.show();
    }


    /**
     * Lists the jobs of the chosen industry. The code string is parsed into the int job, so a
     * non-numeric code throws NumberFormatException.
     */
    private void showJobPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                job = Integer.parseInt(industry.get(options1).getCode());
                tvJob.setText(industry.get(options1).getName());
            }
        }).build();
        if (industry != null) {
            ArrayList<String> infosa = new ArrayList<>();
            for (int i = 0; i < industry.size(); i++) {
                infosa.add(industry.get(i).getName());
            }
            pvOptions.setPicker(infosa);
        }
        pvOptions.show();
    }


    //----------------------------------------------------键盘隐藏-----------------------------------------------------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On each finger-down, hides the keyboard when the focused view is an EditText and the
            // touch falls outside it, then dispatches the event normally.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent, which is what
        // Activity.dispatchTouchEvent itself does for events that are not finger-down.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when v is an EditText and the touch is outside its rectangle or on its edge,
     * since the comparisons are strict. The rectangle from getLocationInWindow and the event's
     * coordinates are both measured within the window. Example: a field at left 0 and top 100, 300
     * wide and 50 high, has its bottom at 150, so a touch at y 160 returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    //--------------------------------省----市-------------------------------------------------------------------------

    private void listForArea(String json) {
        //将数据转换成json数组格式
        //获取所有省的对象

        Gson gson = new Gson();
        // Parses the stored area JSON in its own order. newOptions1Items becomes the province list
        // itself, newOptions2Items gets one list of city names per province, and newOptions3Items
        // gets one list of district-name lists per province. The last two are appended to, not
        // cleared, so a second call would put them out of step with newOptions1Items.
        AllAreaListBean allAreaListBean = gson.fromJson(json, AllAreaListBean.class);
        List<AllAreaListBean.DataBean> jsonArray = allAreaListBean.getData();
        allAreaListBean.getData();
        ArrayList<AllAreaListBean.DataBean> items4ListData = new ArrayList<>();


        ArrayList<AllAreaListBean.DataBean> items1ListData = new ArrayList<>();
        // The parsed list is assigned, not copied, so the pickers read the same objects whose
        // codes they store.
        newOptions1Items = jsonArray;
        ArrayList<String> items2ListData = new ArrayList<>();
        List<ArrayList<String>> items3ListData = new ArrayList<>();
        ArrayList<String> items4ListData1 = new ArrayList<>();
        ArrayList<ArrayList<String>> items3ListData1 = new ArrayList<>();
        Map<String, String> provinMap = new HashMap<>();
        Map<String, String> cityMap = new HashMap<>();
        Map<String, String> areaMap = new HashMap<>();
        String str = "";
        for (int i = 0; i < jsonArray.size(); i++) {
            ArrayList<String> strings = new ArrayList<>();
            ArrayList<ArrayList<String>> arrayLists = new ArrayList<>();
            AllAreaListBean.DataBean AreaBean = jsonArray.get(i);

            List<AllAreaListBean.DataBean.ChildrenBeanX> AreaChild = AreaBean.getChildren();
            String provinceName = AreaBean.getName();
            String provinceCode = AreaBean.getCode();
            provinMap.put(provinceCode, provinceName);
            items2ListData.add(provinceName);
            // Example: a province with two cities adds two names to strings and two district lists
            // to arrayLists, so index j in each matches getChildren().get(j).
            for (int j = 0; j < AreaChild.size(); j++) {
                AllAreaListBean.DataBean.ChildrenBeanX cityArea = AreaChild.get(j);
                String cityName = cityArea.getName();
                String cityCode = cityArea.getCode();
                cityMap.put(cityCode, cityName);
                str = str + cityName;
                strings.add(cityName);
                ArrayList<String> arrayList = new ArrayList<>();
                List<AllAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = cityArea.getChildren();
                for (int l = 0; l < childrenBeans.size(); l++) {

                    AllAreaListBean.DataBean.ChildrenBeanX.ChildrenBean children1Bean = childrenBeans.get(l);
                    String children1Name = children1Bean.getName();
                    String children1Code = children1Bean.getCode();
                    areaMap.put(children1Code, children1Name);
                    arrayList.add(children1Name);

                }
                arrayLists.add(arrayList);


            }
            newOptions2Items.add(strings);
            newOptions3Items.add(arrayLists);


        }


    }


}
