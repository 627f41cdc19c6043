/*
 * Binds price-list rows for a BaseQuickAdapter. convert picks a status icon from the item's
 * status, fills type, spec and model, and shows both the price and the price minus rebate through
 * BalanceFormatUtils. The remove and update icons are registered as child clicks, so the owner
 * handles them through the adapter's item-child click listener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.YoupinJiamuListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class YoupinJiamuListAdapter extends BaseQuickAdapter<YoupinJiamuListBean, BaseViewHolder> {
    public YoupinJiamuListAdapter(@LayoutRes int layoutResId, @Nullable List<YoupinJiamuListBean> data) {
        super(layoutResId, data);
    }

    public YoupinJiamuListAdapter(@Nullable List<YoupinJiamuListBean> data) {
        super(data);
    }

    public YoupinJiamuListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YoupinJiamuListBean item) {
        // Status 1 and status 2 each have their own drawable; any other value, including 0, falls
        // through to ting.
        if (item.getStatus()==1){
            helper.setImageResource(R.id.iv_youpinjiamu_status,R.drawable.shou);
        }else if (item.getStatus()==2){
            helper.setImageResource(R.id.iv_youpinjiamu_status,R.drawable.qing);
        }else {
            helper.setImageResource(R.id.iv_youpinjiamu_status,R.drawable.ting);
        }
        // The rebate field shows the net price: a price of 7.50 with a rebate of 0.30 is formatted
        // from 7.2.
        helper.setText(R.id.tv_youpinjiamu_type,item.getType())
                .setText(R.id.tv_youpinjiamu_spec,item.getSpec())
                .setText(R.id.tv_youpinjiamu_model,item.getModel())
                .setText(R.id.tv_youpinjiamu_rebate,BalanceFormatUtils.toStandardBalance(item.getPrice()-item.getRebate()))
                .setText(R.id.tv_youpinjiamu_price,BalanceFormatUtils.toStandardBalance(item.getPrice()))
                .addOnClickListener(R.id.iv_youpinjiamu_remove)
                .addOnClickListener(R.id.iv_youpinjiamu_update);
    }
}
