/*
 * Shows one kind of order in a paged, pull-to-refresh list. newInstance stores the type, and
 * initData reads it back, asks for page 1 and wires the adapter and refresh frame.
 * getOrderListRequest sends the user id, token, type and page, then on success replaces the rows
 * for page 1 or appends them for later pages. The adapter reports back through DingDanListener,
 * either to reload from page 1 or to open a row's detail screen. A result from that screen reloads
 * page 1 as well.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.activity.VegeOnlineOrderDetialActivity;
import net.t1234.tbo2.adpter.recycleradapter.VegeOnlineOrderListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegeOnlineOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOnlineOrderFragment extends BaseFragment {

    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    Unbinder unbinder;
    /**
     * Shared with the adapter and read by openItem, so positions given by the adapter index into
     * this list.
     */
    private ArrayList<VegeOnlineOrderBean.DataBean.ListBean> list;
    private VegeOnlineOrderListItemAdapter adapter;
    /**
     * Current page. Load-more increments it before the request, and refresh, change or a return
     * from the detail screen sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Marks the detail-screen launch so onActivityResult can recognise its return.
     */
    private int REQUEST_CODE =9001;
    /**
     * Set from the arguments in initData and sent with every request; without arguments it stays
     * 0.
     */
    private int type;

    /**
     * The type travels in the arguments bundle under "type", which initData reads back.
     */
    public static VegeOnlineOrderFragment newInstance(int type) {

        VegeOnlineOrderFragment payOnlineFragmen = new VegeOnlineOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        payOnlineFragmen.setArguments(bundle);
        return payOnlineFragmen;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_online_order;
    }

    @Override
    protected void initData() {
        // The type is read before the first request, which sends it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        super.initData();
        // Created before the first request, because its reply adds rows into this list.
        list = new ArrayList<>();
        getOrderListRequest(pageNum);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        // Through change the adapter asks to reload the list from page 1, and through openItem it
        // opens one row.
        adapter = new VegeOnlineOrderListItemAdapter(getActivity(), list,new DingDanListener(){

            @Override
            public void change() {
                pageNum = 1;
                getOrderListRequest(pageNum);
            }

            @Override
            public void openItem(int position) {

                Intent  intent=new Intent(getActivity(), VegeOnlineOrderDetialActivity.class);
                // The row is passed to the detail screen as JSON under the "DATA" extra.
                intent.putExtra("DATA", JsonUtils.toJson(list.get(position)));
                // Started for a result so that returning reloads the list.
                startActivityForResult(intent,REQUEST_CODE);

            }
        });
        rvList.setAdapter(adapter);

        //配置刷新框架
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        //配置底部刷新框架
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Horizontal drags do not start a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pre-increment: with pageNum at 2 the request asks for page 3, and pageNum stays
                // 3 whatever the reply.
                getOrderListRequest(++pageNum);

                // The footer is ended after 1500 ms, independent of when the reply arrives.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh waits 1500 ms before requesting page 1, then ends the header at once
                // without waiting for the reply.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ptrFrame is null once the view is destroyed, so a refresh still pending
                        // then does nothing.
                        if (ptrFrame == null) return;
                        pageNum = 1;
                        getOrderListRequest(pageNum);
                        frame.refreshComplete();
                    }
                }, 1500);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; any result code from the detail screen reloads page 1.
        if(requestCode== REQUEST_CODE){

            pageNum=1;
            getOrderListRequest(pageNum);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



    /**
     * 获取菜油订单列表
     */
    private void getOrderListRequest(int pageNum) {

        // A new helper is made for each request.
        OilApi.MyHttpUtils myHtttpUtils = new OilApi.MyHttpUtils(getContext());

        myHtttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged; the rows and pageNum stay as they were.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "getOrderListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    VegeOnlineOrderBean bean = gson.fromJson(s, VegeOnlineOrderBean.class);
                    if (bean.getRespCode() == 0) {
                        // This pageNum is the method parameter, not the field: the reply to a page
                        // 1 request replaces the rows, and any other page appends, whatever the
                        // field holds by then.
                        if (pageNum == 1) {
                            list.clear();
                        }
                        // A null data or list throws into the catch below, which only logs and
                        // leaves the list unchanged.
                        list.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Non-zero codes show the server's description in a long toast.
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    Log.e("dev", "getOrderListRequest_error: " + e);
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        }, "https://api.vegeshop.example/vege/agent/order/list"
                , OilApi.inquiryVegeOnlineOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken(), type, pageNum));
    }

    /**
     * Implemented in initData and handed to the list adapter.
     */
    public interface DingDanListener {
        void change();

        void openItem(int position);
    }
}
