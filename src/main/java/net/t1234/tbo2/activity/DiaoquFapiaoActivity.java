/*
 * Lets the user search an invoice pool by keyword and add one of the listed invoices through a
 * second request. When a SearchView query is submitted, it is posted with the stored user id and
 * token, unless it exactly matches one of a fixed list of generic words. The JSON reply is parsed
 * by Gson into the Result field and copied into the shared list. That list is then shown by a new
 * UserInvoicePoolListAdapter, or by the empty view when there is no data. Tapping a row's add icon
 * stores that row's id in invoiceId and then posts it. Each request applies the same server-code
 * handling, which can clear the "user" preferences.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;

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
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.UserInvoicePoolListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserInvoicePoolListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 调取发票
 */
public class DiaoquFapiaoActivity extends BaseActivity {

    @BindView(R.id.diaoqufapiao_ib_back)
    ImageButton diaoqufapiaoIbBack;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.rv_diaoqufapiao)
    RecyclerView rvDiaoqufapiao;
    /**
     * Replaced by a new adapter on every list reply. Its item-child listener looks up
     * userInvoicePoolListBeanList by position, so the adapter and that list must describe the same
     * rows.
     */
    private UserInvoicePoolListAdapter adapter;
    /**
     * Shared by the list requests and the row click handler. The first reply's data list is stored
     * as it is. Later replies clear it and copy their rows in. A null-data reply after rows were
     * shown sets it back to null.
     */
    private List<UserInvoicePoolListBean> userInvoicePoolListBeanList;
    /**
     * Last parsed list reply. The list requests' catch blocks read it to choose between a
     * code-based message and a network-error toast.
     */
    private ResultBean<UserInvoicePoolListBean> Result;
    /**
     * Last parsed add reply, read the same way by the add request's catch block. It has a raw
     * type, so its data elements must be cast.
     */
    private ResultBean result;
    /**
     * Id of the row whose child view was last clicked. It is written just before
     * postUserInvoiceAddPoolRequest runs, and that method sends it.
     */
    private int invoiceId;
    /**
     * Inflated once in onCreate and reused as the adapter's empty view for every reply with null
     * data.
     */
    private View emptyview;

    @Override
    protected int getContentView() {
        return R.layout.activity_diaoqufapiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initSetting, which registers a listener on the bound
        // searchView.
        ButterKnife.bind(this);
        initSetting();
        // Inflated against the RecyclerView's parent so it gets matching layout params. It is not
        // attached (false); an adapter attaches it later through setEmptyView.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) rvDiaoqufapiao.getParent(), false);
    }


    private void initSetting() {
        searchView.setSubmitButtonEnabled(true);//显示提交按钮
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only an exact match with one of these words is rejected with a toast. A longer
                // query that contains them is still sent to the server. The query is not trimmed,
                // so a word with a surrounding space also passes this check.
                if (query.equals("有限") || query.equals("公司") || query.equals("有限公司")||query.equals("股份")||query.equals("股份有限")||query.equals("股份有限公司")
                        ||query.equals("石化")||query.equals("石油")||query.equals("化工")||query.equals("石油化工")||query.equals("炼化")||query.equals("贸易")||query.equals("矿业")
                        ||query.equals("物流")||query.equals("运输")||query.equals("仓储")||query.equals("能源")||query.equals("山东")||query.equals("东营")||query.equals("江苏")
                        ||query.equals("浙江")||query.equals("广东")||query.equals("山西")||query.equals("内蒙")||query.equals("河北")||query.equals("河南")||query.equals("有")
                        ||query.equals("限")||query.equals("公")||query.equals("司")) {
                    ToastUtil.showToast("没有相关信息！");
                } else {
                    // Sends the raw query as the keyword. Each submit starts a separate request.
                    inquiryUserInvoicePoolListRequest(query);
                }

                // Returning false lets the SearchView also run its default submit action after
                // this listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone triggers nothing; a search starts only on submit.
                return false;
            }
        });

    }

    /**
     * The generated ViewBinding routes clicks on both ids here through a debouncing click
     * listener.
     */
    @OnClick({R.id.diaoqufapiao_ib_back, R.id.searchView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.diaoqufapiao_ib_back:

                // Opens the invoice info screen with the same extra that a successful add uses.
                // This activity does not call finish() here.
                Intent intent = new Intent(this, FapiaoxinxiActivity.class);
                intent.putExtra("diaoqufapiao","1");
                startActivity(intent);
                break;
            case R.id.searchView:
                // Clicks on the SearchView itself need no action, because querying is driven by
                // its text listener.
                break;
        }
    }

    /**
     * 获取发票信息捆包列表
     */
    private void inquiryUserInvoicePoolListRequest() {
        // Same flow as the keyword search below. The request parameters come from the
        // UserInvoicePoolList overload that takes two numbers instead of a keyword.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserInvoicePoolListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (userInvoicePoolListBeanList != null) {
                                userInvoicePoolListBeanList.clear();
                                userInvoicePoolListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userInvoicePoolListBeanList = Result.getData();
                            }

                            rvDiaoqufapiao.setLayoutManager(new LinearLayoutManager(DiaoquFapiaoActivity.this));
                            adapter = new UserInvoicePoolListAdapter(R.layout.item_diaoqufapiao, userInvoicePoolListBeanList);

                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    invoiceId = userInvoicePoolListBeanList.get(position).getId();

                                    if (view.equals((ImageView) adapter.getViewByPosition(rvDiaoqufapiao, position, R.id.iv_diaoqufapiao_add))) {
                                        postUserInvoiceAddPoolRequest();
                                    }
                                }
                            });

                            rvDiaoqufapiao.setAdapter(adapter);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            if (userInvoicePoolListBeanList != null) {
                                userInvoicePoolListBeanList = null;
                                rvDiaoqufapiao.setLayoutManager(new LinearLayoutManager(DiaoquFapiaoActivity.this));
                                adapter = new UserInvoicePoolListAdapter(R.layout.item_diaoqufapiao, userInvoicePoolListBeanList);
                                rvDiaoqufapiao.setAdapter(adapter);
                                // A View can have only one parent, so the empty view is detached
                                // from wherever an earlier adapter placed it before the new
                                // adapter receives it.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvDiaoqufapiao.setLayoutManager(new LinearLayoutManager(DiaoquFapiaoActivity.this));
                                if (adapter == null) {
                                    adapter = new UserInvoicePoolListAdapter(R.layout.item_diaoqufapiao, userInvoicePoolListBeanList);
                                }
                                rvDiaoqufapiao.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(DiaoquFapiaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(DiaoquFapiaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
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
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://oil.example/api/user/invoice/pool/list.json", OilApi.UserInvoicePoolList(getUserId_2(), 1, 99999, getUserToken()));
    }


    /**
     * 按关键字搜索发票列表
     */
    private void inquiryUserInvoicePoolListRequest(final String keysearch) {

        // Posts the keyword together with the stored user id and token. A parsed success with data
        // replaces the shared rows and installs a new adapter with a click listener. Success with
        // null data shows the empty view. Any other code goes through the shared code checks.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserInvoicePoolListBean>>() {
                    }.getType();
                    // Result is a field. It is cleared first, so if fromJson throws, the catch
                    // block below does not report an earlier response's code.
                    Result = null;
                    Result = gson.fromJson(s, type);
                    // isSuccess picks the branch. On success the data may still be null, and that
                    // case is shown as no matches.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Example: a first search returning 3 rows stores that very list. A
                            // second search returning 5 clears it and adds those 5, so the field
                            // keeps the same list object.
                            if (userInvoicePoolListBeanList != null) {
                                userInvoicePoolListBeanList.clear();
                                userInvoicePoolListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userInvoicePoolListBeanList = Result.getData();
                            }

                            // A new layout manager and a new adapter are set on every reply, so
                            // the previous result's scroll position is reset.
                            rvDiaoqufapiao.setLayoutManager(new LinearLayoutManager(DiaoquFapiaoActivity.this));
                            adapter = new UserInvoicePoolListAdapter(R.layout.item_diaoqufapiao, userInvoicePoolListBeanList);

                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // invoiceId is written before the request is posted because
                                    // postUserInvoiceAddPoolRequest reads the field, not a
                                    // parameter. It is updated on any child click, even when no
                                    // request follows.
                                    invoiceId = userInvoicePoolListBeanList.get(position).getId();

                                    // getViewByPosition returns this row's add icon. Only a click
                                    // on that icon posts the add request.
                                    if (view.equals((ImageView) adapter.getViewByPosition(rvDiaoqufapiao, position, R.id.iv_diaoqufapiao_add))) {
                                        postUserInvoiceAddPoolRequest();
                                    }
                                }
                            });

                            rvDiaoqufapiao.setAdapter(adapter);

                            // runOnUiThread runs the refresh at once when called on the UI thread,
                            // and queues it otherwise.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // A null data after a populated search drops the list and sets a new
                            // adapter with the empty view. The empty view is attached in both
                            // branches.
                            if (userInvoicePoolListBeanList != null) {
                                userInvoicePoolListBeanList = null;
                                rvDiaoqufapiao.setLayoutManager(new LinearLayoutManager(DiaoquFapiaoActivity.this));
                                adapter = new UserInvoicePoolListAdapter(R.layout.item_diaoqufapiao, userInvoicePoolListBeanList);
                                rvDiaoqufapiao.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvDiaoqufapiao.setLayoutManager(new LinearLayoutManager(DiaoquFapiaoActivity.this));
                                if (adapter == null) {
                                    adapter = new UserInvoicePoolListAdapter(R.layout.item_diaoqufapiao, userInvoicePoolListBeanList);
                                }
                                rvDiaoqufapiao.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        // For codes 1004 or 1005, every key in the "user" preferences is removed,
                        // so getUserId_2 and getUserToken return their defaults afterwards, and
                        // MainActivity opens. Code 1 shows the server's own description, code 0
                        // shows nothing, and any other code shows a generic failure toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            // commit writes synchronously, so the cleared preferences are stored
                            // before MainActivity starts.
                            edit.commit();
                            Intent intent = new Intent(DiaoquFapiaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // A null Result here means this response did not parse. The failure is then
                    // reported as a network error.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(DiaoquFapiaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                        // This branch is also reached when parsing succeeded but a later step
                        // threw. The stored code then chooses the message; with code 0 only the
                        // stack trace is printed.
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are logged, and the user sees a toast.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://oil.example/api/user/invoice/pool/list.json", OilApi.UserInvoicePoolList(getUserId_2(), keysearch, getUserToken()));
    }


    /**
     * 添加进入发票管理仓库
     */
    private void postUserInvoiceAddPoolRequest() {
        // Posts the current invoiceId with the stored user id and token. On success, the first
        // data element carries the return status: true shows a toast and opens
        // FapiaoxinxiActivity, and false shows a failure toast.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        // Success with null data shows nothing. An empty data list makes get(0)
                        // throw, and the catch then falls back to the parsed result's code checks.
                        if (result.getData() != null) {
                            // The cast is needed because result is a raw ResultBean, so getData()
                            // returns untyped elements.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("调取成功");
                                Intent intent = new Intent(DiaoquFapiaoActivity.this, FapiaoxinxiActivity.class);
                                intent.putExtra("diaoqufapiao","1");
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("调取失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(DiaoquFapiaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            // Same code handling as the list requests, except that the generic
                            // message is the save-failure text.
                            ToastUtil.showToast("保存失败");
                        }
                    }

                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(DiaoquFapiaoActivity.this, MainActivity.class);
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
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://oil.example/api/user/invoice/pool/add.json", OilApi.UserInvoicePoolAdd(getUserId_2(), invoiceId, getUserToken()));
    }


    /**
     * Reads the token saved under "user_token". When the key is absent, it returns the literal
     * string "null", which is still sent with each request.
     */
    private String getUserToken() {
        SharedPreferences sf = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sf.getString("user_token", "null");

    }

    /**
     * Reads the stored user id, or returns 0 when the key is absent, as happens after a 1004 or
     * 1005 reply clears the preferences.
     */
    private int getUserId_2() {
        SharedPreferences sf = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sf.getInt("user_id", 0);

    }

}
