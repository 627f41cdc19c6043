/*
 * Shows the cart, keeps which rows are checked as a set of cart ids, and recomputes the checked
 * total after each change. Quantity changes are applied to the list at once and then sent; deletes
 * wait for the server and are applied in the shared success callback, which removes the rows
 * gathered in deleting. Every list load replaces the rows and drops checks for ids no longer
 * present.
 */
package net.t1234.tbo2.Caiyi.view.shopcar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.t1234.tbo2.Caiyi.base.BaseFragment;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.shopcar.ShopcarListBean;
import net.t1234.tbo2.Caiyi.presenter.shopcar.ShopcarPrecenter;
import net.t1234.tbo2.Caiyi.presenter.shopcar.contract.ShopcarContract;
import net.t1234.tbo2.Caiyi.view.shopcar.activity.OrderConfirmActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;

/**
 * 购物车: the cart's goods, each with a check box and its quantity (+/-, saved at once). The
 * checked ones can be deleted or settled (OrderConfirmActivity); the total adds up the checked
 * ones. The cart is loaded whenever the tab is shown.
 */
public class ShopCarFragment extends BaseFragment<ShopcarPrecenter> implements ShopcarContract.View {

    private final List<ShopcarListBean.DataBean> data = new ArrayList<>();
    /**
     * Cart ids of the checked rows.
     */
    private final Set<Integer> checked = new HashSet<>();
    /**
     * Rows whose delete request is on its way; add and delete answer through the same callback.
     */
    private final List<ShopcarListBean.DataBean> deleting = new ArrayList<>();
    private BaseQuickAdapter<ShopcarListBean.DataBean, BaseViewHolder> adapter;
    private TextView tvTotal;
    private TextView tvEmpty;
    private CharSequence emptyHint;

    @Override
    protected int initContentView() {
        return R.layout.caiyi_fragment_shopcar;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShopcarPrecenter();
    }

    @Override
    protected void initEventAndData() {
        View root = getView();
        tvTotal = root.findViewById(R.id.tv_shopcar_total);
        tvEmpty = root.findViewById(R.id.tv_shopcar_empty);
        // The layout's own empty text is kept so a later load can restore it after an error
        // message replaced it.
        emptyHint = tvEmpty.getText();
        RecyclerView rvShopcar = root.findViewById(R.id.rv_shopcar);
        rvShopcar.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<ShopcarListBean.DataBean, BaseViewHolder>(R.layout.caiyi_item_shopcar, data) {
            @Override
            protected void convert(BaseViewHolder helper, ShopcarListBean.DataBean item) {
                ImageUtil.loadImage(item.imgSmall, (ImageView) helper.getView(R.id.iv_shopcar_img));
                helper.setText(R.id.tv_shopcar_name, item.name)
                        .setText(R.id.tv_shopcar_price, BalanceFormatUtils.toStandardBalance(item.price))
                        .setText(R.id.tv_shopcar_count, String.valueOf(item.count))
                        .setChecked(R.id.cb_shopcar_check, checked.contains(item.id))
                        .addOnClickListener(R.id.cb_shopcar_check)
                        .addOnClickListener(R.id.tv_shopcar_add)
                        .addOnClickListener(R.id.tv_shopcar_reduce);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // position indexes data, the same list the adapter shows.
                ShopcarListBean.DataBean item = data.get(position);
                if (view.getId() == R.id.cb_shopcar_check) {
                    // Toggles the check: a failed remove means the id was unchecked, so it is
                    // added.
                    if (!checked.remove(item.id)) {
                        checked.add(item.id);
                    }
                    showTotal();
                } else if (view.getId() == R.id.tv_shopcar_add) {
                    changeCount(item, item.count + 1);
                } else if (view.getId() == R.id.tv_shopcar_reduce && item.count > 1) {
                    changeCount(item, item.count - 1);
                }
            }
        });
        rvShopcar.setAdapter(adapter);
        root.findViewById(R.id.bt_shopcar_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = checkedIds();
                if (ids.isEmpty()) {
                    ToastUtil.showToast("请选择商品");
                    return;
                }
                // Remembers the row objects themselves, so the success callback can remove exactly
                // these from data.
                for (ShopcarListBean.DataBean item : data) {
                    if (checked.contains(item.id)) {
                        deleting.add(item);
                    }
                }
                mPresenter.getShopcarDeleteData("sales/cart/del.json", ids);
            }
        });
        root.findViewById(R.id.bt_shopcar_settle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = checkedIds();
                if (ids.isEmpty()) {
                    ToastUtil.showToast("请选择商品");
                    return;
                }
                // Settling passes only the ids; OrderConfirmActivity loads the goods and prices
                // itself.
                startActivity(new Intent(getContext(), OrderConfirmActivity.class).putExtra("ids", ids));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden behind another tab, so only a visible
        // cart is loaded; onHiddenChanged covers it becoming visible.
        if (!isHidden()) {
            mPresenter.getShopcarData("sales/cart/list.json");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getShopcarData("sales/cart/list.json");
        }
    }

    /**
     * Updates the row and the total before the request, so the screen shows the new count at once;
     * if the request fails, getShopcarAddError reloads the list to show the server's counts.
     */
    private void changeCount(ShopcarListBean.DataBean item, int count) {
        item.count = count;
        adapter.notifyDataSetChanged();
        showTotal();
        mPresenter.getShopcarAddData("sales/cart/add.json", item.id, count);
    }

    /**
     * The checked rows' cart ids, joined with commas, in list order.
     */
    private String checkedIds() {
        List<String> ids = new ArrayList<>();
        for (ShopcarListBean.DataBean item : data) {
            if (checked.contains(item.id)) {
                ids.add(String.valueOf(item.id));
            }
        }
        // With checked rows 7 and 3 in that list order the result is "7,3"; none checked gives an
        // empty string, which both buttons treat as nothing selected.
        return TextUtils.join(",", ids);
    }

    private void showTotal() {
        double total = 0;
        for (ShopcarListBean.DataBean item : data) {
            if (checked.contains(item.id)) {
                // Example: a checked row at 12.5 with count 2 adds 25.0; unchecked rows add
                // nothing, so no checks gives 0.
                total += item.price * item.count;
            }
        }
        tvTotal.setText("合计：¥" + BalanceFormatUtils.toStandardBalance(total));
    }

    @Override
    public void getShopcarSuccess(List<ShopcarListBean.DataBean> msg) {
        data.clear();
        data.addAll(msg);
        Set<Integer> present = new HashSet<>();
        for (ShopcarListBean.DataBean item : data) {
            present.add(item.id);
        }
        // Checks survive a reload only for ids still in the cart: checked {3, 9} with a new list
        // holding only 3 keeps {3}.
        checked.retainAll(present);
        tvEmpty.setText(emptyHint);
        tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        showTotal();
    }

    @Override
    public void getShopcarDataError(String msg) {
        // An expired token opens the login and leaves the current rows as they are.
        if ("token失效".equals(msg)) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        data.clear();
        checked.clear();
        adapter.notifyDataSetChanged();
        // Other errors empty the cart view and show the message in place of the empty-state text.
        tvEmpty.setText(msg);
        tvEmpty.setVisibility(View.VISIBLE);
        showTotal();
    }

    @Override
    public void getShopcarAddSuccess(List<InsertCartBean.DataBean> msg) {
        // A successful quantity change also arrives here with deleting empty, and then nothing
        // more is needed because the row was already updated.
        if (!deleting.isEmpty()) {
            // removeAll matches the gathered rows by object, as DataBean does not override equals.
            data.removeAll(deleting);
            for (ShopcarListBean.DataBean item : deleting) {
                checked.remove(item.id);
            }
            deleting.clear();
            tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            showTotal();
            ToastUtil.showToast("删除成功");
        }
    }

    @Override
    public void getShopcarAddError(String msg) {
        // Any failure cancels the pending delete so a later quantity reply does not remove those
        // rows.
        deleting.clear();
        if ("token失效".equals(msg)) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            if (msg != null) {
                ToastUtil.showToast(msg);
            }
            // Reloading replaces the optimistic counts with the server's.
            mPresenter.getShopcarData("sales/cart/list.json");
        }
    }

    @Override
    public void getShopcarDeleteSuccess(List<InsertCartBean.DataBean> msg) {
        // Deletes share the add handlers, which tell the two apart by whether deleting holds rows.
        getShopcarAddSuccess(msg);
    }

    @Override
    public void getShopcarDeleteError(String msg) {
        getShopcarAddError(msg);
    }
}
