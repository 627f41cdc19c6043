/*
 * Loads, edits and saves the signed-in user's company profile. On creation it fetches the stored
 * profile to fill the form, starts three dictionary lookups and builds a province/city tree from
 * cached JSON for the pickers. Each picker shows a name and stores the matching code in a field
 * (work, isPerson, size, wherep/wherec, offerp/offerc). For photos, code records which of four
 * slots was tapped; the picked image is uploaded and the returned path goes into that slot's
 * imagePath. Saving checks the required fields in order, then posts the text fields, codes and
 * paths together.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AllAreaListBean;
import net.t1234.tbo2.bean.InfoUploadVideoBean;
import net.t1234.tbo2.bean.QueryCompanyInfoBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The server-side fields are the state shared across callbacks: the query fills them, pickers and
 * uploads overwrite them, and saveCompanyInfo reads them all at the moment it is called.
 */
public class CompayInfoActivity extends AppCompatActivity {
    private static final String TAG = "CompayInfoActivity";
    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null before that call,
     * so nothing may touch them earlier.
     */
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_info)
    EditText tvInfo;
    @BindView(R.id.ll_who)
    LinearLayout llWho;
    @BindView(R.id.tv_who)
    EditText tvWho;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_iphone)
    EditText tvIphone;
    @BindView(R.id.ll_where)
    LinearLayout llWhere;
    @BindView(R.id.tv_where)
    EditText tvWhere;
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.tv_offer)
    EditText tvOffer;
    @BindView(R.id.ll_oaddress)
    LinearLayout llOaddress;
    @BindView(R.id.tv_oaddress)
    EditText tvOaddress;
    @BindView(R.id.tv_work)
    EditText tvWork;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tv_usertype)
    TextView tvUsertype;
    @BindView(R.id.ll_usertype)
    LinearLayout llUsertype;
    @BindView(R.id.ll_isperson)
    LinearLayout llIsperson;
    @BindView(R.id.tv_isperson)
    EditText tvIsperson;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.tv_size)
    EditText tvSize;
    @BindView(R.id.ll_photo1)
    LinearLayout llPhoto1;
    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.ll_photo2)
    LinearLayout llPhoto2;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;
    @BindView(R.id.ll_photo3)
    LinearLayout llPhoto3;
    @BindView(R.id.iv_photo3)
    ImageView ivPhoto3;
    @BindView(R.id.ll_photo4)
    LinearLayout llPhoto4;
    @BindView(R.id.iv_photo4)
    ImageView ivPhoto4;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * City names per province, appended in the same order as newOptions1Items, so index i here
     * lists the children of province i; the area pickers rely on this alignment to map option
     * indexes back to codes.
     */
    private List<ArrayList<String>> newOptions2Items = new ArrayList<>();
    /**
     * District names per city per province, built in step with newOptions2Items by listForArea.
     */
    private List<ArrayList<ArrayList<String>>> newOptions3Items = new ArrayList<>();
    /**
     * Province beans parsed from the cached area JSON; null until listForArea runs.
     */
    private List<AllAreaListBean.DataBean> newOptions1Items;

    /**
     * Province and city codes for the work location (wherep, wherec) and the interview location
     * (offerp, offerc). They are stored as strings and set either from the queried profile or from
     * a picker choice.
     */
    private String wherep,wherec,offerp,offerc;
    /**
     * Dictionary values (getVal) for industry, company type and scale; they stay 0 until the
     * profile query or a picker sets them.
     */
    private int work,isPerson,size;
    /**
     * Lists returned by queryTypes; each is the same object that its network callback later fills.
     */
    private ArrayList<TypeListBean.DataBean> works,ispersons,sizes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compay_info);
        // Binding must come before queryCompanyInfo, because that request's callback writes into
        // the bound views.
        ButterKnife.bind(this);

        // Both calls only start asynchronous work, so initData runs before the profile response
        // arrives.
        queryCompanyInfo();
        initData();
    }

    /**
     * Requests the three dictionary lists and builds the area picker data from the JSON cached
     * under key "area" in the "newArea" preferences, which this class only reads; a missing key
     * yields an empty string.
     */
    private void initData() {
        works = queryTypes("company_industry");
        ispersons = queryTypes("properties");
        sizes = queryTypes("company_scale");

        SharedPreferences preferences = getSharedPreferences("newArea", MODE_PRIVATE);
        String area = preferences.getString("area", "");
        listForArea(area);
    }

    /**
     * The container row and the field inside it share each action, so tapping anywhere on a row
     * opens the same editor or picker.
     */
    @OnClick({R.id.flggdetail_ib_back, R.id.ll_info, R.id.tv_info, R.id.ll_where, R.id.tv_where, R.id.ll_offer, R.id.tv_offer, R.id.ll_work, R.id.tv_work, R.id.ll_isperson, R.id.tv_isperson, R.id.ll_size, R.id.tv_size, R.id.ll_photo1,R.id.ll_photo2,R.id.ll_photo3,R.id.ll_photo4, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flggdetail_ib_back:
                finish();
                break;
            case R.id.ll_info:case R.id.tv_info:
                // Request code 10011 is matched in onActivityResult, which copies the returned
                // "info" extra back into tvInfo.
                Intent intent = new Intent(this, EditInfoCompanyActivity.class);
                intent.putExtra("title", "公司简介");
                intent.putExtra("info", tvInfo.getText().toString());
                startActivityForResult(intent, 10011);
                break;
            case R.id.ll_where:case R.id.tv_where:
                showHosePicker();
                break;
            case R.id.ll_offer:case R.id.tv_offer:
                showOfferPicker();
                break;
            case R.id.ll_work:case R.id.tv_work:
                showWorkPicker();
                break;
            case R.id.ll_isperson:case R.id.tv_isperson:
                showIsPersonkPicker();
                break;
            case R.id.ll_size:case R.id.tv_size:
                showSizePicker();
                break;
            case R.id.ll_photo1:
                // The slot number must be set before the gallery opens, because loadImg reads code
                // only when the upload response arrives, to decide which imagePath and ImageView
                // to update.
                code = 1;
                // Passing 1 and 1 makes the gallery require exactly one image.
                intoPhoto(1,1);
                break;
            case R.id.ll_photo2:
                code = 2;
                intoPhoto(1,1);
                break;
            case R.id.ll_photo3:
                code = 3;
                intoPhoto(1,1);
                break;
            case R.id.ll_photo4:
                code = 4;
                intoPhoto(1,1);
                break;
            case R.id.bt_ok:
                //调用 公司信息 修改 接口
                if (tvName.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入公司全称");
                }else if (tvInfo.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入公司简介");
                }else if (tvWho.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入联系人");
                }else if (tvIphone.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入联系电话");
                }else if (tvWhere.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择工作省份");
                }else if (tvOffer.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择面试地址");
                }else if (imagePath1 == null || imagePath1.equals("")) {
                    ToastUtil.showToast("请上传营业执照");
                }else {
                    // saveCompanyInfo runs only when every check passes.
                    saveCompanyInfo();
                }
                break;
        }
    }

    /**
     * Returns an empty list at once; the success callback appends the server's entries to that
     * same list later. A picker opened before the response arrives therefore has no entries. If
     * respCode is not 0, or the request errors, the list stays empty.
     */
    private ArrayList<TypeListBean.DataBean> queryTypes(final String type) {
        final ArrayList<TypeListBean.DataBean> list = new ArrayList<>();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryTypes_onSuccess: " + s);
                // Only getRespCode and getData of the parsed bean are used here.
                TypeListBean typeListBean = new Gson().fromJson(s, TypeListBean.class);
                if (typeListBean.getRespCode() == 0) {
                    List<TypeListBean.DataBean> data = typeListBean.getData();
                    list.addAll(data);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        },"https://api.jobinfo.example/info/dict/findList", OilApi.queryTypesList(CommonUtil.getUserId(), CommonUtil.getUserToken(),type));

        return list;
    }

    /**
     * Sends the whole form in one request; the argument order must match OilApi.saveCompanyInfo.
     * Values are read from the views and fields at call time, so anything still loading then is
     * sent as it stands.
     */
    private void saveCompanyInfo() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "saveCompanyInfo_onSuccess: " + s);
                TypeListBean typeListBean = new Gson().fromJson(s, TypeListBean.class);
                // On respCode 0 the server message is shown and the screen closes. Any other code
                // shows a generic busy message, and the screen stays open for a retry. A network
                // error is logged and shown to the user.
                if (typeListBean.getRespCode() == 0) {
                    ToastUtil.showToast(typeListBean.getRespDescription());
                    finish();
                }else {
                    ToastUtil.showToast("服务器忙，请稍后再试。");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                ToastUtil.showToast("网络异常，保存失败，请稍后再试。");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        },"https://api.jobinfo.example/info/user/updateEnter", OilApi.saveCompanyInfo(CommonUtil.getUserId(), CommonUtil.getUserToken()
        ,tvName.getText().toString(),tvCode.getText().toString(),tvInfo.getText().toString(),work,isPerson,size,
                tvIphone.getText().toString(),wherep,wherec,offerp,offerc,tvOaddress.getText().toString(),tvWho.getText().toString()
                ,imagePath1,imagePath2,imagePath3,imagePath4));
    }

    /**
     * Fills every form field from the stored profile and also sets the codes and image paths. That
     * way a save without touching the pickers or photos resends the existing values, and a stored
     * licence path already satisfies the imagePath1 check.
     */
    private void queryCompanyInfo() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryCompanyInfo_onSuccess: " + s);
                QueryCompanyInfoBean infoBean = new Gson().fromJson(s, QueryCompanyInfoBean.class);
                if (infoBean.getRespCode() == 0) {
                    QueryCompanyInfoBean.DataBean data = infoBean.getData();

                    tvName.setText(data.getCompanyName());
                    tvCode.setText(data.getCompanyAbbr());
                    tvInfo.setText(data.getIntroduced());
                    // The server gives these codes as strings; Integer.parseInt turns them into
                    // the ints that save sends, and a non-numeric string makes it throw inside
                    // this callback.
                    tvWork.setText(data.getIndustryName());                          work = Integer.parseInt(data.getIndustry());
                    tvIsperson.setText(data.getPropertiesName());                    isPerson = Integer.parseInt(data.getProperties());
                    tvSize.setText(data.getScaleName());                             size = Integer.parseInt(data.getScale());
                    tvWho.setText(data.getName());
                    tvIphone.setText(data.getContactPhone());
                    // Appending "" turns each code into a string whatever its type. Names are
                    // joined with three spaces, the same format the area pickers write.
                    tvWhere.setText(data.getProvinceCodeName()+"   "+data.getCityCodeName());    wherep=data.getProvinceCode()+"";   wherec=data.getCityCode()+"";
                    tvOffer.setText(data.getViewProvinceName()+"   "+data.getViewCityName());    offerp = data.getViewProvince()+"";  offerc = data.getViewCity()+"";
                    tvOaddress.setText(data.getViewAddress());

                    // The displayed URL is prefix plus relative path, but only the relative path
                    // is kept in imagePathN, and that is what save sends.
                    Glide.with(getBaseContext()).load(data.getPrefix()+data.getLicenses()).into(ivPhoto1);   imagePath1 = data.getLicenses();
                    Glide.with(getBaseContext()).load(data.getPrefix()+data.getOffice()).into(ivPhoto2);     imagePath2 = data.getOffice();
                    Glide.with(getBaseContext()).load(data.getPrefix()+data.getTeam()).into(ivPhoto3);       imagePath3 = data.getTeam();
                    Glide.with(getBaseContext()).load(data.getPrefix()+data.getHonor()).into(ivPhoto4);      imagePath4 = data.getHonor();

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        },"https://api.jobinfo.example/info/user/queryEnter", OilApi.queryCompanyInfo(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Builds a new picker on each tap from the current contents of works. The selected index
     * options1 points back into works, so the name shown and the value stored always come from the
     * same entry.
     */
    private void showWorkPicker() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(CompayInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                work = works.get(options1).getVal();
                tvWork.setText(works.get(options1).getName());
            }
        }).build();

            // When works is non-null but still empty (the lookup has not returned), setPicker gets
            // an empty label list.
            if (works!=null) {
                ArrayList<String> s = new ArrayList<>();
                for (int i = 0; i < works.size(); i++) {
                    s.add(works.get(i).getName());
                }
                pickerView.setPicker(s);
            }
        pickerView.show();
    }

    /**
     * Same pattern as showWorkPicker, over ispersons; it writes isPerson and tvIsperson.
     */
    private void showIsPersonkPicker() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(CompayInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                isPerson = ispersons.get(options1).getVal();
                tvIsperson.setText(ispersons.get(options1).getName());
            }
        }).build();

            if (ispersons!=null) {
                ArrayList<String> s = new ArrayList<>();
                for (int i = 0; i < ispersons.size(); i++) {
                    s.add(ispersons.get(i).getName());
                }
                pickerView.setPicker(s);
            }
        pickerView.show();
    }

    /**
     * Same pattern as showWorkPicker, over sizes; it writes size and tvSize.
     */
    private void showSizePicker() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(CompayInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                size = sizes.get(options1).getVal();
                tvSize.setText(sizes.get(options1).getName());
            }
        }).build();

            if (sizes!=null) {
                ArrayList<String> s = new ArrayList<>();
                for (int i = 0; i < sizes.size(); i++) {
                    s.add(sizes.get(i).getName());
                }
                pickerView.setPicker(s);
            }
        pickerView.show();
    }

    /**
     * Two-column province and city picker for the work location. For example, options1 = 1 and
     * option2 = 3 set wherep to the code of newOptions1Items[1], set wherec to the code of that
     * province's children[3], and show "ProvinceName   CityName".
     */
    private void showHosePicker() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(CompayInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                wherep = newOptions1Items.get(options1).getCode();
                wherec = newOptions1Items.get(options1).getChildren().get(option2).getCode();
                tvWhere.setText(newOptions1Items.get(options1).getName() + "   " + newOptions1Items.get(options1).getChildren().get(option2).getName());
            }
        }).build();

            // Province labels are rebuilt from newOptions1Items on each tap; the city column comes
            // from the aligned newOptions2Items.
            ArrayList<String> s = new ArrayList<>();
            for (int i = 0; i < newOptions1Items.size(); i++) {
                s.add(newOptions1Items.get(i).getName());
            }
            pickerView.setPicker(s, newOptions2Items);

        pickerView.show();
    }

    /**
     * Same two-column picker as showHosePicker, but the choice goes to the interview location:
     * offerp, offerc and tvOffer.
     */
    private void showOfferPicker() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(CompayInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                offerp = newOptions1Items.get(options1).getCode();
                offerc = newOptions1Items.get(options1).getChildren().get(option2).getCode();
                tvOffer.setText(newOptions1Items.get(options1).getName()+"   "+newOptions1Items.get(options1).getChildren().get(option2).getName());
            }
        }).build();

            ArrayList<String> s = new ArrayList<>();
            for (int i = 0; i < newOptions1Items.size(); i++) {
                s.add(newOptions1Items.get(i).getName());
            }
            pickerView.setPicker(s, newOptions2Items);

        pickerView.show();
    }

    /**
     * -1 means no slot has been tapped; loadImg stores nothing unless code is 1 to 4.
     */
    private int code = -1;//当前点击的图片
    /**
     * Opens the gallery with camera and preview enabled and maxnum/minNum as selection bounds.
     * Compression is on, which is why onActivityResult reads getCompressPath. Request code 188
     * routes the result back here.
     */
    private void intoPhoto(int maxnum,int minNum) {
        PictureSelector.create(CompayInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)                  // 每行显示个数
                .maxSelectNum(maxnum)               // 最大图片选择数量
                .minSelectNum(minNum)                    // 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)                 // 是否可预览图片
                .isCamera(true)                     // 是否显示拍照按钮
                .compress(true)                     // 是否压缩
                .forResult(188);                    //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The introduction editor result is checked before resultCode, so any non-null data
        // updates tvInfo even when the result is not RESULT_OK.
        if (requestCode == 10011) {
            if (data != null) {
                String info = data.getStringExtra("info");
                tvInfo.setText(info);
            }
        }

        // Gallery results are handled only on RESULT_OK; a cancelled pick leaves the slot
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Log.e("chy", "onActivityResult2: "+selectList.get(0).getCompressPath() );
                    // Each selected item with a compressed path is uploaded separately, and items
                    // without one are skipped. With a maximum of one image, a pick causes at most
                    // one upload.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCompressPath() != null) {
                            File file = new File(selectList.get(i).getCompressPath());
                            loadImg(file);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Relative server paths for the four photo slots (licence first); an empty string means no
     * photo. imagePath1 is required when saving.
     */
    private String imagePath1 = "",imagePath2 = "",imagePath3 = "",imagePath4 = "";//上传图片的path
    /**
     * Uploads one file. On respCode 0 it stores the returned relative path in the slot named by
     * code as it stands when the response arrives, and shows prefix + path in that slot's
     * ImageView. On failure the slot keeps its previous path.
     */
    private void loadImg(final File file1) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "loadImg_onSuccess: "+s );
                InfoUploadVideoBean videoBean = new Gson().fromJson(s, InfoUploadVideoBean.class);
                if (videoBean.getRespCode() == 0) {
                    if (code == 1) {
                        imagePath1 = videoBean.getData().getPath();
                        Glide.with(getBaseContext()).load(videoBean.getData().getPrefix() + videoBean.getData().getPath()).into(ivPhoto1);
                    } else if (code == 2) {
                        imagePath2 = videoBean.getData().getPath();
                        Glide.with(getBaseContext()).load(videoBean.getData().getPrefix() + videoBean.getData().getPath()).into(ivPhoto2);
                    } else if (code == 3) {
                        imagePath3 = videoBean.getData().getPath();
                        Glide.with(getBaseContext()).load(videoBean.getData().getPrefix() + videoBean.getData().getPath()).into(ivPhoto3);
                    } else if (code == 4) {
                        imagePath4 = videoBean.getData().getPath();
                        Glide.with(getBaseContext()).load(videoBean.getData().getPrefix() + videoBean.getData().getPath()).into(ivPhoto4);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.jobinfo.example/info/upload/img", OilApi.uploadImg(CommonUtil.getUserId()
                , CommonUtil.getUserToken(), file1, 4));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down the keyboard is hidden when the touch falls outside the focused
        // EditText; the event is then dispatched normally, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //如果需要隐藏则隐藏之
                InputMethodManager i = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (i != null) {
                    i.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // For other actions the window gets the first chance at the event, and onTouchEvent is
        // used only if the window does not consume it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    //判断EditText位于界面的区域，从而让点击的不是EditText，就隐藏键盘。
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus can trigger hiding; for null or any other focused view this
        // returns false. The bounds come from the view's position in the window. The comparison is
        // strict, so a touch exactly on an edge counts as outside. Example: a field at (40, 200)
        // sized 300 by 60 keeps the keyboard for a touch at (100, 230) and hides it for one at
        // (100, 270).
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击在当前编辑区域，保留当前的编辑状态
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the cached area JSON (province, then city, then district) and fills the picker lists.
     * newOptions2Items and newOptions3Items are appended to and never cleared, so this must run
     * only once per instance to keep index i aligned with province i in newOptions1Items.
     */
    private void listForArea(String s) {
        AllAreaListBean allAreaListBean = new Gson().fromJson(s, AllAreaListBean.class);

        List<AllAreaListBean.DataBean> data = allAreaListBean.getData();

        newOptions1Items = allAreaListBean.getData();

        // Code-to-name maps for each level, filled while walking the tree; they are local and not
        // kept after return.
        Map<String, String> options1Map = new HashMap<>();
        Map<String, String> options2Map = new HashMap<>();
        Map<String, String> options3Map = new HashMap<>();

        List<String> option1 = new ArrayList<>();//省份列表
        String he = "";
        for (int i = 0; i < data.size(); i++) {
            ArrayList<String> optionsA = new ArrayList<>();
            ArrayList<ArrayList<String>> optionsB = new ArrayList<>();
            AllAreaListBean.DataBean children = data.get(i);

            List<AllAreaListBean.DataBean.ChildrenBeanX> children2 = children.getChildren();

            String code = children.getCode();
            String name = children.getName();
            options1Map.put(code, name);

            option1.add(name);//省份
            // Walks this province's cities in order, collecting their names into optionsA and, for
            // each city, its district names into optionsC.
            for (int j = 0; j < children2.size(); j++) {
                AllAreaListBean.DataBean.ChildrenBeanX children2s = children2.get(j);
                String name2 = children2s.getName();//市区
                String code1 = children2s.getCode();
                options2Map.put(code1, name2);

                he = he + name2;

                optionsA.add(name2);//市区
                ArrayList<String> optionsC = new ArrayList<>();

                List<AllAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children3 = children2s.getChildren();
                for (int k = 0; k < children3.size(); k++) {
                    AllAreaListBean.DataBean.ChildrenBeanX.ChildrenBean children3s = children3.get(k);
                    String name3 = children3s.getName();
                    String code2 = children3s.getCode();
                    options3Map.put(code2, name3);

                    optionsC.add(name3);//区县
                }
                // One district list per city, in city order, so optionsB index j matches optionsA
                // index j.
                optionsB.add(optionsC);
            }
            // Each province contributes exactly one entry to each list, even when it has no
            // cities, which keeps both lists the same length as newOptions1Items.
            newOptions2Items.add(optionsA);
            newOptions3Items.add(optionsB);
        }
    }
}
