/*
 * Lets a signed-in user fill in and publish an investment/franchise listing: one title, one
 * category and four sections (A to D), each with a title, one uploaded image and body text, plus a
 * website and phone number. When the activity starts it loads the category list first. If the
 * launching intent carries an "id" extra, it then loads that listing and fills the form. Each
 * image slot is filled by opening the gallery, uploading the chosen compressed file and storing
 * the server path the server returns. On publish, the fields are checked in order and then sent as
 * a new listing, or with the listing id when one was loaded.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.InfoUploadVideoBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.bean.ZhaoShangInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 招商加盟
 */

public class ZhaoShangJiaMengActivity extends AppCompatActivity {

    private static final String TAG = "ZhaoShangJiaMengActivit";
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.et_title1)
    EditText etTitle1;
    @BindView(R.id.ll_upload1)
    LinearLayout llUpload1;
    @BindView(R.id.et_info1)
    EditText etInfo1;
    @BindView(R.id.et_title2)
    EditText etTitle2;
    @BindView(R.id.et_info2)
    EditText etInfo2;
    @BindView(R.id.et_title3)
    EditText etTitle3;
    @BindView(R.id.et_info3)
    EditText etInfo3;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_net)
    EditText etNet;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_fabu)
    Button btFabu;
    @BindView(R.id.ll_upload2)
    LinearLayout llUpload2;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.iv_image3)
    ImageView ivImage3;
    @BindView(R.id.ll_upload3)
    LinearLayout llUpload3;
    @BindView(R.id.et_title4)
    EditText etTitle4;
    @BindView(R.id.et_info4)
    EditText etInfo4;
    @BindView(R.id.iv_image4)
    ImageView ivImage4;
    @BindView(R.id.ll_upload4)
    LinearLayout llUpload4;
    /**
     * Records which image slot (1 to 4) the next uploaded image belongs to; it is set when a slot
     * is tapped, before the gallery opens. While it is -1, a successful upload updates no slot.
     */
    private int code = -1;
    /**
     * An empty string means no image has been uploaded or loaded for that slot yet; the publish
     * checks rely on this. After an upload it holds the server path without the prefix.
     */
    private String imagePath1 = "";
    private String imagePath2 = "";
    private String imagePath3 = "";
    private String imagePath4 = "";
    /**
     * Holds the listing id from the launching intent, or -1 when there is none. It is only
     * assigned after the category list loads successfully, so until then it keeps Java's default
     * of 0.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhao_shang_jia_meng);
        ButterKnife.bind(this);

        // Loading starts with the category list, because both filling an existing listing and
        // mapping the chosen category name back to its value need the types list.
        initData();
    }

    private void initData() {
        queryTypeList();
    }

    /**
     * Each upload area stores its slot number in code and opens the gallery, which allows exactly
     * one image. The publish button runs the field checks, then picks which request to send.
     */
    @OnClick({R.id.ib_back, R.id.ll_type, R.id.ll_upload1, R.id.ll_upload2, R.id.ll_upload3, R.id.ll_upload4, R.id.bt_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_type:
                showPicker();
                break;
            case R.id.ll_upload1:
                // code must be set before intoPhoto, because the upload result is routed by this
                // value when it arrives asynchronously.
                code = 1;
                intoPhoto(1, 1);
                break;
            case R.id.ll_upload2:
                code = 2;
                intoPhoto(1, 1);
                break;
            case R.id.ll_upload3:
                code = 3;
                intoPhoto(1, 1);
                break;
            case R.id.ll_upload4:
                code = 4;
                intoPhoto(1, 1);
                break;
            case R.id.bt_fabu://发布
                // The checks run top to bottom and only the first empty item raises a toast. For
                // example, with both the title and the category empty, only the title message
                // appears. An image counts as missing while its path is still the empty string.
                if (etTitle.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写标题");
                } else if (tvType.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择分类");
                } else if (etTitle1.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写A板块标题");
                } else if (imagePath1.equals("")) {
                    ToastUtil.showToast("请上传A板块图片");
                } else if (etInfo1.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写A板块内容");
                } else if (etTitle2.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写B板块标题");
                } else if (imagePath2.equals("")) {
                    ToastUtil.showToast("请上传B板块图片");
                } else if (etInfo2.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写B板块内容");
                } else if (etTitle3.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写C板块标题");
                } else if (imagePath3.equals("")) {
                    ToastUtil.showToast("请上传C板块图片");
                } else if (etInfo3.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写C板块内容");
                } else if (etTitle4.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写D板块标题");
                } else if (imagePath4.equals("")) {
                    ToastUtil.showToast("请上传D板块图片");
                } else if (etInfo4.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写D板块内容");
                } else {
                    // With -1 the listing is sent without an id. Any other value, including a
                    // loaded listing id, makes the request carry that id.
                    if(id==-1){
                        investNew();
                    }else {
                        investNew1();
                    }
                }
                break;
        }
    }

    /**
     * maxNum and minNum bound how many images can be picked; every caller passes 1 and 1. The
     * result comes back through onActivityResult with the CHOOSE_REQUEST code and compression
     * turned on.
     */
    private void intoPhoto(int maxNum, int minNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .maxSelectNum(maxNum)
                .minSelectNum(minNum)
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * Uploads the chosen file for the current user. On respCode 0 it stores the returned path,
     * without its prefix, in the slot named by code, and shows prefix plus path in that slot's
     * ImageView. Any other response code, or a failed request, leaves the slot unchanged.
     */
    private void loadImg(File file) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("chy", "loadImg_onSuccess: " + json);
                InfoUploadVideoBean bean = new Gson().fromJson(json, InfoUploadVideoBean.class);
                // Because code is read when the response arrives rather than when the request
                // starts, tapping another slot before the upload finishes sends the image to the
                // newer slot.
                if (bean.getRespCode() == 0) {
                    if (code == 1) {
                        imagePath1 = bean.getData().getPath();
                        Glide.with(getBaseContext()).load(bean.getData().getPrefix() + bean.getData().getPath()).into(ivImage1);
                    } else if (code == 2) {
                        imagePath2 = bean.getData().getPath();
                        Glide.with(getBaseContext()).load(bean.getData().getPrefix() + bean.getData().getPath()).into(ivImage2);
                    } else if (code == 3) {
                        imagePath3 = bean.getData().getPath();
                        Glide.with(getBaseContext()).load(bean.getData().getPrefix() + bean.getData().getPath()).into(ivImage3);
                    } else if (code == 4) {
                        imagePath4 = bean.getData().getPath();
                        Glide.with(getBaseContext()).load(bean.getData().getPrefix() + bean.getData().getPath()).into(ivImage4);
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

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.app.example/info/upload/img", OilApi.uploadImg(getUserId_2(), getUserToken(), file, 3));
    }

    /**
     * Category entries from the server, each pairing a display name with an int value. It stays
     * null until queryTypeList succeeds.
     */
    private List<TypeListBean.DataBean> types;

    /**
     * Fetches the dictionary entries for the "invest_type" key. Only after this succeeds are types
     * and id set, and the existing listing is requested when there is one.
     */
    private void queryTypeList() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("chy", "queryWageList_onSuccess: " + json);
                TypeListBean bean = new Gson().fromJson(json, TypeListBean.class);
                if (bean.getRespCode() == 0) {
                    types = bean.getData();
                    // Reading id here, after types is set, guarantees that queryType can loop over
                    // types without finding it null.
                    id = getIntent().getIntExtra("id", -1);
                    if (id != -1) {
                        queryType();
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

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.app.example/info/dict/findList", OilApi.queryTypesList(getUserId_2(), getUserToken(), "invest_type"));
    }

    /**
     * Loads the listing with the given id and copies its fields into the form. The category is
     * shown by finding the entry in types whose value equals the listing's type. If none matches,
     * the category text stays empty and publishing will ask for one.
     */
    private void queryType() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("chy", "queryType_onSuccess: " + json);
                ZhaoShangInfoBean bean = new Gson().fromJson(json, ZhaoShangInfoBean.class);
                if (bean.getRespCode() == 0) {
                    ZhaoShangInfoBean.DataBean data = bean.getData();
                    etTitle.setText(data.getTitle());
                    // Stops at the first entry whose value matches. For example, type 2 shows the
                    // name of the first entry whose val is 2.
                    for (int i = 0; i < types.size(); i++) {
                        if (types.get(i).getVal() == data.getType()) {
                            tvType.setText(types.get(i).getName());
                            break;
                        }
                    }
                    etNet.setText(data.getWebsite());
                    etPhone.setText(data.getPhone());
                    etTitle1.setText(data.getTitle1());
                    etTitle2.setText(data.getTitle2());
                    etTitle3.setText(data.getTitle3());
                    etTitle4.setText(data.getTitle4());
                    // The existing paths are kept so publishing can reuse them; loadImg replaces
                    // a path when a new image is uploaded.
                    if (data.getPhoto1() != null) imagePath1 = data.getPhoto1();
                    if (data.getPhoto2() != null) imagePath2 = data.getPhoto2();
                    if (data.getPhoto3() != null) imagePath3 = data.getPhoto3();
                    if (data.getPhoto4() != null) imagePath4 = data.getPhoto4();
                    Glide.with(getBaseContext()).load(data.getPicPrefix() + data.getPhoto1()).into(ivImage1);
                    Glide.with(getBaseContext()).load(data.getPicPrefix() + data.getPhoto2()).into(ivImage2);
                    Glide.with(getBaseContext()).load(data.getPicPrefix() + data.getPhoto3()).into(ivImage3);
                    Glide.with(getBaseContext()).load(data.getPicPrefix() + data.getPhoto4()).into(ivImage4);
                    etInfo1.setText(data.getContent1());
                    etInfo2.setText(data.getContent2());
                    etInfo3.setText(data.getContent3());
                    etInfo4.setText(data.getContent4());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.app.example/info/invest/findByIdHX", OilApi.uploadUserList(getUserId_2(), getUserToken(), id));
    }

    //发布
    private void investNew() {
        // Turns the displayed category name back into its int value. The loop does not break, so
        // if names repeat, the last match wins. If no name matches, type stays 0.
        int type = 0;//标签
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getName().equals(tvType.getText().toString())) {
                type = types.get(i).getVal();
            }
        }
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("chy", "investNew_onSuccess: " + json);
                InfoUploadVideoBean bean = new Gson().fromJson(json, InfoUploadVideoBean.class);
                // The screen closes only on respCode 0, showing the server's message. Any other
                // code, or a request error, keeps the form open with its data intact.
                if (bean.getRespCode() == 0) {
                    ToastUtil.showToast(bean.getRespDescription());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.app.example/info/invest/add", OilApi.investRelease(getUserId_2(),type,  getUserToken(), etTitle.getText().toString(), imagePath1, imagePath2,
                imagePath3, imagePath4, etTitle1.getText().toString(), etTitle2.getText().toString(), etTitle3.getText().toString(), etTitle4.getText().toString(),
                etInfo1.getText().toString(), etInfo2.getText().toString(), etInfo3.getText().toString(), etInfo4.getText().toString(),
                etNet.getText().toString(), etPhone.getText().toString()));
    }

    //发布，附带已有条目的id
    private void investNew1() {
        // Same name-to-value lookup as in investNew. It sends the same fields to the same
        // endpoint, but with the listing id added as the last argument.
        int type = 0;//标签
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getName().equals(tvType.getText().toString())) {
                type = types.get(i).getVal();
            }
        }
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("chy", "investNew_onSuccess: " + json);
                InfoUploadVideoBean bean = new Gson().fromJson(json, InfoUploadVideoBean.class);
                if (bean.getRespCode() == 0) {
                    ToastUtil.showToast(bean.getRespDescription());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.app.example/info/invest/add", OilApi.investRelease(getUserId_2(),type,  getUserToken(), etTitle.getText().toString(), imagePath1, imagePath2,
                imagePath3, imagePath4, etTitle1.getText().toString(), etTitle2.getText().toString(), etTitle3.getText().toString(), etTitle4.getText().toString(),
                etInfo1.getText().toString(), etInfo2.getText().toString(), etInfo3.getText().toString(), etInfo4.getText().toString(),
                etNet.getText().toString(), etPhone.getText().toString(),id));
    }

    /**
     * Builds a single-column picker from the names in types, in list order, so the selected index
     * maps directly back into types.
     */
    private void showPicker() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // This guard matters because the picker can open before the category list has
                // loaded. In that case it has no options, and a selection must not index into a
                // null or empty list.
                if (types != null && types.size() > 0) {
                    tvType.setText(types.get(options1).getName());
                }
            }
        }).build();
        // When types is still null, no options are set and the picker is shown empty.
        if (types != null) {
            List<String> list = new ArrayList();
            for (int i = 0; i < types.size(); i++) {
                list.add(types.get(i).getName());
            }
            pvNoLinkOptions.setPicker(list);
        }
        pvNoLinkOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the gallery request triggers an upload; a cancelled pick
        // leaves every slot as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> mCurrentImageMedia = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, since intoPhoto limits the selection to one
            // image. The compressed path is required, and when it is null no upload starts.
            Log.e("chy", "onActivityResult: " + mCurrentImageMedia.get(0).getCompressPath());
            if (mCurrentImageMedia.get(0).getCompressPath() != null) {
                loadImg(new File(mCurrentImageMedia.get(0).getCompressPath()));
            }
        }
    }

    /**
     * Reads the session token saved under "user". When none is stored, it returns the literal text
     * "null", and that text is sent with every request.
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);//获得会话对象
        return sp.getString("user_token", "null");
    }

    /**
     * Reads the stored user id, falling back to 0 when none is saved. Every request in this screen
     * sends this value with the token.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);//获得会话对象
        return sp.getInt("user_id", 0);
    }
}
