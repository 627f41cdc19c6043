/*
 * Binds ticket balance rows with the user name, the station name and the balance formatted by
 * toStandardBalance; no clicks are registered. The three constructors mirror BaseQuickAdapter's,
 * so the layout and the data can be supplied at creation or later.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.LifeTicketListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LifeTicketListAdapter extends BaseQuickAdapter<LifeTicketListBean, BaseViewHolder> {
    public LifeTicketListAdapter(@LayoutRes int layoutResId, @Nullable List<LifeTicketListBean> data) {
        super(layoutResId, data);
    }

    public LifeTicketListAdapter(@Nullable List<LifeTicketListBean> data) {
        super(data);
    }

    public LifeTicketListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeTicketListBean item) {


        // The view ids must exist in the layout that the caller supplies; setText returns the
        // helper, which allows the chaining.
        helper.setText(R.id.tv_userName, item.getUserName())
                .setText(R.id.tv_stationName, item.getStationName())
                .setText(R.id.tv_balance, BalanceFormatUtils.toStandardBalance(item.getBalance()));
    }
}
