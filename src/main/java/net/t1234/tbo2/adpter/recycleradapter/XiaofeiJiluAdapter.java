/*
 * Binds one consumption record per row for a BaseQuickAdapter list. convert fills the row's text
 * views from an XiaofeiJiluListBean and formats the money values through BalanceFormatUtils, while
 * getUserType reads the stored user type from the "user" preferences on every call. User type 1
 * shows the type row and the per-litre unit label; any other value hides that row and shows the
 * per-ton label. The evaluation button is registered as a child click, so taps reach whichever
 * item-child click listener the owner sets on the adapter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.XiaofeiJiluListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class XiaofeiJiluAdapter extends BaseQuickAdapter<XiaofeiJiluListBean, BaseViewHolder> {
    public XiaofeiJiluAdapter(@LayoutRes int layoutResId, @Nullable List<XiaofeiJiluListBean> data) {
        super(layoutResId, data);
    }

    public XiaofeiJiluAdapter(@Nullable List<XiaofeiJiluListBean> data) {
        super(data);
    }

    public XiaofeiJiluAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, XiaofeiJiluListBean item) {
        // getUserType is read twice per bind, each time from SharedPreferences; a missing key
        // gives -1, which takes both else branches.
        if (getUserType()==1){
            helper.getView(R.id.ll_xiaofeijilu_type).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_xiaofeijilu_type).setVisibility(View.GONE);
        }

        if (getUserType()==1){
            helper.getView(R.id.tv_xiaofeijilu_goodCode).setVisibility(View.GONE);
            helper.setText(R.id.tv_xiaofeijilu_danwei,"元/升");
        }else {
            helper.getView(R.id.tv_xiaofeijilu_goodCode).setVisibility(View.GONE);
            helper.setText(R.id.tv_xiaofeijilu_danwei,"元/吨");
        }
        // The total adds balance, ticket and cash but not the special ticket, which has its own
        // field: balance 100, ticket 20 and cash 5 give 125 before formatting. Balance, ticket and
        // special ticket are objects unwrapped with doubleValue, so a null in any of them throws
        // here.
        helper.setText(R.id.tv_xiaofeijilu_consumeNo,item.getConsumeNo())
                .setText(R.id.tv_xiaofeijilu_consumeTime,item.getConsumeTime())
                .setText(R.id.tv_xiaofeijilu_oil,item.getOil())
                .setText(R.id.tv_xiaofeijilu_spec,item.getSpec())
                .setText(R.id.tv_xiaofeijilu_model,item.getModel())
                .setText(R.id.tv_xiaofeijilu_price, BalanceFormatUtils.toStandardBalance(item.getPrice()))
                .setText(R.id.tv_xiaofeijilu_quantity,BalanceFormatUtils.toStandardBalance(item.getQuantity()))
                .setText(R.id.tv_xiaofeijilu_station,item.getStation())
                .setText(R.id.tv_xiaofeijilu_zongprice,BalanceFormatUtils.toStandardBalance(item.getConsumeBalance().doubleValue()+item.getConsumeTicket().doubleValue()+item.getConsumeCash()))
                .setText(R.id.tv_xiaofeijilu_zhuanpiaoprice, BalanceFormatUtils.toStandardBalance(item.getConsumeSpecialTicket().doubleValue()))
                .setText(R.id.tv_xiaofeijilu_yueprice, BalanceFormatUtils.toStandardBalance(item.getConsumeBalance().doubleValue()))
                .setText(R.id.tv_xiaofeijilu_aprice,BalanceFormatUtils.toStandardBalanceOneZero(item.getConsumeCash()))
                .addOnClickListener(R.id.bt_huiyuan_xfjl_pingjia);
    }
    //获取用户信息
    public int getUserType() {
        // Uses the inherited mContext. A stored value that is not an integer makes Integer.valueOf
        // throw NumberFormatException.
        SharedPreferences spUserType = mContext.getSharedPreferences("user", Context.MODE_PRIVATE); //私有数据
        return Integer.valueOf(spUserType.getString("user_type", "-1"));//第二个参数为默认值
    }
}
