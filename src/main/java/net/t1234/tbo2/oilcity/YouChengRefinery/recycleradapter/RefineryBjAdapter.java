/*
 * Binds each daily quote item to a list row for a refinery screen, with a context used to read a
 * sub-account flag from SharedPreferences. BaseQuickAdapter calls convert once per bound row.
 * convert sets the delivery marker and invoice label from numeric status codes, hides the quote
 * button for sub-accounts, fills the text fields and registers two child buttons for item-child
 * clicks. The only state shared across rows is the context field, which only the three-argument
 * constructor sets.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.MeiriBaojiaItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * 炼厂 每日报价
 */
public class RefineryBjAdapter extends BaseQuickAdapter<MeiriBaojiaItemBean, BaseViewHolder> {
    /**
     * Only the three-argument constructor assigns this. getUserisSubAccount dereferences it on
     * every bind, so the preference lookup relies on that constructor having been used.
     */
    private Context context;
    public RefineryBjAdapter(@LayoutRes int layoutResId, @Nullable List<MeiriBaojiaItemBean> data, Context baContext) {
        super(layoutResId, data);
        this.context=baContext;
    }

    public RefineryBjAdapter(@Nullable List<MeiriBaojiaItemBean> data) {
        super(data);
    }

    public RefineryBjAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeiriBaojiaItemBean item) {

        // Only 0 and 1 are handled. Any other value leaves the marker with whatever visibility the
        // recycled row view last had.
        if(item.getDistributionStatus() == 0){
            helper.getView(R.id.iv_refinery_mrbj_pei).setVisibility(View.GONE);//配送
        }else if(item.getDistributionStatus() == 1){
            helper.getView(R.id.iv_refinery_mrbj_pei).setVisibility(View.VISIBLE);//配送
        }

        // Codes 0, 1 and 2 each pick one label. Any other code keeps the text left by the item
        // previously bound to this recycled row.
        if(item.getInvoiceStatus() == 0){
            helper.setText(R.id.tv_refinery_mrbj_invoiceStatus, "开票");
        }else if(item.getInvoiceStatus() == 1){
            helper.setText(R.id.tv_refinery_mrbj_invoiceStatus, "无票");
        }else if(item.getInvoiceStatus() == 2){
            helper.setText(R.id.tv_refinery_mrbj_invoiceStatus, "双可");
        }

        // The flag is read on every bind, so a change to the stored preference shows the next time
        // rows are bound.
        if (getUserisSubAccount("subAccount")) {
            helper.getView(R.id.bt_refinery_mrbj_baojia).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bt_refinery_mrbj_baojia).setVisibility(View.VISIBLE);
        }

        // Both prices go through BalanceFormatUtils.toNormalBalance, and fansDiscount is turned
        // into text with String.valueOf. The two addOnClickListener calls route taps on the two
        // buttons to the adapter's item-child click listener rather than the whole-row listener.
        helper.setText(R.id.tv_refinery_mrbj_code,item.getCode())
                .setText(R.id.tv_refinery_mrbj_name,item.getName())
        .setText(R.id.tv_refinery_mrbj_price, BalanceFormatUtils.toNormalBalance(item.getPrice()) )
        .setText(R.id.tv_refinery_mrbj_priceNoInvoice, BalanceFormatUtils.toNormalBalance(item.getPriceNoInvoice()))
        .setText(R.id.tv_refinery_mrbj_spec,item.getSpec())
        .setText(R.id.tv_refinery_mrbj_model,item.getModel())
        .setText(R.id.tv_refinery_mrbj_quality,item.getQuality())
        .setText(R.id.tv_refinery_mrbj_depot,item.getDepot())
        .setText(R.id.tv_refinery_mrbj_fansDiscount,String.valueOf(item.getFansDiscount()))
                .addOnClickListener(R.id.bt_refinery_mrbj_baojia)
                .addOnClickListener(R.id.bt_refinery_mrbj_zhiliang);
    }

    /**
     * Maps a status code string to a label. Codes outside 0–9, 11 and 12, such as "10", return
     * null. A null status throws NullPointerException at the first equals call.
     */
    private String getStatusShow(String status){
        String showStr = null;
        if(status.equals("0")){
            showStr = "排号";
        }else if(status.equals("1")){
            showStr = "待装";
        }else if(status.equals("2")){
            showStr = "在途";
        }else if(status.equals("3")){
            showStr = "候车";
        }else if(status.equals("4")){
            showStr = "收讫";
        }else if(status.equals("5")){
            showStr = "装讫";
        }else if(status.equals("6")){
            showStr = "撤单";
        }else if(status.equals("7")){
            showStr = "退单";
        }else if(status.equals("8")){
            showStr = "拒单";
        }else if(status.equals("9")){
            showStr = "招标";
        }else if(status.equals("11")){
            showStr = "等待物流报价";
        }else if(status.equals("12")){
            showStr = "流单";
        }
        return showStr;

    }

    /**
     * Looks up "user_" plus key in the private "user" preferences, so "subAccount" reads
     * user_subAccount. It yields false when that entry is absent.
     */
    public Boolean getUserisSubAccount(String key) {
        SharedPreferences settings = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return settings.getBoolean("user_" + key, false);
    }
}
