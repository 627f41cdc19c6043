/*
 * Renders order-history rows from LishiDingdanItemBean. convert first maps the status code to a
 * label through getStatusShow. It uses that label, the quantity difference and the logistics id to
 * decide which optional sections show. It then fills all text fields and registers the return and
 * transfer buttons as child clicks. Totals and refunds are computed here from price, realQuantity,
 * quantity and logisticsPrice before formatting.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class GasStationLsddAdapter extends BaseQuickAdapter<LishiDingdanItemBean,BaseViewHolder> {

    public GasStationLsddAdapter(@LayoutRes int layoutResId, @Nullable List<LishiDingdanItemBean> data) {
        super(layoutResId, data);
    }

    public GasStationLsddAdapter(@Nullable List<LishiDingdanItemBean> data) {
        super(data);
    }

    public GasStationLsddAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * The no-argument form always inflates item_youcheng_lishidingdan.
     */
    public GasStationLsddAdapter() {
        super(R.layout.item_youcheng_lishidingdan);
    }

    @Override
    protected void convert(BaseViewHolder helper, LishiDingdanItemBean item) {
        String statusText = getStatusShow(item.getStatus());
        // The refund section appears only for the 收讫 label (status "4"); the check compares the
        // label, so changing a label text in getStatusShow changes this behaviour.
        if ("收讫".equals(statusText)) {
            helper.getView(R.id.ll_tuikuan).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.ll_tuikuan).setVisibility(View.GONE);
        }
        if ("待转".equals(statusText) || "待退".equals(statusText)){
            // Buttons show only for 待转 or 待退, and only while quantity exceeds realQuantity, e.g.
            // quantity 10 with realQuantity 8 shows them, while 10 with 10 hides them.
            if (item.getQuantity() > item.getRealQuantity()) {
                helper.getView(R.id.ll_btns).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.ll_btns).setVisibility(View.GONE);
            }
        }else{
            helper.getView(R.id.ll_btns).setVisibility(View.GONE);
        }
        //配送单自提单
        if (item.getLogisticsId() == -1 || item.getLogisticsId() == 0) {
            // A logisticsId of -1 or 0 takes this branch: the logistics name, the price and their
            // separator views are hidden, and the distribution label shows 自提单 when
            // distributionStatus is 0, otherwise 配送单; any other id shows the logistics fields and
            // hides that label.
            Log.e("id",String.valueOf(item.getLogisticsId()));
            helper.getView(R.id.tv_lsdd_logisticsName).setVisibility(View.GONE);
            helper.getView(R.id.tv_lsdd_logisticsPrice).setVisibility(View.GONE);
            helper.getView(R.id.maohao).setVisibility(View.GONE);
            helper.getView(R.id.yuan).setVisibility(View.GONE);
            helper.getView(R.id.tv_lsdd_distributionStatus).setVisibility(View.GONE);
            if (item.getDistributionStatus() == 0) { //自提单
                helper.getView(R.id.tv_lsdd_distributionStatus).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_lsdd_distributionStatus,"自提单");
                helper.getView(R.id.maohao).setVisibility(View.GONE);
                helper.getView(R.id.yuan).setVisibility(View.GONE);
                helper.getView(R.id.tv_lsdd_logisticsPrice).setVisibility(View.GONE);
            }else{//配送单
                helper.getView(R.id.tv_lsdd_distributionStatus).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_lsdd_distributionStatus,"配送单");
                helper.getView(R.id.maohao).setVisibility(View.GONE);
                helper.getView(R.id.yuan).setVisibility(View.GONE);
                helper.getView(R.id.tv_lsdd_logisticsPrice).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.tv_lsdd_logisticsPrice).setVisibility(View.VISIBLE);
            helper.getView(R.id.maohao).setVisibility(View.VISIBLE);
            helper.getView(R.id.yuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_lsdd_logisticsName).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_lsdd_distributionStatus).setVisibility(View.GONE);
        }
        // The total is realQuantity × price + logisticsPrice, e.g. 8 × 5000 + 300 = 40300; the
        // refund field is price × (quantity − realQuantity), e.g. 5000 × (10 − 8) = 10000. Both
        // are computed for every row, though the refund only shows for 收讫.
        helper.setText(R.id.tv_lsdd_stationname, item.getProviderName())
                .setText(R.id.tv_lsdd_orderNo, item.getOrderNo())
                .setText(R.id.tv_lsdd_goodCode, item.getGoodCode())
                .setText(R.id.tv_lsdd_goodName, item.getGoodName())
                .setText(R.id.tv_lsdd_spec, item.getSpec())   //执行标准
                .setText(R.id.tv_lsdd_model, item.getModel()) //油牌号
                .setText(R.id.tv_lsdd_quantity, BalanceFormatUtils.toNormalBalance(item.getRealQuantity()))    //数量
                .setText(R.id.tv_lsdd_price, BalanceFormatUtils.toStandardBalanceNoDot(item.getPrice()))                         //成交价
                .setText(R.id.tv_lsdd_userCity, item.getUserCity())
                .setText(R.id.tv_lsdd_depotCity, item.getDepotCity())
                .setText(R.id.tv_lsdd_logisticsPrice, BalanceFormatUtils.toNormalBalance(item.getLogisticsPrice()))  //运费
                .setText(R.id.tv_lsdd_zongprice, BalanceFormatUtils.toStandardBalance(item.getRealQuantity() * item.getPrice() + item.getLogisticsPrice()))
                .setText(R.id.tv_lsdd_logisticsName, item.getLogisticsName())
                .setText(R.id.tv_lsdd_tuikuan, BalanceFormatUtils.toStandardBalance(item.getPrice() * (item.getQuantity() - item.getRealQuantity())))
                .setText(R.id.tv_lsdd_status, statusText)       //交易状态
                .addOnClickListener(R.id.tv_btn_tuiling)   //退料
                .addOnClickListener(R.id.tv_btn_zhuancun)  //转存
        ;
    }

    /**
     * Maps status codes "0"–"9" and "11"–"16" to labels by exact string match. Any other code,
     * such as "10", returns null; null fails every label check in convert, so the refund and
     * button sections stay hidden and the status text is null. The status itself must not be null,
     * since equals is called on it.
     */
    @Nullable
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
            return "重新汇款";
        } else if (status.equals("9")) {
            return "招标";
        } else if (status.equals("11")) {
            return "运费待付";
        } else if (status.equals("12")) {
            return "运费支付失败";
        } else if (status.equals("13")) {
            return "待转";
        } else if (status.equals("14")) {
            return "转讫";
        } else if (status.equals("15")) {
            return "待退";
        } else if (status.equals("16")) {
            return "退讫";
        }
        return null;
    }
}
