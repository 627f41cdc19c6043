/*
 * Shows the user's selected goods list and lets them add a goods type from a popup menu or delete
 * a row, keeping the list in step with a remote service. On create it fires two independent
 * requests: one fills index-parallel name and value lists of goods types for the popup, the other
 * fills the RecyclerView. Choosing a popup entry stores that type's value in a field and posts an
 * add request. A row's delete icon posts a remove request. Each response is parsed with Gson into
 * a ResultBean and follows the same reply-code handling.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.ShizaiShangpinListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.LogisticsGoodListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.SysGoodTypeBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen for viewing and editing the goods list; views are injected by ButterKnife and all network
 * work goes through OilApi.MyHttpUtils callbacks.
 */
public class ShizaiShangpinActivity extends BaseActivity {

    @BindView(R.id.rv_shizaishangpin)
    RecyclerView rvShizaishangpin;
    @BindView(R.id.bt_shizaishangpin_add)
    Button btShizaishangpinAdd;
    @BindView(R.id.shizaishangpin_ib_back)
    ImageButton shizaishangpinIbBack;
    /**
     * Goods type values, index-aligned with oilNameList; rebuilt on each successful type query.
     */
    private ArrayList<String> oilValueList;
    /**
     * Goods type names shown in the popup, in the same order as oilValueList.
     */
    private List<String> oilNameList;
    /**
     * emptyview is the placeholder shown when the goods list has no data; myView is the popup's
     * content, inflated once and reused by every popup.
     */
    private View emptyview, myView;
    private ShizaiShangpinListAdapter adapter;
    /**
     * Goods types from the last successful type query; reused in place once it exists.
     */
    private List<SysGoodTypeBean> sysGoodTypeBeanList;
    /**
     * Last parsed goods-type reply; the catch block reads it to pick an error message.
     */
    private ResultBean<SysGoodTypeBean> Result1;
    /**
     * Last parsed goods-list reply, read the same way by the list request's catch block.
     */
    private ResultBean<LogisticsGoodListBean> Result;
    /**
     * Rows shown by the adapter; row positions index into it when a delete icon is tapped.
     */
    private List<LogisticsGoodListBean> logisticsGoodListBeanList;
    /**
     * Raw reply shared by the add and remove requests, so a later reply of either kind replaces
     * it.
     */
    private ResultBean result;
    /**
     * Type value chosen in the popup; it must be set before postAddGoodLogisticsRequest builds its
     * parameters.
     */
    private String value;
    /**
     * Popup created on each tap of the chooser; kept in a field so the item click listener can
     * dismiss it.
     */
    private PopupWindow pw;
    @BindView(R.id.ll_shizaishangpin_choose)
    LinearLayout llShizaishangpinChoose;

    /**
     * Layout id that BaseActivity uses for this screen.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_shizaishangpin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen first: the empty view below is inflated against the RecyclerView's
        // parent, which stays null until binding.
        ButterKnife.bind(this);
        //给recyclerview设置缺省显示
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvShizaishangpin.getParent(), false);
        // Inflated once so each popup shows the same ListView, with a new adapter set on every
        // open.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        //加载商品类型和已选商品列表
        inquirySysGoodTypeRequest();
        // Both requests start together and finish in any order; the popup depends on oilNameList,
        // which only the type request fills.
        inquiryLogisticsGoodListRequest();
    }

    /**
     * One handler for the add button, the type chooser and the back button, dispatched by view id.
     */
    @OnClick({R.id.bt_shizaishangpin_add, R.id.ll_shizaishangpin_choose, R.id.shizaishangpin_ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_shizaishangpin_add:
                // Opens a separate add screen; this list is not refreshed when that screen
                // returns.
                startActivity(new Intent(this, AddShizaiShangpinActivity.class));
                break;

            case R.id.ll_shizaishangpin_choose:
                // Each tap builds a new PopupWindow around the shared myView.
                initSpinnerPop(myView);
                break;
            case R.id.shizaishangpin_ib_back:
                finish();
                break;
        }
    }

    /**
     * 初始化自定义弹出窗口
     *
     * @param view
     */
    private void initSpinnerPop(View view) {
        //找到ListView控件
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        //加载数据
        lv.setAdapter(new spinnerPopAdapter(this, oilNameList));
        //初始化PopupWindow对象
        pw = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //计算XPopupWindow在屏幕中的高宽
        pw.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //设置PopupWindow的背景
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        //设置PopupWindow可获得焦点
        pw.setFocusable(true);
        //设置PopupWindow的显示位置
        pw.showAsDropDown(llShizaishangpinChoose, -150, 0);

        //为lv设置监听
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Turns a popup tap into an add request for the chosen goods type.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes both lists because both were built from
                // sysGoodTypeBeanList in one order. Example: types [A/x, B/y] give names [A, B]
                // and values [x, y], so tapping position 1 sends name B with value y.
                String name = oilNameList.get(position);
                // Stored in the field before the next call, since postAddGoodLogisticsRequest
                // reads value instead of taking it as a parameter.
                value = oilValueList.get(position);
                postAddGoodLogisticsRequest(name);
                pw.dismiss();
                // Requests the list right away, before the add reply arrives; a successful add
                // then triggers one more refresh.
                inquiryLogisticsGoodListRequest();
            }
        });

    }

    /**
     * 自定义网络请求方式
     */
    private void inquirySysGoodTypeRequest() {
        // Fetches the goods types with the parameter "good" and splits them into the popup's name
        // and value lists.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(ShizaiShangpinActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                try {
                    Gson gson = new Gson();
                    Type type;
                    // The anonymous TypeToken subclass keeps the generic
                    // ResultBean<SysGoodTypeBean> type, which Gson needs to build typed data
                    // items.
                    type = new com.google.gson.reflect.TypeToken<ResultBean<SysGoodTypeBean>>() {
                    }.getType();
                    Result1 = gson.fromJson(response, type);
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            // The first reply's list is adopted as is; later replies clear and
                            // refill that same list object.
                            if (sysGoodTypeBeanList != null) {
                                sysGoodTypeBeanList.clear();
                                sysGoodTypeBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                sysGoodTypeBeanList = Result1.getData();
                            }
                            // New lists replace the old ones, so an adapter made by an earlier
                            // popup keeps its old name list.
                            oilNameList = new ArrayList<>();
                            oilValueList = new ArrayList<>();
                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                String oilName = sysGoodTypeBeanList.get(i).getName();
                                oilNameList.add(oilName);
                            }
                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                String oilValue = sysGoodTypeBeanList.get(i).getValue();
                                oilValueList.add(oilValue);
                            }
                        }
                    } else {
                        // Non-success replies go by respCode: 1004 or 1005 wipe the stored "user"
                        // preferences and open MainActivity, 1 shows the server's description, 0
                        // does nothing, and any other code shows a generic query failure toast.
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }


                    }
                } catch (Exception e) {
                    // Reached when parsing or list building throws. If a parsed reply exists, the
                    // same code table applies; with no parsed reply, a network error toast is
                    // shown.
                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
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

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the user sees no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String cacheData, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "http://oil.example/api/sys/good/type.json", OilApi.inquirySysGoodTpe("good"));

    }

    /**
     * Fetches the current user's goods list and rebuilds the RecyclerView from it. It is called on
     * create, after a popup pick, and after each successful add or remove.
     */
    private void inquiryLogisticsGoodListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(ShizaiShangpinActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                try {
                    Gson gson = new Gson();
                    Type type;
                    type = new com.google.gson.reflect.TypeToken<ResultBean<LogisticsGoodListBean>>() {
                    }.getType();
                    Result = gson.fromJson(response, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // The first reply's list is adopted as is; later replies refill the
                            // same object that the existing adapter holds.
                            if (logisticsGoodListBeanList != null) {
                                logisticsGoodListBeanList.clear();
                                logisticsGoodListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                logisticsGoodListBeanList = Result.getData();
                            }
                            // A new layout manager and adapter are set on every successful
                            // refresh, which also attaches the row click listener again.
                            rvShizaishangpin.setLayoutManager(new LinearLayoutManager(ShizaiShangpinActivity.this));
                            adapter = new ShizaiShangpinListAdapter(R.layout.item_shizaishangpin_list, logisticsGoodListBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The row id is read before checking which child was tapped,
                                    // so position must still be valid for
                                    // logisticsGoodListBeanList.
                                    final int id = logisticsGoodListBeanList.get(position).getId();
                                    ImageView iv_shizaishangpin_delete = (ImageView) adapter.getViewByPosition(rvShizaishangpin, position, R.id.iv_shizaishangpin_delete);
                                    // Only the delete icon triggers removal; other clickable
                                    // children in the row are ignored here.
                                    if (view.equals(iv_shizaishangpin_delete)) {
                                        postRemoveGoodLogisticsRequest(id);
                                    }
                                }
                            });
                            rvShizaishangpin.setAdapter(adapter);
                            //刷新页面，仅仅是刷新，因为数据已变
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Data is null, so the list is dropped and a new adapter with no rows
                            // is set. Its empty view is inflated fresh rather than taken from
                            // emptyview.
                            if (logisticsGoodListBeanList != null) {
                                logisticsGoodListBeanList = null;
                                rvShizaishangpin.setLayoutManager(new LinearLayoutManager(ShizaiShangpinActivity.this));
                                adapter = new ShizaiShangpinListAdapter(R.layout.item_shizaishangpin_list, logisticsGoodListBeanList);
                                rvShizaishangpin.setAdapter(adapter);
                                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvShizaishangpin.getParent(), false));
                            } else {
                                // No earlier list: the existing adapter is kept if there is one,
                                // and the empty view from onCreate is shown.
                                rvShizaishangpin.setLayoutManager(new LinearLayoutManager(ShizaiShangpinActivity.this));
                                if (adapter == null)
                                    adapter = new ShizaiShangpinListAdapter(R.layout.item_shizaishangpin_list, logisticsGoodListBeanList);
                                rvShizaishangpin.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }


                    } else {
                        // Same respCode table as the goods-type query: 1004/1005 reset the user
                        // preferences, 1 shows the description, 0 is silent, and anything else
                        // shows a query failure toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }


                    }
                } catch (Exception e) {
                    // With no parsed reply, the exception is treated as a network problem and only
                    // a toast is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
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

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the list keeps whatever it showed before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String cacheData, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://oil.example/api/good/logistics/list.json", OilApi.inquiryLogisticsGoodList(getUserId_2(), getUserToken()));
    }

    /**
     * Adds a goods type for the current user from the popup name and the value field, then reloads
     * the list if the server reports success.
     */
    private void postAddGoodLogisticsRequest(final String name) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(ShizaiShangpinActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                try {
                    Gson gson = new Gson();
                    Type type;
                    type = new com.google.gson.reflect.TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Parsed into the shared raw result field, so getData() items have to be cast
                    // below.
                    result = gson.fromJson(response, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data item is read; its returnStatus decides success.
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("添加成功");
                                // A successful add reloads the list so the new row appears.
                                inquiryLogisticsGoodListRequest();
                            } else {
                                ToastUtil.showToast("添加失败");
                            }
                        }
                    } else {
                        // Non-success codes follow the shared table, except that other codes show
                        // a save failure toast.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }


                    }
                } catch (Exception e) {
                    // A parse failure with no parsed reply is reported as a network error.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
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
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String cacheData, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://oil.example/api/good/logistics/add.json", OilApi.inquiryLogisticsAddGoodList(getUserId_2(), value, name, getUserToken()));
    }

    /**
     * Removes the row with the given server id for the current user, then reloads the list on
     * success.
     */
    private void postRemoveGoodLogisticsRequest(final int id) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(ShizaiShangpinActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                try {
                    Gson gson = new Gson();
                    Type type;
                    type = new com.google.gson.reflect.TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Writes the same result field as the add request, so overlapping add and
                    // remove replies replace each other's value.
                    result = gson.fromJson(response, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Reads the first data item and casts it, as the add request does;
                            // returnStatus decides the toast.
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("删除成功");
                                // Reloading rebuilds the adapter, so positions line up with the
                                // new list again.
                                inquiryLogisticsGoodListRequest();
                            } else {
                                ToastUtil.showToast("删除失败");
                            }
                        }
                    } else {
                        // Same code table; other codes show a save failure toast.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }


                    }
                } catch (Exception e) {
                    // A parse failure with no parsed reply is reported as a network error.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShizaiShangpinActivity.this, MainActivity.class);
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
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, and the row stays in the list.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String cacheData, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://oil.example/api/good/logistics/remove.json", OilApi.inquiryLogisticsRemoveGoodList(getUserId_2(), id, getUserToken()));
    }

    /**
     * Read on every request, so a value saved after login is picked up. When nothing is stored, as
     * after the 1004/1005 reset, it returns the text "null".
     */
    private String getUserToken() {
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_token", "null");
    }

    /**
     * Read on every request from the same "user" preferences; returns 0 when no id is stored.
     */
    private int getUserId_2() {
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }
}
