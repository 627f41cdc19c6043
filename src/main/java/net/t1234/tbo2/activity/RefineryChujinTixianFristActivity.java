/*
 * Lets the user pick a company or a personal account and opens the matching follow-up screen, but
 * only after the member review status allows it. On creation it binds the views, then queries the
 * backend for member info using the user id and token stored in the "user" preferences. The
 * success callback parses the JSON into a result bean, keeps the returned list and copies the
 * first entry's status into a field. The confirm tap reads that field and the two checkboxes, then
 * either shows a toast or opens one of two activities, passing the first entry's company name to
 * the company path. Response codes 1004 and 1005 wipe the stored login and open the main screen.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.UserMemberInfo;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RefineryChujinTixianFristActivity extends BaseActivity {

    @BindView(R.id.cjtxfirst_ib_back)
    ImageButton cjtxfirstIbBack;
    @BindView(R.id.cb_cjtxfirst_gongsi)
    CheckBox cbCjtxfirstGongsi;
    @BindView(R.id.cb_cjtxfirst_geren)
    CheckBox cbCjtxfirstGeren;
    @BindView(R.id.bt_cjtxfirst_confirm)
    Button btCjtxfirstConfirm;

    /**
     * Last parsed response, kept as a field so the catch block can still read its response code
     * when a later step of the success handler throws.
     */
    private ResultBean<UserMemberInfo> Result;
    private List<UserMemberInfo> userMemberInfoList;
    /**
     * Starts at the int default 0 and is assigned only from a successful response with data, so
     * confirm taps made before the query returns take the status == 0 branch.
     */
    private int status;//0:未审核;1:已通过;2:未通过

    @Override
    protected int getContentView() {
        return R.layout.activity_refinerychujintixianfirst;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The query is issued once per creation; the confirm branch depends on the status and list
        // it fills in.
        inquiryUserMemberInfoRequest();
    }

    /**
     * One handler serves all four views: the two checkbox cases only keep the boxes exclusive,
     * while the back and confirm cases act.
     */
    @OnClick({R.id.bt_cjtxfirst_confirm, R.id.cjtxfirst_ib_back, R.id.cb_cjtxfirst_gongsi, R.id.cb_cjtxfirst_geren})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.cjtxfirst_ib_back:
                this.finish();
                break;
            case R.id.bt_cjtxfirst_confirm:
                // A status other than 0, 1 or 2 matches no branch, so the tap does nothing.
                if (status == 0) {
                    ToastUtil.showToast("诚信会员信息未审核,暂时不能进行此操作");
                } else if (status == 2) {
                    ToastUtil.showToast("诚信会员信息审核被拒绝,暂时不能进行此操作");
                } else if (status == 1) {

                    if (!cbCjtxfirstGeren.isChecked() && !cbCjtxfirstGongsi.isChecked()) {
                        ToastUtil.showToast("请选择公司户或个人户");
                    } else {
                        // Personal is tested first; the checkbox cases below uncheck the other box
                        // on each tap, so normally only one is set.
                        if (cbCjtxfirstGeren.isChecked()) {
                            Intent intent = new Intent(RefineryChujinTixianFristActivity.this, RefineryChujinTixianSecond1Activity.class);
                            startActivity(intent);

                        }else if (cbCjtxfirstGongsi.isChecked()) {
                            Intent intent = new Intent(RefineryChujinTixianFristActivity.this, RefineryChujinTixianSecond2Activity.class);
                            // This branch needs status 1, which is only assigned from
                            // userMemberInfoList.get(0), so the list is non-null and has an entry
                            // by the time it runs.
                            intent.putExtra("companyName", userMemberInfoList.get(0).getCompanyName());
                            startActivity(intent);
                        }
                    }

                }
                break;
            // The tapped CheckBox has already toggled itself when the click listener runs, so this
            // only clears the other box; e.g. tapping company while personal is checked leaves
            // company checked and personal unchecked.
            case R.id.cb_cjtxfirst_gongsi:
                if (cbCjtxfirstGeren.isChecked()) {
                    cbCjtxfirstGeren.setChecked(false);
                }
                break;
            case R.id.cb_cjtxfirst_geren:
                if (cbCjtxfirstGongsi.isChecked()) {
                    cbCjtxfirstGongsi.setChecked(false);
                }
                break;
        }
    }

    //查询诚信会员信息
    private void inquiryUserMemberInfoRequest() {

        // Parameters are built from the stored user id and token; the start and after callbacks do
        // nothing, errors are only logged, and all handling happens in onSuccess.
        new OilApi.MyHttpUtils(RefineryChujinTixianFristActivity.this)
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onAfter(String s, Exception e) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // fills data with UserMemberInfo objects rather than untyped maps.
                            Type jsonType = new TypeToken<ResultBean<UserMemberInfo>>() {
                            }.getType();
                            Result = gson.fromJson(s, jsonType);
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    // The list is null on the first response, so the else branch
                                    // adopts the parsed list directly; clear and addAll run only
                                    // if a later response arrives.
                                    if (userMemberInfoList != null) {
                                        userMemberInfoList.clear();
                                        userMemberInfoList.addAll(Result.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        userMemberInfoList = Result.getData();
                                    }
                                    // An empty data list makes get(0) throw here, which lands in
                                    // the catch block with Result already set, so its response
                                    // code is dispatched there instead.
                                    status = userMemberInfoList.get(0).getStatus();
                                }
                            } else {
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {//清除登录信息并回到主界面
                                    final SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryChujinTixianFristActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {
                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                            }
                        } catch (Exception e) {
                            // Repeats the response-code handling above. Result is null here when
                            // the body could not be parsed or parsed to nothing, and that case is
                            // reported as a network error.
                            if (Result != null) {
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {//清除登录信息并回到主界面
                                    final SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryChujinTixianFristActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {
                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }
                }, "https://backend.example/api/user/member/info.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    /**
     * 获取UserToken
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token falls back to the literal string "null", which is then sent as the
        // token.
        return sharedPreferences.getString("user_token", "null");
    }

    private int getUserId_2() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id falls back to 0, which is sent as-is in the request.
        return preferences.getInt("user_id", 0);
    }
}
