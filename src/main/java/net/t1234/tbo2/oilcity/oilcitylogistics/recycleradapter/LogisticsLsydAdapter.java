/*
 * Binds each LogisticsLsydItemBean to a row through BaseQuickAdapter, filling eleven text views
 * from the item. The status string is first turned into a Chinese label by getStatusShow. Quantity
 * is shown with String.valueOf and the logistics price through BalanceFormatUtils.toNormalBalance.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsLsydItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LogisticsLsydAdapter extends BaseQuickAdapter<LogisticsLsydItemBean, BaseViewHolder> {


    /**
     * Passes the row layout id and the optional data list straight to BaseQuickAdapter.
     */
    public LogisticsLsydAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsLsydItemBean> data) {
        super(layoutResId, data);


    }


    @Override
    protected void convert(BaseViewHolder helper, LogisticsLsydItemBean item) {
        // The label, not the raw code, goes to tv_logistics_lsyd_status. For an unmapped code the
        // view receives null.
        String status=getStatusShow(item.getStatus());
        helper.setText(R.id.tv_logistics_lsyd_orderNo, item.getOrderNo())
                .setText(R.id.tv_logistics_lsyd_goodCode, item.getGoodCode())
                .setText(R.id.tv_logistics_lsyd_goodName, item.getGoodName())
                .setText(R.id.tv_logistics_lsyd_userCity, item.getUserCity())
                .setText(R.id.tv_logistics_lsyd_depotCity, item.getDepotCity())
                .setText(R.id.tv_logistics_lsyd_status,status)
                .setText(R.id.tv_logistics_lsyd_createTime, item.getCreateTime())
                .setText(R.id.tv_logistics_lsyd_providerName, item.getProviderName())
                .setText(R.id.tv_logistics_lsyd_userName, item.getUserName())
                .setText(R.id.tv_logistics_lsyd_quantity, String.valueOf(item.getQuantity()))
                .setText(R.id.tv_logistics_lsyd_logisticsPrice, BalanceFormatUtils.toNormalBalance(item.getLogisticsPrice()) );

    }

    /**
     * Maps the status codes "0" to "9", "11" and "12" to their labels by exact string match,
     * checked in order. Any other value, such as "10", returns null. A null status throws
     * NullPointerException because equals is called on it. Example: "11" returns 等待物流报价.
     */
    private  String getStatusShow(String statusRs){
        if (statusRs.equals("0")) {
            return "排号";//0:排号
        }
        if (statusRs.equals("1")) {
            return "待装";//1:待装
        }
        if (statusRs.equals("2")) {
            return "在途";//2:在途
        }
        if (statusRs.equals("3")) {
            return "候车";// 3:候车
        }
        if (statusRs.equals("4")) {
            return "收讫";// 4:收讫
        }
        if (statusRs.equals("5")) {
            return "装讫";// 5:装讫
        }
        if (statusRs.equals("6")) {
            return "撤单";// 6:撤单
        }
        if (statusRs.equals("7")) {
            return "退单";// 7:退单
        }
        if (statusRs.equals("8")) {
            return "拒单";// 8:拒单
        }
        if (statusRs.equals("9")) {
            return "招标";// 9:招标
        }
        if (statusRs.equals("11")) {
            return "等待物流报价";// 11:等待物流报价
        }
        if (statusRs.equals("12")) {
            return "流单";// 流单
        }
        return null;
    }


}
