/*
 * Binds consumption records into rows showing number, time, station, the amounts paid from
 * balance, cash and ticket, and their sum. The type section is visible only for user type 1, read
 * from the "user" SharedPreferences for each row. The rating button is registered for the
 * adapter's child-click callback.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.ConsumeLifeListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

import static android.content.Context.MODE_PRIVATE;

public class ConsumeLifeListAdapter extends BaseQuickAdapter<ConsumeLifeListBean, BaseViewHolder> {
    public ConsumeLifeListAdapter(@LayoutRes int layoutResId, @Nullable List<ConsumeLifeListBean> data) {
        super(layoutResId, data);
    }

    public ConsumeLifeListAdapter(@Nullable List<ConsumeLifeListBean> data) {
        super(data);
    }

    public ConsumeLifeListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumeLifeListBean detail) {
        // Any value other than 1, including the default 0 for an absent key, hides the type
        // section.
        if (getUserType() == 1) {
            helper.getView(R.id.ll_xiaofeijilu_type).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_xiaofeijilu_type).setVisibility(View.GONE);
        }
        // Total is balance plus cash plus ticket, summed before formatting; e.g. 50 + 30 + 20 =
        // 100. Each part is also shown on its own, with cash in the price field.
        helper.setText(R.id.tv_xiaofeijilu_consumeNo, detail.getConsumeNo())
                .setText(R.id.tv_xiaofeijilu_consumeTime, detail.getConsumeTime())
                .setText(R.id.tv_xiaofeijilu_station, detail.getStation())
                .setText(R.id.tv_xiaofeijilu_zongprice, BalanceFormatUtils.toStandardBalance(detail.getConsumeBalance() + detail.getConsumeCash() + detail.getConsumeTicket()))
                .setText(R.id.tv_xiaofeijilu_zhuanpiaoprice, BalanceFormatUtils.toStandardBalance(detail.getConsumeTicket()))
                .setText(R.id.tv_xiaofeijilu_yueprice, BalanceFormatUtils.toStandardBalance(detail.getConsumeBalance()))
                .setText(R.id.tv_xiaofeijilu_price, BalanceFormatUtils.toStandardBalance(detail.getConsumeCash()))
                .addOnClickListener(R.id.bt_huiyuan_xfjl_pingjia);
    }

    /**
     * An absent user_type reads as 0.
     */
    public int getUserType() {
        // Integer.valueOf throws NumberFormatException if the stored value is not an integer
        // string.
        SharedPreferences preferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(preferences.getString("user_type", "0"));
    }
}
