/*
 * Lets the signed-in user pay a brand licence fee to join. onCreate asks the server for system
 * parameters, and the first data item supplies joinExpense, which is shown in tvJoinExpense. Until
 * that reply arrives joinExpense stays -1, so the confirm button does nothing. Confirm checks both
 * checkboxes and then opens a dialog. The dialog's sure button sets joining and posts the join
 * request with the user id and token stored in the "user" SharedPreferences file. That same file
 * gets user_join=true on success and is wiped when the server returns respCode 1004 or 1005.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.SysgoodRebateBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class JoinActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.checkBox2)
    CheckBox checkBox2;
    @BindView(R.id.checkBox3)
    CheckBox checkBox3;
    @BindView(R.id.bt_confirm)
    LinearLayout btConfirm;
    @BindView(R.id.tv_joinExpense)
    TextView tvJoinExpense;//加盟金额
    /**
     * A value of -1 means the fee has not loaded yet. getSysGoodRebateRequest replaces it, and
     * both the checkbox text and the dialog message format it with
     * BalanceFormatUtils.toStandardBalance.
     */
    private double joinExpense = -1;
    /**
     * Kept as a field so the catch block in postUserJoinRequest can still read respCode and
     * respDescription when parsing succeeded but a later step threw.
     */
    private ResultBean joinResult;
    /**
     * Kept as a field for the same reason: a non-null value in the catch block means parsing
     * succeeded, so the server codes can still be shown.
     */
    private ResultBean<SysgoodRebateBean> rebateResult;
    private SysgoodRebateBean sysgoodRebateBean;
    /**
     * Set when the dialog's sure button fires. The join request's onSuccess and onError clear it,
     * so taps made while a request is in flight are ignored.
     */
    private boolean joining;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fetches the fee as soon as the screen is created; confirm stays inert until this reply
        // sets joinExpense.
        getSysGoodRebateRequest();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_join;
    }

    /**
     * Has no body: the checkbox toggles itself, and its state is read only in onBtConfirmClicked.
     */
    @OnClick(R.id.checkBox2)
    public void onCheckBox2Clicked() {
    }

    @OnClick(R.id.checkBox3)
    public void onCheckBox3Clicked() {
    }

    @OnClick(R.id.bt_confirm)
    public void onBtConfirmClicked() {
        // The checks run in order, and each tap gives at most one toast. For example, with both
        // boxes unchecked only the contract message appears.
        if (!checkBox2.isChecked()) {
            ToastUtil.showToast("请接受合同条款");
        } else if (!checkBox3.isChecked()) {
            ToastUtil.showToast("请同意支付使用费");
        } else if (joinExpense != -1) {
            showUpdateMakeSureTip1();
        }
    }

    /**
     * 是否加盟对话框
     */
    private void showUpdateMakeSureTip1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Back and outside touches cannot close the dialog, so only its buttons dismiss it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The custom layout replaces the dialog's content after show(), so the views below must be
        // looked up on the window only after this call.
        window.setContentView(R.layout.dialog_checkversion2);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        tvTitle.setText("品牌授权");
        // The same formatted amount appears in the checkbox text, so the user sees one figure in
        // both places.
        tvMessage.setText("品牌授权费用" + BalanceFormatUtils.toStandardBalance(joinExpense) + "元，将从您账户上直接扣除，确定支付吗？");
        // 取消
        Button dialogCancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // 确定
        Button dialogSure = (Button) window.findViewById(R.id.dialog_sure);
        dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a second tap from sending another join request before the first one's
                // callback clears the flag.
                if (joining) {
                    return;
                }
                joining = true;
                // The dialog closes before the request is sent. Any result is then reported by
                // toast, not in the dialog.
                alertDialog.dismiss();
                postUserJoinRequest();
            }
        });
    }

    /**
     * 获取系统参数设置
     */
    private void getSysGoodRebateRequest() {
        // Posts the parameters built by OilApi.inquirySysFaction. The reply is a ResultBean whose
        // data list holds SysgoodRebateBean items.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic argument, so Gson builds SysgoodRebateBean
                    // elements rather than untyped maps.
                    Type type = new TypeToken<ResultBean<SysgoodRebateBean>>() {
                    }.getType();
                    rebateResult = (ResultBean<SysgoodRebateBean>) gson.fromJson(s, type);
                    if (rebateResult.isSuccess()) {
                        // Only the first data item is used. An empty list throws here; the catch
                        // block then still sees a non-null rebateResult and handles its respCode.
                        sysgoodRebateBean = rebateResult.getData().get(0);
                        joinExpense = sysgoodRebateBean.getJoinExpense();
                        tvJoinExpense.setText("我同意支付品牌使用费：" + BalanceFormatUtils.toStandardBalance(joinExpense) + "元。");
                    } else {
                        int respCode = rebateResult.getRespCode();
                        String respDescription = rebateResult.getRespDescription();
                        // Codes 1004 and 1005 wipe the whole "user" file (id, token and user_join)
                        // and start MainActivity, without finishing this activity.
                        if (respCode == 1004 || respCode == 1005) {
                            //清除本地用户数据并返回首页
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // A null rebateResult means parsing produced nothing, for example when
                    // fromJson threw. Only then is the generic network message shown.
                    if (rebateResult != null) {
                        int respCode = rebateResult.getRespCode();
                        String respDescription = rebateResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除本地用户数据并返回首页
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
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
                // A failed request is only logged. joinExpense stays -1, so confirm keeps doing
                // nothing.
                Log.e("请求失败:", e.toString());
            }
        }, "https://backend.example/api/sys/param.json", OilApi.inquirySysFaction());
    }

    /**
     * 申请加盟
     */
    private void postUserJoinRequest() {
        // Posts the join request. Its body comes from OilApi.postUserJoin with the id and token
        // read from preferences at call time.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Cleared before parsing, so any reply that arrives re-enables the sure button
                // whatever its outcome.
                joining = false;
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Parsed into a raw ResultBean, so the data item must be cast to
                    // RegistResultBean before isReturnStatus is read.
                    joinResult = (ResultBean) gson.fromJson(s, type);
                    if (joinResult.isSuccess()) {
                        // With a success flag but null data, nothing is shown and the screen stays
                        // open.
                        if (joinResult.getData() != null) {
                            if (((RegistResultBean) joinResult.getData().get(0)).isReturnStatus()) {
                                //加盟成功
                                ToastUtil.showToast("加盟成功");
                                // user_join is written synchronously before finish(), so screens
                                // that read it afterwards see true.
                                storagejoin(true);//存储本地
                                finish();
                            } else {
                                //加盟不成功
                                ToastUtil.showToast("加盟失败");
                            }
                        }

                    } else {
                        int respCode = joinResult.getRespCode();
                        String respDescription = joinResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除本地用户数据并返回首页
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            // Unlike the parameter request, this intent uses the activity as its
                            // context. This activity is not finished either.
                            Intent intent = new Intent(JoinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing or the data cast fails. A non-null joinResult still
                    // drives the same respCode handling as the else branch above.
                    if (joinResult != null) {
                        int respCode = joinResult.getRespCode();
                        String respDescription = joinResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除本地用户数据并返回首页
                            SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JoinActivity.this, MainActivity.class);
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

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Cleared here too, so a network failure does not leave the sure button locked.
                joining = false;
                Log.e("请求失败:", e.toString());
            }
        }, "https://backend.example/api/user/join.json", OilApi.postUserJoin(getLocalUserId(), getUserToken()));
    }

    /**
     * 存储是否加盟
     */
    private void storagejoin(boolean b) {
        // commit() writes synchronously and only changes the user_join key. Other entries in the
        // "user" file stay.
        SharedPreferences sharedPreferences = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("user_join", b);
        edit.commit();
    }

    /**
     * 获取本地用户Token
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to the literal string "null" when no token is stored, and that string is then
        // sent with the request.
        return sharedPreferences.getString("user_token", "null");
    }

    /**
     * 获取本地用户ID
     */
    private int getLocalUserId() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when no user id is stored.
        return sharedPreferences.getInt("user_id", 0);
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }
}
