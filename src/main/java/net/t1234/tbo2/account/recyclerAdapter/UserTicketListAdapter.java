/*
 * Fills each row from one UserTicketListBean: BaseQuickAdapter calls convert for each bound row,
 * and convert sets the issuer name and the balance formatted by BalanceFormatUtils.
 */
package net.t1234.tbo2.account.recyclerAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.account.bean.UserTicketListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * My fan coupons: issuer (opens its page) and balance, with a 续费 button.
 */
public class UserTicketListAdapter extends BaseQuickAdapter<UserTicketListBean, BaseViewHolder> {

    public UserTicketListAdapter(@LayoutRes int layoutResId, @Nullable List<UserTicketListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTicketListBean item) {
        // Only the issuer and 续费 views report child clicks here; unlike
        // UserFansBalanceListAdapter, no refund view is wired.
        helper.setText(R.id.tv_userticket_faxingdanwei, item.getStationName())
                .setText(R.id.tv_userticket_balance, BalanceFormatUtils.toStandardBalance(item.getBalance()))
                .addOnClickListener(R.id.tv_userticket_faxingdanwei)
                .addOnClickListener(R.id.tv_userticket_xufei);
    }
}
