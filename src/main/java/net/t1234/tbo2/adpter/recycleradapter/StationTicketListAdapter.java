/*
 * Binds fuel-ticket ledger entries into rows showing user name, time, summary, a type label, the
 * received amount and the balance. The summary decides whether the balance is visible, the type
 * picks the label, and both amounts pass through BalanceFormatUtils.toStandardBalance.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationTicketListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * 加油站加油券明细适配器
 */
public class StationTicketListAdapter extends BaseQuickAdapter<StationTicketListBean, BaseViewHolder> {
    public StationTicketListAdapter(@LayoutRes int layoutResId, @Nullable List<StationTicketListBean> data) {
        super(layoutResId, data);
    }

    public StationTicketListAdapter(@Nullable List<StationTicketListBean> data) {
        super(data);
    }

    public StationTicketListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationTicketListBean item) {
        //充值类的支付方式显示余额，其他隐藏
        if (item.getSummary().equals("充值油票") || item.getSummary().equals("线下预售") || item.getSummary().equals("扫码充值") || item.getSummary().equals("网上充值") || item.getSummary().equals("线下充值")) {
            // The summary is the receiver of equals, so a null summary throws
            // NullPointerException. The five recharge-type summaries show the balance. All others
            // make it INVISIBLE, which keeps its space in the layout.
            helper.getView(R.id.tv_stationticket_balance).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_stationticket_balance).setVisibility(View.INVISIBLE);
        }
        // Types 1, 2 and 3 get 汽油券, 柴油券 and 生活券. Any other type leaves the label's previous text
        // in place.
        if (item.getType()==1){
            helper.setText(R.id.tv_stationticket_type,"汽油券");
        }else if (item.getType()==2){
            helper.setText(R.id.tv_stationticket_type,"柴油券");
        }else if (item.getType()==3) {
            helper.setText(R.id.tv_stationticket_type,"生活券");
        }

        // The amount fills the received column and the real amount fills the balance column, which
        // is written even while hidden.
        helper.setText(R.id.tv_stationticket_name, item.getUserName())
                .setText(R.id.tv_stationticket_time, item.getTime())
                .setText(R.id.tv_stationticket_paytype,  item.getSummary())
                .setText(R.id.tv_stationticket_balancereceived, BalanceFormatUtils.toStandardBalance(item.getAmount()))
                .setText(R.id.tv_stationticket_balance, BalanceFormatUtils.toStandardBalance(item.getRealAmount()));

    }


    /**
     * Maps sub-type codes 1 through 12 to category names; for example, 5 gives 家电 and 12 gives 综合.
     * A code of 0, a negative code or anything above 12 gives an empty string.
     */
    private String getSubType(int subType) {
        String stype = "";

        if (subType ==1){
            stype = "油站";
        }else  if (subType ==2){
            stype = "汽车";
        }else  if (subType ==3){
            stype = "房产";
        }else  if (subType ==4){
            stype = "建材";
        }else  if (subType ==5){
            stype = "家电";
        }else  if (subType ==6){
            stype = "服装";
        }else  if (subType ==7){
            stype = "食品";
        }else  if (subType ==8){
            stype = "美容";
        }else  if (subType ==9){
            stype = "教育";
        }else  if (subType ==10){
            stype = "农业";
        }else  if (subType ==11){
            stype = "招标";
        }else  if (subType ==12){
            stype = "综合";
        }else {
            stype = "";
        }
        return stype;

    }
}
