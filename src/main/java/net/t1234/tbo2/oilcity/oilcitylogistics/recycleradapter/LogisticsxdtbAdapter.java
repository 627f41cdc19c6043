/*
 * Binds each LogisticsXdtbItemBean into one row of a BaseQuickAdapter list. convert first turns
 * the item's status code into a label with getStatusShow, then passes that label to judgeStatus to
 * choose which action button is visible, and then fills the row's text views. Taps on both buttons
 * are registered as child clicks, so the host screen handles them rather than this class.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsXdtbItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LogisticsxdtbAdapter extends BaseQuickAdapter<LogisticsXdtbItemBean,BaseViewHolder>{

    /**
     * These constructors only forward the layout id and initial data to BaseQuickAdapter.
     */
    public LogisticsxdtbAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsXdtbItemBean> data) {
        super(layoutResId, data);
    }

    public LogisticsxdtbAdapter(@Nullable List<LogisticsXdtbItemBean> data) {
        super(data);
    }

    public LogisticsxdtbAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsXdtbItemBean item) {
        // The label is computed once and used twice: for button visibility and for the status text
        // view below.
        String statusShow = getStatusShow(item.getStatus());
        judgeStatus(statusShow,helper);
        // A price of exactly 0 gives the button the first-bid label, and any other value gives it
        // the re-bid label.
        if (item.getLogisticsPrice() == 0) {
            helper.setText(R.id.bt_xdtb_toubiao, "投标");
        } else {
            helper.setText(R.id.bt_xdtb_toubiao, "重新投标");
        }

        // addOnClickListener marks the two buttons as child views, so a tap on either one goes to
        // the item-child click listener set on the adapter, along with the row position.
        helper
                .setText(R.id.tv_logistics_providerName,item.getProviderName())
                .setText(R.id.tv_logistics_orderNo,item.getOrderNo())
                .setText(R.id.tv_logistics_goodName,item.getGoodName())
                .setText(R.id.tv_logistics_quantity, BalanceFormatUtils.toNormalBalance(item.getQuantity()))
                .setText(R.id.tv_logistics_userCity,item.getUserCity())
                .setText(R.id.tv_logistics_depotCity,item.getDepotCity())
                .setText(R.id.tv_logistics_limitTime,item.getLimitTime())
                .setText(R.id.tv_logistics_status,statusShow)
                .setText(R.id.tv_logistics_createTime,item.getCreateTime())
                .setText(R.id.tv_logistics_spec,item.getSpec())
                .setText(R.id.tv_logistics_model,item.getModel())
                .addOnClickListener(R.id.bt_xdtb_toubiao)
                .addOnClickListener(R.id.bt_xdtb_fache);
    }

    /**
     * Rows are recycled, so every branch sets both buttons; otherwise a button left visible by an
     * earlier row would stay on screen. Only status 9's label shows the bid button, and only
     * status 5's label shows the dispatch button.
     */
    private void judgeStatus(String statusShow, BaseViewHolder holder) {
        if(statusShow.equals("招标")){
            holder.getView(R.id.bt_xdtb_toubiao).setVisibility(View.VISIBLE);
            holder.getView(R.id.bt_xdtb_fache).setVisibility(View.GONE);
        }else if(statusShow.equals("装讫")){
            holder.getView(R.id.bt_xdtb_toubiao).setVisibility(View.GONE);
            holder.getView(R.id.bt_xdtb_fache).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.bt_xdtb_toubiao).setVisibility(View.GONE);
            holder.getView(R.id.bt_xdtb_fache).setVisibility(View.GONE);
        }
    }

    /**
     * Matches the codes "0" to "12" exactly. Any other text, such as " 9" or "09", returns null.
     */
    private String getStatusShow(String status) {
        if (status.equals("0")) {
            return "核款";
        } else if (status.equals("1")) {
            return "待装";
        } else if (status.equals("2")) {
            return "在途";
        } else if (status.equals("3")) {
            return "候车";
        } else if (status.equals("4")) {
            return "收讫";
        } else if (status.equals("5")) {
            return "装讫";
        } else if (status.equals("6")) {
            return "撤单";
        } else if (status.equals("7")) {
            return "退单";
        } else if (status.equals("8")) {
            return "拒单";
        } else if (status.equals("9")) {
            return "招标";
        } else if (status.equals("10")) {
            return "候款";
        } else if (status.equals("11")) {
            return "等待物流报价";
        } else if (status.equals("12")) {
            return "流单";
        }
        return null;
    }

}
