/*
 * Fetches the signed-in buyer's lock-price reserve list, splits it per seller into three
 * index-aligned lists and shows them through BasketItemNew2Adapter. inquiryBasketRequest runs on
 * every resume and whenever a row reports an action through the adapter's listener. A reply with
 * code 0 replaces reserves, regroups and then notifies the adapter. The grouped lists are never
 * reassigned, only cleared and refilled, so the adapter built in initWidget keeps the same list
 * objects.
 */
package net.t1234.tbo2.oilcity.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.BasketItemNew2Adapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.bean.GetReverseListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 锁价采购: the buyer's lock-price reserves, one row per seller with its reserves and their total.
 * A reserve can be paid, withdrawn, refunded or renewed, or picked up in part; the list reloads
 * afterwards and whenever the page comes back.
 */
public class GouWuKuangFragment2 extends BaseFragment {
    private RecyclerView rvGouwukuang;
    private BasketItemNew2Adapter adapter;
    /**
     * Reserves from the most recent successful reply, in server order; groupBySeller's only input.
     */
    private final ArrayList<GetReverseListBean.DataBean> reserves = new ArrayList<>();
    // Parallel by seller: the seller's name, its reserves and the reserves' total.
    private final ArrayList<String> names = new ArrayList<>();
    /**
     * names, lists and peice stay the same length, and position i in all three describes one
     * seller.
     */
    private final ArrayList<ArrayList<GetReverseListBean.DataBean>> lists = new ArrayList<>();
    private final ArrayList<Double> peice = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Uses the same layout as GouWuKuangFragment, including the rv_gouwukuang list id.
        return R.layout.fragment_gouwukuang;
    }

    @Override
    protected void initWidget(View root) {
        rvGouwukuang = root.findViewById(R.id.rv_gouwukuang);
        rvGouwukuang.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Picking up opens SuoJiaConfirmActivity for a result on this activity.
        adapter = new BasketItemNew2Adapter(getActivity(), lists, names, reserves, peice);
        // Whatever the row did, the boolean is unused and the list is fetched again in full.
        adapter.setmItemOnClickListener(new BasketItemNew2Adapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(boolean isChecked) {
                inquiryBasketRequest();
            }
        });
        rvGouwukuang.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on resume also shows reserves changed by a screen that returned here, such as a
        // pick-up.
        inquiryBasketRequest();
    }

    private void inquiryBasketRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("GouWuKuang2", "inquiryBasketRequest_onSuccess: " + s);
                GetReverseListBean bean = new Gson().fromJson(s, GetReverseListBean.class);
                // Any code other than 0 only shows the server's message; the rows shown before
                // stay as they were.
                if (bean.getRespCode() == 0) {
                    reserves.clear();
                    // When data is null, the reserve list simply ends up empty.
                    if (bean.getData() != null) {
                        reserves.addAll(bean.getData());
                    }
                    groupBySeller();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(bean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // An error is logged and nothing on screen changes.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.example/api/reserve/user/list.json", OilApi.inquiryReserveOrderAllList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Groups reserves by seller name in first-seen order. Example: reserves X at 2×10, Y at 1×5,
     * then X at 3×2 give names [X, Y], lists [[X1, X3], [Y]] and peice [26.0, 5.0].
     */
    private void groupBySeller() {
        names.clear();
        lists.clear();
        peice.clear();
        for (GetReverseListBean.DataBean reserve : reserves) {
            // A null seller name is matched by indexOf too, so such reserves collect under one
            // null entry.
            int i = names.indexOf(reserve.getProviderName());
            if (i < 0) {
                names.add(reserve.getProviderName());
                lists.add(new ArrayList<GetReverseListBean.DataBean>());
                peice.add(0.0);
                i = names.size() - 1;
            }
            lists.get(i).add(reserve);
            // The seller's total grows by price × quantity of each of its reserves.
            peice.set(i, peice.get(i) + reserve.getPrice() * reserve.getQuantity());
        }
    }
}
