/*
 * Binds goods price rows. Each row shows the list price and two discounted prices computed from
 * percentage discounts passed at construction, plus a status icon chosen by status. The remove and
 * update icons are registered as child clicks for the host's BaseQuickAdapter listener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.LifeGoodFullBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LifeGoodFullListAdapter extends BaseQuickAdapter<LifeGoodFullBean, BaseViewHolder> {
    /**
     * Percent values. Only the four-argument constructor sets these two fields; with the other
     * constructors both stay 0, so both discounted prices equal the list price.
     */
    private double consumeDiscount;
    private double SpecTicketDiscount;

    public LifeGoodFullListAdapter(@LayoutRes int layoutResId, @Nullable List<LifeGoodFullBean> data, double consumeDiscount, double SpecTicketDiscount) {
        super(layoutResId, data);

        this.consumeDiscount = consumeDiscount;
        this.SpecTicketDiscount = SpecTicketDiscount;
    }

    public LifeGoodFullListAdapter(@Nullable List<LifeGoodFullBean> data) {
        super(data);
    }

    public LifeGoodFullListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LifeGoodFullBean item) {

        // Status 1 shows shou, 2 shows qing, and every other value, including 0, shows ting.
        if (item.getStatus() == 1) {
            helper.setImageResource(R.id.iv_youpinjiamu_status, R.drawable.shou);

        } else if (item.getStatus() == 2) {
            helper.setImageResource(R.id.iv_youpinjiamu_status, R.drawable.qing);

        } else {
            helper.setImageResource(R.id.iv_youpinjiamu_status, R.drawable.ting);
        }

        // Each discounted price is price × (100 − discount) / 100. A price of 200 with
        // consumeDiscount 5 gives 200 × 0.95 = 190, which toStandardBalance then formats.
        helper.setText(R.id.tv_youpinjiamu_spec, item.getSpec())
                .setText(R.id.tv_youpinjiamu_model, item.getModel())
                .setText(R.id.tv_youpinjiamu_rebate, BalanceFormatUtils.toStandardBalance(item.getPrice() * ((100 - consumeDiscount) / 100)))
                .setText(R.id.tv_youpinjiamu_zhuanquanrebate, BalanceFormatUtils.toStandardBalance(item.getPrice() * ((100 - SpecTicketDiscount) / 100)))
                .setText(R.id.tv_youpinjiamu_price, BalanceFormatUtils.toStandardBalance(item.getPrice()))
                .addOnClickListener(R.id.iv_youpinjiamu_remove)
                .addOnClickListener(R.id.iv_youpinjiamu_update);
    }
}
