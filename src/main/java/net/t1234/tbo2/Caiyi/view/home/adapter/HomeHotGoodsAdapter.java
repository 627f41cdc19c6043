/*
 * Fills each hot-goods cell from one recommended-goods entry. The image is sized from the screen
 * width and loaded from the large image. The name, the formatted price and the ticket value are
 * set, and a click on the cart icon is registered.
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

import net.t1234.tbo2.Caiyi.module.RecommendGoodsBean;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class HomeHotGoodsAdapter extends BaseQuickAdapter<RecommendGoodsBean.DataBean, BaseViewHolder> {
    public HomeHotGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<RecommendGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGoodsBean.DataBean item) {
        // The cast requires the image's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ((ImageView) helper.getView(R.id.iv_banner)).getLayoutParams();
        linearParams.width = ScreenUtils.getScreenWidth() / 2;
        // Height is 0.9 of the already halved width. For a 1080-pixel screen the width is 540 and
        // the height is 486.
        linearParams.height = (int) (0.9 * (ScreenUtils.getScreenWidth() / 2));
        helper.getView(R.id.iv_banner).setLayoutParams(linearParams);
        ImageUtil.loadImage(item.imgBig, (ImageView) helper.getView(R.id.iv_banner));
        // The cart icon is registered as a child click, so it goes to the adapter's item child
        // click listener rather than to the item click.
        helper.setText(R.id.tv_homegoods_name, item.name)
                .setText(R.id.tv_homegoods_price, BalanceFormatUtils.toStandardBalance(item.price))
                .setText(R.id.tv_homegoods_ticket, String.valueOf(item.ticket))
                .addOnClickListener(R.id.iv_homegoods_gouwuche);
    }
}
