/*
 * Lets the user write a post with a title, body and optional picture and sends it to the server,
 * either as a new publish or, when the launching intent carries update=1, as an edit of the post
 * with the given id. onCreate reads the intent, starts a GET for ad-type names and picks the
 * first-level category list from the stored user type. Two drop-down popups share one inflated
 * view and set the category labels, and those labels plus clickPsition feed the request built on
 * submit. A picked image comes back through onActivityResult, which shows it, compresses a temp
 * copy into newFile and uploads it. Every network callback parses a ResultBean with Gson, and
 * response codes 1004 or 1005 wipe the "user" preferences and open MainActivity.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AdTypeBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UpLoadPicBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.bean.NewsDetailsBean;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopShangjiAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Activity whose layout comes from getContentView. The annotated fields are views injected by
 * ButterKnife.bind in onCreate; the plain fields are state shared between click handlers, popups
 * and network callbacks.
 */
public class FabuXinShangjiActivity extends BaseActivity {
    /**
     * Request code passed by takePhoto. It equals PICK_IMAGE_REQUEST1, so one picker result enters
     * both branches of onActivityResult.
     */
    private static final int IMAGE = 1;
    @BindView(R.id.fabuxinshangji_ib_back)
    TextView fabuxinshangjiIbBack;
    @BindView(R.id.tv_fabuxinshangji_fabudao)
    TextView tvFabuxinshangjiFabudao;
    private FrameLayout MyButton;

    /**
     * Current popup. initSpinnerPop builds a new one on every open, while initSpinnerPop2 reuses
     * whichever one exists and creates one only when this is still null.
     */
    private PopupWindow pw;
    /**
     * Single inflated popup layout; both popups look up the same lv_pop_2 list inside it and swap
     * its adapter and click listener.
     */
    private View myView;
    /**
     * First-level labels shown by initSpinnerPop, chosen in onCreate from the user type: two
     * entries for type 1, otherwise only "小螺号".
     */
    private ArrayList<String> list;
    /**
     * Selection index sent to the server as the subtype argument. It stays -1 until a popup item
     * is clicked, is reset to 0 when a first-level item with a second selector is chosen, and
     * becomes position+1 in the second popup.
     */
    private int clickPsition = -1;
    @BindView(R.id.fl_fabuxinshangji_1)
    FrameLayout flFabuxinshangji1;
    @BindView(R.id.fl_fabuxinshangji_2)
    FrameLayout flFabuxinshangji2;
    @BindView(R.id.tv_fabuxinshangji_fabudao2)
    TextView tvFabuxinshangjiFabudao2;
    @BindView(R.id.et_fabuxinshangji_title)
    EditText etFabuxinshangjiTitle;
    @BindView(R.id.et_fabuxinshangji_content)
    EditText etFabuxinshangjiContent;
    @BindView(R.id.ll_fabuxinshangji_chooseimg)
    LinearLayout llFabuxinshangjiChooseimg;
    @BindView(R.id.tv_fabuxinshangji_tijiao)
    TextView tvFabuxinshangjiTijiao;
    /**
     * Server path of the uploaded picture, written only when an upload succeeds with a non-empty
     * path and picNumber is 1; it stays empty otherwise.
     */
    private String pic1 = "";
    /**
     * Last parsed publish or update response. It is a field, so the catch blocks see whatever the
     * latest parse assigned, which may be a value from an earlier request.
     */
    private ResultBean result;
    /**
     * Last parsed ad-type response from getAdType.
     */
    private ResultBean result2;
    /**
     * Temp copy of the picked image made by FileUtil.getTempFile; compress reads it.
     */
    private File oldFile;
    /**
     * Compressed image produced by compress. It is sent with a publish request and stays null if
     * no image was picked.
     */
    private File newFile;
    /**
     * Last parsed upload response from uploadFiles.
     */
    private ResultBean<UpLoadPicBean> Result2;
    /**
     * Image slot set to 1 before the picker opens, then carried through compress into uploadFiles
     * to decide where the returned path is stored.
     */
    private int picNumber;
    @BindView(R.id.ll_chooseimg)
    LinearLayout llChooseimg;
    private static final int PICK_IMAGE_REQUEST1 = 1;
    @BindView(R.id.iv_fabuxinshangji_img)
    ImageView ivFabuxinshangjiImg;
    /**
     * Ad-type beans from getAdType; null until that request succeeds.
     */
    private List<AdTypeBean> adTypeBeanList;
    /**
     * Names taken from adTypeBeanList in the same order. initSpinnerPop2 shows no list for "分类广告"
     * while this is null.
     */
    private List<String> adTypeNameList;
    /**
     * Post id from the intent, defaulting to 0. The details and update requests send it.
     */
    private int id;
    private String title;
    private String content;
    /**
     * 1 switches both the detail load in getData and the submit button to the edit path; any other
     * value publishes.
     */
    private int update;
    private NewsDetailsBean newsDetailsBean;
    /**
     * Last parsed detail response from getNewsDetailsRequest.
     */
    private ResultBean<NewsDetailsBean>Result;
    /**
     * Second-level labels used under "招商加盟"; built once in onCreate by getList2.
     */
    private ArrayList<String> list2;
    @BindView(R.id.ll_fabushangji)
    LinearLayout llFabushangji;

    @Override
    protected int getContentView() {
        return R.layout.activity_fabuxinshangji;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated once here so that both popup builders work on the same view and list.
        myView = View.inflate(this, R.layout.spinner_pop_fabuxinshangji, null);
        getData();
        getAdType();
        // getUserType parses a stored string, so a non-numeric value would throw
        // NumberFormatException here.
        if(getUserType()==1) {
            list = getList0();
        }else {
            list = getList();
        }
        list2 = getList2();
        ButterKnife.bind(this);
        // Shows the first entry of the chosen list. Both lists have at least one entry, so get(0)
        // is always in range.
        tvFabuxinshangjiFabudao.setText(list.get(0));
        // With only "小螺号" available there is no second-level choice, so the second selector is
        // hidden from the start.
        if(tvFabuxinshangjiFabudao.getText().toString().equals("小螺号")) {
            flFabuxinshangji2.setVisibility(View.GONE);
        }
    }

    /**
     * Opens any content picker for images. The result comes back in onActivityResult under request
     * code IMAGE.
     */
    public void takePhoto() {
        Intent intent;
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE);
    }

    /**
     * Compresses oldFile with CompressHelper's default settings, previews the result and uploads
     * it. oldFile must already be set, which onActivityResult does just before calling this.
     */
    public void compress(int picNumber) {
        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
        Bitmap bitmap = BitmapFactory.decodeFile(newFile.getPath());
        ivFabuxinshangjiImg.setImageBitmap(bitmap);
        uploadFiles("https://api.example/api/sys/pic/upload.json", newFile, picNumber);
    }

    /**
     * Downloads and decodes an image synchronously from the given URL. It returns null on an
     * IOException, and also when the stream cannot be decoded. Because it blocks on the network,
     * it must not run on the main thread.
     */
    public static Bitmap getBitMBitmap(String urlpath){
        Bitmap map = null;
        try {
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream in ;
            in = conn.getInputStream();
            map = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Copies title, content, id and update from the launching intent. Missing ints default to 0
     * and missing strings are null, which leaves the title field empty. In edit mode it also
     * fetches the full body text.
     */
    private void getData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        id = intent.getIntExtra("id", 0);
        update = intent.getIntExtra("update", 0);
        etFabuxinshangjiTitle.setText(title);
        if(update==1)
        getNewsDetailsRequest();
    }

    /**
     * Twelve fixed second-level labels for "招商加盟". getSubType maps these strings to numbers, and
     * any label it has no case for maps to 0.
     */
    private ArrayList<String> getList2() {
        ArrayList<String> list = new ArrayList<>();
        list.add("油站");
        list.add("汽车");
        list.add("房产");
        list.add("建材");
        list.add("家电");
        list.add("服装");
        list.add("食品");
        list.add("健康");
        list.add("教育");
        list.add("农业");
        list.add("招标");
        list.add("综合");
        return list;
    }

    /**
     * One handler for all ButterKnife-bound clicks, dispatched on view id.
     */
    @OnClick({R.id.ll_chooseimg, R.id.fl_fabuxinshangji_1, R.id.tv_fabuxinshangji_tijiao, R.id.fl_fabuxinshangji_2,R.id.fabuxinshangji_ib_back, R.id.ll_fabuxinshangji_chooseimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabuxinshangji_ib_back:
                finish();
                break;
            case R.id.fl_fabuxinshangji_1:
                initSpinnerPop(myView);
                break;
            case R.id.fl_fabuxinshangji_2:
                // The second selector only opens for the two categories that have sub-lists. The
                // frame is hidden first, and the popup is then anchored to it.
                if (tvFabuxinshangjiFabudao.getText().equals("招商加盟")) {
                    flFabuxinshangji2.setVisibility(View.GONE);
                    initSpinnerPop2(myView);
                }else if(tvFabuxinshangjiFabudao.getText().equals("分类广告")) {
                    flFabuxinshangji2.setVisibility(View.GONE);
                    initSpinnerPop2(myView);
                }
                break;

            case R.id.ll_chooseimg:
                // Sets the slot before the picker opens, because uploadFiles reads it only after
                // the image comes back.
                picNumber = 1;
                takePhoto();
                break;
            case R.id.tv_fabuxinshangji_tijiao:
                {
                    // The submit button sends an edit when the intent carried update=1, otherwise
                    // a new post.
                    if(update==1) {
                        postInfoUpdateRequest();
                    }else {
                    postInfoPublishRequest();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts the file as multipart field "pic", with user id, token and type=1 in the query string.
     * Tagging with this activity lets OkGo requests be cancelled by tag.
     */
    private void uploadFiles(String url,File file,int picNumber) {
        PostRequest request = OkGo.post(url + "?userId=" + getUserId_2() + "&token=" + getUserToken() + "&type=1").tag(this)
                .params("pic", file);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UpLoadPicBean>>() {
                    }.getType();
                    // Parses into the Result2 field. Any exception from here on, such as get(0) on
                    // an empty data list, lands in the catch block below.
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        // A successful response with null data produces no toast at all.
                        if (Result2.getData() != null) {
                            UpLoadPicBean upLoadPicBean = Result2.getData().get(0);
                            if (upLoadPicBean.getPath() != null) {
                                if (!upLoadPicBean.getPath().equals("")) {
                                    if (picNumber == 1) {
                                        pic1=upLoadPicBean.getPath();
                                    }
                                    ToastUtil.showToast("上传成功");
                                } else {
                                    ToastUtil.showToast("上传失败");
                                }
                            }else {
                                ToastUtil.showToast("上传失败");
                            }
                        }
                    } else {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        // Codes 1004 and 1005 clear every stored user value, including token and
                        // id, before MainActivity opens. Code 1 shows the server's description,
                        // code 0 is silent, and any other code shows a generic toast.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // Result2 is non-null when parsing succeeded, so the same code handling runs.
                    // A null value means the body never parsed and is reported as a network error.
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }

    /**
     * Builds and sends a new-post request. The first-level label becomes parentType: "招商加盟" gives
     * 5, "小螺号" gives 4, "分类广告" gives 6, and any other text leaves 0. The title and content are
     * trimmed, and the user id, clickPsition, the compressed file and the token are added.
     */
    private void postInfoPublishRequest() {
        int parentType=0;
         if(tvFabuxinshangjiFabudao.getText().toString().equals("招商加盟")) {
            parentType = 5;
         }
        if(tvFabuxinshangjiFabudao.getText().toString().equals("小螺号")) {
            parentType = 4;
        }
        if(tvFabuxinshangjiFabudao.getText().toString().equals("分类广告")) {
            parentType = 6;
        }
        String adtype=tvFabuxinshangjiFabudao2.getText().toString().trim();
        // The returned subtype number is not used, so clickPsition is the only sub-category value
        // in the request.
        getSubType(adtype);
        String titles=etFabuxinshangjiTitle.getText().toString().trim();
        String title=titles;

        String contents=etFabuxinshangjiContent.getText().toString().trim();
        String content="";
        content=contents;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    // Only when the server reports success and the first data item has
                    // returnStatus true does the screen set result code 701 and close. A false
                    // status shows a failure toast and keeps the screen open.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                          // The cast is needed because the raw ResultBean field loses the generic
                          // type. An empty data list throws here and is handled by the catch
                          // block.
                          if(((RegistResultBean) result.getData().get(0)).isReturnStatus()){
                              ToastUtil.showToast("发布成功");
                              setResult(701);
                              finish();
                          }  else {
                              ToastUtil.showToast("发布失败");
                          }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(FabuXinShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(FabuXinShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, so the user sees no message for them.
                Log.e("请求失败:",e.toString());
            }
        },"https://api.example/api/info/publish.json", OilApi.postInfoPublish(getUserId_2(),parentType,clickPsition,title,content,newFile,getUserToken()));
    }
    /**
     * Same as the publish path but sent to the update endpoint with the post id and without the
     * image file. Success again sets result code 701 and finishes.
     */
    private void postInfoUpdateRequest() {
        int parentType=0;
        if(tvFabuxinshangjiFabudao.getText().toString().equals("招商加盟")) {
            parentType = 5;
        }
        if(tvFabuxinshangjiFabudao.getText().toString().equals("小螺号")) {
            parentType = 4;
        }
        if(tvFabuxinshangjiFabudao.getText().toString().equals("分类广告")) {
            parentType = 6;
        }
        String adtype=tvFabuxinshangjiFabudao2.getText().toString().trim();
        getSubType(adtype);
        String titles=etFabuxinshangjiTitle.getText().toString().trim();
        String title=titles;

        String contents=etFabuxinshangjiContent.getText().toString().trim();
        String content="";
        content=contents;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Shares the result field with the publish callback, so whichever response
                    // parsed last is what the catch block reads.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if(((RegistResultBean) result.getData().get(0)).isReturnStatus()){
                                ToastUtil.showToast("修改成功");
                                setResult(701);
                                finish();
                            }  else {
                                ToastUtil.showToast("修改失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(FabuXinShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(FabuXinShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }
        },"https://api.example/api/info/update.json", OilApi.postInfoUpdate(getUserId_2(),id,parentType,clickPsition,title,content,getUserToken()));
    }


    /**
     * Loads the full post for edit mode and writes its content into the body field. Called from
     * getData only when update is 1.
     */
    private void getNewsDetailsRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }
            @Override
            public void onSuccess(final String s, Call call, Response response) {
                Log.e("请求新闻资讯详细成功，网址",s);
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsDetailsBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    // Only the first data item is used. A success with an empty list throws, and
                    // the catch block then shows the response description.
                    if(Result.isSuccess()) {
                        newsDetailsBean = Result.getData().get(0);
                        content=newsDetailsBean.getContent();
                        etFabuxinshangjiContent.setText(content);
                    }else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(FabuXinShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                    }
                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(FabuXinShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }
        }, "https://api.example/api/info/content.json", OilApi.getNewsDetails(getUserId_2(),id,getUserToken()));
    }
    /**
     * Maps a second-level label to a number from 1 to 12 and returns 0 for empty or unknown text.
     * For example "建材" gives 4 and "综合" gives 12. The case list does not match list2 exactly: "健康"
     * from list2 has no case and gives 0, and "美容" gives 8.
     */
    private int getSubType(String adtype) {
        int subType=0;
        switch (adtype){
            case "油站":
                subType=1;
                break;
            case "汽车":
                subType=2;
                break;
            case "房产":
                subType=3;
                break;
            case "建材":
                subType=4;
                break;
            case "家电":
                subType=5;
                break;
            case "服装":
                subType=6;
                break;
            case "食品":
                subType=7;
                break;
            case "美容":
                subType=8;
                break;
            case "教育":
                subType=9;
                break;
            case "农业":
                subType=10;
                break;
            case "招标":
                subType=11;
                break;
            case "综合":
                subType=12;
                break;
            default:
                subType=0;
                break;
        }
        return subType;
    }
    /**
     * Shows the first-level list in a 250-pixel-wide focusable popup below the first selector.
     * measure(0, 0) asks the content to size itself without constraints before the popup is shown.
     */
    private void initSpinnerPop(View myView) {
        ListViewAdaptWidth listview = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop_2);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.f4)));
        listview.setDividerHeight(2);
        spinnerPopShangjiAdapter adapter = new spinnerPopShangjiAdapter(FabuXinShangjiActivity.this, list);
        listview.setAdapter(adapter);
        pw = new PopupWindow(myView, 250, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        pw.setFocusable(true);
        pw.showAsDropDown(flFabuxinshangji1);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // clickPsition first takes the raw index, and the branches below then override it
                // for categories that open a second selector.
                tvFabuxinshangjiFabudao.setText(list.get(position));
                if (clickPsition != position) {
                    clickPsition = position;
                }

                // "小螺号" hides the second selector and clears its label, keeping the raw index. The
                // two categories with sub-lists show the selector, clear any earlier sub-choice
                // and reset the index to 0, so a sub-item must be picked again. The last branch
                // repeats the first condition, so it never runs.
                if (tvFabuxinshangjiFabudao.getText().toString().equals("小螺号")) {
                    flFabuxinshangji2.setVisibility(View.GONE);
                    tvFabuxinshangjiFabudao2.setText("");
                } else if (tvFabuxinshangjiFabudao.getText().toString().equals("招商加盟")) {
                    flFabuxinshangji2.setVisibility(View.VISIBLE);
                    tvFabuxinshangjiFabudao2.setText("");
                    clickPsition = 0;
                }else if (tvFabuxinshangjiFabudao.getText().toString().equals("分类广告")) {
                    flFabuxinshangji2.setVisibility(View.VISIBLE);
                    tvFabuxinshangjiFabudao2.setText("");
                    clickPsition = 0;
                } else if (tvFabuxinshangjiFabudao.getText().toString().equals("小螺号")) {
                    flFabuxinshangji2.setVisibility(View.GONE);
                    tvFabuxinshangjiFabudao2.setText("");
                    clickPsition=0;
                }
                pw.dismiss();
            }
        });
    }

    /**
     * Fills the shared list with list2 for "招商加盟" or with the ad-type names for "分类广告". If the
     * chosen list is null, the adapter from the previous popup stays in place.
     */
    private void initSpinnerPop2(View myView) {
        ListViewAdaptWidth listview = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop_2);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.f4)));
        listview.setDividerHeight(2);
        if (tvFabuxinshangjiFabudao.getText().toString().equals("招商加盟")) {
            if(list2!=null){
                spinnerPopShangjiAdapter adapter = new spinnerPopShangjiAdapter(FabuXinShangjiActivity.this, list2);
                listview.setAdapter(adapter);
            }
        } else if (tvFabuxinshangjiFabudao.getText().toString().equals("分类广告")) {
            if(adTypeNameList!=null){
                spinnerPopShangjiAdapter adapter = new spinnerPopShangjiAdapter(FabuXinShangjiActivity.this, adTypeNameList);
                listview.setAdapter(adapter);
            }
        }
        // Normally a popup already exists from initSpinnerPop and is reused. One is built here
        // only if the first selector was never opened.
        if (pw == null)
            pw = new PopupWindow(myView, 250, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        pw.setFocusable(true);
        pw.showAsDropDown(flFabuxinshangji2);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label from the same list chosen when the popup opened. This holds
                // because the first-level text cannot change while this popup has focus.
                if (tvFabuxinshangjiFabudao.getText().toString().equals("招商加盟")) {
                    tvFabuxinshangjiFabudao2.setText(list2.get(position));
                } else if (tvFabuxinshangjiFabudao.getText().toString().equals("分类广告")) {
                    tvFabuxinshangjiFabudao2.setText(adTypeNameList.get(position));
                }

                // Stores the index shifted by one, except when it already equals the tapped
                // position. For example, with clickPsition 0, tapping index 2 gives 3; tapping
                // index 0 leaves it at 0; with clickPsition 3, tapping index 3 keeps 3.
                if (clickPsition != position) {
                    clickPsition = position+1;
                }
                pw.dismiss();
            }
        });

    }

    /**
     * First-level list for users whose type is not 1.
     */
    private ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("小螺号");
        return list;
    }
    /**
     * First-level list for user type 1. "分类广告" comes first, so it is the initial label.
     */
    private ArrayList<String> getList0() {
        ArrayList<String> list = new ArrayList<>();
        list.add("分类广告");
        list.add("招商加盟");
        return list;
    }

    /**
     * Both request-code constants are 1, so a picked image passes through both blocks in order:
     * first it is previewed from its media-store path, then it is copied to a temp file,
     * compressed and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE && resultCode == RESULT_OK && data != null) {
            Uri image = data.getData();
            // Asks the provider for the DATA column, which holds a file path. If the provider
            // lacks that column or returns no row, the preview is skipped.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(image, filePath, null, null, null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex(filePath[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        String picPath = cursor.getString(columnIndex);
                        showImage(picPath);
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading the column or
                    // decoding the bitmap throws.
                    cursor.close();
                }
            }
        }
        if (requestCode == PICK_IMAGE_REQUEST1 && resultCode == RESULT_OK) {
            // A cancelled picker returns a resultCode other than RESULT_OK and skips this block
            // entirely, so this toast appears only for an OK result without data.
            if (data == null) {
                ToastUtil.showToast("Failed to open picture!");
                return;
            }
            try {
                Uri uri = data.getData();
                // Any failure while copying, compressing or starting the upload is caught and
                // reported as a read error.
                oldFile = FileUtil.getTempFile(this, uri);
                compress(picNumber);
            } catch (Exception e) {
                ToastUtil.showToast("读取图片数据失败");
                e.printStackTrace();
            }

        }
    }

    /**
     * Decodes the file at full size into the preview image view. decodeFile returns null for an
     * unreadable path, which leaves the view blank.
     */
    private void showImage(String imaePath) {
        Bitmap bm = BitmapFactory.decodeFile(imaePath);
        ImageView img = (ImageView) findViewById(R.id.iv_fabuxinshangji_img);
        img.setImageBitmap(bm);
    }

    /**
     * Fetches ad-type names with a GET request when the screen opens. When it fails, the second
     * selector is made unclickable so the "分类广告" sub-list cannot open empty.
     */
    private void getAdType() {
        new OilApi.MyHttpUtils(this).ipUtilsByGet(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }
            /**
             * 请求成功执行的方法
             */

            public void onSuccess(String s, Call call, Response response) {

                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<AdTypeBean>>() {
                    }.getType();
                    result2 = gson.fromJson(s, type);
                    if (result2.isSuccess()) {
                        adTypeBeanList = result2.getData();
                        adTypeNameList = new ArrayList<>();
                        // Keeps names in server order, so position i in the popup matches
                        // adTypeBeanList.get(i).
                        for (int i = 0; i < adTypeBeanList.size(); i++) {
                            adTypeNameList.add(adTypeBeanList.get(i).getName());
                        }
                    } else {
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }

                } catch (Exception e) {
                    if (result2 != null) {
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        // Only a response that never parsed disables the selector; a parsed error
                        // response leaves it clickable.
                        flFabuxinshangji2.setClickable(false);
                        e.printStackTrace();
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            public void onError(Call call, Response response, Exception e) {
                flFabuxinshangji2.setClickable(false);
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            public void onAfter(String s, Exception e) {

            }

        }, "http://api.example/api/param/adType.json", OilApi.checkVersionUpdate());
    }

    /**
     * Token for every request, read from the "user" preferences. The literal string "null" is
     * returned when none is stored.
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }
    /**
     * Stored user id, or 0 when none is saved.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }

    /**
     * Stored user type, saved as a string and parsed here. When none is stored it defaults to 0,
     * which selects the single-entry list.
     */
    public int getUserType(){
        SharedPreferences sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        String user_type = sp.getString("user_type", "0");
        return Integer.valueOf(user_type);
    }
}
