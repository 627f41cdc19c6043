/*
 * Loads a list of entries (name, mobile, id) for one provider, lets the user pick one from a wheel
 * picker, and submits the choice to the server. onCreate binds the views, reads the provider id
 * from the launching Intent, then starts the list query. The query response fills two parallel
 * lists, display labels and beans, which the picker reads by the same row index. Picking a row
 * stores that entry's id in currentSalesManId, and the confirm button sends it together with the
 * provider id and the user id and token read from the "user" shared preferences. For response
 * codes 1004 or 1005, both requests' error handling clears those preferences and opens
 * MainActivity.
 */
package net.t1234.tbo2.oilcity.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserAllSalesmanBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.KeHuDaiBiaoBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class DijiaotoumingzhuangActivity extends BaseActivity {
    @BindView(R.id.dijiaotoumingzhuang_ib_back)
    ImageButton dijiaotoumingzhuangIbBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_dijiaotoumingzhuang_salesmaninfo)
    TextView tvDijiaotoumingzhuangSalesmaninfo;
    @BindView(R.id.ll_dijiaotoumingzhuang_chooseyewu)
    LinearLayout llDijiaotoumingzhuangChooseyewu;

    /**
     * Parsed from the "providerId" string extra in getData; it is part of the query URL and is
     * sent with the appoint request.
     */
    private int providerId;
    @BindView(R.id.bt_dijiaotoumingzhuang_confirm)
    Button btDijiaotoumingzhuangConfirm;
    /**
     * Generic parse of the query response; it is read only in the catch block, to choose the error
     * handling by response code.
     */
    private ResultBean<UserAllSalesmanBean> Result;
    /**
     * Beans from the query response, kept index-aligned with salesManNameList so that a picker row
     * maps back to its id; filled only when the response description equals "Success".
     */
    private List<KeHuDaiBiaoBean.DataBean> userAllSalesmanBeanList = new ArrayList<>();
    /**
     * Picker labels, one per bean, each built as the name, two spaces, then the mobile.
     */
    private List<String> salesManNameList = new ArrayList<>();
    /**
     * Id of the last picked entry; it stays 0 until the picker fires, and the confirm request
     * sends whatever value it holds.
     */
    private int currentSalesManId;
    /**
     * Parsed appoint response, kept in a field so the catch block can still branch on its response
     * code after a later step throws.
     */
    private ResultBean result;

    @Override
    protected int getContentView() {
        return R.layout.activity_dijiaotoumingzhuang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getData must run first, because the query URL below is built from providerId.
        getData();
        inquiryAllSalesmanRequest();
    }

    private void getData() {
        Intent intent = getIntent();
        String pId = intent.getStringExtra("providerId");
        // A missing or non-numeric extra makes parseInt throw NumberFormatException here, during
        // onCreate, before any request is sent.
        providerId = Integer.parseInt(pId);
    }

    private void inquiryAllSalesmanRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // The callback is passed to ipUtils together with a URL containing providerId and params
        // built from the stored user id and token.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryAllSalesmanRequest_onSuccess: " + s
                        + "   " + providerId);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserAllSalesmanBean>>() {
                    }.getType();
                    // The body is parsed twice: Result exposes the response code for the catch
                    // block, while KeHuDaiBiaoBean gives the typed entry list.
                    Result = gson.fromJson(s, type);
                    KeHuDaiBiaoBean keHuDaiBiaoBean = gson.fromJson(s, KeHuDaiBiaoBean.class);

                    // Any other description adds nothing to either list, so the picker never
                    // opens; a null description throws here and falls into the catch block.
                    if (keHuDaiBiaoBean.getRespDescription().equals("Success")){
                        List<KeHuDaiBiaoBean.DataBean> keHuDaiBiaoBeanList = keHuDaiBiaoBean.getData();
                        // Beans and labels are appended in the same order and number, which keeps
                        // the two lists index-aligned for the picker.
                        userAllSalesmanBeanList.addAll(keHuDaiBiaoBeanList);

                        for (int i = 0; i < keHuDaiBiaoBeanList.size(); i++) {
                            String name = keHuDaiBiaoBeanList.get(i).getName();
                            String mobile = keHuDaiBiaoBeanList.get(i).getMobile();
                            String info = name + "  " + mobile;
                            salesManNameList.add(info);
                        }

                    }

                } catch (Exception e) {
                    Log.e("chy", "inquiryAllSalesmanRequest_onSuccess: "+e);
                    // Result is null when the body could not be parsed into the generic bean, and
                    // then only a network error toast is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 wipe every stored "user" preference, including the
                        // user id and token, and open MainActivity; code 1 shows the server's
                        // description, code 0 does nothing, and any other code shows a generic
                        // failure toast.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(DijiaotoumingzhuangActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        }
                        else if (respCode == 0) {

                        }
                        else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, so the user sees no toast and both lists
                // stay empty.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api//salesman/"+providerId+".json", OilApi.postquiryAllPreson(getUserId_2(), getUserToken()));
    }

    /**
     * The view binding routes clicks on all three views here through a debouncing listener.
     */
    @OnClick({R.id.dijiaotoumingzhuang_ib_back, R.id.ll_dijiaotoumingzhuang_chooseyewu, R.id.bt_dijiaotoumingzhuang_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dijiaotoumingzhuang_ib_back:
                finish();
                break;
            case R.id.ll_dijiaotoumingzhuang_chooseyewu:
                if (salesManNameList == null) {
                    return;
                }

                // The picker opens only after the query has filled the labels; until then, tapping
                // the row does nothing.
                if (!salesManNameList.isEmpty())
                    showPicker();
                break;
            case R.id.bt_dijiaotoumingzhuang_confirm:
                StationAppoint(providerId);
                break;
        }
    }

    private void showPicker() {
        final OptionsPickerView view = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column is used, because setPicker receives a single flat list.
                String item = salesManNameList.get(options1);
                // Row n of the picker is entry n of the salesman list.
                KeHuDaiBiaoBean.DataBean dataBean = userAllSalesmanBeanList.get(options1);
                currentSalesManId = dataBean.getId();
                tvDijiaotoumingzhuangSalesmaninfo.setText(item);
            }
        }).build();
        view.setPicker(salesManNameList);
        view.show();
    }

    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // When no token is stored, the literal string "null" is returned and sent as the token.
        String userToken = sharedPreferences.getString("user_token", "null");
        return userToken;
    }

    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id is stored.
        int userId_2 = sharedPreferences.getInt("user_id", 0);
        return userId_2;
    }

    /**
     * Builds the same parameters and handles the response the same way as StationAppoint; only the
     * request URL differs.
     */
    private void StationAppointOld(int providerId) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean
                            >>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            boolean b = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (b){
                                ToastUtil.showToast("递交投名状成功");
                                finish();
                            }else {
                                ToastUtil.showToast("递交投名状失败");
                            }
                        }

                    } else {
                        // false错误码
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(DijiaotoumingzhuangActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("递交投名状失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(DijiaotoumingzhuangActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("递交投名状失败");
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
        }, "https://api.example/api/station/appoint.json", OilApi.StationAppoint(getUserId_2(), providerId, currentSalesManId, getUserToken()));
    }

    /**
     * Posts the user id, providerId, currentSalesManId and token; a true return status shows a
     * success toast and closes the screen, and anything else is reported by response code.
     */
    private void StationAppoint(int providerId) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean
                            >>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    // When the call succeeds, only the first data item is read; an empty data list
                    // throws here and is handled by the catch block using result's code.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The cast relies on the TypeToken above, which parses each data
                            // element as RegistResultBean.
                            boolean b = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (b){
                                ToastUtil.showToast("递交投名状成功");
                                finish();
                            }else {
                                ToastUtil.showToast("递交投名状失败");
                            }
                        }

                    } else {
                        // false错误码
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Same code mapping as the query's catch block: 1004 or 1005 clear the
                        // "user" preferences and open MainActivity, 1 shows the server text, 0 is
                        // silent, and any other code shows a failure toast.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(DijiaotoumingzhuangActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("递交投名状失败");
                        }
                    }
                } catch (Exception e) {
                    // result is null when the body produced no bean, which leads to the network
                    // error toast; otherwise the same code branching runs, and this also covers an
                    // empty data list.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(DijiaotoumingzhuangActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("递交投名状失败");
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
        }, "https://api.example/api/station/appoint/doAppoint.json", OilApi.StationAppoint(getUserId_2(), providerId, currentSalesManId, getUserToken()));
    }
}
