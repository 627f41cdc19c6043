/*
 * Binds one HuiyuankaZongListBean per BaseQuickAdapter row, showing a station name with its amount
 * and denomination, both formatted for display. The row's choose area is registered as a
 * child-click target. Taps on it therefore reach the host through the adapter's child-click
 * listener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.HuiyuankaZongListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class HuiyuankazongListAdapter extends BaseQuickAdapter<HuiyuankaZongListBean,BaseViewHolder>{

    public HuiyuankazongListAdapter(@LayoutRes int layoutResId, @Nullable List<HuiyuankaZongListBean> data) {
        super(layoutResId, data);
    }

    public HuiyuankazongListAdapter(@Nullable List<HuiyuankaZongListBean> data) {
        super(data);
    }

    public HuiyuankazongListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuiyuankaZongListBean item) {
        // Amount and denomination both go through BalanceFormatUtils.toStandardBalance.
        // addOnClickListener only registers ll_huiyuankazong_choose; the handler itself is
        // attached to the adapter elsewhere.
        helper.setText(R.id.tv_huiyuankazong_name,item.getStationName())
                .setText(R.id.tv_huiyuankazong_amount, BalanceFormatUtils.toStandardBalance(item.getAmount()))
                .setText(R.id.tv_huiyuankazong_denomination,BalanceFormatUtils.toStandardBalance(item.getDenomination()))
                .addOnClickListener(R.id.ll_huiyuankazong_choose);
    }
}
