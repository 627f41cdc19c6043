/*
 * Shows the user's bank accounts, lets them add or edit accounts, and, for user types 2 and 5,
 * lets them upload up to three photos before submitting. onCreate binds the views, asks the server
 * for the account list and its limit `max`, and builds a RecyclerView adapter over the shared
 * `banks` list. onResume fetches the member review `status`, and status 1 blocks every edit
 * action. Account changes come back from AddBankActivity through onActivityResult. Picked images
 * are compressed and uploaded, and their server paths are kept in `imagePath` under keys "1" to
 * "3". On submit, saveFiles merges these with the previously saved photo paths.
 */
package net.t1234.tbo2.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.bean.PicsBean;
import net.t1234.tbo2.aajhf.bean.UpLoadiMGBean;
import net.t1234.tbo2.adpter.recycleradapter.BindBanksItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.IsJieSuoBean;
import net.t1234.tbo2.bean.PiFaUserMemberInfoBean;
import net.t1234.tbo2.bean.QueryBanksBean;
import net.t1234.tbo2.bean.QueryImageBean;
import net.t1234.tbo2.bean.SaveImageBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class BindBanksActivity extends AppCompatActivity {

    /**
     * Request code for the image picker. It differs from BANKCODE so onActivityResult can tell the
     * two result flows apart.
     */
    private static final int PICK_IMAGE_REQUEST1 = 1;
    /**
     * Request code for AddBankActivity. Its results come back with resultCode 11011 (account added
     * or updated) or 10000 (account removed).
     */
    private final int BANKCODE = 11010;
    /**
     * The adapter wraps the same `banks` instance, so changing the list and then calling
     * notifyDataSetChanged is enough to redraw it.
     */
    private BindBanksItemAdapter adapter;
    /**
     * Local copy of the user's accounts. It is filled by queryUserBanks and patched by
     * onActivityResult, and its size is compared with `max` to decide whether the add button
     * shows.
     */
    private ArrayList<QueryBanksBean.DataBean.BanksBean> banks;
    /**
     * Server-side limit on the number of accounts. It stays 0 until the bank query succeeds, so an
     * earlier check of banks.size() < max is false and hides the add button.
     */
    private int max;
    @BindView(R.id.rv_bank_list)
    RecyclerView rvList;
    @BindView(R.id.tv_operation_add)
    TextView tvAdd;
    @BindView(R.id.ib_operation_back)
    ImageButton ibOperationBack;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_banks);
        // Must run before anything touches the @BindView fields, including llPhotos and rvList in
        // initData.
        ButterKnife.bind(this);
        queryUserBanks();
        initData();
    }

    /**
     * Creates the shared collections, reads the user type, and wires the list to the adapter. Only
     * types 2 and 5 see the photo area and trigger a load of their saved photos.
     */
    private void initData() {
        imagePath = new HashMap<>();
        banks = new ArrayList<>();
        userType = getUserType();
        if (userType == 2 || userType == 5){
            llPhotos.setVisibility(View.VISIBLE);
            queryFiles();
        }else {
            llPhotos.setVisibility(View.GONE);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindBanksItemAdapter(BindBanksActivity.this, banks);
        rvList.setAdapter(adapter);
        // The i passed to this callback is compared with bean ids, so it is an account id, not a
        // row position.
        adapter.setmItemOnClickListener(new BindBanksItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(View view, int i) {
                // status 1 comes from inquiryUserMemberInfoRequest and means the record is locked.
                // Every edit path checks it before acting.
                if (status==1){
                    ToastUtil.showToast("请先解锁");
                }else {
                    Intent intent = new Intent(getBaseContext(), AddBankActivity.class);
                    intent.putExtra("id", i);
                    // Copies the matching account's fields so AddBankActivity opens prefilled. If
                    // no bean has this id, only "id" is sent.
                    for (int j = 0; j < banks.size(); j++) {
                        if (banks.get(j).getId() == i) {
                            intent.putExtra("userId", banks.get(j).getUserId());
                            intent.putExtra("bankDeposit", banks.get(j).getBankDeposit());
                            intent.putExtra("bankBranch", banks.get(j).getBankBranch());
                            intent.putExtra("bankAccount", banks.get(j).getBankAccount());
                            intent.putExtra("name",banks.get(j).getBankPayee());
                        }
                    }
                    startActivityForResult(intent, BANKCODE);
                }
            }
        });


    }

    /**
     * Single handler for all bound clicks. Apart from back, each action is refused with a toast
     * while status == 1, except confirm, which then opens JiesuoZhanghaoActivity instead.
     */
    @OnClick({R.id.ib_operation_back, R.id.tv_operation_add, R.id.bt_bank_confrim,R.id.tv_jump,R.id.upload1,R.id.upload2,R.id.upload3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_operation_back:
                finish();
                break;
            case R.id.tv_operation_add:
                if (status==1){
                    ToastUtil.showToast("请先解锁");
                }else {
                    Intent intent1 = new Intent(BindBanksActivity.this, AddBankActivity.class);
                    startActivityForResult(intent1, BANKCODE);
                }
                break;
            case R.id.bt_bank_confrim:
                if (status==1){
                    startActivity(new Intent(this,JiesuoZhanghaoActivity.class));
                }else {
                    // Submitting requires at least one account in the list.
                    if (banks.size()==0){
                        ToastUtil.showToast("请添加银行账户");
                    }else {
                        // Only types 2 and 5 send photo paths, which matches where initData shows
                        // the photo area.
                        if (userType == 2 || userType == 5){
                            saveFiles(imagePath);
                        }
                        // The success toast and finish are posted 1000 ms later. They do not wait
                        // for the saveFiles response, so the activity may close before that reply
                        // arrives.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("提交成功");
                                finish();
                            }
                        },1000);
                    }
                }

                break;
            case R.id.tv_jump:
                if (status==1){
                    ToastUtil.showToast("请先解锁");
                }else {
                    startActivity(new Intent(this,YouYiNewActivity.class));
                }
                break;
            case R.id.upload1:
                if (status==1){
                    ToastUtil.showToast("请先解锁");
                }else {
                    // imageCode records which slot (1 to 3) the picked image belongs to, because
                    // the picker's result carries no slot. onActivityResult reads it to choose
                    // ivImage1, ivImage2 or ivImage3.
                    imageCode = 1;
                    takePhoto(1);
                }

                break;
            case R.id.upload2:
                if (status==1){
                    ToastUtil.showToast("请先解锁");
                }else {
                    imageCode = 2;
                    takePhoto(1);
                }
                break;
            case R.id.upload3:
                if (status==1){
                    ToastUtil.showToast("请先解锁");
                }else {
                    imageCode = 3;
                    takePhoto(1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BANKCODE) {
            // An add or update first removes any bean with the same id, then appends the new one,
            // so an edited account moves to the end. For example, ids [5, 7] after editing 5
            // become [7, 5]. A missing "id" extra gives -1.
            if (resultCode == 11011) {
                QueryBanksBean.DataBean.BanksBean banksBean = new QueryBanksBean.DataBean.BanksBean();
                banksBean.setId(data.getIntExtra("id", -1)); //银行卡ID
                banksBean.setUserId(data.getIntExtra("userId", -1)); //用户ID
                banksBean.setBankDeposit(data.getStringExtra("bankDeposit")); //开户行
                banksBean.setBankBranch(data.getStringExtra("bankBranch")); //支行
                banksBean.setBankAccount(data.getStringExtra("bankAccount")); //银行卡号
                banksBean.setBankPayee(data.getStringExtra("name")); //姓名
                for (Iterator<QueryBanksBean.DataBean.BanksBean> iterator = banks.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().getId() == banksBean.getId()) {
                        iterator.remove();
                    }
                }
                banks.add(banksBean);
                adapter.notifyDataSetChanged();
            } else if (resultCode == 10000) {
                for (Iterator<QueryBanksBean.DataBean.BanksBean> iterator = banks.iterator(); iterator.hasNext(); ) {
                    QueryBanksBean.DataBean.BanksBean bean = iterator.next();
                    if (bean.getId() == data.getIntExtra("id", -1)) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // Rechecked after either branch. For example, with max 3 and three accounts the add
            // button becomes INVISIBLE, which keeps its layout space.
            if(banks.size() <max){
                tvAdd.setVisibility(View.VISIBLE);
            }else {
                tvAdd.setVisibility(View.INVISIBLE);
            }
        }else if (requestCode == PICK_IMAGE_REQUEST1 && resultCode == RESULT_OK) {
            // The picker returned OK but no intent, so there is no URI to read.
            if (data == null) {
                ToastUtil.showToast("Failed to open picture!");
                return;
            }

            try {
                // Copies the picked content URI into a temporary file for CompressHelper. Any
                // failure here or in compress/upload setup falls into the catch and shows a
                // read-error toast. If imageCode is not 1 to 3, nothing is uploaded.
                oldFile = FileUtil.getTempFile(BindBanksActivity.this, data.getData());
                if (imageCode==1){
                    compress(0,ivImage1);
                }else if (imageCode==2){
                    compress(0,ivImage2);
                }else if (imageCode==3){
                    compress(0,ivImage3);
                }
            } catch (Exception e) {
                ToastUtil.showToast("读取图片数据失败");
                e.printStackTrace();
            }
        }
    }


    /**
     * Opens the system content picker filtered to image MIME types; it does not open the camera.
     * The result arrives under PICK_IMAGE_REQUEST1.
     */
    public void takePhoto(int code) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST1);
    }


    /**
     * The type is stored as a string in the "user" preferences. A missing key yields "0", so the
     * result is 0, and a non-numeric value throws NumberFormatException.
     */
    public int getUserType() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(sharedPreferences.getString("user_type", "0"));

    }

    /**
     * Loads the accounts from the server. Only the first element of data is used, both for `max`
     * and for the account list.
     */
    private void queryUserBanks(){
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface(){
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("BindBanks", "onSuccess: "+s);
                QueryBanksBean banksBean = new Gson().fromJson(s,QueryBanksBean.class);
                // Only respCode 0 is handled. Any other code leaves the list, `max` and the add
                // button unchanged.
                if (banksBean.getRespCode()==0){
                    max = banksBean.getData().get(0).getMax();
                    // addAll appends rather than replaces, so accounts already in `banks` stay in
                    // the list.
                    banks.addAll(banksBean.getData().get(0).getBanks());
                    if(banks.size() <max){
                        tvAdd.setVisibility(View.VISIBLE);
                    }else {
                        tvAdd.setVisibility(View.INVISIBLE);
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://app.example/api//bank/"+ CommonUtil.getUserId(),
                OilApi.userVip(CommonUtil.getUserId(),CommonUtil.getUserToken()));
    }

    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.iv_image3)
    ImageView ivImage3;
    /**
     * Last parsed upload response. It lives in a field so the catch block in uploadFiles can still
     * inspect its codes.
     */
    private ResultBean<UpLoadiMGBean> Result;
    /**
     * Created in compress and dismissed in both upload callbacks, so it closes whether the upload
     * succeeds or fails.
     */
    private ProgressDialog dialog;
    private int userType;
    @BindView(R.id.ll_photos)
    LinearLayout llPhotos;
    /**
     * Slot key "1", "2" or "3" mapped to the server path of a photo uploaded in this session. It
     * is created in initData.
     */
    private HashMap<String,String> imagePath;
    private int imageCode;//区分图片位置
    private File oldFile;   //原始文件
    private File newFile;   //压缩后文件
    @BindView(R.id.bt_bank_confrim)
    Button btBankConfrim;
    /**
     * Member review status. It is 0 until the first info response arrives, is set to -1 when the
     * response lacks data, and 1 locks all edits.
     */
    private int status;
    @BindView(R.id.upload1)
    LinearLayout upload1;
    @BindView(R.id.upload2)
    LinearLayout upload2;
    @BindView(R.id.upload3)
    LinearLayout upload3;
    @BindView(R.id.tv_jump)
    TextView tvJump;

    /**
     * Compresses oldFile with CompressHelper's default settings into newFile, shows a progress
     * dialog, and uploads the result. The upload's success handler later puts the returned path
     * into imagePath for the slot of imageHead.
     */
    public void compress(int code, ImageView imageHead) {

        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
        // 显示上传头像对话框
        dialog = DialogHelper.getProgressDialog(this, "头像上传中...");
        dialog.show();

        BitmapFactory.decodeFile(newFile.getPath());
        // 文件上传
        uploadFiles("https://app.example/api/sys/pic/upload.json", newFile, imageHead);
    }


    /**
     * Posts the file as the multipart part "pic", with the user id, token and type=3 in the query
     * string. The response callbacks run on OkGo's callback thread and update the views directly.
     */
    private void uploadFiles(String url, File file, ImageView iv) {
        OkGo.post(url + "?" +
                "userId=" + CommonUtil.getUserId() + "&" +
                "token=" + CommonUtil.getUserToken() + "&" +
                "type=" + 3)
                .tag(this)
                .params("pic", file)
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String body, okhttp3.Call call, Response response) {
                        dialog.dismiss();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<UpLoadiMGBean>>() {
                            }.getType();
                            Result = gson.fromJson(body, type);
                            // On success the first data element's path is required. A null or
                            // empty path shows a failure toast, and a null data list is skipped
                            // silently.
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    UpLoadiMGBean uploadingBean = Result.getData().get(0);
                                    if (uploadingBean.getPath() != null) {
                                        if (!uploadingBean.getPath().equals("")) {
                                            PicsBean picsBeanitemss = new PicsBean();
                                            picsBeanitemss.setPic(uploadingBean.getPath());
                                            picsBeanitemss.setThumbPic(uploadingBean.getThumbPath());
                                            picsBeanitemss.setPrefix(uploadingBean.getPrefix());
                                            // Chooses the slot by comparing the target view's id
                                            // with the three image views, so imagePath keys always
                                            // match the view that was tapped.
                                            if (ivImage1.getId()==iv.getId()){
                                                imagePath.put("1",uploadingBean.getPath());
                                            }else if (ivImage2.getId()==iv.getId()){
                                                imagePath.put("2",uploadingBean.getPath());
                                            }else if (ivImage3.getId() ==iv.getId()){
                                                imagePath.put("3",uploadingBean.getPath());
                                            }
                                            // The displayed URL is the server prefix joined with
                                            // the relative path, while only the relative path is
                                            // stored for saving.
                                            Glide.with(getBaseContext()).load(uploadingBean.getPrefix() + uploadingBean.getPath()).into(iv);
                                            ToastUtil.showToast("上传成功");
                                        } else {
                                            ToastUtil.showToast("上传失败");
                                        }
                                    } else {
                                        ToastUtil.showToast("上传失败");
                                    }
                                }

                            } else {
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                // Codes 1004 and 1005 clear all "user" preferences and start
                                // MainActivity. Code 1 shows the server's description, any other
                                // nonzero code shows a generic failure, and 0 shows nothing.
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode != 0) {
                                    ToastUtil.showToast("保存失败");
                                }
                            }
                        } catch (Exception e) {
                            // If fromJson itself threw, Result still holds the previous upload's
                            // response, or null on the first upload, which shows the network-error
                            // toast. Otherwise the same code handling as above applies.
                            if (Result != null) {
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode != 0) {
                                    ToastUtil.showToast("保存失败");
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }
                });
    }
    /**
     * Keeps the last saved-photo query so saveFiles can fill the slots the user did not replace.
     */
    private QueryImageBean queryImageBean;

    /**
     * Loads the photos saved earlier. Each non-null pic is shown from server plus relative path,
     * and a null pic leaves that view unchanged.
     */
    private void queryFiles() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("BindBanks", "queryFiles_onSuccess: " + s);
                queryImageBean = new Gson().fromJson(s,QueryImageBean.class);
                // An empty or missing response leaves queryImageBean without data, so saveFiles
                // then skips filling from it.
                if (queryImageBean == null || queryImageBean.getData() == null || queryImageBean.getData().isEmpty()) {
                    return;
                }
                if (queryImageBean.getData().get(0).getPic1()!=null){
                    Glide.with(getBaseContext()).load(queryImageBean.getData().get(0).getServer()+queryImageBean.getData().get(0).getPic1()).into(ivImage1);
                }
                if (queryImageBean.getData().get(0).getPic2()!=null){
                    Glide.with(getBaseContext()).load(queryImageBean.getData().get(0).getServer()+queryImageBean.getData().get(0).getPic2()).into(ivImage2);
                }
                if (queryImageBean.getData().get(0).getPic3()!=null){
                    Glide.with(getBaseContext()).load(queryImageBean.getData().get(0).getServer()+queryImageBean.getData().get(0).getPic3()).into(ivImage3);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.example/api/user/member/pics.json",
                OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Missing slots are filled from the last query so unchanged photos keep their old paths. For
     * example, if only slot 2 was re-uploaded, "1" and "3" come from the query. The filled values
     * are written into imagePath itself, so a later submit finds all three keys present.
     */
    private void saveFiles(HashMap<String,String> path) {
        boolean hasQuery = queryImageBean != null && queryImageBean.getData() != null
                && !queryImageBean.getData().isEmpty();
        if (!path.containsKey("1") && hasQuery){
            path.put("1",queryImageBean.getData().get(0).getPic1());
        }
        if (!path.containsKey("2") && hasQuery){
            path.put("2",queryImageBean.getData().get(0).getPic2());
        }
        if (!path.containsKey("3") && hasQuery){
            path.put("3",queryImageBean.getData().get(0).getPic3());
        }
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("BindBanks", "saveFiles_onSuccess: " + s);
                SaveImageBean saveImageBean = new Gson().fromJson(s,SaveImageBean.class);
                if (saveImageBean==null){
                    return;
                }
                // The success toast needs a non-empty data list whose first element has
                // returnStatus true; any other response is silent.
                if (saveImageBean.getData() != null && !saveImageBean.getData().isEmpty()
                        && saveImageBean.getData().get(0).isReturnStatus()){
                    ToastUtil.showToast("保存成功", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.example/api/user/member/pic/save.json?" +
                "path="+path.get("1")+"&path="+path.get("2")+"&path="+path.get("3"),
                OilApi.inquiryUserSaveImagePath(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Refreshes the status on every resume, for example after returning from
     * JiesuoZhanghaoActivity, so the button label and the edit locks follow the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inquiryUserMemberInfoRequest();
    }

    /**
     * Parses PiFaUserMemberInfoBean and returns early when data is null or empty. The status
     * handling after that matches inquiryUserMemberInfoRequest.
     */
    private void inquiryUserMemberInfoRequestOld() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("BindBanks", "inquiryUserMemberInfoRequest_onSuccess: " + s);
                PiFaUserMemberInfoBean infoBean = new Gson().fromJson(s,PiFaUserMemberInfoBean.class);
                if (infoBean==null||infoBean.getData()==null||infoBean.getData().isEmpty()){
                    return;
                }
                try {
                    status = infoBean.getData().get(0).getStatus();
                }catch (NullPointerException e){
                    status =-1;
                }
                if (status ==1){
                    btBankConfrim.setText("解锁修改");
                }else {
                    btBankConfrim.setText("上传");
                    if (status ==0){
                        ToastUtil.showToast("会员信息已提交，请等待审核", Toast.LENGTH_LONG);
                    }else if (status ==2){
                        ToastUtil.showToast("请修改后重新提交", Toast.LENGTH_LONG);
                    }else if (status==3){
                        ToastUtil.showToast("解锁状态，请修改后，重新提交审核", Toast.LENGTH_LONG);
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
        }, "https://app.example/api/user/member/info.json",
                OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }
    /**
     * Only a null parsed bean returns early. A null data list or null first element raises
     * NullPointerException, which is caught and mapped to status -1.
     */
    private void inquiryUserMemberInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("BindBanks", "inquiryUserMemberInfoRequest_onSuccess: " + s);
                IsJieSuoBean isJieSuoBean = new Gson().fromJson(s,IsJieSuoBean.class);
                if (isJieSuoBean ==null ){
                    return;
                }
                try {
                    status = isJieSuoBean.getData().get(0).getStatus();
                }catch (NullPointerException e){
                    status =-1;
                }
                // Status 1 relabels the confirm button so it leads to the unlock screen. Other
                // values restore the upload label, and 0, 2 and 3 each show their own long toast,
                // while -1 shows none.
                if (status ==1){
                    btBankConfrim.setText("解锁修改");
                }else {
                    btBankConfrim.setText("上传");
                    if (status ==0){
                        ToastUtil.showToast("会员信息已提交，请等待审核", Toast.LENGTH_LONG);
                    }else if (status ==2){
                        ToastUtil.showToast("请修改后重新提交", Toast.LENGTH_LONG);
                    }else if (status==3){
                        ToastUtil.showToast("解锁状态，请修改后，重新提交审核", Toast.LENGTH_LONG);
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
        }, "https://app.example/api/user/member/info.json",
                OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }
}
