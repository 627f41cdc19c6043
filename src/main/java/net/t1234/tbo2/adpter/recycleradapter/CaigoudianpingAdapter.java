/*
 * Builds the same purchase-history row on BaseQuickAdapter, where convert fills one row per item
 * through the holder's chained setters. The rating button is only registered with
 * addOnClickListener, so its click reaches whatever item-child click listener is set on the
 * adapter. User type and the bulk-purchase flag come from the "user" SharedPreferences through the
 * adapter's mContext.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

import static android.content.Context.MODE_PRIVATE;

public class CaigoudianpingAdapter extends BaseQuickAdapter<LishiDingdanItemBean, BaseViewHolder> {

    public CaigoudianpingAdapter(@LayoutRes int layoutResId, @Nullable List<LishiDingdanItemBean> data) {
        super(layoutResId, data);
        // Logs the incoming item count at error level, counting a null list as 0.
        Log.e("dev", "convert: " + (data == null ? 0 : data.size()));
    }

    public CaigoudianpingAdapter(@Nullable List<LishiDingdanItemBean> data) {
        super(data);
    }

    public CaigoudianpingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LishiDingdanItemBean detail) {


        // User type 1 without bulk purchase is the only case that shows the type section; the
        // "null" default for a missing flag counts as not bulk.
        if (getUserType() == 1) {
            if (getUserInfo("bulkPurchase").equals("1")) {
                helper.getView(R.id.ll_xiaofeijilu_type).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_xiaofeijilu_type).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.ll_xiaofeijilu_type).setVisibility(View.GONE);
        }
        // Types other than 1 and 2 leave the goods code visibility as it was on the recycled view.
        if (getUserType() == 2) {
            helper.getView(R.id.tv_xiaofeijilu_goodCode).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_xiaofeijilu_goodCode, detail.getGoodCode());
        } else if (getUserType() == 1) {
            helper.getView(R.id.tv_xiaofeijilu_goodCode).setVisibility(View.GONE);
        }
        helper.getView(R.id.tv_xiaofeijilu_paytype).setVisibility(View.GONE);
        // Total is price times quantity plus logistics price; e.g. 3 × 200 + 50 = 650, which
        // toStandardBalance then formats.
        helper.setText(R.id.tv_xiaofeijilu_consumeNo, detail.getOrderNo())
                .setText(R.id.tv_xiaofeijilu_consumeTime, detail.getCreateTime())
                .setText(R.id.tv_xiaofeijilu_oil, detail.getGoodName())
                .setText(R.id.tv_xiaofeijilu_spec, detail.getSpec())
                .setText(R.id.tv_xiaofeijilu_model, detail.getModel())
                .setText(R.id.tv_xiaofeijilu_price, BalanceFormatUtils.toStandardBalance(detail.getPrice()))
                .setText(R.id.tv_xiaofeijilu_quantity, BalanceFormatUtils.toStandardBalance(detail.getQuantity()))
                .setText(R.id.tv_xiaofeijilu_station, detail.getProviderName())
                .setText(R.id.tv_xiaofeijilu_zongprice, BalanceFormatUtils.toStandardBalance((detail.getPrice() * detail.getQuantity()) + detail.getLogisticsPrice()))
                .setText(R.id.tv_xiaofeijilu_depotCity, detail.getDepotCity())
                .setText(R.id.tv_xiaofeijilu_xiaofeie, "货款")
                .addOnClickListener(R.id.bt_huiyuan_xfjl_pingjia);
    }

    /**
     * Needs user_type stored as an integer string; a missing key reads as 0.
     */
    public int getUserType() {
        // Integer.valueOf throws NumberFormatException on a non-numeric stored value; convert
        // calls this up to three times per row.
        SharedPreferences preferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(preferences.getString("user_type", "0"));
    }

    public String getUserInfo(String info) {
        // Missing keys yield the string "null", which keeps the equals("1") check in convert from
        // throwing.
        SharedPreferences preferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String userInfo = preferences.getString("user_" + info, "null");
        return userInfo;
    }
}
