package net.t1234.tbo2.account.recyclerAdapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.account.bean.UserFansBalanceListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * My fan-coupon balances by cabinet outlet, with 续费 and 退款. A VIP can't refund a balance of 30
 * or more (ZijinYueActivity ignores the tap), so the refund button is hidden then.
 */
public class UserFansBalanceListAdapter extends BaseQuickAdapter<UserFansBalanceListBean, BaseViewHolder> {
    private int vip;

    public UserFansBalanceListAdapter(@LayoutRes int layoutResId, @Nullable List<UserFansBalanceListBean> data) {
        super(layoutResId, data);
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFansBalanceListBean item) {
        helper.setText(R.id.tv_userticket_faxingdanwei, item.getPlaceNames())
                .setText(R.id.tv_userticket_balance, BalanceFormatUtils.toStandardBalance(item.getBalance()))
                .addOnClickListener(R.id.tv_userticket_faxingdanwei)
                .addOnClickListener(R.id.tv_userticket_xufei)
                .addOnClickListener(R.id.tv_userticket_back);
        helper.getView(R.id.tv_userticket_back)
                .setVisibility(vip == 1 && item.getBalance() >= 30 ? View.GONE : View.VISIBLE);
    }
}
