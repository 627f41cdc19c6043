/*
 * Loads the station's oil grades and prices for the second converter page and shows the entries
 * with status 1 through a Huansuanqi2Adapter. onCreateView binds the RecyclerView, prepares an
 * empty-state view, takes the station id from the stored sub-account id and sends the request. In
 * the callback, parsed data goes into oilInfoBeans and the status-1 subset goes into
 * oilInfoBeans2, which backs a freshly built adapter. Failure results lead to a cleared login with
 * a jump to MainActivity, a toast, or nothing, depending on the response code.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.Huansuanqi2Adapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Huansuanqi2Fragment extends BaseFragment {

    /**
     * ButterKnife binding created in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Shown by the adapter only when a successful response has null data.
     */
    private View emptyview;

    private int fromIndex = 1;
    private List accountShouzhiDetails;
    /**
     * Every entry from the last response that had data. After the first fill, later responses
     * empty it and copy the new data in, and a response without data resets it to null.
     */
    private List<OilInfoBean> oilInfoBeans;//油号油价信息
   /**
    * The status-1 subset that the adapter displays, made as a fresh list on every response with
    * data.
    */
   private List<OilInfoBean> oilInfoBeans2;//油号油价信息

    /**
     * Parsed response, kept so the catch block can tell whether parsing itself failed.
     */
    private ResultBean<OilInfoBean> Result;
    /**
     * Station id sent with the oil query, taken from the stored sub-account id.
     */
    private int stationId;
    private LinearLayoutManager mManager;
    /**
     * Rebuilt on each response with data; notifyDataSetChanged runs on this newest instance.
     */
    private Huansuanqi2Adapter adapter;
    /************************控件************************************************/
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private TextWatcher textWatcher;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // recyclerview is bound from this view, and the empty view uses recyclerview's parent, so
        // the bind must happen before that inflate.
        View view=super.onCreateView(inflater, container, savedInstanceState);

        //绑定framgent
        unbinder = ButterKnife.bind(this, view);
        // attachToRoot is false: the view is not added to the parent here, which only provides
        // layout params.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(),false);

        //获取当前加油站id
        stationId=Integer.parseInt(getUserInfo("subAccountId"));
        // Runs after stationId is assigned, because the request arguments include it.
        inquiryStationOilListRequest();


        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huansuanqi2;
    }


    /*******************************************************************************/

    /**************************************************
     * 油号油价
     * ***********************************************/
    private void inquiryStationOilListRequest() {
        // Posts the user id, station id and token; the callback below receives the reply or the
        // error.
        new OilApi.MyHttpUtils(getActivity() ).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {//解析服务器返回的json对象
                    // Reset before parsing, so a fromJson exception leaves null for the catch
                    // block to test.
                    Result = null;
                    Gson gson2 = new Gson();
                    // The anonymous TypeToken subclass carries the full generic type, so the data
                    // list is filled with OilInfoBean objects.
                    Type type2 = new TypeToken<ResultBean<OilInfoBean>>() {
                    }.getType();
                    Result = gson2.fromJson(s, type2);

                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            /**
                             * 设置 布局管理器
                             */
                            if (oilInfoBeans != null) {
                                // Later responses reuse the same list object: emptied, then filled
                                // with the new data.
                                oilInfoBeans.clear();
                                oilInfoBeans.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                // The first response with data hands over its own list.
                                oilInfoBeans = Result.getData();
                            }
                            oilInfoBeans2 = new ArrayList<>();
                            // Keeps entries whose status equals 1. Example: statuses 1, 1, 0, 0
                            // leave two entries here, while the logged size is 4.
                            for (int i = 0; i < oilInfoBeans.size(); i++) {
                                if (oilInfoBeans.get(i).getStatus() == 1) {
                                    oilInfoBeans2.add(oilInfoBeans.get(i));
                                }
                            }
                            Log.e("size", String.valueOf(oilInfoBeans.size()));
                            // A fresh layout manager and adapter are attached on each response
                            // that has data.
                            recyclerview.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));

                            adapter = new Huansuanqi2Adapter(R.layout.item_huansuanqi2, oilInfoBeans2);
                            recyclerview.setAdapter(adapter);

                            // Runs the refresh on the UI thread, over the rows just given to the
                            // new adapter.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Null data. oilInfoBeans2 is emptied so no earlier rows remain.
                            if (oilInfoBeans != null) {
                                // Earlier rows existed. The full list is cleared to null and an
                                // adapter over a new empty list is bound, so the empty view is
                                // shown.
                                oilInfoBeans = null;
                                oilInfoBeans2 = new ArrayList<>();
                                recyclerview.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
                                adapter = new Huansuanqi2Adapter(R.layout.item_huansuanqi1, oilInfoBeans2);
                                recyclerview.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);

                            } else {
                                // No earlier full list. An adapter is created only if none exists
                                // yet, then bound with the empty view.
                                recyclerview.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new Huansuanqi2Adapter(R.layout.item_huansuanqi1, oilInfoBeans2);
                                }
                                recyclerview.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        // The server reported failure, and the code picks the reaction.
                        int status = Result.getRespCode();
                        String msg = Result.getRespDescription();

                        // 1004 or 1005 wipe all "user" preferences and open MainActivity. 1 shows
                        // the server text, 0 shows nothing, and other codes show a generic failure
                        // toast.
                        if (status == 1004 || status == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            // commit is synchronous, so the wipe is finished before the next
                            // activity starts.
                            editor.commit();

                            Intent it = new Intent(getActivity(), MainActivity.class);
                            startActivity(it);

                        } else if (status == 1) {
                            ToastUtil.showToast(msg);
                        } else if (status == 0) {

                        } else {

                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // When fromJson threw on this call, Result is null.
                    if (Result != null && !Result.isSuccess()) {
                        // A failure result was parsed but an exception followed while handling it,
                        // so the code-based handling is applied again.
                        int status = Result.getRespCode();
                        String Description = Result.getRespDescription();
                        if (status == 1004 || status == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent it = new Intent(getActivity(), MainActivity.class);
                            startActivity(it);

                        } else if (status == 1) {
                            ToastUtil.showToast(Description);
                        } else if (status == 0) {

                        } else {

                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        // Reached when parsing threw, or when an exception followed a success
                        // result; the user sees a network-error toast.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are only logged, and the current list is left on screen.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String returnstatus, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.example/api/station/oil/full.json", OilApi.getOilInfo(getUserId(), stationId,getUserInfo("token")));
    }

    /**
     * User id saved as an int under "user_id", or 0 if missing.
     */
    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user",
                Context.MODE_PRIVATE);  //使用SharedPreferences读取
        return preferences.getInt("user_id", 0);
    }

    private String getUserToken() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);  //使用SharedPreferences读取
        String usetken = preferences.getString("user_token", "null");
        return usetken;
    }

    /**
     * Prefixes the key with "user_", so getUserInfo("subAccountId") reads "user_subAccountId". A
     * missing key returns the text "null".
     */
    public String getUserInfo(String value) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);  //使用SharedPreferences读取
        String userInfo = preferences.getString("user_"+value, "null");
        return userInfo;
    }


}
