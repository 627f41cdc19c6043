/*
 * Binds FenshiHuizongAllBean entries into rows of a BaseQuickAdapter list. Each row shows a
 * station name and a formatted amount, and registers its choose area as a child-click target. Taps
 * on that area reach the host through the adapter's child-click listener, not through this class.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.FenshiHuizongAllBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class FenshiHuizongAllAdapter extends BaseQuickAdapter<FenshiHuizongAllBean,BaseViewHolder>{

    public FenshiHuizongAllAdapter(@LayoutRes int layoutResId, @Nullable List<FenshiHuizongAllBean> data) {
        super(layoutResId, data);
    }

    public FenshiHuizongAllAdapter(@Nullable List<FenshiHuizongAllBean> data) {
        super(data);
    }

    public FenshiHuizongAllAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenshiHuizongAllBean item) {
        // The amount passes through BalanceFormatUtils.toStandardBalance before display.
        // addOnClickListener only registers the view id; the handler that reacts to it is attached
        // to the adapter by whoever owns it.
        helper.setText(R.id.tv_huiyuankazong_name,item.getStationName())
                .setText(R.id.tv_huiyuankazong_amount, BalanceFormatUtils.toStandardBalance(item.getAmount()))
                .addOnClickListener(R.id.ll_huiyuankazong_choose);
    }
}
