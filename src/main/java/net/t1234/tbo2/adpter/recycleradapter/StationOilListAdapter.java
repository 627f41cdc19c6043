/*
 * Binds oil-product entries from YoupinJiamuListBean into rows showing type, spec, model and
 * price. The remove and update icons are forwarded as item-child clicks, and the host tells them
 * apart by view id.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.YoupinJiamuListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * 油品加木的适配器
 */
public class StationOilListAdapter extends BaseQuickAdapter<YoupinJiamuListBean, BaseViewHolder> {
    public StationOilListAdapter(@LayoutRes int layoutResId, @Nullable List<YoupinJiamuListBean> data) {
        super(layoutResId, data);
    }

    public StationOilListAdapter(@Nullable List<YoupinJiamuListBean> data) {
        super(data);
    }

    public StationOilListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YoupinJiamuListBean item) {
        // Only the price goes through BalanceFormatUtils.toStandardBalance. Type, spec and model
        // are shown as received.
        helper.setText(R.id.tv_youpinjiamu_type,item.getType())
                .setText(R.id.tv_youpinjiamu_spec,item.getSpec())
                .setText(R.id.tv_youpinjiamu_model,item.getModel())
                .setText(R.id.tv_youpinjiamu_price,BalanceFormatUtils.toStandardBalance(item.getPrice()));
        //删除
        helper.addOnClickListener(R.id.iv_youpinjiamu_remove);
        //编辑
        helper.addOnClickListener(R.id.iv_youpinjiamu_update);
    }
}
