/*
 * Displays each in-transit order in a list row. `convert` first turns the numeric status code into
 * a display label with `getStatusShow`. `judgeStatus` then shows or hides the row's action buttons
 * based on that label, so the label must be computed before either method uses it. After that,
 * `convert` picks the caption for the amount line, toggles the logistics, delivery-time and
 * distribution views, and fills the text fields. Finally it registers six buttons as child click
 * targets, so taps reach whatever child-click listener the host attaches to the adapter.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.ZaituDingdanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class GasStationZtddAdapter extends BaseQuickAdapter<ZaituDingdanItemBean, BaseViewHolder> {

    public GasStationZtddAdapter(@LayoutRes int layoutResId, @Nullable List<ZaituDingdanItemBean> data) {
        super(layoutResId, data);

    }

    public GasStationZtddAdapter(@Nullable List<ZaituDingdanItemBean> data) {
        super(data);

    }

    public GasStationZtddAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);

    }

    /**
     * The no-argument form binds rows to the `item_youcheng_zaitudingdan` layout. The other
     * constructors pass their arguments straight to `BaseQuickAdapter`.
     */
    public GasStationZtddAdapter() {
        super(R.layout.item_youcheng_zaitudingdan);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZaituDingdanItemBean item) {

        String status = item.getStatus();
        // `statusShow` is null for any code outside "0" to "12". In that case `judgeStatus`
        // returns without touching a button, and `tv_ztdd_status` is set to null.
        String statusShow = getStatusShow(status);
        judgeStatus(statusShow, helper,item);
        // Only the labels for codes "5" and "2" get the first caption. Every other label,
        // including null, gets the second.
        if ("装讫".equals(statusShow) || "在途".equals(statusShow)) {
            helper.setText(R.id.tv_buff, "结算货款:");
        }else{
            helper.setText(R.id.tv_buff, "预付货款:");
        }

        //判断是否能显示
        if (item.getLogisticsName().isEmpty()){
            helper.getView(R.id.tv_ztdd_logisticsName).setVisibility(View.GONE);
            helper.getView(R.id.tv_ztdd_logisticsPrice).setVisibility(View.GONE);
            helper.getView(R.id.tv_ztdd_maohao).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_ztdd_logisticsName).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_ztdd_logisticsPrice).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_ztdd_maohao).setVisibility(View.VISIBLE);
        }
        //判断是否显示配送
        if (item.getLimitTime() == null){
            helper.getView(R.id.tv_ztdd_qiansongda).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_ztdd_qiansongda).setVisibility(View.VISIBLE);
        }
        // Any nonzero `distributionStatus` shows the distribution icon; only 0 hides it.
        if (item.getDistributionStatus() == 0){
            helper.getView(R.id.iv_youcheng_ztdd_pei).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_youcheng_ztdd_pei).setVisibility(View.VISIBLE);
        }
        helper
                .setText(R.id.tv_ztdd_providerName, item.getProviderName())
                .setText(R.id.tv_ztdd_orderNo,item.getOrderNo())
                .setText(R.id.tv_ztdd_goodCode,item.getGoodCode())
                .setText(R.id.tv_ztdd_goodName,item.getGoodName())
                .setText(R.id.tv_ztdd_spec,item.getSpec())
                .setText(R.id.tv_ztdd_model,item.getModel())
                .setText(R.id.tv_ztdd_quantity, BalanceFormatUtils.toStandardBalance(item.getQuantity()))
                .setText(R.id.tv_ztdd_price,BalanceFormatUtils.toStandardBalanceNoDot(item.getPrice()+""))
                .setText(R.id.tv_ztdd_userCity,item.getUserCity())
                .setText(R.id.tv_ztdd_depotCity,item.getDepotCity())
                .setText(R.id.tv_ztdd_logisticsPrice,BalanceFormatUtils.toNormalBalance(item.getLogisticsPrice()) + "元")
                .setText(R.id.tv_ztdd_songdashijian,item.getLimitTime())
                .setText(R.id.tv_ztdd_zongprice,BalanceFormatUtils.toStandardBalance(item.getQuantity() * item.getPrice() + item.getLogisticsPrice()) + "元")
                .setText(R.id.tv_ztdd_status,statusShow)
                .addOnClickListener(R.id.bt_ztdd_ziti)
                .addOnClickListener(R.id.bt_ztdd_zhaobiao)
                .addOnClickListener(R.id.bt_ztdd_chedan)
                .addOnClickListener(R.id.bt_ztdd_dingbiao)
                .addOnClickListener(R.id.bt_ztdd_chebiao)
                .addOnClickListener(R.id.bt_ztdd_qianshou);

    }


    /**
     * Only six labels are handled, and each branch sets only the buttons it names. Buttons a
     * branch leaves out, and all buttons for other labels or null, keep the visibility the view
     * already had.
     */
    private void judgeStatus(String status, BaseViewHolder helper,ZaituDingdanItemBean item) {
        if (status == null) return;
        if (status.equals("待装")) {
            helper.getView(R.id.bt_ztdd_chedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_ziti).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_zhaobiao).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_fukuan).setVisibility(View.GONE);
        } else if (status.equals("候车")) {
            helper.getView(R.id.bt_ztdd_ziti).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_ztdd_zhaobiao).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_ztdd_chedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_chebiao).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_dingbiao).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_fukuan).setVisibility(View.GONE);
        } else if (status.equals("核款")) {
            helper.getView(R.id.bt_ztdd_qianshou).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_ziti).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_zhaobiao).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_chebiao).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_dingbiao).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_chedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_fukuan).setVisibility(View.GONE);
        } else if (status.equals("招标")) {
            helper.getView(R.id.bt_ztdd_ziti).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_zhaobiao).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_chedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_chebiao).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_ztdd_dingbiao).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_ztdd_fukuan).setVisibility(View.GONE);

        }else if (status.equals("在途")){
            helper.getView(R.id.bt_ztdd_chedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_qianshou).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_ztdd_fukuan).setVisibility(View.GONE);
        }else if (status.equals("装讫")){
            helper.getView(R.id.bt_ztdd_chedan).setVisibility(View.GONE);
            helper.getView(R.id.bt_ztdd_fukuan).setVisibility(View.GONE);
            // For status "5", the sign-for button is shown only when `logisticsId` is 0 or
            // negative; any positive id hides it.
            if (item.getLogisticsId()>0){
                helper.getView(R.id.bt_ztdd_qianshou).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.bt_ztdd_qianshou).setVisibility(View.VISIBLE);
            }
        }
    }

    //orderStatus订单状态(0核款 1待装 2在途 3候车 4收讫 5装讫 6撤单 7退单 8拒单 9招标 10候款 11等待物流报价 12流单)
    private String getStatusShow(String orderStatus) {
        // Matching is on the exact string, so "05" or " 5" fall through to null. A null
        // `orderStatus` throws `NullPointerException` because `equals` is called on it.
        if (orderStatus.equals("0")) {
            return "核款";
        } else if (orderStatus.equals("1")) {
            return "待装";
        } else if (orderStatus.equals("2")) {
            return "在途";
        } else if (orderStatus.equals("3")) {
            return "候车";
        } else if (orderStatus.equals("4")) {
            return "收讫";
        } else if (orderStatus.equals("5")) {
            return "装讫";
        } else if (orderStatus.equals("6")) {
            return "撤单";
        } else if (orderStatus.equals("7")) {
            return "退单";
        } else if (orderStatus.equals("8")) {
            return "拒单";
        } else if (orderStatus.equals("9")) {
            return "招标";
        } else if (orderStatus.equals("10")) {
            return "候款";
        } else if (orderStatus.equals("11")) {
            return "等待物流报价";
        } else if (orderStatus.equals("12")) {
            return "流单";
        } else {
            return null;
        }
    }
}
