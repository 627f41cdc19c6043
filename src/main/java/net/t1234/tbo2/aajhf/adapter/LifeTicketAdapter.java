/*
 * BaseQuickAdapter over StationTicketBean; the caller supplies the layout id, and convert fills
 * three text views for each item.
 */
package net.t1234.tbo2.aajhf.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationTicketBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LifeTicketAdapter extends BaseQuickAdapter<StationTicketBean, BaseViewHolder> {
    public LifeTicketAdapter(@LayoutRes int layoutResId, @Nullable List<StationTicketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationTicketBean item) {
        // tv_balance gets the station name and tv_balanceDiesel gets the balance formatted by
        // BalanceFormatUtils; setText returns the helper, so the calls chain.
        helper.setText(R.id.tv_userName, item.getUserName())
                .setText(R.id.tv_balance, item.getStationName())
                .setText(R.id.tv_balanceDiesel, BalanceFormatUtils.toStandardBalance(item.getBalance()));
    }
}
