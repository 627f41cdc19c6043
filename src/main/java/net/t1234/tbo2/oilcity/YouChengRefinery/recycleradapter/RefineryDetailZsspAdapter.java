/*
 * Binds daily quote items to rows of a refinery detail list. convert toggles a delivery marker
 * from distributionStatus and fills code, name, spec, model, depot and formatted price. It also
 * registers the row container for item-child clicks, and it keeps no state between rows.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.MeiriBaojiaItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class RefineryDetailZsspAdapter extends BaseQuickAdapter<MeiriBaojiaItemBean, BaseViewHolder> {
    public RefineryDetailZsspAdapter(@LayoutRes int layoutResId, @Nullable List<MeiriBaojiaItemBean> data) {
        super(layoutResId, data);
    }

    public RefineryDetailZsspAdapter(@Nullable List<MeiriBaojiaItemBean> data) {
        super(data);
    }

    public RefineryDetailZsspAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeiriBaojiaItemBean item) {
        // Zero hides the marker and every other value shows it. Each bind therefore sets
        // visibility explicitly, so a recycled row never keeps the previous item's marker.
        if (item.getDistributionStatus() == 0) {
            helper.getView(R.id.tv_refinerydetail_pei).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_refinerydetail_pei).setVisibility(View.VISIBLE);
        }
        // The price goes through BalanceFormatUtils.toNormalBalance, while the other fields are
        // shown as given. Registering ll_item sends taps anywhere in the row container to the
        // adapter's item-child click listener, together with the row position.
        helper.setText(R.id.tv_refinerydetail_code, item.getCode())
                .setText(R.id.tv_refinerydetail_name, item.getName())
                .setText(R.id.tv_refinerydetail_spec, item.getSpec())
                .setText(R.id.tv_refinerydetail_model, item.getModel())
                .setText(R.id.tv_refinerydetail_depot, item.getDepot())
                .setText(R.id.tv_refinerydetail_price, BalanceFormatUtils.toNormalBalance(item.getPrice()))
                .addOnClickListener(R.id.ll_item);

    }
}
