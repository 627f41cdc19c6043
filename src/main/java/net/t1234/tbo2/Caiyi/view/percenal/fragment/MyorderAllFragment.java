/*
 * Lists orders from MyorderAllPrecenter, filtered by a status of 0, 1 or 2 when one is given, and
 * lets the user open an order, delete it, confirm receipt or view its courier details.
 * initEventAndData starts the first load and hooks the RecyclerView to an adapter that shares the
 * dataMore list. The presenter answers through the contract's success and error callbacks, which
 * rewrite dataMore in place and then notify the adapter. A delete, a receipt or showing the
 * fragment again each clears dataMore and reloads with the same status rule. A token失效 error from
 * any request opens LoginActivity instead of showing a toast.
 */
package net.t1234.tbo2.Caiyi.view.percenal.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseFragment;
import net.t1234.tbo2.Caiyi.module.percenal.MyorderAllBean;
import net.t1234.tbo2.Caiyi.module.percenal.OrderDeleteBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.MyorderAllPrecenter;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.MyorderAllContract;
import net.t1234.tbo2.Caiyi.view.percenal.activity.CourierActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.OrderDetailActivity;
import net.t1234.tbo2.Caiyi.view.percenal.adapter.MyorderAllAdapter;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.util.ToastUtil;

/**
 * The lint check is silenced because the order status is passed through a constructor. The
 * constructor also keeps it in the fragment arguments, read back in initEventAndData, so a fragment
 * the system recreates with the no-arg constructor keeps its filter.
 */
@SuppressLint("ValidFragment")
public class MyorderAllFragment extends BaseFragment<MyorderAllPrecenter> implements MyorderAllContract.View {

    @BindView(R.id.rv_myorderall)
    RecyclerView rvMyorderall;
    Unbinder unbinder;
    private MyorderAllAdapter adapter;
    /**
     * -1 means no filter. Only 0, 1 and 2 are sent to the presenter, so any other value, such as
     * 5, loads the unfiltered list.
     */
    private int status = -1;//订单状态

    public MyorderAllFragment() {
    }

    public MyorderAllFragment(int status) {
        this.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    /**
     * The adapter receives this list by reference. Every refresh edits the list in place and then
     * calls notifyDataSetChanged, so assigning a new list here would leave the adapter showing old
     * rows.
     */
    private List<MyorderAllBean.DataBean> dataMore = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.caiyi_fragment_myorderall;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyorderAllPrecenter();
    }

    @Override
    protected void initEventAndData() {
        // The arguments take priority over the field. A fragment built with the no-arg constructor
        // and no arguments keeps -1 and loads every order.
        if (getArguments() != null) {
            status = getArguments().getInt("status", -1);
        }
        //拿到数据后给布局绑定数据
        if (status == 0 || status == 1 || status == 2) {
            mPresenter.getMyorderAllData("sales/order/list.json", status);
        } else {
            mPresenter.getMyorderAllData("sales/order/list.json");
        }
        LinearLayoutManager manager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication());
        rvMyorderall.setLayoutManager(manager);
        adapter = new MyorderAllAdapter(R.layout.caiyi_item_myorderall, dataMore);
        // A tap on a row opens OrderDetailActivity with that row's id. The id is read from
        // dataMore at the tapped position, which matches the adapter's position because both use
        // the same list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 跳转到订单详情,传递id
                 */
                startActivity(new Intent(SampleApplicationLike.instance.getApplication(), OrderDetailActivity.class)
                        .putExtra("id", dataMore.get(position).id));
            }
        });
        // Child clicks are told apart by fetching the view with each id from the row at that
        // position and comparing it with the clicked view. Delete and receipt go to the presenter,
        // which replies through the callbacks below.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 删除订单的点击事件
                 */
                if (adapter.getViewByPosition(rvMyorderall, position, R.id.iv_myorderall_delete).equals(view)) {
                    mPresenter.getMyorderDelete("sales/order/del.json", dataMore.get(position).id);
                }
                /**
                 * 确认收货的点击事件
                 */
                if (adapter.getViewByPosition(rvMyorderall, position, R.id.bt_myorderall_confirmgood).equals(view)) {
                    mPresenter.getMyorderReceipt("sales/order/receipt.json", dataMore.get(position).id);
                }
                /**
                 * 查看物流的点击事件
                 */
                if (adapter.getViewByPosition(rvMyorderall, position, R.id.bt_myorderall_courier).equals(view)) {
                    // Viewing logistics needs no request. The courier number and company already
                    // on the row are passed straight to CourierActivity.
                    startActivity(new Intent(SampleApplicationLike.instance.getApplication(), CourierActivity.class)
                            .putExtra("courierNo", dataMore.get(position).courierNo)
                            .putExtra("courierCompany", dataMore.get(position).courierCompany));
                }

            }
        });


        rvMyorderall.setAdapter(adapter);
    }

    @Override
    public void getMyorderAllDataSuccess(List<MyorderAllBean.DataBean> list) {
        // An empty reply leaves dataMore as it was. After a delete, receipt or reshow, dataMore
        // was already cleared, so deleting the only order ends with no rows shown.
        if (list.isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            dataMore.clear();
            dataMore.addAll(list);
            // This empties the caller's list after copying. dataMore keeps its own references to
            // the elements.
            list.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getMyorderAllDataError(String string) {
        // Only an exact match of this message sends the user to LoginActivity. Any other text is
        // shown as a toast.
        if (string.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(string);
        }
    }

    @Override
    public void getMyorderDeleteSuccess(List<OrderDeleteBean.DataBean> list) {
        // Only the first element's returnStatus decides the outcome, so the reply must hold at
        // least one element. When it is false, that element's message is shown and the list is
        // left unchanged.
        if (list.get(0).isReturnStatus()) {
            ToastUtil.showToast("删除成功");
            // The list is cleared before the reload and notified at once, so it shows empty until
            // getMyorderAllDataSuccess fills dataMore again.
            dataMore.clear();
            if (status == 0 || status == 1 || status == 2) {
                mPresenter.getMyorderAllData("sales/order/list.json", status);
                adapter.notifyDataSetChanged();
            } else {
                mPresenter.getMyorderAllData("sales/order/list.json");
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast(list.get(0).message);
        }
    }

    @Override
    public void getMyorderDeleteError(String string) {
        if (string.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            // dataMore is not changed on failure, so the list is redrawn as it was.
            adapter.notifyDataSetChanged();
            ToastUtil.showToast(string);
        }
    }

    @Override
    public void getMyorderReceiptSuccess(List<OrderDeleteBean.DataBean> list) {
        // Same flow as delete: success clears the list and reloads it with the current status, and
        // failure shows the first element's message.
        if (list.get(0).isReturnStatus()) {
            ToastUtil.showToast("确认收货成功!");
            dataMore.clear();
            if (status == 0 || status == 1 || status == 2) {
                mPresenter.getMyorderAllData("sales/order/list.json", status);
                adapter.notifyDataSetChanged();
            } else {
                mPresenter.getMyorderAllData("sales/order/list.json");
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast(list.get(0).message);
        }
    }

    @Override
    public void getMyorderReceiptError(String string) {
        if (string.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            adapter.notifyDataSetChanged();
            ToastUtil.showToast(string);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds rvMyorderall to the view returned by the base class. The Unbinder kept
        // here is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvMyorderall, which the child-click handler reads.
        unbinder.unbind();
    }

    //判断页面是否出现
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, dataMore is cleared and the list reloads using
        // the same status rule as the first load. Hiding the fragment does nothing.
        if (!hidden) {
            dataMore.clear();
            if (status == 0 || status == 1 || status == 2) {
                mPresenter.getMyorderAllData("sales/order/list.json", status);
                adapter.notifyDataSetChanged();
            } else {
                mPresenter.getMyorderAllData("sales/order/list.json");
                adapter.notifyDataSetChanged();
            }
        }
    }
}
