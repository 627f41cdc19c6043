/*
 * Keeps two lists, one of nearby cabinets and one of city shops, each backed by a final list
 * shared with its RecyclerView adapter. onCreateView sets up the views and adapters and starts the
 * navigation SDK. The lists stay empty until a sticky location event arrives while the fragment is
 * registered on EventBus, which is between onStart and onStop. Each event stores the coordinates
 * and sends two requests, whose results replace the list contents in place. Row taps call
 * navigate, which routes from the stored position to the tapped coordinates.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.adpter.recycleradapter.VegePageItemAdapter;
import net.t1234.tbo2.adpter.recycleradapter.VegePageOnlineItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.VegePageNewBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 买菜 tab of consumers: the vegetable cabinets near the user's location and the online shops of
 * the user's city. Rows open the cabinet's prices or the shop; the arrow navigates to it.
 */
public class VegetablePageNewFragment extends BaseFragment {
    /**
     * Handed to the adapter once. inquiryList clears and refills this list rather than replacing
     * it, so the adapter keeps seeing the same list.
     */
    private final ArrayList<VegePageNewBean.DataBean> stations = new ArrayList<>();
    private final ArrayList<VegePageNewBean.DataBean> shops = new ArrayList<>();
    private VegePageItemAdapter stationAdapter;
    private VegePageOnlineItemAdapter shopAdapter;
    /**
     * The last coordinates from onEvent. Until an event arrives both are 0.0, and navigate would
     * start the route from there.
     */
    private double longitude;
    private double latitude;
    /**
     * Read only in onCreateView, so setShowBuy must be called before the view is created to take
     * effect.
     */
    private boolean showBuy = true;

    /**
     * false for the retailer's 前端 preview: the cabinets show, the online shops to buy from don't.
     */
    public void setShowBuy(boolean showBuy) {
        this.showBuy = showBuy;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_page_new;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root returned by super.onCreateView is used directly for the lookups below, so both
        // RecyclerView ids must be in fragment_vegetable_page_new.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView rvStation = view.findViewById(R.id.rv_vege_page);
        rvStation.setLayoutManager(new LinearLayoutManager(getContext()));
        stationAdapter = new VegePageItemAdapter(getActivity(), stations);
        stationAdapter.setmItemOnClickListener(new VegePageItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String lng, String lat) {
                navigate(lng, lat);
            }
        });
        rvStation.setAdapter(stationAdapter);
        RecyclerView rvShop = view.findViewById(R.id.rv_vege_page_online);
        rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdapter = new VegePageOnlineItemAdapter(getActivity(), shops);
        shopAdapter.setmItemOnClickListener(new VegePageOnlineItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String lng, String lat) {
                navigate(lng, lat);
            }
        });
        rvShop.setAdapter(shopAdapter);
        // Hiding only affects the display; onEvent still requests and fills the shop list when
        // showBuy is false.
        rvShop.setVisibility(showBuy ? View.VISIBLE : View.GONE);
        // Starts the navigation SDK, as the other tabs that navigate do (initDirs, initNavi).
        String sdcard = PackageUtil.getSdcardDir();
        // Without an SD card directory, init is skipped, and navigate then returns early whenever
        // isNaviInited reports false.
        if (sdcard != null) {
            new File(sdcard, "BNSDKSimpleDemo").mkdir();
            // All four init callbacks are empty, so success or failure shows only later, through
            // isNaviInited in navigate.
            BaiduNaviManager.getInstance().init(getActivity(), sdcard, "BNSDKSimpleDemo", new BaiduNaviManager.NaviInitListener() {
                @Override
                public void onAuthResult(int status, String msg) {
                }

                @Override
                public void initStart() {
                }

                @Override
                public void initSuccess() {
                }

                @Override
                public void initFailed() {
                }
            }, null, null, null);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids EventBus's duplicate-registration exception. Because the event is
        // sticky, each registration redelivers the last location and reloads both lists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MainActivity posts the located position sticky; both lists load from it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean location) {
        // Both strings must parse as doubles. Double.parseDouble throws on null or non-numeric
        // text, and the requests below are then not sent.
        longitude = Double.parseDouble(location.getLng());
        latitude = Double.parseDouble(location.getLat());
        inquiryList("https://api.service.example/vege/app/equipment/eqlist",
                OilApi.inquiryVegePageList(CommonUtil.getUserId(), CommonUtil.getUserToken(), longitude, latitude),
                stations, stationAdapter);
        // The shop list is requested by the event's city code rather than by coordinates.
        inquiryList("https://api.service.example/vege/app/equipment/eqlistByBusiness",
                OilApi.inquiryVegePageOnlineList(CommonUtil.getUserId(), CommonUtil.getUserToken(), location.getCityCode()),
                shops, shopAdapter);
    }

    private void inquiryList(String url, com.lzy.okgo.model.HttpParams params,
                             final List<VegePageNewBean.DataBean> list, final RecyclerView.Adapter adapter) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only respCode 0 counts as success. Any other code leaves the current rows as
                // they are and shows the server's description as a toast.
                VegePageNewBean bean = new Gson().fromJson(s, VegePageNewBean.class);
                if (bean.getRespCode() == 0) {
                    list.clear();
                    // A null data field still clears the list. For example, three rows shown plus
                    // a reply with respCode 0 and no data leaves zero rows.
                    if (bean.getData() != null) {
                        list.addAll(bean.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(bean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network errors are only logged, and the list keeps its previous contents.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, url, params);
    }

    /**
     * Taps are ignored until the navigation SDK reports that it is initialized.
     */
    private void navigate(String lng, String lat) {
        if (!BaiduNaviManager.isNaviInited()) {
            return;
        }
        // Rows may carry empty coordinates; these get a toast instead of a parse error.
        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
            ToastUtil.showToast("该地址未设置定位");
            return;
        }
        // Both nodes use BD09LL coordinates, so the stored location and the row's lng/lat must be
        // in that system.
        final BNRoutePlanNode start = new BNRoutePlanNode(longitude, latitude, "我的位置", null, BNRoutePlanNode.CoordinateType.BD09LL);
        BNRoutePlanNode end = new BNRoutePlanNode(Double.parseDouble(lng), Double.parseDouble(lat), "目标", null, BNRoutePlanNode.CoordinateType.BD09LL);
        List<BNRoutePlanNode> nodes = new ArrayList<>();
        nodes.add(start);
        nodes.add(end);
        BaiduNaviManager.getInstance().launchNavigator(getActivity(), nodes, 1, true, new BaiduNaviManager.RoutePlanListener() {
            @Override
            public void onJumpToNavigator() {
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
}
