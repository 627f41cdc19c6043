package net.t1234.tbo2.fragment;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesShipAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableSendListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The distributor's 配送 tab: the outlets to deliver to, each with its goods; a tap shows the outlet's address.
 */
public class VegetablsShipFragment extends BaseFragment {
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
                ToastUtil.showToast(address);
            }
        });
        list.setAdapter(adapter);
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                VegetableSendListBean bean = new Gson().fromJson(s, VegetableSendListBean.class);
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
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.shop.example/vege/order/send/list", OilApi.inquiryVegeMySupplyList(CommonUtil.getUserId(), CommonUtil.getUserToken(), 1, 10));
    }
}
