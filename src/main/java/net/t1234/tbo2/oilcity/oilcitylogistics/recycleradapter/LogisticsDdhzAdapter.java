/*
 * Binds each LogisticsHdhzItemBean to a row through BaseQuickAdapter, showing its name plus a
 * quantity and an amount formatted by BalanceFormatUtils.toStandardBalance.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsHdhzItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LogisticsDdhzAdapter extends BaseQuickAdapter<LogisticsHdhzItemBean, BaseViewHolder> {


    /**
     * Each constructor passes its arguments straight to the matching BaseQuickAdapter constructor.
     * The row layout comes from layoutResId where one is given.
     */
    public LogisticsDdhzAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsHdhzItemBean> data) {
        super(layoutResId, data);
    }

    public LogisticsDdhzAdapter(@Nullable List<LogisticsHdhzItemBean> data) {
        super(data);
    }

    public LogisticsDdhzAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsHdhzItemBean item) {
        // BaseQuickAdapter calls this once per row, and the chained setText calls fill the three
        // text views from the item.
        helper.setText(R.id.tv_logistics_hdhz_name, item.getName())
                .setText(R.id.tv_logistics_hdhz_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()))
                .setText(R.id.tv_logistics_hdhz_amount, BalanceFormatUtils.toStandardBalance(item.getAmount()));

    }
}
