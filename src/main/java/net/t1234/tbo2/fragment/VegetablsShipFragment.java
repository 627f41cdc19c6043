/*
 * Lists the outlets this distributor delivers to and starts turn-by-turn navigation to one when
 * its address is tapped. initData wires the tap handler, initializes the navigation SDK if an
 * sdcard directory exists, attaches the adapter and sends one list request with the stored user id
 * and token; a good reply refills the list. A tap builds a two-node route from the last sticky
 * location to the row's coordinates. Once the route is planned, it opens BNDemoGuideActivity.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesShipAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.VegetableSendListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The distributor's 配送 tab: the outlets to deliver to, each with its goods; a tap on its address navigates there, as MySupplyOrder does.
 */
public class VegetablsShipFragment extends BaseFragment {
    /**
     * Final, and the instance handed to the adapter; replies clear and refill it, and
     * notifyDataSetChanged then redraws the rows.
     */
    private final ArrayList<VegetableSendListBean.DataBean> lists = new ArrayList<>();
    private VegetablesShipAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_shop_list;
    }

    @Override
    protected void initData() {
        super.initData();
        RecyclerViewEmptySupport list = mRoot.findViewById(R.id.rv_shop_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VegetablesShipAdapter(getActivity(), lists);
        adapter.setmItemOnClickListener(new VegetablesShipAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String lng, String lat, String address) {
                // Taps are ignored until the navigation SDK reports that it is initialized.
                if (!BaiduNaviManager.isNaviInited()) {
                    return;
                }
                // Rows without coordinates stop here with a toast saying the address has no
                // location set. A non-empty value must still be a decimal string, since
                // Double.parseDouble throws on anything else.
                if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
                    ToastUtil.showToast("该地址未设置定位");
                    return;
                }
                // The start point is the last location posted (sticky); 0,0 until there is one.
                AddressLngAndLatBean here = EventBus.getDefault().getStickyEvent(AddressLngAndLatBean.class);
                // Final because onJumpToNavigator reads it later to pass to the guide screen; the
                // sticky bean's lng and lat strings must parse as doubles.
                final BNRoutePlanNode start = new BNRoutePlanNode(here == null ? 0 : Double.parseDouble(here.getLng()),
                        here == null ? 0 : Double.parseDouble(here.getLat()), "我的位置", null, BNRoutePlanNode.CoordinateType.BD09LL);
                List<BNRoutePlanNode> nodes = new ArrayList<>();
                nodes.add(start);
                // Node order matters: start first, destination second. Both are BD09LL, so the
                // sticky location and the row coordinates must use that same system.
                nodes.add(new BNRoutePlanNode(Double.parseDouble(lng), Double.parseDouble(lat), "目标-" + address, null, BNRoutePlanNode.CoordinateType.BD09LL));
                BaiduNaviManager.getInstance().launchNavigator(getActivity(), nodes, 1, true, new BaiduNaviManager.RoutePlanListener() {
                    @Override
                    public void onJumpToNavigator() {
                        // Runs only after a route has been planned; the start node goes to the
                        // guide screen under the extra key routePlanNode.
                        Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
                        intent.putExtra("routePlanNode", start);
                        startActivity(intent);
                    }

                    @Override
                    public void onRoutePlanFailed() {
                        ToastUtil.showToast("算路失败");
                    }
                });
            }
        });
        // With no sdcard directory, init is not called here, and the isNaviInited check in the tap
        // handler decides whether taps do anything.
        if (PackageUtil.getSdcardDir() != null) {
            BaiduNaviManager.getInstance().init(getActivity(), PackageUtil.getSdcardDir(), "BNSDKSimpleDemo", null, null, null, null);
        }
        // Attached before the request, so the list shows empty until onSuccess refills it.
        list.setAdapter(adapter);
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                VegetableSendListBean bean = new Gson().fromJson(s, VegetableSendListBean.class);
                // respCode 0 with non-null data replaces the rows; otherwise the server's
                // respDescription is shown and the old rows stay.
                if (bean.getRespCode() == 0 && bean.getData() != null) {
                    lists.clear();
                    lists.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(bean.getRespDescription());
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged; nothing is shown to the user.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.shop.example/vege/order/send/list", OilApi.inquiryVegeMySupplyList(CommonUtil.getUserId(), CommonUtil.getUserToken(), 1, 10));
    }
}
