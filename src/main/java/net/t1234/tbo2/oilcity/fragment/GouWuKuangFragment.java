/*
 * Loads the signed-in buyer's order list from the server, groups the orders by seller into three
 * parallel lists and hands them to BasketItemNewAdapter. Both onResume and every row callback from
 * the adapter run inquiryBasketRequest. On a reply with code 0 it replaces the orders, rebuilds
 * the grouping and refreshes the adapter. The grouped lists are final and refilled in place, so
 * they stay the same objects that initWidget handed to the adapter.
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
import net.t1234.tbo2.adpter.recycleradapter.BasketItemNewAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.DaZongDingdanItemBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 趸交采购: the buyer's cash orders waiting for payment (order list type 1), one row per seller with
 * its orders and their total. Each order can be paid or cancelled; the list reloads afterwards and
 * whenever the page comes back.
 */
public class GouWuKuangFragment extends BaseFragment {
    private RecyclerView rvGouwukuang;
    private BasketItemNewAdapter adapter;
    /**
     * Latest orders in reply order; groupBySeller reads only this list.
     */
    private final ArrayList<DaZongDingdanItemBean.DataBean> orders = new ArrayList<>();
    // Parallel by seller: the seller's name, its orders and the orders' total.
    private final ArrayList<String> names = new ArrayList<>();
    /**
     * After groupBySeller, names, lists and peice have the same size, and index i in each refers
     * to the same seller.
     */
    private final ArrayList<ArrayList<DaZongDingdanItemBean.DataBean>> lists = new ArrayList<>();
    private final ArrayList<Double> peice = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gouwukuang;
    }

    @Override
    protected void initWidget(View root) {
        rvGouwukuang = root.findViewById(R.id.rv_gouwukuang);
        rvGouwukuang.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The rows cast this context to MainActivity to switch the oil city's tab.
        adapter = new BasketItemNewAdapter(getActivity(), lists, names, orders, peice);
        // The checked flag is ignored; any action a row reports reloads the whole list from the
        // server.
        adapter.setmItemOnClickListener(new BasketItemNewAdapter.ItemOnClickListener() {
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
        // Reloading on resume picks up changes made on other screens while this page was hidden.
        inquiryBasketRequest();
    }

    private void inquiryBasketRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("GouWuKuang", "inquiryBasketRequest_onSuccess: " + s);
                DaZongDingdanItemBean bean = new Gson().fromJson(s, DaZongDingdanItemBean.class);
                // Only code 0 changes the lists; any other code shows the server's description and
                // leaves the old rows on screen.
                if (bean.getRespCode() == 0) {
                    orders.clear();
                    // Null data counts as no orders, so the page empties instead of failing.
                    if (bean.getData() != null) {
                        orders.addAll(bean.getData());
                    }
                    groupBySeller();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(bean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request is only logged, and the list keeps its earlier content.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.example/api/order/user/list.json", OilApi.inquiryUserOrderAllList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Rebuilds the per-seller lists from orders, with sellers in the order they first appear.
     * Example: A at 5×2, B at 3×1, then A at 4×1.5 gives names [A, B], lists [[A1, A3], [B]] and
     * peice [16.0, 3.0].
     */
    private void groupBySeller() {
        names.clear();
        lists.clear();
        peice.clear();
        for (DaZongDingdanItemBean.DataBean order : orders) {
            // Linear lookup by name; ArrayList.indexOf also matches null, so orders with no seller
            // name fall into one shared group.
            int i = names.indexOf(order.getProviderName());
            if (i < 0) {
                names.add(order.getProviderName());
                lists.add(new ArrayList<DaZongDingdanItemBean.DataBean>());
                peice.add(0.0);
                i = names.size() - 1;
            }
            lists.get(i).add(order);
            // Adds this order's price times quantity to its seller's running total.
            peice.set(i, peice.get(i) + order.getPrice() * order.getQuantity());
        }
    }
}
