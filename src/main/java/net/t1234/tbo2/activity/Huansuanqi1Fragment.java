/*
 * Fetches the current station's oil grades and prices and lists those with status 1 in a
 * RecyclerView. onCreateView binds the views, inflates an empty-state view, reads the station id
 * from the "user" preferences and starts the request. The callback parses the JSON into a
 * ResultBean, keeps the full list in oilInfoBeans and the filtered copy in oilInfoBeans2, and
 * hands the filtered copy to a new Huansuanqi1Adapter. A failure result either clears the stored
 * user data and opens MainActivity, or shows a toast.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
import net.t1234.tbo2.adpter.recycleradapter.Huansuanqi1Adapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class Huansuanqi1Fragment extends BaseFragment  {

    /**
     * Holds the ButterKnife binding made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Empty-state view. It is inflated once in onCreateView and attached to the adapter only when
     * a successful response carries null data.
     */
    private View emptyview;
   /*
    * 2 在Fragment 里面请求数据
    * */
    private int fromIndex = 1;
    private List accountShouzhiDetails;
    /**
     * Full list from the latest successful response. Once set, it is cleared and refilled on later
     * responses, and it is set back to null when a response has no data.
     */
    private List<OilInfoBean> oilInfoBeans;//油号油价信息
    /**
     * Entries of oilInfoBeans whose status is 1, and the list the adapter shows. It is built as a
     * new list on each response that has data.
     */
    private List<OilInfoBean> oilInfoBeans2;//油号油价信息
    /**
     * Last parsed response. The catch block in onSuccess reads it to tell a parse failure (null)
     * from a failure result.
     */
    private ResultBean<OilInfoBean> Result;
    /**
     * Stored sub-account id, sent as the station id with the oil request.
     */
    private int stationId;
    private LinearLayoutManager mManager;
    /**
     * A new instance replaces this one on each response that has data, so notifyDataSetChanged
     * acts on the adapter just set.
     */
    private Huansuanqi1Adapter adapter;
    /************************控件************************************************/
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private TextWatcher textWatcher;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds recyclerview from this view, and the empty view below reads that
        // view's parent, so the binding has to come first.
        View view=super.onCreateView(inflater, container, savedInstanceState);

        //绑定framgent
        unbinder = ButterKnife.bind(this, view);
        // Inflated with attachToRoot false, so the parent only supplies layout params and the view
        // is not added to it; the adapter shows it later.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(),false);
        //获取当前加油站id
        stationId=Integer.parseInt(getUserInfo("subAccountId"));
        // Called only after stationId is set, because the request parameters read it.
        inquiryStationOilListRequest();

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huansuanqi1;
    }

    /**
     * 显示软件盘
     */
    private void showKeyboard(EditText ed1) {
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(ed1, 0);
    }

    /*******************************************************************************/

    /**************************************************
     * 油号油价
     * ***********************************************/
    private void inquiryStationOilListRequest() {
        // Sends the user id, station id and token to the oil list endpoint; the outcome comes back
        // through the callback below.
        new OilApi.MyHttpUtils(getActivity() ).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {//解析服务器返回的json对象
                    // Cleared before parsing, so the catch block sees null if fromJson throws.
                    Result = null;
                    Gson gson = new Gson();
                    // TypeToken keeps the generic ResultBean<OilInfoBean> type, which a plain
                    // class literal would lose, so Gson builds OilInfoBean objects in the data
                    // list.
                    Type type1 = new TypeToken<ResultBean<OilInfoBean>>() {}.getType();
                    Result = gson.fromJson(s, type1);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            /**
                             * 设置 布局管理器
                             */
                            if (oilInfoBeans != null) {
                                // The existing list is cleared and refilled in place instead of
                                // being replaced.
                                oilInfoBeans.clear();
                                oilInfoBeans.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");

                                // On the first response with data, the parsed list itself becomes
                                // oilInfoBeans.
                                oilInfoBeans = Result.getData();
                            }
                            oilInfoBeans2 = new ArrayList<>();
                            // Only entries with status 1 are kept. Example: three entries with
                            // status 1, 0, 1 give a two-entry oilInfoBeans2, while the size logged
                            // below stays 3.
                            for (int i = 0; i < oilInfoBeans.size(); i++) {
                                if (oilInfoBeans.get(i).getStatus() == 1) {
                                    oilInfoBeans2.add(oilInfoBeans.get(i));
                                }
                            }

                            Log.e("size", String.valueOf(oilInfoBeans.size()));
                            // A new layout manager and adapter are set on every response that has
                            // data.
                            recyclerview.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));

                            adapter = new Huansuanqi1Adapter(R.layout.item_huansuanqi1, oilInfoBeans2);
                            recyclerview.setAdapter(adapter);

                            // Posts the refresh to the main thread. The adapter was just built
                            // over oilInfoBeans2, so this redraws those same rows.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // No data came back. Rows that an earlier filtered response put in
                            // oilInfoBeans2 are dropped here.
                            if (oilInfoBeans != null) {
                                // Rows were shown before. The full list is dropped and a new
                                // adapter is bound over an empty list, so the empty view takes its
                                // place.
                                oilInfoBeans = null;
                                oilInfoBeans2 = new ArrayList<>();
                                recyclerview.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
                                adapter = new Huansuanqi1Adapter(R.layout.item_huansuanqi1, oilInfoBeans2);
                                recyclerview.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);

                            } else {
                                // No full list exists yet. The existing adapter is reused if there
                                // is one; otherwise one is built over oilInfoBeans2.
                                recyclerview.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new Huansuanqi1Adapter(R.layout.item_huansuanqi1, oilInfoBeans2);
                                }

                                recyclerview.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }


                        }
                    } else {
                        // A failure result, handled according to its response code.
                        int status = Result.getRespCode();
                        String msg = Result.getRespDescription();

                        // Codes 1004 and 1005 clear every saved "user" preference and start
                        // MainActivity. Code 1 shows the server's description, code 0 shows
                        // nothing, and any other code shows a generic failure toast.
                        if (status == 1004 || status == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            // commit writes synchronously, so the cleared data is saved before
                            // MainActivity starts.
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
                        // The response parsed as a failure but handling it threw, so the same
                        // code-based handling as above runs again here.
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
                        // Parse failures, and exceptions thrown after a successful result was
                        // parsed, end here with a network-error toast.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request is only logged. No message reaches the user and the list stays
                // as it was.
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
     * Reads the user id stored as an int, which is 0 when absent.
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
     * Keys are stored with a "user_" prefix, so getUserInfo("token") reads "user_token". An absent
     * key returns the text "null", and in that case Integer.parseInt in onCreateView throws
     * NumberFormatException.
     */
    public String getUserInfo(String value) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);  //使用SharedPreferences读取
        String userInfo = preferences.getString("user_"+value, "null");
        return userInfo;
    }


}
