/*
 * Binds each XindanShouliItemBean to one row of a BaseQuickAdapter list. convert first turns the
 * status code into a label with getStatusShow. It then picks a branch by comparing that label. The
 * branch decides which of six action buttons are visible and whether the payment caption reads
 * 预收货款 or 实收货款. After the branch, one chained call fills the shared text fields and registers
 * child clicks on five buttons, so taps reach whatever item-child click listener is set on this
 * adapter.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.XindanShouliItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * The row layout must contain every view id that convert uses, since each getView result is used
 * directly to set visibility.
 */
public class RefineryProviderXdAdapter extends BaseQuickAdapter<XindanShouliItemBean, BaseViewHolder> {

    /**
     * Passes the row layout resource and the initial list straight to BaseQuickAdapter; the list
     * may be null.
     */
    public RefineryProviderXdAdapter(@LayoutRes int layoutResId, @Nullable List<XindanShouliItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Supplies no layout resource here; only the list goes to BaseQuickAdapter.
     */
    public RefineryProviderXdAdapter(@Nullable List<XindanShouliItemBean> data) {
        super(data);
    }

    /**
     * Starts with the row layout only, so items must be given to the adapter later.
     */
    public RefineryProviderXdAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    /**
     * BaseQuickAdapter calls this for each row it binds, including rows whose views are reused
     * from another item. The order matters: the branch sets button visibility and the caption
     * first, then the chained call at the end writes the text fields. Any field set in both places
     * ends with the chain's value.
     */
    @Override
    protected void convert(BaseViewHolder helper, XindanShouliItemBean item) {
        // getStatusShow calls equals on this value, so a null status throws here before any view
        // of the row is changed.
        String currentStatus = getStatusShow(item.getStatus());
        // Read once before the branch and used only in the final chain, where it goes to the time
        // view as given, without formatting.
        String createTime = item.getCreateTime();
        // Codes outside "0" to "9" map to the empty literal that getStatusShow returns. Such rows
        // take the last branch, which hides every action button, and get the shared fields below.
        if (currentStatus.equals("候车")){
            // Every branch writes the quantity without a unit. The chain after the branch writes
            // it again with 吨 appended, so the row shows that later text.
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            // Each branch sets all six action buttons to VISIBLE or GONE. Reused row views keep
            // the visibility left by their last item, so dropping any of these calls would let a
            // button from an earlier row appear on this one.
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            // The caption is written in every branch for the same reuse reason. Only the 装讫 branch
            // writes 实收货款; every other branch writes 预收货款.
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("待装")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            // This branch shows only the shizhuang button, which the chain below registers for
            // child clicks.
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("在途")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            // The car-info block is made visible in this branch alone; no other branch sets
            // ll_carinfo.
            helper.getView(R.id.ll_carinfo).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("核款")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            // Status code "1" yields 核款 and lands here, showing the jiedan and jujie buttons
            // together.
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("重新汇款")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            // Code "2" (重新汇款) shows the same pair as 核款, jiedan and jujie, with the other four
            // buttons hidden.
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("招标")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("装讫")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "实收货款:");
        } else if (currentStatus.equals("候款")){
            // Code "0" maps to 候款 and reaches this branch, which hides all six buttons.
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("可提")){
            // Code "4" (可提) reaches here and, like 候款, hides every button.
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("撤单")){
            // Code "3" (撤单) lands here with all six buttons hidden.
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("待退")){
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            // Code "8" gives 待退, and this is the only branch that shows the tuiling button.
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else if (currentStatus.equals("待转")){
            // Code "6" (待转) reaches here and hides all six buttons.
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        } else {
            // Codes "5", "7" and "9" map to 完成, 转讫 and 退讫. None of these labels matches a branch
            // above, so those rows end here with every button hidden and the 预收货款 caption.
            helper.setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()));
            helper.getView(R.id.bt_refinery_xdsl_peisong).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_shizhuang).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuidan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jiedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_jujie).setVisibility(View.GONE);
            helper.getView(R.id.bt_refinery_xdsl_tuiling).setVisibility(View.GONE);
            helper.setText(R.id.tv_refinery_xdsl_yshk, "预收货款:");
        }
        // Fills the fields common to all statuses. Values joined with + "" become Strings, so
        // setText takes them as text. The payment field multiplies quantity by price before
        // formatting: quantity 3 and price 6000 give a product of 18000, shown with 元. The status
        // view gets the label from getStatusShow, so an unknown code leaves it empty.
        // addOnClickListener only marks the five buttons for child-click dispatch, and handling
        // comes from the listener set on the adapter.
        helper.setText(R.id.tv_refinery_xdsl_providerName, item.getProviderName())
                .setText(R.id.tv_refinery_xdsl_orderNo, item.getReserveId() + "")
                .setText(R.id.tv_refinery_xdsl_goodCode, item.getGoodCode())
                .setText(R.id.tv_refinery_xdsl_goodName, item.getGoodName())
                .setText(R.id.tv_refinery_xdsl_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()) + "吨")
                .setText(R.id.tv_refinery_xdsl_spec, item.getSpec())
                .setText(R.id.tv_refinery_xdsl_name, item.getUserName() + "")
                .setText(R.id.tv_refinery_xdsl_model, item.getModel())
                .setText(R.id.tv_refinery_xdsl_time, createTime)
                .setText(R.id.tv_refinery_xdsl_price, "锁价" + BalanceFormatUtils.toStandardBalanceNoDot(item.getPrice() + ""))
                .setText(R.id.tv_refinery_xdsl_order, "锁价单号:" + item.getOrderNo())
                .setText(R.id.tv_refinery_xdsl_userCity2, item.getUserCity())
                .setText(R.id.tv_refinery_xdsl_logisticsName, item.getLogisticsName())
                .setText(R.id.tv_refinery_xdsl_payment, BalanceFormatUtils.toStandardBalance(item.getQuantity() * item.getPrice()) + "元")
                .setText(R.id.tv_refinery_xdsl_status, currentStatus)
                .addOnClickListener(R.id.bt_refinery_xdsl_jiedan)
                .addOnClickListener(R.id.bt_refinery_xdsl_jujie)
                .addOnClickListener(R.id.bt_refinery_xdsl_tuiling)
                .addOnClickListener(R.id.bt_refinery_xdsl_tuidan)
                .addOnClickListener(R.id.bt_refinery_xdsl_shizhuang);
    }

    /**
     * Maps the status code string to its display label: "0" 候款, "1" 核款, "2" 重新汇款, "3" 撤单, "4" 可提,
     * "5" 完成, "6" 待转, "7" 转讫, "8" 待退, "9" 退讫. Any other value gives an empty string, which convert
     * binds with no action button. The input must not be null.
     */
    private String getStatusShow(String str) {
        // The checks are exact string matches tried in order. Inputs such as "01" or " 1" match
        // none of them and fall through to the empty label.
        if (str.equals("0")) {
            return "候款";
        }
        if (str.equals("1")) {
            return "核款";
        }
        if (str.equals("2")) {
            return "重新汇款";
        }
        if (str.equals("3")) {
            return "撤单";
        }
        if (str.equals("4")) {
            return "可提";
        }
        if (str.equals("5")) {
            return "完成";
        }
        if (str.equals("6")) {
            return "待转";
        }
        if (str.equals("7")) {
            return "转讫";
        }
        if (str.equals("8")) {
            return "待退";
        }
        if (str.equals("9")) {
            return "退讫";
        }
        return "";
    }

}
