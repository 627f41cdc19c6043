/*
 * Binds one product line of an order detail: the small image goes through ImageUtil, the name as
 * it is, the price formatted by BalanceFormatUtils, and the amount.
 */
package net.t1234.tbo2.Caiyi.view.percenal.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.Caiyi.module.percenal.OrderDetailBean;
import net.t1234.tbo2.R;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ImageUtil;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderDetailBean.Sale, BaseViewHolder> {

    public OrderDetailListAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDetailBean.Sale> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, OrderDetailBean.Sale item) {
        ImageView imageView = helper.getView(R.id.iv_orderconfirm_imgSmall);
        ImageUtil.loadImage(item.imgSmall, imageView);
        // The amount is turned into a String first, since an int passed to setText would be read
        // as a string resource id. The price is formatted by BalanceFormatUtils.
        helper.setText(R.id.tv_orderconfirm_name, item.name)
        .setText(R.id.tv_orderconfirm_price,BalanceFormatUtils.toStandardBalance(item.price))
                .setText(R.id.tv_orderconfirm_amt,String.valueOf(item.amt));
    }
}
