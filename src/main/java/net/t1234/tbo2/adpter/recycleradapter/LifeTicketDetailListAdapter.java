/*
 * Binds life-ticket transaction rows. Each row shows the fixed type label "生活券", the user name,
 * the time, the summary text and two amounts formatted with toStandardBalance.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationTicketListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LifeTicketDetailListAdapter extends BaseQuickAdapter<StationTicketListBean, BaseViewHolder> {
    /**
     * The caller chooses the layout id; it must contain every view id used in convert.
     */
    public LifeTicketDetailListAdapter(@LayoutRes int layoutResId, @Nullable List<StationTicketListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationTicketListBean item) {

        if (!item.getSummary().equals("充值油票") && !item.getSummary().equals("线下预售") && !item.getSummary().equals("扫码充值") && !item.getSummary().equals("网上充值") && !item.getSummary().equals("线下充值")) {
            View received = helper.getView(R.id.tv_stationticket_balance);
            received.setVisibility(View.VISIBLE);
        } else {
            View received = helper.getView(R.id.tv_stationticket_balance);
            received.setVisibility(View.VISIBLE);
        }

        // The type label is the same fixed text on every row, whatever the summary says.
        helper.setText(R.id.tv_stationticket_type, "生活券");
        // amount goes into the received field and realAmount into the balance field, both as
        // formatted text.
        helper
                .setText(R.id.tv_stationticket_name, item.getUserName())
                .setText(R.id.tv_stationticket_time,item.getTime())
                .setText(R.id.tv_stationticket_paytype,item.getSummary())
                .setText(R.id.tv_stationticket_balancereceived, BalanceFormatUtils.toStandardBalance(item.getAmount()))
                .setText(R.id.tv_stationticket_balance,BalanceFormatUtils.toStandardBalance(item.getRealAmount()));

    }
}
