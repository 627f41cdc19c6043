/*
 * Shows one type of group-buy order as a list with pull-to-refresh, where the type is given when
 * the fragment is created. initData reads the type, starts a request for the orders and then sets
 * up the list and the refresh frame. Pulling down requests the orders again. A response with code
 * 0 replaces the shared list in place and notifies the adapter. Codes 1004 and 1005 clear the
 * saved "user" preferences and open MainActivity, and any other code shows the server's
 * description as a toast.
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
import net.t1234.tbo2.adpter.recycleradapter.PinTuanDingDanListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.PinTuanOrderListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanDingDanFragment extends BaseFragment {
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    private PinTuanDingDanListItemAdapter adapter;
    /**
     * Stays -1 only when the fragment has no arguments, and in that case -1 is sent as the type in
     * the request.
     */
    private int type = -1;//类型
    /**
     * The adapter holds this same instance, so onSuccess clears and refills it rather than
     * assigning a new list. Reassigning it would disconnect the adapter.
     */
    private ArrayList<PinTuanOrderListBean.DataBean> list;
    Unbinder unbinder;

    /**
     * The index is stored under "type" and read back in initData. For example, newInstance(2)
     * makes the request send type 2.
     */
    public static PinTuanDingDanFragment newInstance(int index) {
        PinTuanDingDanFragment homeFragment = new PinTuanDingDanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);//onCreateView中butterknife初始化，返回的view必须return
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_dingdan;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle exists but has no "type" key, getInt returns 0.
            type = bundle.getInt("type");
        }
        list = new ArrayList<>();
        // The adapter used by onSuccess is only assigned a few lines below, after this request has
        // been issued.
        getOrderListRequest();//获取信息
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        adapter = new PinTuanDingDanListItemAdapter(getActivity(),list);//不相同数据，需要定义不同的adapter
        rvList.setAdapter(adapter);

        //刷新控件设置
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter footerView = new PtrClassicDefaultFooter(getActivity());
        // The footer gets 15 dp of top padding, converted to pixels for the current screen.
        footerView.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footerView);
        ptrFrame.addPtrUIHandler(footerView);
        // Horizontal drags do not start a pull, so sideways swipes are left to an enclosing pager.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is only allowed when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more fetches nothing. It only closes the footer after 1500 ms.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable may run after onDestroyView has unbound the views and set
                        // ptrFrame to null, hence the check.
                        if (ptrFrame != null) {
                            ptrFrame.refreshComplete();
                        }
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The request is only issued here, and refreshComplete runs straight after
                        // it without waiting for the response.
                        getOrderListRequest();//重新获取数据
                        if (ptrFrame != null) {
                            ptrFrame.refreshComplete();
                        }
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

    //拼团商品订单列表，根据类型获取
    private void getOrderListRequest() {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "getOrderListRequest_onSuccess: "+s );
                try {
                    PinTuanOrderListBean shopListBean = new Gson().fromJson(s, PinTuanOrderListBean.class);
                    // Code 0 replaces the whole list with the server data. If the data array is
                    // null, the list is left empty.
                    if (shopListBean.getRespCode() == 0) {
                        list.clear();
                        if (shopListBean.getData() != null) {
                            list.addAll(shopListBean.getData());
                        }
                        adapter.notifyDataSetChanged();//数据变化
                    }else if (shopListBean.getRespCode() == 1004||shopListBean.getRespCode() == 1005) {//token无效或过期,需要重新登录
                        SharedPreferences settings = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.clear();
                        editor.commit();
                        // The intent is built from the application object, not from this
                        // fragment's activity.
                        Intent launchIntent = new Intent(SampleApplicationLike.instance.getApplication(),//启动Acitvity
                                MainActivity.class);
                        startActivity(launchIntent);
                    } else {
                        // Any code other than 0, 1004 or 1005 shows the server's description for a
                        // long time.
                        ToastUtil.showToast(shopListBean.getRespDescription(), Toast.LENGTH_LONG);//弹出显示服务器提示信息
                    }
                } catch (Exception e) {
                    // A parse or handling failure is only logged, and the list keeps its previous
                    // contents.
                    Log.e("chy", "getOrderListRequest_error: "+e );
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request is only logged, so the list and the refresh frame are left as
                // they are.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/assemble/order/list", OilApi.inquiryPinTuanListInfo(CommonUtil.getUserId(),
                CommonUtil.getUserToken(), type));
    }
}
