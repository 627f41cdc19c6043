/*
 * Shows summary rows of amounts and tickets for the current period, the month, the last month and
 * the year. Each of the eight values is formatted with BalanceFormatUtils.toStandardBalance before
 * it is written to its text view.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.FenshiHuizongBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class FenshiHuizong2Adapter extends BaseQuickAdapter<FenshiHuizongBean, BaseViewHolder> {

    public FenshiHuizong2Adapter(@LayoutRes int layoutResId, @Nullable List<FenshiHuizongBean> data) {
        super(layoutResId, data);
    }

    public FenshiHuizong2Adapter(@Nullable List<FenshiHuizongBean> data) {
        super(data);
    }

    public FenshiHuizong2Adapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenshiHuizongBean item) {
        // Each amount and ticket pair goes to its own text view. The row layout must contain all
        // eight ids, and the label next to each one comes from the layout, not from this code.
        helper.setText(R.id.tv_amount, BalanceFormatUtils.toStandardBalance(item.getAmount()))
                .setText(R.id.tv_ticket, BalanceFormatUtils.toStandardBalance(item.getTicket()))
                .setText(R.id.tv_amountMonth, BalanceFormatUtils.toStandardBalance(item.getAmountMonth()))
                .setText(R.id.tv_ticketMonth, BalanceFormatUtils.toStandardBalance(item.getTicketMonth()))
                .setText(R.id.tv_amountLastMonth, BalanceFormatUtils.toStandardBalance(item.getAmountLastMonth()))
                .setText(R.id.tv_ticketLastMonth, BalanceFormatUtils.toStandardBalance(item.getTicketLastMonth()))
                .setText(R.id.tv_amountYear, BalanceFormatUtils.toStandardBalance(item.getAmountYear()))
                .setText(R.id.tv_ticketYear, BalanceFormatUtils.toStandardBalance(item.getTicketYear()));
    }
}
