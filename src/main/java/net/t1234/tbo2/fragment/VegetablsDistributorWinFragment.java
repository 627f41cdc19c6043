/*
 * Loads the quotes this distributor has won and lists them. initData attaches the adapter to an
 * empty list and sends one request through OilApi.MyHttpUtils with the stored user id and token. A
 * good reply replaces the list contents and redraws it. The request runs once per initData call;
 * there is no paging or refresh.
 */
package net.t1234.tbo2.fragment;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesDistributorWinAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableSelectListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The distributor's 中标 tab: the quotes it has won, with price, outlets and delivery time.
 */
public class VegetablsDistributorWinFragment extends BaseFragment {
    /**
     * Final, and the same instance given to the adapter, so replies refill it in place rather than
     * swap it out.
     */
    private final ArrayList<VegetableSelectListBean.DataBean> lists = new ArrayList<>();
    private VegetablesDistributorWinAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_shop_list;
    }

    @Override
    protected void initData() {
        super.initData();
        RecyclerViewEmptySupport list = mRoot.findViewById(R.id.rv_shop_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VegetablesDistributorWinAdapter(getActivity(), lists);
        list.setAdapter(adapter);
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                VegetableSelectListBean bean = new Gson().fromJson(s, VegetableSelectListBean.class);
                // Only respCode 0 with non-null data counts as success. Any other code, or 0 with
                // null data, shows the server's respDescription as a toast.
                if (bean.getRespCode() == 0 && bean.getData() != null) {
                    // Clearing first makes a reply replace rows instead of appending: 3 old rows
                    // and a reply of 2 leave 2.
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
                // Failures are only logged; the list keeps whatever it showed before.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.vegemarket.example/vege/quote/winlist", OilApi.postVegetableWinningList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }
}
