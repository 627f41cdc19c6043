/*
 * Shows the user's list of items from the server in a pull-to-refresh list, and reloads it
 * whenever the fragment is created, resumed, shown again, made visible, or pulled down or up.
 * Every trigger calls the same request method. The request sends the user id and token stored in
 * the "user" preferences, and its callback parses the JSON into a ResultBean. On success the
 * callback replaces the contents of the one shared item list and attaches a new adapter. On
 * failure the response code decides whether to clear the stored login and restart MainActivity or
 * to show a toast.
 */
package net.t1234.tbo2.oilcity.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.adapter.ZixuanXiadanListAdapter;
import net.t1234.tbo2.oilcity.bean.ZixuanXiadanItemBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自選下單
 */
public class ZixuanXiadanFragment extends BaseFragment {

    private ListView listView1;
    /**
     * Stays null until the first response that succeeds with non-null data, so later refresh code
     * checks it before notifying.
     */
    private ZixuanXiadanListAdapter adapter1 = null;
    private PtrFrameLayout ptrFrameLayout;
    private ListView lvYouchengZxxd;

    /**
     * Holds the last parsed response so that the catch block in the callback can still read its
     * code and message.
     */
    private ResultBean<ZixuanXiadanItemBean> Result;
    /**
     * Advanced by 10 when a response brings 10 or more items and reset to 1 otherwise: a 12-item
     * reply moves it from 1 to 11, and a 7-item reply sets it back to 1.
     */
    private int fromIndex = 1;
    Unbinder unbinder;
    private View emptyview;
    /**
     * Created once in onCreateView and refilled in place by every successful response, so each
     * adapter built over it sees the current items.
     */
    private List<ZixuanXiadanItemBean> zixuanXiadanItemBeanList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zixuanxiadan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = super.onCreateView(inflater, container, savedInstanceState);
        lvYouchengZxxd = (ListView) view.findViewById(R.id.lv_youcheng_zxxd);
        // The parent is passed only to size the empty view's layout parameters; attachToRoot is
        // false, so the view is not added to the hierarchy here.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) lvYouchengZxxd.getParent(), false);
        // The list view shows this view whenever its adapter has no items, for example after a
        // success response with null data clears the list.
        lvYouchengZxxd.setEmptyView(emptyview);
        // The list must exist before the request starts, because the success callback reads its
        // size.
        zixuanXiadanItemBeanList=new ArrayList<>();
        // The request runs asynchronously, so the list stays empty, and the empty view shows,
        // until the reply arrives.
        inquiryZxxdListRequest();

        //listview数据的显示
        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_youcheng_zxxd);
        final PtrClassicDefaultHeader tz_header = new PtrClassicDefaultHeader(getActivity());
        // Adds 15dp of space above the pull-down header's content; the footer below uses the same
        // value.
        tz_header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(tz_header);
        ptrFrameLayout.addPtrUIHandler(tz_header);

        PtrClassicDefaultFooter defaultFooter = new PtrClassicDefaultFooter(getActivity());
        defaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(defaultFooter);
        ptrFrameLayout.addPtrUIHandler(defaultFooter);

        //消除水平滑动
        ptrFrameLayout.disableWhenHorizontalMove(true);
        // A two-way handler, so that both pulling down and pulling up trigger a reload.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull-down only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Allows a pull-up only when the list is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After 1.5 s it starts the request and closes the indicator at once, without
                // waiting for the asynchronous reply. A pull-up reloads the whole list rather than
                // appending a page.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //告诉获取数据
                        inquiryZxxdListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Same timing as the pull-up: the indicator closes as soon as the request starts.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryZxxdListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        //绑定
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    //准备从服务器中获取数据的ip和参数中数据的绑定
    private void inquiryZxxdListRequest() {

        // Both getActivity() and the stored credentials are read when the request is built, so the
        // fragment must be attached when this runs.
        new OilApi.MyHttpUtils(getActivity())
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Logs the whole response body at error level, on every successful call.
                        Log.e("ZixuanXiadan", "inquiryZxxdListRequest_onSuccess: " + s);
                        try {
                            Gson gson = new Gson();
                            Type type1 = new TypeToken<ResultBean<ZixuanXiadanItemBean>>() {
                            }.getType();
                            // Result is a field. It is cleared first, so if fromJson throws, the
                            // catch block below sees null rather than an earlier response.
                            Result = null;
                            Result = gson.fromJson(s, type1);
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    Log.e("ZixuanXiadan", "onSuccess: " + zixuanXiadanItemBeanList.size());
                                    // A non-empty list is emptied before the new items are added,
                                    // so each response replaces the items rather than adding to
                                    // them. The existing adapter is notified of the change.
                                    if (zixuanXiadanItemBeanList.size() != 0) {
                                        zixuanXiadanItemBeanList.clear();
                                        zixuanXiadanItemBeanList.addAll(Result.getData());
                                        adapter1.notifyDataSetChanged();
                                    } else {
                                        zixuanXiadanItemBeanList.addAll(Result.getData());
                                    }
                                    // A new adapter is built on every success and replaces the
                                    // previous one on the list view.
                                    adapter1 = new ZixuanXiadanListAdapter(zixuanXiadanItemBeanList, getActivity() );

                                    lvYouchengZxxd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView parent, View view, int position, long id) {

                                        }
                                    });
                                    lvYouchengZxxd.setAdapter(adapter1);
                                    adapter1.notifyDataSetChanged();

                                    // Paging rule: fewer than 10 items in a reply counts as the
                                    // last page.
                                    if (zixuanXiadanItemBeanList.size() < 10) {
                                        fromIndex = 1;
                                    } else {
                                        fromIndex = fromIndex + 10;
                                    }
                                } else {
                                    // Success with no data empties the list, which brings up the
                                    // empty view. The adapter is notified only if one was ever
                                    // attached.
                                    zixuanXiadanItemBeanList.clear();
                                    if (adapter1 != null) {
                                        adapter1.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                if (Result != null) {
                                    int resultCode = Result.getRespCode();   //1004    1005
                                    String resultMsg = Result.getRespDescription();    //Toast
                                    // Response codes 1004 and 1005 wipe every entry in the "user"
                                    // preferences, with commit writing them synchronously, and
                                    // then open MainActivity. Code 0 does nothing. Any other code
                                    // shows the server's description as a toast.
                                    if (resultCode == 1004 || resultCode == 1005) {
                                        SharedPreferences.Editor editor = getActivity()
                                                .getSharedPreferences("user", Context.MODE_PRIVATE)
                                                .edit();
                                        editor.clear();
                                        editor.commit();
                                        Intent intent = new Intent(getActivity(), MainActivity.class);
                                        startActivity(intent);
                                    } else if (resultCode == 1) {
                                        ToastUtil.showToast(resultMsg);
                                    } else if (resultCode == 0) {

                                    } else {
                                        ToastUtil.showToast(resultMsg);
                                    }
                                } else {
                                    ToastUtil.showToast("系统错误");
                                }
                            }
                        } catch (Exception e) {
                            // If the fragment is detached, the preferences and the activity are
                            // out of reach, so the error is dropped.
                            if (getActivity() == null) {
                                return;
                            }
                            // When the parse itself failed, Result is null and only a generic
                            // error toast appears. When the failure came later, the parsed code is
                            // handled with the same branches as above.
                            if (Result != null) {
                                int resultCode = Result.getRespCode();   //1004    1005
                                String resultMsg = Result.getRespDescription();    //Toast
                                if (resultCode == 1004 || resultCode == 1005) {
                                    SharedPreferences.Editor editor = getActivity()
                                            .getSharedPreferences("user", Context.MODE_PRIVATE)
                                            .edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    startActivity(intent);
                                } else if (resultCode == 1) {
                                    ToastUtil.showToast(resultMsg);
                                } else if (resultCode == 0) {

                                } else {
                                    ToastUtil.showToast(resultMsg);
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("系统错误");
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Network failures are only logged, with no message to the user.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://oil.example/api/good/optional/list.json", OilApi.inquiryOilCityZxxdList(getUserId(), getUserToken()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back to the foreground.
        inquiryZxxdListRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
    }

    private String getUserToken() {
        // Returns the literal string "null" when no token has been stored.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    private int getUserId() {
        // Returns 0 when no user id has been stored.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // When the fragment is shown again it starts a reload and redraws the current items while
        // the reply is pending.
        if (!hidden) {
            inquiryZxxdListRequest();
            if (adapter1 != null) {
                adapter1.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before the fragment is attached, and the request needs
        // getActivity(), so it is skipped until then.
        if (getActivity() != null) {
            if (isVisibleToUser) {
                inquiryZxxdListRequest();
            }
        }


    }
}
