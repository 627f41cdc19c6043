/*
 * Binds each GasStationOrderRecordListBean to one row of a BaseQuickAdapter list. Each row shows
 * order number, time, oil, spec, model, user, license, a formatted quantity and the paid amount.
 * convert runs on every row bind. It first sets visibility and the invoice label's style from the
 * bean's license, user, invoice status and quantity, then fills every text field in one chained
 * call. The paid amount comes from getAmount, which gives 0 when the bean's amount is null.
 */
package net.t1234.tbo2.gasstation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.bean.GasStationOrderRecordListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class GasStationLifeOrderRecordAdapter extends BaseQuickAdapter<GasStationOrderRecordListBean, BaseViewHolder> {

    /**
     * Holds the invoice label view from the latest convert call; both branches set it again before
     * using it, so nothing carries over between rows.
     */
    private TextView tv;

    public GasStationLifeOrderRecordAdapter(@LayoutRes int layoutResId, @Nullable List<GasStationOrderRecordListBean> data) {
        super(layoutResId, data);
    }

    public GasStationLifeOrderRecordAdapter(@Nullable List<GasStationOrderRecordListBean> data) {
        super(data);
    }

    public GasStationLifeOrderRecordAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, GasStationOrderRecordListBean item) {

        // A null license hides the license view. The user check runs only when a license is
        // present, so a row with both values null hides only the license.
        if (item.getLicense() == null) {
            helper.getView(R.id.tv_gasstation_orderrecord_license).setVisibility(View.GONE);
        } else if (item.getUser() == null) {
            helper.getView(R.id.tv_gasstation_orderrecord_userName).setVisibility(View.GONE);
        }
        // Status 0 shows "no invoice" in black and adds no click handling. Any other value shows
        // "invoice info" in the spinnerpop color and registers the view as a child click target,
        // so the screen's item-child click listener gets taps on it.
        if (item.getInvoiceStatus() == 0) {
            helper.setText(R.id.tv_gasstation_orderrecord_invoiceInfo, "不要发票");
            tv = helper.getView(R.id.tv_gasstation_orderrecord_invoiceInfo);
            tv.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            helper.setText(R.id.tv_gasstation_orderrecord_invoiceInfo, "开票信息");
            helper.addOnClickListener(R.id.tv_gasstation_orderrecord_invoiceInfo);
            tv = helper.getView(R.id.tv_gasstation_orderrecord_invoiceInfo);
            tv.setTextColor(mContext.getResources().getColor(R.color.spinnerpop));
        }
        // A quantity of exactly 0.0 hides the count and its unit view and shows the shxf view. Any
        // nonzero quantity, including a negative one, does the reverse.
        if (item.getQuantity() == 0) {
            helper.getView(R.id.tv_gasstation_orderrecord_count).setVisibility(View.GONE);
            helper.getView(R.id.tv_gasstation_orderrecord_count_danwei).setVisibility(View.GONE);
            helper.getView(R.id.tv_gasstation_orderrecord_shxf).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_gasstation_orderrecord_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_gasstation_orderrecord_count_danwei).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_gasstation_orderrecord_shxf).setVisibility(View.GONE);

        }
        helper.setText(R.id.tv_gasstation_orderrecord_consumeNo, item.getConsumeNo())//订单号
                .setText(R.id.tv_gasstation_orderrecord_consumeTime, item.getConsumeTime())
                .setText(R.id.tv_gasstation_orderrecord_oil, item.getOil())
                .setText(R.id.tv_gasstation_orderrecord_spec, item.getSpec())
                .setText(R.id.tv_gasstation_orderrecord_model, item.getModel())
                .setText(R.id.tv_gasstation_orderrecord_userName, item.getUser())
                .setText(R.id.tv_gasstation_orderrecord_license, item.getLicense())
                .setText(R.id.tv_gasstation_orderrecord_count, BalanceFormatUtils.toStandardBalance(item.getQuantity()))
                .setText(R.id.tv_gasstation_orderrecord_paymoney, BalanceFormatUtils.toStandardBalance(item.getAmount()));
    }


}
