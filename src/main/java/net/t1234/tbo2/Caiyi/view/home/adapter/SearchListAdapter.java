/*
 * Renders search or category results as grid cells. Images are sized the same way as the hot-goods
 * cell, but this adapter loads the small image and registers no child click, so only whole-item
 * clicks apply.
 */
package net.t1234.tbo2.Caiyi.view.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.Caiyi.module.home.SearchListBean;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class SearchListAdapter extends BaseQuickAdapter<SearchListBean.DataBean, BaseViewHolder> {
    public SearchListAdapter(@LayoutRes int layoutResId, @Nullable List<SearchListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.DataBean item) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ((ImageView) helper.getView(R.id.iv_banner)).getLayoutParams();
        // Integer division comes first, so an odd width such as 1081 gives 540, and the height
        // below becomes 486.
        linearParams.width = ScreenUtils.getScreenWidth() / 2;
        linearParams.height = (int) (0.9 * (ScreenUtils.getScreenWidth() / 2));
        helper.getView(R.id.iv_banner).setLayoutParams(linearParams);
        // Uses imgSmall, while the product screen receives imgBig through the item click.
        ImageUtil.loadImage(item.imgSmall, (ImageView) helper.getView(R.id.iv_banner));
        helper.setText(R.id.tv_homegoods_name, item.name)
                .setText(R.id.tv_homegoods_price, BalanceFormatUtils.toStandardBalance(item.price))
                .setText(R.id.tv_homegoods_ticket, String.valueOf(item.ticket));
    }
}
