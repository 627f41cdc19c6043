/*
 * Shows a station's comment list in a RecyclerView with pull-down refresh and pull-up load-more.
 * onCreateView binds the views, reads stationId from the arguments and fires the first list
 * request, and both pull gestures wait 1.5 seconds and then send that same request again. A
 * successful response refills the shared stationRateBeanList and installs a fresh
 * StationRateAdapter, while a response without data shows an inflated empty view. Server failure
 * codes either clear the saved user session and open MainActivity or show a toast, and the user id
 * and token sent with each request come from the "user" SharedPreferences.
 */
package net.t1234.tbo2.life.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.StationRateAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.StationRateBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.bean.StationCommentBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class LifeDetailsLlplFragment extends BaseFragment {
    /**
     * stationId is read from the fragment arguments and sent with every list request.
     */
    private int stationId, fromIndex;
    private List<StationCommentBean> list;
    private PtrFrameLayout ptrFrameLayout;
    private StationRateAdapter adapter;
    Unbinder unbinder;
    /**
     * Rows shown by the adapter; once created, the same list object is refilled in place by later
     * responses, until a response with null data sets it back to null.
     */
    private List<StationRateBean> stationRateBeanList;
    private RecyclerView recyclerView;
    private View emptyview;
    /**
     * Last parsed response, kept as a field so the exception handler can still read its respCode
     * and description.
     */
    private ResultBean<StationRateBean> Result;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stationdetails_llpl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The root is bound by ButterKnife here, and that binding is released through unbinder in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        recyclerView = root.findViewById(R.id.rv_stationdetails_llpl);

        // The empty view takes its layout params from the RecyclerView's parent but is not
        // attached (attachToRoot false); it is attached later through setEmptyView.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        fromIndex = 1;
        Bundle bundle = getArguments();
        // The arguments must carry an int under "stationId": with no Bundle at all this line
        // throws a NullPointerException, and a missing key yields 0.
        stationId = bundle.getInt("stationId");
        Log.e("我在OncreatVIew","我在OncreatVIew");
        inquiryStationCommentListRequest();
        ptrFrameLayout = root.findViewById(R.id.ptr_frame_stationdetails_llpl);
        // header
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // The header and the footer each get 15 dp of top padding and are also registered as UI
        // handlers, so they follow the pull state.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        // footer
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // Drags that start horizontally are ignored, so sideways swipes do not start a refresh.
        ptrFrameLayout.disableWhenHorizontalMove(true);

        ptrFrameLayout.setPtrHandler(new PtrHandler2() {//下拉刷新功能
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more is allowed only when the content cannot scroll any further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more does no paging: after 1500 ms it repeats the same full request, and
                // refreshComplete runs right after the request is issued, not when the response
                // arrives.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryStationCommentListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // A refresh takes the same path as load-more: a 1500 ms delay, the same request,
                // then refreshComplete.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryStationCommentListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
        return root;
    }

    //加油站评论列表查询
    private void inquiryStationCommentListRequest() {
        // Sends the stored user id, the station id and the token to the life comment list
        // endpoint; the anonymous callback parses the reply.
        OilApi.MyHttpUtils netUtil = new OilApi.MyHttpUtils(getActivity());
        netUtil.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic ResultBean<StationRateBean> type, so Gson
                    // knows the element type of the data list.
                    Type type = new TypeToken<ResultBean<StationRateBean>>() {}.getType();
                    // An empty body makes Gson return null, so the isSuccess call below throws and
                    // the catch block shows the network-error toast.
                    Result = gson.fromJson(body, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // An existing list is refilled in place so that it keeps its identity;
                            // the list from the first response is adopted directly.
                            if (stationRateBeanList != null) {
                                stationRateBeanList.clear();
                                stationRateBeanList.addAll(Result.getData());
                            } else {
                                stationRateBeanList = Result.getData();
                            }
                            Log.e("size", "" + stationRateBeanList.size());
                            // Every load with data installs a new layout manager and a new
                            // adapter, so no adapter state carries over between requests.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter = new StationRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                            recyclerView.setAdapter(adapter);
                            // Only the change notification is posted to the UI thread; the
                            // setAdapter call above runs on the calling thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // When data is null, an existing list is dropped and a new adapter is
                            // built over null.
                            if (stationRateBeanList != null) {
                                stationRateBeanList = null;
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new StationRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                recyclerView.setAdapter(adapter);
                                // Android will not add a view that already has a parent, so the
                                // empty view is detached from its previous holder before the new
                                // adapter takes it.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // On the first empty reply there is no adapter yet, so one is
                                // created over the null list; later empty replies reuse it.
                                if(adapter==null){
                                    adapter = new StationRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        // A failure flag from the server is handled by respCode, using the same
                        // table as the exception handler.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            // Codes 1004 and 1005 wipe all "user" preferences and open
                            // MainActivity, so later requests send the defaults 0 and "null".
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            // Code 1 shows the server's own description, code 0 stays silent, and
                            // any other code shows a generic query-failed message.
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A non-null Result gets the same respCode handling; with nothing parsed, a
                    // network-error toast is shown instead.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged, and the list and views are left unchanged.
                Log.e("请求失败:", e.toString());
            }
            @Override
            public void onAfter(String s, Exception e) {
            }
            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.example/api/comment/life/list.json", OilApi.inquiryStationCommentList(getUserId(), stationId, getUserToken()));
    }
    //获取存入的用户userToken
    private String getUserToken() {
        // A missing token reads as the literal string "null", and that string is what gets sent.
        return getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).getString("user_token", "null");
    }
    //获取userId
    private int getUserId() {
        // A missing user id reads as 0.
        return getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).getInt("user_id", 0);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
