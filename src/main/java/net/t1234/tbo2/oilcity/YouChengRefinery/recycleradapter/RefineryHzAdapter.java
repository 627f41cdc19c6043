/*
 * Binds sales summary items to list rows. Each row shows the item's name, a combined quantity, a
 * combined amount and the invoiced amount on its own. convert does all the binding, and each
 * figure passes through BalanceFormatUtils.toStandardBalance after any summing. No child views are
 * registered for clicks here.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.RefineryXshzItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class RefineryHzAdapter extends BaseQuickAdapter<RefineryXshzItemBean, BaseViewHolder> {
    public RefineryHzAdapter(@LayoutRes int layoutResId, @Nullable List<RefineryXshzItemBean> data) {
        super(layoutResId, data);
    }

    public RefineryHzAdapter(@Nullable List<RefineryXshzItemBean> data) {
        super(data);
    }

    public RefineryHzAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefineryXshzItemBean item) {

        // Quantity and amount each show the sum of the plain and invoiced parts. For example,
        // quantity 10 with quantityInvoice 5 shows the formatted 15, and amount 2000 with
        // amountInvoice 500 shows 2500, while the invoiced-amount field shows 500 alone.
        helper.setText(R.id.tv_cghz_name, item.getName())
                .setText(R.id.tv_cghz_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity() + item.getQuantityInvoice()))
                .setText(R.id.tv_cghz_amount, BalanceFormatUtils.toStandardBalance(item.getAmount() + item.getAmountInvoice()))
                .setText(R.id.tv_cghz_amountInvoice, BalanceFormatUtils.toStandardBalance(item.getAmountInvoice()));
    }

    /**
     * Same code-to-label table as in RefineryBjAdapter. An unmatched code such as "10" yields
     * null, and a null status throws NullPointerException at the first equals call.
     */
    private String getStatusShow(String status) {
        String showStr = null;
        if (status.equals("0")) {
            showStr = "排号";
        } else if (status.equals("1")) {
            showStr = "待装";
        } else if (status.equals("2")) {
            showStr = "在途";
        } else if (status.equals("3")) {
            showStr = "候车";
        } else if (status.equals("4")) {
            showStr = "收讫";
        } else if (status.equals("5")) {
            showStr = "装讫";
        } else if (status.equals("6")) {
            showStr = "撤单";
        } else if (status.equals("7")) {
            showStr = "退单";
        } else if (status.equals("8")) {
            showStr = "拒单";
        } else if (status.equals("9")) {
            showStr = "招标";
        } else if (status.equals("11")) {
            showStr = "等待物流报价";
        } else if (status.equals("12")) {
            showStr = "流单";
        }
        return showStr;

    }
}
