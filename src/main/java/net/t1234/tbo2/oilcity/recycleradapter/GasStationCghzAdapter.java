/*
 * Binds each CaigouHuizongItemBean to one list row through BaseQuickAdapter. convert writes the
 * name as it is and passes quantity, amount and invoiced amount through
 * BalanceFormatUtils.toStandardBalance before showing them. The three constructors only forward
 * the layout resource and/or the starting list to the base adapter.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.CaigouHuizongItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class GasStationCghzAdapter extends BaseQuickAdapter<CaigouHuizongItemBean, BaseViewHolder> {

    public GasStationCghzAdapter(@LayoutRes int layoutResId, @Nullable List<CaigouHuizongItemBean> data) {
        super(layoutResId, data);
    }

    public GasStationCghzAdapter(@Nullable List<CaigouHuizongItemBean> data) {
        super(data);
    }

    public GasStationCghzAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaigouHuizongItemBean item) {
        // All four texts are set on every bind because rows are recycled; leaving one out would
        // show the previous item's value.
        helper.setText(R.id.tv_cghz_name, item.getName())
                .setText(R.id.tv_cghz_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()))
                .setText(R.id.tv_cghz_amount, BalanceFormatUtils.toStandardBalance(item.getAmount()))
                .setText(R.id.tv_cghz_amountInvoice, BalanceFormatUtils.toStandardBalance(item.getAmountInvoice()))
        ;
    }
}
