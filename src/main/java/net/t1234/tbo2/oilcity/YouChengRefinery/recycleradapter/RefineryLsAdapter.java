/*
 * Binds historical order items to list rows. convert first turns the status code string into a
 * label with getStatusShow, and that label decides which extra views appear: the refund row for
 * one status and the inner buttons for two others. It then fills the order text fields, computes
 * two money figures from price and quantities, and registers three child views for item-child
 * clicks. Its status table differs from the other adapters' tables for codes 0, 8, 11 and 12 and
 * adds codes 13 to 16.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.LishiDingdanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class RefineryLsAdapter extends BaseQuickAdapter<LishiDingdanItemBean, BaseViewHolder> {
    public RefineryLsAdapter(@LayoutRes int layoutResId, @Nullable List<LishiDingdanItemBean> data) {
        super(layoutResId, data);
    }

    public RefineryLsAdapter(@Nullable List<LishiDingdanItemBean> data) {
        super(data);
    }

    public RefineryLsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LishiDingdanItemBean item) {
        // The invoice-info view shows only when invoiceStatus is 0, and every other value hides
        // it. Each bind therefore sets it explicitly.
        if (item.getInvoiceStatus() == 0) {
            helper.getView(R.id.tv_refinery_lsdd_fapiaoxinxi).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_refinery_lsdd_fapiaoxinxi).setVisibility(View.GONE);
        }
        // The label is computed once and reused both for the visibility checks below and for the
        // status text. It can be null for an unmapped code, which the constant-first equals calls
        // below tolerate.
        String statusShow = getStatusShow(item.getStatus());


        // The refund row appears only for code "4". Its amount text is still set further down for
        // every status.
        if ("收讫".equals(statusShow)) {
            helper.getView(R.id.ll_tuikuan).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_tuikuan).setVisibility(View.GONE);
        }


        // ll_btns ends up GONE on every path through this block. The two matched labels, from
        // codes "13" and "15", also hide the inner buttons.
        if ("待转".equals(statusShow)
                || "待退".equals(statusShow)) {
            helper.getView(R.id.ll_btns).setVisibility(View.GONE);

            if ("待转".equals(statusShow)) {
                helper.getView(R.id.tv_btn_zhuancun).setVisibility(View.GONE);
                helper.getView(R.id.tv_btn_tuiling).setVisibility(View.GONE);
                helper.getView(R.id.ll_btns).setVisibility(View.GONE);
            } else if ("待退".equals(statusShow)) {
                helper.getView(R.id.tv_btn_tuiling).setVisibility(View.GONE);
                helper.getView(R.id.tv_btn_zhuancun).setVisibility(View.GONE);
            }

        } else {
            helper.getView(R.id.ll_btns).setVisibility(View.GONE);
        }

        // The refund is price times the undelivered quantity. For example, price 5000, quantity 30
        // and realQuantity 28 give 5000 × 2 = 10000, and the total is 5000 × 28 = 140000. If
        // realQuantity exceeds quantity, the refund comes out negative. The quantity field shows
        // realQuantity, not the ordered quantity.
        helper.setText(R.id.tv_refinery_lsdd_orderNo, item.getOrderNo())
                .setText(R.id.tv_refinery_lsdd_providerName, item.getProviderName())
                .setText(R.id.tv_refinery_lsdd_goodCode, item.getGoodCode())
                .setText(R.id.tv_refinery_lsdd_goodName, item.getGoodName())
                .setText(R.id.tv_refinery_lsdd_spec, item.getSpec())
                .setText(R.id.tv_refinery_lsdd_model, item.getModel())
                .setText(R.id.tv_refinery_lsdd_status, statusShow)
                .setText(R.id.tv_refinery_lsdd_price, BalanceFormatUtils.toNormalBalance(item.getPrice()))
                .setText(R.id.tv_refinery_lsdd_quantity, BalanceFormatUtils.toNormalBalance(item.getRealQuantity()))
                .setText(R.id.tv_refinery_lsdd_userCity, item.getUserCity())
                .setText(R.id.tv_refinery_lsdd_tuikuan, BalanceFormatUtils.toStandardBalance(item.getPrice() * (item.getQuantity() - item.getRealQuantity())))//退款金额
                .setText(R.id.tv_refinery_lsdd_zongprice, BalanceFormatUtils.toStandardBalance(item.getPrice() * item.getRealQuantity()))//总共的订单金额
                .addOnClickListener(R.id.tv_refinery_lsdd_fapiaoxinxi)
                .addOnClickListener(R.id.tv_btn_zhuancun)
                .addOnClickListener(R.id.tv_btn_tuiling);


    }

    /**
     * Codes outside 0–9 and 11–16, for example "10", return null, and the status text field then
     * receives null. A null status throws NullPointerException at the first equals call.
     */
    private String getStatusShow(String status) {
        String showStr = null;
        if (status.equals("0")) {
            showStr = "核款";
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
            showStr = "重新汇款";
        } else if (status.equals("9")) {
            showStr = "招标";
        } else if (status.equals("11")) {
            showStr = "运费待付";
        } else if (status.equals("12")) {
            showStr = "运费支付失败";
        } else if (status.equals("13")) {
            showStr = "待转";
        } else if (status.equals("14")) {
            showStr = "转讫";
        } else if (status.equals("15")) {
            showStr = "待退";
        } else if (status.equals("16")) {
            showStr = "退讫";
        }
        return showStr;

    }
}
