/*
 * Lets the user rate a visit with a five-step score, an optional anonymous flag and a comment of
 * at most 70 characters, then posts the rating to one of three endpoints. onCreate binds the
 * views, lets getData read the launch intent to pick what is being rated, and attaches the length
 * watcher. Clicks on the switch and the radio buttons fill the shared fields anonymous and
 * stationScore. The confirm button sends the request that getData selected, built from the user id
 * and token in the "user" preferences, and each reply goes through the same result-code rules,
 * closing the screen only when the server confirms the save.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class GasStationRateActivity extends BaseActivity {

    @BindView(R.id.pingjiaxiangqing_ib_back)
    ImageButton pingjiaxiangqingIbBack;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.rb_gasstation_you)
    RadioButton rbGasstationYou;
    @BindView(R.id.rb_gasstation_liang)
    RadioButton rbGasstationLiang;
    @BindView(R.id.rb_gasstation_zhong)
    RadioButton rbGasstationZhong;
    @BindView(R.id.rb_gasstation_cha)
    RadioButton rbGasstationCha;
    @BindView(R.id.rb_gasstation_lie)
    RadioButton rbGasstationLie;
    @BindView(R.id.et_gasstation_comment)
    EditText etGasstationComment;
    @BindView(R.id.bt_gasstationrate_confirm)
    Button btGasstationrateConfirm;
    @BindView(R.id.tv_gasstationrate_niming)
    TextView tvGasstationrateNiming;
    @BindView(R.id.tv_gasstation_count)
    TextView tvGasstationCount;

    /**
     * 1 while the switch is on and 0 otherwise; getData resets it to 0. Only the station and life
     * requests send it.
     */
    private int anonymous;
    /**
     * Consumption record id taken from the intent on the station and life paths; on the provider
     * path it stays 0 and is not sent.
     */
    private int consumeId;
    /**
     * Score from -2 to 2, set by the radio button clicks; its default of 0 is also the middle
     * score.
     */
    private int stationScore;
    /**
     * Last parsed reply, kept as a field so the catch blocks can still read its code when a later
     * step in onSuccess throws.
     */
    private ResultBean result;

    /**
     * Routing flags: isStation is checked first, then isLife, and when both are false the provider
     * request uses providerId.
     */
    private boolean isStation;
    /**
     * Assigned only when isStation is false, so on the station path it keeps its default of false.
     */
    private boolean isLife;
    private String providerId;

    @Override
    protected int getContentView() {
        return R.layout.activity_gasstationrate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the next two calls, because initSetting and the click handler
        // use the bound views.
        ButterKnife.bind(this);
        getData();
        initSetting();
    }

    /**
     * Attaches a watcher that shows the comment length in the counter and cuts input back once it
     * passes 70 characters.
     */
    private void initSetting() {
        //设置输入框输入的长度限制
        etGasstationComment.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the current text so afterTextChanged can test its length; the counter is
                // refreshed after every change.
                temp = s;
                tvGasstationCount.setText(temp.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with 70 characters and the cursor at the end, typing one more gives
                // start = end = 71, so the range 70 to 71 is deleted, the text is set again and
                // the cursor is put back at 70.
                editStart = etGasstationComment.getSelectionStart();
                editEnd = etGasstationComment.getSelectionEnd();
                if (temp.length() > 70) {
                    ToastUtil.showToast("你输入的字数已经超过了限制");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart - 1;
                    etGasstationComment.setText(s);
                    etGasstationComment.setSelection(tempSelection);
                    tvGasstationCount.setText(temp.length() + "");
                }
            }
        });
    }

    /**
     * Reads the int extra "isStation": 1 selects a station rating with consumeId, 2 without a
     * providerId extra selects a life-service rating with consumeId, and any other case reads
     * providerId.
     */
    private void getData() {
        anonymous = 0;
        isStation = getIntent().getIntExtra("isStation", 0) == 1;
        if (isStation) {
            consumeId = getIntent().getIntExtra("consumeId", 0);
        } else {
            // A provider (refinery) is rated with isStation 2 too; its screens pass providerId.
            isLife = getIntent().getIntExtra("isStation", 0) == 2 && !getIntent().hasExtra("providerId");
            if (isLife) {
                consumeId = getIntent().getIntExtra("consumeId", 0);
            } else {
                // Example: isStation 2 together with a providerId extra leaves isLife false and
                // lands here; String.valueOf turns the extra into text whatever type it was stored
                // as.
                providerId = String.valueOf(getIntent().getExtras().get("providerId"));
            }
        }
    }


    /**
     * The binding class forwards clicks here from the back button, the anonymous switch, the five
     * score buttons and the confirm button.
     */
    @OnClick({R.id.pingjiaxiangqing_ib_back, R.id.switch1, R.id.rb_gasstation_you, R.id.rb_gasstation_liang, R.id.rb_gasstation_zhong, R.id.rb_gasstation_cha, R.id.rb_gasstation_lie, R.id.bt_gasstationrate_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pingjiaxiangqing_ib_back:
                finish();
                break;
            case R.id.switch1:
                // The hint text is visible only while the switch is on, which matches anonymous =
                // 1.
                if (switch1.isChecked()) {
                    tvGasstationrateNiming.setVisibility(View.VISIBLE);
                    anonymous = 1;
                } else {
                    tvGasstationrateNiming.setVisibility(View.GONE);
                    anonymous = 0;
                }
                break;
            // Scores from first button to last: 2, 1, 0, -1, -2.
            case R.id.rb_gasstation_you:
                stationScore = 2;
                break;
            case R.id.rb_gasstation_liang:
                stationScore = 1;
                break;
            case R.id.rb_gasstation_zhong:
                stationScore = 0;
                break;
            case R.id.rb_gasstation_cha:
                stationScore = -1;
                break;
            case R.id.rb_gasstation_lie:
                stationScore = -2;
                break;
            case R.id.bt_gasstationrate_confirm:
                // The buttons themselves are checked rather than stationScore, because its default
                // of 0 cannot be told apart from a chosen middle score. Routing then follows the
                // flags set in getData.
                if (rbGasstationYou.isChecked() || rbGasstationLiang.isChecked() || rbGasstationZhong.isChecked() ||
                        rbGasstationCha.isChecked() || rbGasstationLie.isChecked()) {
                    if (isStation) {
                        postStationCommentRequest();
                    } else if (isLife) {
                        postLifeCommentRequest();
                    } else {
                        postProviderCommentRequest();
                    }
                } else {
                    ToastUtil.showToast("请勾选评价等级");
                }
                break;
        }
    }

    //加油站评论的请求
    private void postStationCommentRequest() {
        // The comment is trimmed before sending; an empty comment is still posted.
        String toString = etGasstationComment.getText().toString().trim();

        // Posts through OilApi.MyHttpUtils with the parameters built by OilApi.postStationComment;
        // the reply body reaches onSuccess as a string.
        new OilApi.MyHttpUtils(GasStationRateActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Parses the body as a ResultBean of RegistResultBean items and stores it in
                    // the field so the catch block can use it.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first item is read, and its returnStatus decides between
                            // closing the screen and a failure toast. If data is null, nothing is
                            // shown.
                            RegistResultBean resultBean = (RegistResultBean) result.getData().get(0);
                            if (resultBean.isReturnStatus()) {
                                ToastUtil.showToast("评论提交成功");
                                finish();
                            } else {
                                ToastUtil.showToast("评论提交失败");
                            }
                        }
                    } else {
                        // Failure codes: 1004 and 1005 wipe the stored login and open
                        // MainActivity, 1 shows the server's own description, 0 is ignored, and
                        // any other code shows a generic save-failed toast.
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            // commit writes synchronously, so the cleared login is already stored
                            // when MainActivity starts.
                            edit.commit();
                            Intent intent = new Intent(GasStationRateActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // A non-null result means a reply was parsed before the exception, in this
                    // call or an earlier one, so the same code rules apply. With no parsed reply,
                    // the failure is reported as a network error.
                    if (result != null) {
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GasStationRateActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code == 0) {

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
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; no toast is shown and the screen stays open.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://app-server.example/api/comment/station.json", OilApi.postStationComment(getUserId_2(),consumeId,anonymous,stationScore,toString,getUserToken()));
    }

    //生活服务评价的请求
    private void postLifeCommentRequest() {
        // Follows the station request exactly: same parameter builder and same reply handling,
        // differing only in the endpoint.
        String toString = etGasstationComment.getText().toString().trim();

        new OilApi.MyHttpUtils(GasStationRateActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            RegistResultBean resultBean = (RegistResultBean) result.getData().get(0);
                            if (resultBean.isReturnStatus()) {
                                ToastUtil.showToast("评论提交成功");
                                finish();
                            } else {
                                ToastUtil.showToast("评论提交失败");
                            }
                        }
                    } else {
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GasStationRateActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GasStationRateActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code == 0) {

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
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://app-server.example/api/comment/life.json", OilApi.postStationComment(getUserId_2(),consumeId,anonymous,stationScore,toString,getUserToken()));
    }

    //商家评价的请求
    private void postProviderCommentRequest() {
        // Sends providerId instead of consumeId and no anonymous flag, built by
        // OilApi.postProviderComment; reply handling matches the other two requests.
        String toString = etGasstationComment.getText().toString().trim();

        new OilApi.MyHttpUtils(GasStationRateActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            RegistResultBean resultBean = (RegistResultBean) result.getData().get(0);
                            if (resultBean.isReturnStatus()) {
                                ToastUtil.showToast("评论提交成功");
                                finish();
                            } else {
                                ToastUtil.showToast("评论提交失败");
                            }
                        }
                    } else {
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GasStationRateActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GasStationRateActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code == 0) {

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
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://app-server.example/api/comment/provider.json", OilApi.postProviderComment(getUserId_2(),providerId,stationScore,toString,getUserToken()));
    }

    /**
     * Returns the stored login token, or the text "null" when none is stored, and that value is
     * sent as it is.
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String token = sp.getString("user_token", "null");
        return token;
    }

    /**
     * Returns the stored user id, or 0 when missing; both helpers read the preferences file that
     * the 1004/1005 branch clears.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        int id = sp.getInt("user_id", 0);
        return id;
    }

}
