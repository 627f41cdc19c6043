/*
 * Shows the comment list for one station in a RecyclerView, with pull-down refresh and pull-up
 * load-more on a PtrFrameLayout. onCreateView reads stationId from the arguments, prepares a
 * shared empty view and issues the first list request. It then wires the pull handlers, which
 * reissue that same request after a delay. Each reply is parsed into Result. A list of rates is
 * copied into stationRateBeanList and shown through a freshly built StationRateAdapter, and a
 * missing list shows the empty view. Failure codes either clear the saved user preferences and
 * open MainActivity, or show a toast.
 */
package net.t1234.tbo2.gasstation.fragment;

import android.content.Context;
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

/**
 * 加油站详情-留言评论
 */
public class StationDetailsLlplFragment extends BaseFragment {
    Unbinder unbinder;
    private List<StationCommentBean> list;
    private RecyclerView recyclerView;
    private int fromIndex;
    /**
     * Read once from the "stationId" argument in onCreateView and sent with every list request.
     */
    private int stationId;
    /**
     * Null until the first reply that carries data. After that the same list object is cleared and
     * refilled on each data reply, and it is set back to null when a successful reply has no data.
     */
    private List<StationRateBean> stationRateBeanList;
    /**
     * Kept as a field so the catch block can still read the response code when parsing worked but
     * a later step threw. It is cleared before each parse, so it never holds an earlier response.
     */
    private ResultBean<StationRateBean> Result;
    /**
     * Rebuilt on every data reply. An existing adapter is reused only in the no-data branch where
     * no list was ever loaded.
     */
    private StationRateAdapter adapter;
    /**
     * Single empty-state view shared by every adapter built here. It is inflated against the
     * RecyclerView's parent without attaching, and detached from any old parent before a new
     * adapter gets it.
     */
    private View emptyview;
    private PtrFrameLayout ptrFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stationdetails_llpl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_stationdetails_llpl);
        // Inflated before the first request because the reply handler may attach it as the
        // adapter's empty view.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        fromIndex = 1;
        // Must run before the request below, which puts stationId into the request parameters. A
        // missing argument gives 0, as Bundle.getInt does.
        stationId = getArguments().getInt("stationId");
        Log.e("我在OncreatVIew", "我在OncreatVIew");
        inquiryStationCommentListRequest();
        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_stationdetails_llpl);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // Horizontal drags do not start a pull, so sideways gestures reach the content.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the content is at its top, and load-more below
                // likewise needs the bottom.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore (PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Waits 1.5 s, then reissues the same request with no page index, so load-more
                // fetches the whole list again. refreshComplete is called right after the request
                // is issued, not when its reply arrives.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the request when the fragment was detached during the delay, since
                        // the request and the preference reads both use getActivity().
                        if (getActivity() == null) return;
                        inquiryStationCommentListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Same delayed re-fetch as load-more, with the same early completion of the pull.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        inquiryStationCommentListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
        return view;
    }
    /**
     * Sends the user id, stationId and stored token to the comment-list endpoint and handles the
     * reply in the callback below. Each call reads the id and token afresh from preferences.
     */
    private void inquiryStationCommentListRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response mresponse) {
                try {
                    Result = null;
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationRateBean>>() {
                    }.getType();
                    Result = gson.fromJson(response, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Clearing and refilling keeps the same list object instead of
                            // swapping in the parsed one.
                            if (stationRateBeanList != null) {
                                stationRateBeanList.clear();
                                stationRateBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationRateBeanList = Result.getData();
                            }
                            Log.e("size", String.valueOf(stationRateBeanList.size()));
                            // A new layout manager and adapter are set on every data reply, so the
                            // list is rebound from scratch each time.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter = new StationRateAdapter(R.layout.item_jiayou_stationcommentlist,
                                    stationRateBeanList);
                            recyclerView.setAdapter(adapter);
                            // The data-changed notice is posted to the UI thread through the host
                            // activity.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // A previously loaded list is dropped, and a new adapter over null
                            // shows only the empty view. Example: a station whose last comment
                            // disappears goes from a filled list to the empty view on the next
                            // refresh.
                            if (stationRateBeanList != null) {
                                stationRateBeanList = null;
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new StationRateAdapter(R.layout.item_jiayou_stationcommentlist,
                                        stationRateBeanList);
                                recyclerView.setAdapter(adapter);
                                // A View can have only one parent, so the shared empty view is
                                // removed from the old adapter's layout before it is reused.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // With no list ever loaded, an existing adapter is reused;
                                // otherwise one is built over null.
                                if (adapter == null) {
                                    adapter = new StationRateAdapter(R.layout.item_jiayou_stationcommentlist,
                                            stationRateBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        // Failure handling by respCode. 1004 or 1005 wipe the whole "user"
                        // preferences file with a synchronous commit and start MainActivity. 1
                        // shows the server's description, 0 shows nothing, and any other code
                        // shows a generic query-failed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            StationDetailsLlplFragment.this.startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Non-null when this response parsed, so the same code handling
                    // applies. Null means this body did not parse.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            StationDetailsLlplFragment.this.startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // Transport failures are logged and reported to the user.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String response, Exception e) {
            }
        }, "https://fuelapp.example/api/comment/station/list.json", OilApi.inquiryStationCommentList(getUserId(),
                stationId, getUserToken()));
    }

    private String getUserToken() {
        SharedPreferences sp =
                getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Reads the key "user_token". When it is absent, the literal string "null" is sent as the
        // token.
        return sp.getString("user_" + "token", "null");        //第二个参数为默认值
    }

    private int getUserId() {
        SharedPreferences sp =
                getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no user id is stored.
        return sp.getInt("user_id", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();    //解绑
    }
}
