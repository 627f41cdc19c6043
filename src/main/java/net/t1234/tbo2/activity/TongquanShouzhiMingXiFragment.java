/*
 * Loads a paged list of account detail records for the user id and token stored in the "user"
 * preferences, with pull-down to reload and pull-up to fetch more. onCreateView binds the views,
 * fires the first request, and installs a header, footer and handler on the pull frame.
 * checkShouzhiDetailRequest sends fromIndex with each request. Its callback parses the JSON,
 * replaces the list on the first page or appends to it on later pages, and then moves fromIndex
 * forward. fromIndex, the list, the adapter and Result are fields shared by these callbacks.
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
import android.widget.ListView;

import butterknife.BindView;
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
import net.t1234.tbo2.adpter.AcountShouzhiListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AccountShouzhiDetailBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class TongquanShouzhiMingXiFragment extends BaseFragment {

    Unbinder unbinder;

    /**
     * Last parsed response. Because fromJson throws before the assignment, a parse failure leaves
     * the previous call's response here, and the catch block then reads it.
     */
    private ResultBean<AccountShouzhiDetailBean> Result;
    @BindView(R.id.lv_shouzhimingxi)
    ListView lvShouzhimingxi;
    @BindView(R.id.ptr_frame_shouzhimingxi)
    PtrFrameLayout ptrFrameShouzhimingxi;

    /**
     * Offset sent with each request. It starts at 1 and grows by 10 after every page that has
     * data, so the first three loads send 1, 11 and 21; a pull-down sets it back to 1.
     */
    private int fromIndex = 1;
    /**
     * Backing list shared with the adapter. It is replaced on the first page and appended to
     * afterwards, so notifyDataSetChanged is enough to show later pages.
     */
    private List accountShouzhiDetails;
    private AcountShouzhiListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouzhimingxi;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the request and the pull-frame setup, because both use the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        checkShouzhiDetailRequest();

        //下拉刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Converts 15 dp of top padding to pixels for this screen's density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameShouzhimingxi.setHeaderView(header);
        ptrFrameShouzhimingxi.addPtrUIHandler(header);

        //上拉加载
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameShouzhimingxi.setFooterView(footer);
        ptrFrameShouzhimingxi.addPtrUIHandler(footer);

        ptrFrameShouzhimingxi.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Allows pull-up only when the library's default check finds the content scrolled
                // to its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(ptrFrameLayout, view, view1);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // After 1.5 s the next page is requested with the current fromIndex.
                // refreshComplete closes the footer as soon as the request is sent, not when its
                // reply arrives.
                ptrFrameShouzhimingxi.postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        checkShouzhiDetailRequest();
                        ptrFrameShouzhimingxi.refreshComplete();
                    }
                }), 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                System.out.println("MainActivity.onRefreshBegin");
                // After 1.8 s pull-down resets fromIndex, requests the first page again and closes
                // the header.
                ptrFrameShouzhimingxi.postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        // Reset before the request so the reload asks for the first page and the
                        // callback takes the replace branch.
                        fromIndex = 1;
                        checkShouzhiDetailRequest();
                        ptrFrameShouzhimingxi.refreshComplete();
                    }
                }), 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Allows pull-down only when the library's default check finds the content at its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }
        });
        return view;
    }

    private void checkShouzhiDetailRequest() {
        // fromIndex is read when the request parameters are built below, so a page's offset is
        // fixed at send time even if a pull changes it before the reply arrives.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<AccountShouzhiDetailBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    // Null data shows the "no more" toast (an error code its message) and leaves
                    // fromIndex unchanged.
                    if (Result.getData() != null) {

                        // The first page builds a new adapter over the returned list, so a reload
                        // discards everything appended earlier.
                        if (fromIndex==1){
                            accountShouzhiDetails = Result.getData();
                            adapter = new AcountShouzhiListAdapter(accountShouzhiDetails, getActivity());
                            lvShouzhimingxi.setAdapter(adapter);
                        }
                        // Later pages append to the list the adapter already holds and refresh it
                        // in place.
                        if (fromIndex > 1) {
                            accountShouzhiDetails.addAll(Result.getData());
                            adapter.notifyDataSetChanged();
                        }
                        fromIndex += 10;
                    } else if (Result.getRespCode() != 0) {
                        // 1003-1005 never get here: ipUtils sends them to the login screen.
                        ToastUtil.showToast(Result.getRespCode() == 1 ? Result.getRespDescription() : "查询数据失败");
                    } else {
                        ToastUtil.showToast("没有更多了");
                    }
                } catch (Exception e) {
                    // Result is non-null here only if some response has parsed, on this call or an
                    // earlier one. With none, the failure is reported as a network error.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        // Codes 1004 and 1005 wipe every value in the "user" preferences,
                        // including id and token, and then open MainActivity.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            // commit writes synchronously, so the cleared values are stored before
                            // MainActivity starts.
                            editor.commit();
                            Intent i = new Intent(getActivity(), MainActivity.class);
                            startActivity(i);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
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
                // Transport failures only log and toast. fromIndex and the list stay as they were,
                // so the next pull retries the same offset.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/user/account/list.json", OilApi.getAccountShouzhi(getUserId(), 3, fromIndex, getUserToken()));
    }

    /**
     * Returns 0 when no user_id is stored.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token defaults to the four-letter string "null", not a Java null, so the
        // request still carries a token value.
        return sharedPreferences.getString("user_token", "null");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
