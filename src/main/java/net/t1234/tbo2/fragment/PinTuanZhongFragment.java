/*
 * Shows a paged list fetched from a remote endpoint inside a pull-to-refresh frame. A pull down
 * reloads page 1 and a pull up fetches the next page. Both wait 1.5 s before sending the request
 * through getOrderListRequest, which parses the JSON reply and then replaces or extends the shared
 * list behind the adapter. The pageNum field tracks the last page asked for and is stepped back
 * when a later page fails. View fields come from the binding class and are nulled in
 * onDestroyView, so the delayed tasks and callbacks check ptrFrame before use.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.PinTuanZhongListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.PinTuanZhongBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanZhongFragment extends BaseFragment {
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    /**
     * Built in initData and shared with the adapter, so changing this list and calling
     * notifyDataSetChanged is what updates the screen.
     */
    private PinTuanZhongListItemAdapter adapter;
    private ArrayList<PinTuanZhongBean.DataBean.ListBean> list;
    /**
     * Starts at 1, is set back to 1 on refresh, goes up by one on each pull up, and goes down by
     * one when that later page fails.
     */
    private int pageNum = 1;
    private boolean hadMore = true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_zhong;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        // The first page is requested before the adapter exists. Results land in list, which is
        // handed to the adapter two lines below.
        getOrderListRequest(pageNum);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // While the list has no items, the RecyclerView shows emptyview.
        rvList.setEmptyView(emptyview);
        adapter = new PinTuanZhongListItemAdapter(getActivity(), list);
        rvList.setAdapter(adapter);

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // Adds 15 dp of top padding so the footer sits below the last row.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Stops mostly horizontal drags from starting a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a refresh only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // 默认实现，根据实际情况做改动
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The view may be destroyed during the 1.5 s delay. Unbinding then nulls ptrFrame,
                // which the run method checks before requesting.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        // Page 1 goes to 2 on the first pull up. If page 2 fails, the callbacks
                        // set it back to 1, so the next pull retries page 2.
                        pageNum++;
                        getOrderListRequest(pageNum);
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        hadMore = true;
                        // Page 1 makes onSuccess clear the list, so a refresh replaces the rows
                        // rather than appending them.
                        pageNum = 1;
                        getOrderListRequest(pageNum);
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * The parameter hides the field of the same name. Inside the callbacks, pageNum is the page
     * this request asked for, and PinTuanZhongFragment.this.pageNum is the current field.
     */
    private void getOrderListRequest(int pageNum) {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("debug", "getOrderListRequest_onSuccess: "+body );
                try {
                    PinTuanZhongBean bean =new Gson().fromJson(body,PinTuanZhongBean.class);
                    if(bean.getRespCode()==0){
                        // Page 1 replaces the rows and later pages append to them. If data is
                        // null, nothing is added, but the adapter is still notified.
                        if (pageNum==1){
                            list.clear();
                        }
                        if (bean.getData() != null) list.addAll(bean.getData().getList());
                       adapter.notifyDataSetChanged();
                    }else if(bean.getRespCode()==1004||bean.getRespCode()==1005){
                        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.clear();
                        edit.commit();

                        Intent mainIntent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(mainIntent);
                    }else {
                        // Steps the field back only if no newer request has moved it since. Page 1
                        // is never stepped below 1.
                        if (pageNum > 1 && PinTuanZhongFragment.this.pageNum == pageNum) PinTuanZhongFragment.this.pageNum--;
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                    }

                } catch (Exception e) {
                    Log.e("debug", "getOrderListRequest_error: "+ e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                if (pageNum > 1 && PinTuanZhongFragment.this.pageNum == pageNum) PinTuanZhongFragment.this.pageNum--;
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String body, Exception e) {
                // Runs after both success and error, ending the header or footer animation. The
                // null check covers a reply that arrives after the view is unbound.
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }
        }, "https://api.shopapp.example/assemble/user/list", OilApi.inquiryPinTuanUserListInfo(CommonUtil.getUserId(),CommonUtil.getUserToken(),pageNum));
    }
}
