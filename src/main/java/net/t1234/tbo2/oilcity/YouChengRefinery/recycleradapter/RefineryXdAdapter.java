/*
 * Binds each XindanShouliItemBean order to one RecyclerView row through BaseQuickAdapter. convert
 * first turns the raw status code into a Chinese label with getStatusShow. It then uses that label
 * to choose which action buttons, the vehicle-info block and the payment caption appear. Last, it
 * fills the shared text fields and registers child clicks. Button clicks are not handled here:
 * BaseQuickAdapter forwards them to the item-child click listener that the owning screen sets.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.XindanShouliItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * Keeps no state of its own; the data list and the row layout live in BaseQuickAdapter.
 */
public class RefineryXdAdapter extends BaseQuickAdapter<XindanShouliItemBean,BaseViewHolder> {
    /**
     * All three constructors only forward to the matching BaseQuickAdapter constructor and set
     * nothing else.
     */
    public RefineryXdAdapter(@LayoutRes int layoutResId, @Nullable List<XindanShouliItemBean> data) {
        super(layoutResId, data);
    }

    public RefineryXdAdapter(@Nullable List<XindanShouliItemBean> data) {
        super(data);
    }

    public RefineryXdAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * BaseQuickAdapter calls this for every bound row, including recycled views that still hold an
     * earlier row's state. That is why each status-dependent view is reset before the branches
     * run.
     */
    @Override
    protected void convert(BaseViewHolder helper, XindanShouliItemBean item) {
        // Codes with no case in getStatusShow, such as "10", give null here.
        String status = getStatusShow(item.getStatus());


        String times = item.getCreateTime();
        // Rows with no mapped label show an empty status and no action buttons.
        if(status==null)status="";
        // Buttons start hidden but for 退单 on a 收讫 order, which was accepted and paid and may
        // still be charged back; only labels with a branch below show any others. Labels without
        // one, such as 收讫 or 撤单, skip straight to the shared fields.
        helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(status.equals("收讫") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
        helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
        helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
        helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
        helper.getView(R.id.ll_carinfo).setVisibility(View.GONE);
        // Each branch re-sets every action button, so its result holds whatever the reset above
        // did. Only three branches show a button: 待装 shows shizhuang, and 核款 and 重新汇款 show jiedan
        // and jujie. No branch shows peisong or tuidan.
        if(status.equals("候车")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk,"预收货款:");
        }else if(status.equals("待装")){//待装
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk,"预收货款:");
        }else if(status.equals("在途")){//在途
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            // 在途 is the only branch that shows ll_carinfo. It is hidden above for every other status.
            helper.getView(R.id.ll_carinfo).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_refinery_xdsl_yshk,"预收货款:");
        }else if(status.equals("核款")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk,"预收货款:");
        }else if(status.equals("重新汇款")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk,"预收货款:");
        }else if(status.equals("招标")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk,"预收货款:");
        }else if(status.equals("装讫")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk,"实收货款:");
        }else if(status.equals("候款")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk,"预收货款:");
        }

        // Only 0 (否) and 1 (是) are mapped. Any other value leaves this text view unchanged.
        if (item.getDistributionStatus() == 0) {
            helper.setText(R.id.tv_refinery_xdsl_distributionStatus, "否");
        } else if (item.getDistributionStatus() == 1) {
            helper.setText(R.id.tv_refinery_xdsl_distributionStatus, "是");
        }

        // This chain runs for every row after the branches, whatever the status. The quantity it
        // writes replaces any quantity text set in a branch. The shown tonnage is getQuantity()
        // minus InitParam.quantityOffset, followed by 吨. The payment instead multiplies the
        // unadjusted quantity by the price. For example, quantity 30 and price 5000 give a payment
        // of 150000 before formatting and 元, while the tonnage shows 30 less the offset.
        helper.setText(R.id.tv_refinery_xdsl_providerName, item.getUserName())
                .setText(R.id.tv_refinery_xdsl_orderNo, item.getOrderNo())
                .setText(R.id.tv_refinery_xdsl_goodCode, item.getGoodCode())
                .setText(R.id.tv_refinery_xdsl_goodName, item.getGoodName())
                .setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()-InitParam.quantityOffset) + "吨")
                .setText(R.id.tv_refinery_xdsl_spec, item.getSpec())
                .setText(R.id.tv_refinery_xdsl_model, item.getModel())
                .setText(R.id.tv_refinery_xdsl_time, item.getCreateTime())
                .setText(R.id.tv_refinery_xdsl_price, BalanceFormatUtils.toStandardBalanceNoDot(item.getPrice() + ""))
                .setText(R.id.tv_refinery_xdsl_userCity2, item.getUserCity())
                .setText(R.id.tv_refinery_xdsl_depotCity, item.getDepotCity())
                .setText(R.id.tv_refinery_xdsl_logisticsName, item.getLogisticsName())
                .setText(R.id.tv_refinery_xdsl_payment, BalanceFormatUtils.toStandardBalance(item.getQuantity() * item.getPrice()) + "元")
                .setText(R.id.tv_refinery_xdsl_status, status)

        .addOnClickListener(R.id.bt_refinery_xdsl_jiedan)
                .addOnClickListener(R.id.bt_refinery_xdsl_jujie)
                .addOnClickListener(R.id.bt_refinery_xdsl_tuidan)
                .addOnClickListener(R.id.bt_refinery_xdsl_shizhuang)
                .addOnClickListener(R.id.tv_refinery_xdsl_gouyouzizhi);

    }

    /**
     * Maps a status code string to its display label by exact string comparison, checking the
     * codes in order from "0" to "16". The argument must not be null, because the first test calls
     * equals on it. "10" and any code outside 0–9 and 11–16 fall through to null, which convert
     * replaces with an empty label.
     */
    @Nullable
    private String getStatusShow(String status){
        if(status.equals("0")){
            return "核款";
        }else if(status.equals("1")){
            return "待装";
        }else if(status.equals("2")){
            return "在途";
        }else if(status.equals("3")){
            return "候车";
        }else if(status.equals("4")){
            // 收讫 has no branch in convert; it is the only label that leaves tuidan visible from
            // the reset.
            return "收讫";
        }else if(status.equals("5")){
            return "装讫";
        }else if(status.equals("6")){
            // 撤单, 退单 and the later labels from 运费待付 to 退讫 also have no branch in convert. Their
            // rows get only the shared fields and no action buttons.
            return "撤单";
        }else if(status.equals("7")){
            return "退单";
        }else if(status.equals("8")){
            return "重新汇款";
        }else if(status.equals("9")){
            return "招标";
        }else if(status.equals("11")){
            return "运费待付";
        }else if(status.equals("12")){
            return "运费支付失败";
        }else if(status.equals("13")){
            return "待转";
        }else if(status.equals("14")){
            return "转讫";
        }else if(status.equals("15")){
            return "待退";
        }else if(status.equals("16")){
            return "退讫";
        }
        // The comparison is exact, so a padded or zero-prefixed code such as "01" or " 1" also
        // ends here and returns null.
        return null;
    }
}
