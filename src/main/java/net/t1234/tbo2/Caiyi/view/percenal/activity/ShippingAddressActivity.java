/*
 * Shows the user's shipping addresses in a list and lets them delete one, edit or add one, or make
 * one the default, each through the presenter or through EditShippingAddressActivity. The
 * presenter's list callback appends rows to dataMore, the same list handed to the adapter, and
 * then refreshes the adapter. Each delete, default or edit result clears dataMore and asks for the
 * list again, so the screen always shows one fresh server copy. When started with the extra
 * "productShow" set to "1", tapping a row returns that address to the caller with result code 797
 * and closes the screen.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseActivity;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.percenal.ShippingAddressListBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.ShippingAddressPrecenter;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.ShippingAddressContract;
import net.t1234.tbo2.Caiyi.view.percenal.adapter.ShippingAddressAdapter;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.util.ToastUtil;

/**
 * 收货地址页面
 */
public class ShippingAddressActivity extends BaseActivity<ShippingAddressPrecenter> implements ShippingAddressContract.View {


    @BindView(R.id.ib_shippingaddress_back)
    ImageButton ibShippingaddressBack;
    @BindView(R.id.tv_shippingaddress_add)
    TextView tvShippingaddressAdd;
    @BindView(R.id.rv_shippingaddress)
    RecyclerView rvShippingaddress;
    private ShippingAddressAdapter adapter;
    /**
     * Backing list shared with the adapter. The callbacks add to it, clear it and then notify the
     * adapter, so it must not be replaced by another list object.
     */
    List<ShippingAddressListBean.DataBean> dataMore = new ArrayList<>();
    /**
     * Either 0 or 1. It becomes 1 only when the "productShow" extra is exactly "1", and it decides
     * whether rows can be picked.
     */
    private int isProductShow = 0;


    @Override
    protected void initPresenter() {
        mPresenter = new ShippingAddressPrecenter();
    }

    @Override
    protected void initEventAndData() {
        // Must run before the adapter is set up below, since isProductShow is read there to decide
        // whether the row click listener is installed.
        getData();
        mPresenter.getShippingAddressData("sales/address/list.json");
        LinearLayoutManager layoutManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication());
        rvShippingaddress.setLayoutManager(layoutManager);
        adapter = new ShippingAddressAdapter(R.layout.caiyi_item_shippingaddress, dataMore);
        // Picking mode only. In the normal mode a row tap does nothing, and only the child buttons
        // react.
        if (isProductShow == 1) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Hands the chosen address back with result code 797: its id, province, city
                    // and street address.
                    setResult(797, new Intent()
                            .putExtra("addressId", dataMore.get(position).id)
                            .putExtra("province", dataMore.get(position).province)
                            .putExtra("city", dataMore.get(position).city)
                            .putExtra("address", dataMore.get(position).address));
                    finish();
                }
            });
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The three child views of the tapped row are looked up so the clicked view can be
                // matched against them. A view that is not found fails every match, and nothing
                // happens.
                LinearLayout ll_delete = (LinearLayout) adapter.getViewByPosition(rvShippingaddress, position, R.id.ll_shippingaddress_delete);
                LinearLayout ll_update = (LinearLayout) adapter.getViewByPosition(rvShippingaddress, position, R.id.ll_shippingaddress_update);
                LinearLayout ll_moren = (LinearLayout) adapter.getViewByPosition(rvShippingaddress, position, R.id.ll_moren);

                if (view.equals(ll_delete)) {
                    mPresenter.getShippingAddressDeleteData("sales/address/del.json", dataMore.get(position).id);
                }
                if (view.equals(ll_update)) {
                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), EditShippingAddressActivity.class);
                    intent.putExtra("isUpdate", 1);
                    intent.putExtra("addressId", dataMore.get(position).id);
                    intent.putExtra("areaId", dataMore.get(position).areaId);
                    intent.putExtra("province", dataMore.get(position).province);
                    intent.putExtra("city", dataMore.get(position).city);
                    intent.putExtra("address", dataMore.get(position).address);
                    intent.putExtra("receiver", dataMore.get(position).receiver);
                    intent.putExtra("phone", dataMore.get(position).phone);
                    // Request code 796. The reload in onActivityResult runs only if the edit
                    // screen finishes with result code 796.
                    startActivityForResult(intent, 796);
                }
                if (view.equals(ll_moren)) {
                    mPresenter.getShippingAddressMoren("sales/address/del.json", dataMore.get(position).id);
                }
            }
        });
        rvShippingaddress.setAdapter(adapter);
    }

    private void getData() {
        // The null check comes first, so a missing extra leaves isProductShow at 0.
        if (getIntent().getStringExtra("productShow") != null && getIntent().getStringExtra("productShow").equals("1")) {
            isProductShow = 1;
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.caiyi_activity_shippingaddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_shippingaddress_back)
    public void onIbShippingaddressBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_shippingaddress_add)
    public void onTvShippingaddressAddClicked() {
        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), EditShippingAddressActivity.class);
        intent.putExtra("isAdd", 1);
        startActivityForResult(intent, 796);
    }

    @Override
    public void getShippingAddressDataSuccess(List<ShippingAddressListBean.DataBean> resultbean) {
        // An empty reply adds nothing, but the adapter is still refreshed. After a clear, for
        // example when the last address was deleted, this empties the list on screen.
        if (resultbean.isEmpty()) {
            ToastUtil.showToast("暂无数据");
            adapter.notifyDataSetChanged();//刷新数据
        } else {
            // The rows are appended, not replaced. Every reload path clears dataMore first, which
            // keeps rows from appearing twice.
            dataMore.addAll(resultbean);
            resultbean.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getShippingAddressDataError(String errorinfo) {
        // The error text "token失效" opens MainActivity instead of showing a toast. Any other text
        // is shown as it is.
        if (errorinfo.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class));
        } else {
            ToastUtil.showToast(errorinfo);
        }
    }

    @Override
    public void getShippingAddressDeleteDataSuccess(List<InsertCartBean.DataBean> resultbean) {
        // Clearing first is needed because the list callback appends. Without it the reloaded rows
        // would follow the old ones.
        dataMore.clear();
        mPresenter.getShippingAddressData("sales/address/list.json");  //重新发送一次请求，更新数据
    }

    @Override
    public void getShippingAddressDeleteDataError(String errorinfo) {
        if (errorinfo.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class));
        } else {
            ToastUtil.showToast(errorinfo);
        }
    }

    @Override
    public void getShippingAddressMorenSuccess(List<InsertCartBean.DataBean> resultbean) {
        dataMore.clear();
        mPresenter.getShippingAddressData("sales/address/list.json");  //重新发送一次请求，更新数据
    }

    @Override
    public void getShippingAddressMorenError(String errorinfo) {
        if (errorinfo.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class));
        } else {
            ToastUtil.showToast(errorinfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked. Both the add and the edit flow come back here, and any
        // result other than 796 leaves the list as it is.
        if (resultCode == 796) {
            dataMore.clear();
            mPresenter.getShippingAddressData("sales/address/list.json");  //重新发送一次请求，更新数据
        }
    }
}
