/*
 * Lets a user edit the quality description of one goods item and send it to the server. onCreate
 * binds the views, then reads the item id and the current description from the launching intent
 * and prefills the text box. Tapping either the sure text or the confirm button posts the trimmed
 * text with the user id and token stored in the "user" preferences. The reply is parsed as
 * ResultBean<RegistResultBean>. Depending on the success flag and respCode, the page shows a
 * toast, closes, or clears the stored login and opens MainActivity.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 质量描述输入页面
 *Activity
 */
public class MrbjZhiliangActivity extends BaseActivity {

    @BindView(R.id.ib_mrbj_zhiliang_back)
    ImageButton ibMrbjZhiliangBack;
    @BindView(R.id.ib_mrbj_zhiliang_sure)
    TextView ibMrbjZhiliangSure;
    @BindView(R.id.et_mrbj_zhiliang_desc)
    EditText etMrbjZhiliangDesc;

    //请求结果
    private ResultBean result;
    @BindView(R.id.bt_mrbj_zhiliang_confirm)
    Button btMrbjZhiliangConfirm;
    /**
     * Comes from the "currentId" intent extra and is 0 when that extra is absent; the request
     * sends it unchanged.
     */
    private int goodId;
    private String quality;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getData, because getData writes into the bound EditText.
        ButterKnife.bind(this);
        getData();
    }
    private void getData() {
        Intent intent = getIntent();
        goodId = intent.getIntExtra("currentId", 0);
        quality = intent.getStringExtra("quality");
        // The user's edits reach only the request body; the quality field keeps the value passed
        // in the intent.
        etMrbjZhiliangDesc.setText(quality);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_oilcity_refinery_mrbj_zhiliang;
    }

    @OnClick({R.id.ib_mrbj_zhiliang_back, R.id.ib_mrbj_zhiliang_sure, R.id.bt_mrbj_zhiliang_confirm})
    public void onViewClicked(View view) {
        // The sure text and the confirm button send the same request, while the back button only
        // closes the page.
        switch (view.getId()) {
            case R.id.ib_mrbj_zhiliang_back:
                finish();
                break;
            case R.id.ib_mrbj_zhiliang_sure:
                postProviderGoodQualityRequest();
                break;
            case R.id.bt_mrbj_zhiliang_confirm:
                postProviderGoodQualityRequest();
                break;
        }
    }

    //供应商商品质量描述
    private void postProviderGoodQualityRequest(){
        // The text is trimmed, so input made only of spaces counts as empty and no request is
        // sent.
        String content = etMrbjZhiliangDesc.getText().toString().trim();
        if(content.isEmpty()){
            ToastUtil.showToast("请填写内容");
            return;
        }
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson mGson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // result is a field, so the catch block below can still read the parsed reply
                    // when a later step throws.
                    result = mGson.fromJson(s, jsonType);
                    if (result.isSuccess()) {
                        if(result.getData() != null){
                            // Reads only the first element of the data list. returnStatus decides
                            // which toast appears, and the page closes either way. If the data
                            // list is null, no toast is shown and the page stays open.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("添加质量描述成功");
                                MrbjZhiliangActivity.this.finish();
                            }else{
                                ToastUtil.showToast("添加质量描述失败");
                                MrbjZhiliangActivity.this.finish();
                            }
                        }
                    } else {
                        // A failure reply is routed by respCode. 1004 and 1005 clear the whole
                        // "user" preferences file and open MainActivity. 1 shows the server's
                        // description, 0 is silent, and any other code shows a generic
                        // save-failure toast.
                        int respCode = result.getRespCode();
                        String respDesc = result.getRespDescription();
                        switch (respCode){
                            case 1004:
                            case 1005: //清除登录信息并回到主页
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                // commit writes synchronously, so the login data is already gone
                                // when MainActivity starts.
                                editor.commit();
                                Intent intent = new Intent(MrbjZhiliangActivity.this,MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDesc);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing or handling throws, for example get(0) on an empty data
                    // list. A non-null result gets the same respCode handling as above, while a
                    // null result is reported as a network error.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDesc = result.getRespDescription();
                        switch (respCode){
                            case 1004:
                            case 1005: //清除登录信息并回到主页
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(MrbjZhiliangActivity.this,MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDesc);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged: no toast appears and the page stays open.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        },"https://server.example/api/good/provider/quality.json", OilApi.postProviderGoodQuality(getUserId_2(),goodId,content,getUserToken()));
    }

    /**
     * Returns the literal string "null" when no token is stored, and that string is then sent in
     * the request.
     */
    private String getUserToken(){
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String token = sharedPreferences.getString("user_token", "null");
        return token;
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId_2(){
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        return userId;
    }

    //根布局点击，无操作
    @OnClick
    public void onViewClicked() {
    }
}
