/*
 * Binds StationTicketBean items to rows through BaseQuickAdapter. Each row shows the user name and
 * two balances formatted by BalanceFormatUtils. The layout passed in must contain the three view
 * ids used in convert.
 */
package net.t1234.tbo2.adpter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationTicketBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class StationTicketAdapter extends BaseQuickAdapter<StationTicketBean, BaseViewHolder> {
    public StationTicketAdapter(@LayoutRes int layoutResId, @Nullable List<StationTicketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationTicketBean item) {
        // setText returns the helper, so the three calls chain on the same row.
        helper.setText(R.id.tv_userName, item.getUserName())
                .setText(R.id.tv_balance, BalanceFormatUtils.toStandardBalance(item.getBalance()))
                .setText(R.id.tv_balanceDiesel, BalanceFormatUtils.toStandardBalance(item.getBalanceDiesel()));
    }
}
