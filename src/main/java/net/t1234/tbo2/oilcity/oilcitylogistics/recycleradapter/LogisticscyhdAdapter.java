/*
 * Binds each LogisticsCyhdItemBean to a row through BaseQuickAdapter. It fills the order, goods,
 * route, contact and vehicle text views, shows or hides bt_cyhd_fache, and registers child click
 * listeners. The status code becomes a label through this class's own getStatusShow. That mapping
 * differs from LogisticsLsydAdapter's for codes "0", "8", "11" and "12", and it adds "13" to "16".
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsCyhdItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LogisticscyhdAdapter extends BaseQuickAdapter<LogisticsCyhdItemBean, BaseViewHolder> {


    /**
     * Each constructor hands its arguments unchanged to the matching BaseQuickAdapter constructor.
     */
    public LogisticscyhdAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsCyhdItemBean> data) {
        super(layoutResId, data);


    }

    public LogisticscyhdAdapter(@Nullable List<LogisticsCyhdItemBean> data) {
        super(data);
    }

    public LogisticscyhdAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCyhdItemBean item) {
        String status=getStatusShow(item.getStatus());
        // bt_cyhd_fache is made visible only for status "5". For any other status it is hidden.
        if ("装讫".equals(status)){
            helper.getView(R.id.bt_cyhd_fache).setVisibility(View.VISIBLE);
        } else {
            // Hiding is needed because row holders are reused. Without it, a button shown for a
            // status "5" row would stay visible after the holder is bound to another status.
            helper.getView(R.id.bt_cyhd_fache).setVisibility(View.GONE);
        }

        // Goods name, spec and model are joined with no separator, so name "A", spec "B" and model
        // "C" show as "ABC". The vehicle line joins name and licence with two spaces. Quantity
        // goes through BalanceFormatUtils.toNormalBalance, while the logistics price is set as the
        // item returns it. The four addOnClickListener calls send taps on bt_cyhd_fache and the
        // three image views to the adapter's child-click listener.
        helper.setText(R.id.tv_logistics_cyhd_providerName, item.getProviderName())
                .setText(R.id.tv_logistics_cyhd_orderNo, item.getOrderNo())
                .setText(R.id.tv_logistics_cyhd_goodName, item.getGoodName()+item.getSpec()+item.getModel())
                .setText(R.id.tv_logistics_cyhd_quantity, BalanceFormatUtils.toNormalBalance(item.getQuantity()))
                .setText(R.id.tv_logistics_cyhd_userCity, item.getUserCity())
                .setText(R.id.tv_logistics_cyhd_depotCity,item.getDepotCity())
                .setText(R.id.tv_logistics_cyhd_limitTime, item.getLimitTime())
                .setText(R.id.tv_logistics_cyhd_status, status)
                .setText(R.id.tv_logistics_cyhd_createTime, item.getCreateTime())
                .setText(R.id.tv_logistics_cyhd_logisticsPrice, item.getLogisticsPrice())
                .setText(R.id.tv_logistics_cyhd_userContact, item.getUserName())
                .setText(R.id.tv_logistics_cyhd_userContactPhone, item.getUserContactPhone())
                .setText(R.id.tv_logistics_cyhd_userAddress, item.getUserAddress())
                .setText(R.id.tv_logistics_cyhd_carcode, item.getVehicleName()+"  "+item.getVehicleLicence())
        .addOnClickListener(R.id.bt_cyhd_fache)
        .addOnClickListener(R.id.ib_daohang)
        .addOnClickListener(R.id.ib_daohang1)
        .addOnClickListener(R.id.iv_logistics_cyhd_carinfo);

    }

    /**
     * Maps "0" to "9" and "11" to "16" by exact string match, checked in order. "10" or any other
     * value returns null, and a null status throws NullPointerException. convert compares the
     * result with "装讫", so only code "5" shows the button.
     */
    private  String getStatusShow(String statusRs){
        if (statusRs.equals("0")) {
            return "核款";//0:核款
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
            return "重新汇款";// 8:重新汇款
        }
        if (statusRs.equals("9")) {
            return "招标";// 9:招标
        }

        if (statusRs.equals("11")) {
            return "运费待付";// 11:运费待付
        }
        if (statusRs.equals("12")) {
            return "运费支付失败";// 12:运费支付失败
        }
        if (statusRs.equals("13")) {
            return "待转";// 13:待转
        }
        if (statusRs.equals("14")) {
            return "转讫";// 14:转讫
        }
        if (statusRs.equals("15")) {
            return "待退";// 15:待退
        }
        if (statusRs.equals("16")) {
            return "退讫";// 16:退讫
        }
        return null;
    }


}
