/*
 * Shows a list of station tickets or life tickets fetched from the server, and lets the user
 * search that list. onCreateView inflates the layout once, binds views with ButterKnife and sets
 * up the search box. It then reads account flags from the "user" SharedPreferences to pick one of
 * three loading requests; a submitted search goes down the same branches with a keyword. Every
 * request callback parses the reply into the shared Result field and refills the shared
 * stationTicketListBeanList. It then puts a new adapter on mRv, or shows emptyview when the reply
 * has no data, and turns error codes into a toast or a return to MainActivity after wiping the
 * stored login.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.StationTicketListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class HuiyuankaFragment extends BaseFragment {
    private static final String TAG = "zxt";
    /**
     * Root view kept across onCreateView calls, so the layout and mRv are created only the first
     * time.
     */
    private View view;
    private List<StationTicketListBean> mDatas = new ArrayList<>();
    private HaoyouLiebiaoAdapter mAdapter;
    private LinearLayoutManager mManager;

    @BindView(R.id.huiyuanka_ib_back)
    ImageButton huiyuankaIbBack;


    private static final String INDEX_STRING_TOP = "↑";
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    private TextView mTvSideBarHint;
    /**
     * Station-ticket adapter shared by the three station-ticket requests; each reply with data
     * replaces it with a new instance over stationTicketListBeanList.
     */
    private StationTicketListAdapter adapter;
    /**
     * Life-ticket adapter, used only by inquiryLifeTicketDetailListRequest; it renders the same
     * shared list with the same row layout.
     */
    private LifeTicketDetailListAdapter adapter2;
    /**
     * Built with mRv's parent only for layout parameters and not attached, because attachToRoot is
     * false; it is handed to an adapter when a reply carries no data.
     */
    private View emptyview;
    /**
     * Looked up only inside the first-inflation branch, which is still correct later because the
     * cached view holds the same RecyclerView.
     */
    private RecyclerView mRv;
    /**
     * Last parsed server reply, shared by all four requests; the catch blocks read it to choose
     * which message to show.
     */
    private ResultBean<StationTicketListBean> Result;
    /**
     * List shown by both adapters. The first reply with data makes this field point at the parsed
     * list; later replies clear it and refill it in place, so an adapter built earlier sees the
     * new rows.
     */
    private List<StationTicketListBean> stationTicketListBeanList;
    private List<StationTicketListBean> stationTicketListBeanListShow;
    /**
     * Keyword sent by the life-ticket request. It starts empty so the first load is unfiltered,
     * and it keeps the last submitted search for any later life-ticket call.
     */
    private String lifeTicketQuery = "";
    Unbinder unbinder;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflating only when view is null means a recreated fragment view reuses the earlier
        // layout and its list.
        if (view == null) {//如果view为空
            view = inflater.inflate(R.layout.activity_huiyuanka, container, false);
            mRv = (RecyclerView) view.findViewById(R.id.rv_huiyuanka);

        }
        // Binding runs on every call and must come before initSetting and llTitle, because both
        // use fields injected here.
        unbinder = ButterKnife.bind(this, view);
        initSetting();
        llTitle.setVisibility(View.GONE);
        // Inflated after mRv exists because it borrows mRv's parent as the layout parent.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv.getParent(), false);

        huiyuankaIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // These two views are searched in the hosting activity's layout, not in this fragment's
        // view.
        mTvSideBarHint = (TextView) getActivity().findViewById(R.id.tvSideBarHint);//HUD显示首字母
        mIndexBar = (IndexBar) getActivity().findViewById(R.id.indexBar);//IndexBar


        // getUserisSubAccount defaults to false, so a user with no stored flag takes the
        // administrator path. getUserInfo returns the text "null" when "type" is missing, so
        // equals cannot throw and a missing type leads to inquiryStationTicketListRequest1.
        if (getUserisSubAccount("subAccount")) {
            if (getUserInfo("type").equals("5")) {
                inquiryLifeTicketDetailListRequest();//子账号登录
            } else {
                inquiryStationTicketListRequest1();//子账号登录
            }

        } else {
            inquiryStationTicketListRequest2();//超级管理员登录
        }
        return view;
    }

    private void initSetting() {
        // With the submit button shown, tapping it fires onQueryTextSubmit, which is the only
        // place a search request starts.
        searchView.setSubmitButtonEnabled(true);

        // Search routing mirrors the initial-load branches so each account kind searches its own
        // endpoint.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //点击搜索的时候会回调这个方法,查看query就是搜索框的内容
                if (getUserisSubAccount("subAccount")) {
                    if (getUserInfo("type").equals("5")) {
                        // The keyword is stored before the call because
                        // inquiryLifeTicketDetailListRequest reads the field when it builds its
                        // parameters; the other two paths pass the query as an argument instead.
                        lifeTicketQuery = query;
                        inquiryLifeTicketDetailListRequest();//子账号登录
                    } else {
                        inquiryStationTicketSearchListRequest2(query);//子账号登录
                    }
                } else {
                    inquiryStationTicketSearchListRequest(query);//超级管理员登录
                }
                // Returning false lets SearchView carry out its default submit handling after the
                // request has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //修改的时候会回调这个方法,查看newText就是搜索框的内容
                return false;
            }
        });
    }

    /**子账号请求加油卡*/
    private void inquiryStationTicketListRequest1() {
        // Sub-account load. It sends the user id, the flag 1, the sub-account id, an empty
        // keyword, page 1 and page size 99999 to the station-ticket endpoint. Integer.parseInt
        // runs before the request is sent, so the stored "user_subAccountId" must hold digits; the
        // default "null" would throw NumberFormatException here.
        OilApi.MyHttpUtils myOkGo = new OilApi.MyHttpUtils(getActivity());
        myOkGo.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String body, Call call, Response response) {

                try {

                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                    // ResultBean whose data entries are StationTicketListBean objects.
                    final Gson gson = new Gson();
                    final Type type1 = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    // Clearing Result first means that if fromJson throws, the catch sees null and
                    // shows the generic failure toast instead of reacting to an older reply.
                    Result = null;
                    Result = gson.fromJson(body, type1);
                    // isSuccess decides between showing data and handling an error code; a null
                    // data list is then treated as an empty result.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            // Example: a first reply with 3 items makes the field point at that
                            // parsed list; a next reply with 5 items clears those 3 and adds the 5
                            // to the same list object.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());  //更新其中的数据
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }


                            // A new layout manager is set on every successful reply; mManager
                            // keeps a reference to the latest one.
                            mRv
                                    .setLayoutManager(
                                            mManager = new LinearLayoutManager(getActivity()));

                            // The adapter is rebuilt around the shared list and then attached,
                            // replacing whichever adapter mRv had before.
                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);

                            mRv.setHasFixedSize(true);//不改变长度
                            mRv.setAdapter(adapter);

                            // The refresh is posted through the activity's UI thread, so the
                            // adapter redraws the rows just put in the list.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        } else {
                            // No data means the old rows are removed, so the screen does not keep
                            // showing an earlier result.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                            }

                            mRv
                                    .setLayoutManager(new LinearLayoutManager(getActivity()));
                            // An existing adapter is reused here so it keeps pointing at the list
                            // that was just cleared.
                            if (adapter == null) {
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            }
                            mRv.setAdapter(adapter);
                            // Only this no-data path gives the adapter the empty placeholder view.
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Codes 1004 and 1005 clear every entry in the "user" preferences; commit
                        // writes synchronously, so the stored login is gone before MainActivity
                        // starts. Code 1 shows the server's own description, 0 shows nothing, and
                        // any other code shows a generic failure toast.
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // The code-based handling runs only for a parsed reply that reported failure.
                    // A null Result, such as a body Gson could not parse, or a successful reply
                    // whose display steps threw, falls through to the generic toast.
                    if (Result != null && !Result.isSuccess()) {
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        e.printStackTrace();
                        ToastUtil.showToast("查询数据失败");
                    }
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the list keeps whatever it showed before, and
                // the user gets no toast.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/station/ticket/detail/list.json"

                , //请求路径
                OilApi.inquiryStationTicketSearchList(getUserId()

                        , 1, Integer.parseInt(getUserInfo("subAccountId"))

                        , "", 1, 99999, getUserToken())//请求参数

        );
    }

    /**类型为5的子账号请求生活券*/
    private void inquiryLifeTicketDetailListRequest() {
        // Life-ticket load for sub-accounts of type "5". It uses its own endpoint and adapter2,
        // and sends lifeTicketQuery as the keyword; the other parameters, and the need for a
        // numeric sub-account id, match inquiryStationTicketListRequest1.
        OilApi.MyHttpUtils myOkGo = new OilApi.MyHttpUtils(getActivity());
        myOkGo.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String body, Call call, Response response) {

                try {

                    final Gson gson = new Gson();
                    final Type type1 = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    // Result is not cleared before parsing here, so if fromJson throws, the catch
                    // reads whatever reply an earlier request left in the field.
                    Result = gson.fromJson(body, type1);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            // The refill-in-place rule is the same as in the other requests, so
                            // adapter and adapter2 can end up showing the same list object.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());  //更新其中的数据
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }


                            mRv
                                    .setLayoutManager(
                                            mManager = new LinearLayoutManager(getActivity()));

                            // A new life-ticket adapter replaces any earlier one on every reply
                            // with data.
                            adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);

                            mRv.setHasFixedSize(true);//不改变长度
                            mRv.setAdapter(adapter2);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter2.notifyDataSetChanged();

                                }
                            });
                        } else {
                            // A reply without data empties the shared list before the placeholder
                            // view is shown.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                            }

                            mRv
                                    .setLayoutManager(new LinearLayoutManager(getActivity()));
                            // adapter2 is created here only if no earlier life-ticket reply
                            // created one.
                            if (adapter2 == null) {
                                adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            }
                            mRv.setAdapter(adapter2);
                            adapter2.setEmptyView(emptyview);
                        }
                    } else {
                        // Error codes are handled the same way as in the station-ticket requests:
                        // 1004/1005 log the user out, 1 shows the server text, 0 is silent, and
                        // any other code shows a generic toast.
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // Any non-null Result, even one that reported success, is routed through the
                    // code checks. Only a null Result, which means nothing has been parsed since
                    // the fragment was created, shows the network-error toast.
                    if (Result != null) {
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged; nothing on screen changes.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/life/ticket/detail/list.json"//请求路径
                , OilApi.inquiryStationTicketSearchList(getUserId()

                        , 1, Integer.parseInt(getUserInfo("subAccountId"))

                        , lifeTicketQuery, 1, 99999, getUserToken())//请求参数

        );
    }
    /**超级管理员请求加油卡*/
    private void inquiryStationTicketListRequest2() {
        // Administrator load. It calls the request-builder overload with the flag 0 and no
        // sub-account id, plus an empty keyword, page 1 and page size 99999, so no stored
        // sub-account id is needed.
        OilApi.MyHttpUtils myOkGo = new OilApi.MyHttpUtils(getActivity());
        myOkGo.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {

                    final Gson gson = new Gson();
                    final Type type1 = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    Result = gson.fromJson(body, type1);
                    // The success path matches the sub-account request except that setHasFixedSize
                    // is not called here.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());  //更新其中的数据
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }


                            // A new layout manager, then a new adapter over the shared list,
                            // replace what mRv showed before.
                            mRv
                                    .setLayoutManager(
                                            mManager = new LinearLayoutManager(getActivity()));

                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);

                            mRv.setAdapter(adapter);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        } else {

                            // This no-data branch leaves stationTicketListBeanList as it is, so
                            // rows from an earlier reply remain in the list given to the adapter.
                            mRv
                                    .setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            }
                            mRv.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Error codes are handled the same way as in the other requests.
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // A non-null Result from this or any earlier request drives the message; a
                    // null Result gives the network-error toast.
                    if (Result != null) {
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/station/ticket/detail/list.json"//请求路径
                , OilApi.inquiryStationTicketSearchList(getUserId(), 0, "", 1, 99999, getUserToken())//请求参数

        );
    }
    /**超级管理员搜索加油卡*/
    private void inquiryStationTicketSearchListRequest(String s) {
        // Administrator search: the same request as inquiryStationTicketListRequest2 but with the
        // submitted text s as the keyword, and it empties the list when the reply has no data.
        OilApi.MyHttpUtils myOkGo = new OilApi.MyHttpUtils(getActivity());
        myOkGo.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {

                    final Gson gson = new Gson();
                    final Type type1 = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    Result = gson.fromJson(body, type1);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            // The list is refilled in place once it exists, so earlier adapters
                            // see the search results too.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());  //更新其中的数据
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }


                            mRv
                                    .setLayoutManager(
                                            mManager = new LinearLayoutManager(getActivity()));

                            // A new adapter over the refilled list is attached, replacing the one
                            // from the initial load.
                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);

                            mRv.setAdapter(adapter);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        } else {
                            // An empty search result clears the previous rows before the
                            // placeholder view is attached.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                            }

                            mRv
                                    .setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            }
                            mRv.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Error codes: 1004/1005 wipe the login and open MainActivity, 1 shows the
                        // server text, 0 is silent, and any other code shows a generic toast.
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // The catch uses whatever Result holds, so a stale reply from an earlier
                    // request can decide the message.
                    if (Result != null) {
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/station/ticket/detail/list.json"//请求路径
                , OilApi.inquiryStationTicketSearchList(getUserId(), 0, s, 1, 99999, getUserToken())//请求参数

        );
    }
    /**子账号搜索加油卡*/
    private void inquiryStationTicketSearchListRequest2(String s) {
        // Sub-account search: the parameters of inquiryStationTicketListRequest1 with s as the
        // keyword, so "user_subAccountId" must parse as an int before the request is sent.
        OilApi.MyHttpUtils myOkGo = new OilApi.MyHttpUtils(getActivity());
        myOkGo.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {

                    final Gson gson = new Gson();
                    final Type type1 = new TypeToken<ResultBean<StationTicketListBean>>() {
                    }.getType();
                    Result = gson.fromJson(body, type1);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            // The shared list is refilled in place once it exists, and adopted
                            // from the parsed reply on the first reply with data.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                                stationTicketListBeanList.addAll(Result.getData());  //更新其中的数据
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationTicketListBeanList = Result.getData();
                            }


                            mRv
                                    .setLayoutManager(
                                            mManager = new LinearLayoutManager(getActivity()));

                            // A new adapter is built and attached for every reply with data.
                            adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);

                            mRv.setAdapter(adapter);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        } else {
                            // A reply without data clears the old rows so only the placeholder
                            // view shows.
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList.clear();
                            }

                            mRv
                                    .setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            }
                            mRv.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Error codes are handled exactly as in the other station-ticket requests.
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // A non-null Result chooses the message through its code; a null Result means
                    // nothing was parsed yet and gives the network-error toast.
                    if (Result != null) {
                        int respCode = Result.getRespCode();

                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//未登录或登录过期
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 返回码为0时不提示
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged; the list is unchanged.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/station/ticket/detail/list.json"//请求路径
                , OilApi.inquiryStationTicketSearchList(getUserId()

                        , 1, Integer.parseInt(getUserInfo("subAccountId"))
                        , s, 1, 99999, getUserToken())//请求参数

        );
    }


    private String getUserToken() {

        // Falls back to the text "null", which is then sent as the token when no login is stored.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    private int getUserId() {

        // Falls back to 0 when no user id is stored.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }
    public String getUserInfo(String info) {
        // Prefixes the key with "user_", so getUserInfo("type") reads "user_type". A missing key
        // yields the text "null" rather than a null reference, so callers can call equals on the
        // result directly.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + info, "null");
    }
    public Boolean getUserisSubAccount(String info) {
        // Reads a boxed Boolean under "user_" plus the name, defaulting to false; the if
        // statements in this class unbox it.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("user_" + info, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_huiyuanka;
    }

    @OnClick(R.id.huiyuanka_ib_back)
    public void onViewClicked() {
    }
}
