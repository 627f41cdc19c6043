/*
 * Shows the signed-in user's station or life ticket list in a RecyclerView and lets the user
 * search it with a query typed into a SearchView. onCreate binds views and wires the search
 * listener. It then picks one of three list requests from the stored user type and business type,
 * while a submitted search sends one of two search requests chosen by user type alone. All five
 * requests go through OilApi.MyHttpUtils, and their success callbacks parse the JSON into the
 * shared Result field. A callback then either refills the shared stationTicketListBeanList and
 * installs a fresh layout manager and adapter, or shows an empty view; on some response codes it
 * wipes the "user" preferences and opens MainActivity. User id, token, type and sub-account id are
 * read from the private "user" SharedPreferences each time they are needed.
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
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.HaoyouLiebiaoAdapter;
import net.t1234.tbo2.adpter.recycleradapter.LifeTicketDetailListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.StationTicketListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.StationTicketListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class HuiyuankaActivity extends AppCompatActivity {
    private static final String TAG = "zxt";
    private static final String INDEX_STRING_TOP = "↑";
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    private RecyclerView mRv;
    private List<StationTicketListBean> mDatas = new ArrayList<>();


    @BindView(R.id.huiyuanka_ib_back)
    ImageButton huiyuankaIbBack;
    @BindView(R.id.searchView)
    SearchView searchView;
    /**
     * Holds the most recently parsed response. All five request callbacks write it and their catch
     * blocks read it, so it is shared state rather than per-request.
     */
    private ResultBean<StationTicketListBean> Result;
    /**
     * Backing list for whichever adapter is on screen. It starts null and is set to the first
     * non-null response list. After that it is cleared and refilled in place, so anything holding
     * this reference sees later results.
     */
    private List<StationTicketListBean> stationTicketListBeanList ;
    private List<StationTicketListBean> stationTicketListBeanListShow ;

    /**
     * Reassigned on each non-empty load; the empty-data branches install their own managers
     * without updating this field.
     */
    private LinearLayoutManager mManager;

    /**
     * Used by the four station-list requests. It is rebuilt on each non-empty response and reused
     * only by the empty-data branches.
     */
    private StationTicketListAdapter adapter;
    /**
     * Counterpart of adapter for the life-ticket request, built on the same item layout and bean
     * type.
     */
    private LifeTicketDetailListAdapter adapter2;
    private HaoyouLiebiaoAdapter mAdapter;
    /**
     * Placeholder handed to the adapter when a response carries no data; inflated once in onCreate
     * and reused by every request.
     */
    private View emptyview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyuanka);
        // Binding must happen before initSetting, which dereferences the bound searchView; a null
        // field there would throw at startup.
        ButterKnife.bind(this);
        initSetting();
        // mRv has to be found before the next line, which uses its parent to inflate the empty
        // view.
        mRv = findViewById(R.id.rv_huiyuanka);
        // Passing the parent with attachToRoot false only gives the inflated view the parent's
        // layout params; the view is not added to the hierarchy here.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv.getParent(), false);
        // A view holds one click listener, so this replaces the one ButterKnife installed for
        // onViewClicked during bind; both simply call finish().
        huiyuankaIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvSideBarHint = findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = findViewById(R.id.indexBar);//IndexBar
        // User type 1 queries with the stored sub-account id, and business type 5 sends it to the
        // life-ticket endpoint instead of the station one. Any other user type uses the request
        // without a sub-account id. For example, type 1 with business type 3 leads to
        // inquiryStationTicketListRequest1.
        if (getUserType() == 1) {
            if (Utils.getBusinessType(this) == 5){
                inquiryLifeTicketDetailListRequest();

            }else {
                inquiryStationTicketListRequest1();

            }
        } else {
            inquiryStationTicketListRequest2();

        }


    }

    /**
     * Enables the submit button and routes each submitted query to a search request picked only by
     * user type. A type-1 user with business type 5 therefore still searches the station endpoint.
     * Typing without submitting sends nothing.
     */
    private void initSetting() {
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryMobile_) {
                if (getUserType() == 1) {
                    inquiryStationTicketSearchListRequest2(queryMobile_);

                } else {
                    inquiryStationTicketSearchListRequest(queryMobile_);

                }

                // Returning false tells SearchView the listener did not fully handle the query, so
                // SearchView still performs its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // No live filtering: text changes are left to SearchView's default handling.
                return false;
            }
        });
    }

    /**
     * Loads the station ticket list for a type-1 user. The request carries the user id, 1, the
     * stored sub-account id parsed as an int, an empty query, 1, 99999 and the token. If no
     * sub-account id is stored, getUserInfo yields the text "null" and Integer.parseInt throws
     * here, before anything is sent.
     */
    private void inquiryStationTicketListRequest1() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A single try covers parsing and the UI updates, so any exception here, including
                // one from adapter setup, falls into the catch below.
                try {
                    Gson gson = new Gson();

                    Type resultType = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    // Overwrites the shared Result. Gson returns null for empty input, in which
                    // case the next line throws and the catch takes over.
                    Result = gson.fromJson(s, resultType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // The first successful load adopts the response list itself. Later
                            // loads clear and refill that same list, so the reference handed to
                            // adapters stays the same object.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {

                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }
                            // Every non-empty response gets a new layout manager and a new
                            // adapter, so each load starts from a fresh list display.
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(HuiyuankaActivity.this));
                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            // Tells the RecyclerView that its own size does not depend on adapter
                            // contents, so item changes need not trigger relayout of the view
                            // itself.
                            mRv.setHasFixedSize(true);
                            mRv.setAdapter(adapter);
                            // Activity.runOnUiThread runs the refresh immediately when already on
                            // the main thread and posts it otherwise.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // For null data a new layout manager is installed but an existing
                            // adapter is reused. An adapter is only created, possibly over a
                            // still-null list, when none exists yet.
                            mRv.setLayoutManager(new LinearLayoutManager(HuiyuankaActivity.this));
                            if (adapter == null){
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list,stationTicketListBeanList );
                            }
                            mRv.setAdapter(adapter);
                            // The backing list is not cleared in this request, unlike in the two
                            // search requests, so it keeps any rows from an earlier load.
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        // Non-success dispatch: 1004 and 1005 log the user out, 1 shows the
                        // server's description, 0 is silent, and anything else shows a generic
                        // failure toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            // commit() writes synchronously, so the cleared preferences are on
                            // disk before MainActivity is started.
                            edit.commit();
                            // finish() is not called here; only a new MainActivity is started.
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            // The description text comes from the server response and is shown
                            // unchanged.
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // Because Result is a field, it is non-null after any earlier successful
                    // parse, and this branch then reports that stored response code. It is null
                    // only when no response has parsed yet, which is reported as a network
                    // problem.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        // The stack trace is printed only when a Result exists; the else branch
                        // shows a toast and drops the exception.
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }


                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged: the list keeps its previous contents and the
                // user sees no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://server.example/api/station/ticket/detail/list.json", OilApi.inquiryStationTicketSearchList(getUserId_2(), 1, Integer.parseInt(getUserInfo("subAccountId")), "", 1, 99999, getUserToken()));
    }
    /**
     * Same flow and parameters as inquiryStationTicketListRequest1, but it posts to the
     * life-ticket endpoint and displays through adapter2.
     */
    private void inquiryLifeTicketDetailListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();

                    Type resultType = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, resultType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {

                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(HuiyuankaActivity.this));
                            // adapter2 replaces whatever adapter the list had; the station adapter
                            // field is left as it was.
                            adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            mRv.setHasFixedSize(true);
                            mRv.setAdapter(adapter2);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter2.notifyDataSetChanged();
                                }
                            });
                        } else {
                            mRv.setLayoutManager(new LinearLayoutManager(HuiyuankaActivity.this));
                            if (adapter2 == null){
                                adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list,stationTicketListBeanList );
                            }
                            mRv.setAdapter(adapter2);
                            adapter2.setEmptyView(emptyview);
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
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
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://server.example/api/life/ticket/detail/list.json", OilApi.inquiryStationTicketSearchList(getUserId_2(), 1, Integer.parseInt(getUserInfo("subAccountId")), "", 1, 99999, getUserToken()));
    }
    /**
     * Loads the list for users whose type is not 1. The parameters use 0 and an empty query with
     * no sub-account id, so this request does not depend on subAccountId being stored. Otherwise
     * it matches inquiryStationTicketListRequest1, except that setHasFixedSize is not called.
     */
    private void inquiryStationTicketListRequest2() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();

                    Type resultType = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, resultType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");

                                stationTicketListBeanList = Result.getData();
                            }

                            mRv.setLayoutManager(mManager = new LinearLayoutManager(HuiyuankaActivity.this));
                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            mRv.setAdapter(adapter);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            mRv.setLayoutManager(new LinearLayoutManager(HuiyuankaActivity.this));
                            if (adapter == null){
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list,stationTicketListBeanList );
                            }
                            mRv.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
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
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://server.example/api/station/ticket/detail/list.json", OilApi.inquiryStationTicketSearchList(getUserId_2(), 0, "", 1, 99999, getUserToken()));
    }

    /**
     * Search for users whose type is not 1. It sends the submitted text q in the query position of
     * the same parameter shape as inquiryStationTicketListRequest2 and posts to the station
     * endpoint.
     */
    private void inquiryStationTicketSearchListRequest(String q) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();

                    Type resultType = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, resultType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {

                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(HuiyuankaActivity.this));
                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            mRv.setAdapter(adapter);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Clearing the shared list in place also empties it for any adapter
                            // holding that same list, so earlier rows are not shown alongside the
                            // empty view.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                            }
                            mRv.setLayoutManager(new LinearLayoutManager(HuiyuankaActivity.this));
                            if (adapter == null){
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list,stationTicketListBeanList );
                            }
                            mRv.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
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
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://server.example/api/station/ticket/detail/list.json", OilApi.inquiryStationTicketSearchList(getUserId_2(), 0, q, 1, 99999, getUserToken()));
    }

    /**
     * Search for type-1 users: like inquiryStationTicketSearchListRequest but also sends the
     * sub-account id. It therefore throws from Integer.parseInt when no sub-account id is stored.
     */
    private void inquiryStationTicketSearchListRequest2(String q) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();

                    Type resultType = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, resultType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {

                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(HuiyuankaActivity.this));
                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            mRv.setAdapter(adapter);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                            }
                            mRv.setLayoutManager(new LinearLayoutManager(HuiyuankaActivity.this));
                            if (adapter == null){
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list,stationTicketListBeanList );
                            }
                            mRv.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token验证失败 清空sp并退出账户
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(HuiyuankaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //0是true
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
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://server.example/api/station/ticket/detail/list.json", OilApi.inquiryStationTicketSearchList(getUserId_2(), 1, Integer.parseInt(getUserInfo("subAccountId")), q, 1, 99999, getUserToken()));
    }

    /**
     * Token sent with every request. It is stored under "user_token", the same key
     * getUserInfo("token") would read, and the literal text "null" is returned when absent.
     */
    private String getUserToken() {

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_token", "null");

    }

    /**
     * Defaults to 0 when no id is stored.
     */
    private int getUserId_2() {

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }

    /**
     * Keys are the argument prefixed with "user_", so "subAccountId" reads "user_subAccountId". A
     * missing key yields the four-letter string "null", not a Java null.
     */
    public String getUserInfo(String st) {

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String key = "user_" + st;
        return sp.getString(key, "null");
    }

    /**
     * Boolean counterpart of getUserInfo: reads "user_" plus the argument and defaults to false.
     */
    public Boolean getUserisSubAccount(String st) {

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String key = "user_" + st;
        return sp.getBoolean(key, false);
    }

    /**
     * The type is stored as a string, so a value of "1" yields 1. An absent key yields "null", for
     * which Integer.valueOf throws NumberFormatException. Called from onCreate and on each search
     * submit.
     */
    public int getUserType() {

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String key = "user_" + "type";
        return Integer.valueOf(sp.getString(key, "null"));
    }

    /**
     * Registered by ButterKnife during bind in onCreate, but the listener set afterwards on the
     * same button is the one that runs; both finish the activity.
     */
    @OnClick(R.id.huiyuanka_ib_back)
    public void onViewClicked() {
        finish();
    }
}
