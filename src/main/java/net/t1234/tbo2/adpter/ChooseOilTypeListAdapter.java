/*
 * Lists the oil products of a station as rows with a generated product code, type, spec, model,
 * formatted price and a rebate figure. The rebate figure is the product's rebate multiplied by
 * InitParam.selRebate percent, and it is halved when the user is not a VIP. Each row is inflated
 * fresh in getView. getCount treats a null list as empty.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.Utils;

public class ChooseOilTypeListAdapter extends BaseAdapter {
    private List<OilInfoBean> oilInfoBeanList;
    private LayoutInflater inflater;
    private Context context;
    private int saleStatus;

    public ChooseOilTypeListAdapter() {
    }

    /**
     * The context is kept because getView needs it to read the user's VIP flag through Utils.
     */
    public ChooseOilTypeListAdapter(List<OilInfoBean> oilInfoBeanList, Context context, int saleStatus) {
        this.oilInfoBeanList = oilInfoBeanList;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.saleStatus = saleStatus;
    }

    @Override
    public int getCount() {
        if (oilInfoBeanList == null) {
            return 0;
        } else {
        return oilInfoBeanList.size();
    }
    }

    @Override
    public OilInfoBean getItem(int position) {
        return oilInfoBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final OilInfoBean oilInfoBean = oilInfoBeanList.get(position);
        // A new row is inflated on every call and convertView is not reused.
        View view = inflater.inflate(R.layout.item_jiayou_youpinlist, null);
        TextView tv_chooseoil_code = (TextView) view.findViewById(R.id.tv_chooseoil_code);
        TextView tv_chooseoil_type = (TextView) view.findViewById(R.id.tv_chooseoil_type);
        TextView tv_chooseoil_spec = (TextView) view.findViewById(R.id.tv_chooseoil_spec);
        TextView tv_chooseoil_model = (TextView) view.findViewById(R.id.tv_chooseoil_model);
        TextView tv_chooseoil_price = (TextView) view.findViewById(R.id.tv_chooseoil_price);
        TextView tv_chooseoil_zengpin = (TextView) view.findViewById(R.id.tv_chooseoil_zengpin);
        tv_chooseoil_type.setText(oilInfoBean.getType());
        tv_chooseoil_spec.setText(oilInfoBean.getSpec());
        tv_chooseoil_model.setText(oilInfoBean.getModel());
        tv_chooseoil_price.setText(BalanceFormatUtils.toStandardBalance(oilInfoBean.getPrice()));
        // The rebate text is always made visible, including when the computed rebate is zero.
        tv_chooseoil_zengpin.setVisibility(View.VISIBLE);
        Float mpaytotal = oilInfoBean.getPrice();
        Float personal = Float.parseFloat(String.valueOf(oilInfoBean.getRebate()));
        double mpaytotal2 = oilInfoBean.getPrice();
        Float totalReb = Float.parseFloat(String.valueOf(oilInfoBean.getRebate()));
        double reb = InitParam.webRebate;
        // getUserVIP must not return null, because equals is called on its result. Example: with a
        // rebate of 0.5 and selRebate of 40, a VIP sees "-" followed by 0.5 × 0.4 = 0.2, and any
        // other user sees 0.1.
        if (Utils.getUserVIP(context).equals("1")) {
            //VIP用户 送点
            tv_chooseoil_zengpin.setText("-" + BalanceFormatUtils.toDotNormalBalance(oilInfoBean.getRebate() * (InitParam.selRebate / 100.0)));
        } else {
            //非VIP用户 送点减半
            tv_chooseoil_zengpin.setText("-" + BalanceFormatUtils.toDotNormalBalance((oilInfoBean.getRebate() * (InitParam.selRebate / 100.0)) * 0.5));
        }

        // The row code is built from position + 1. Position 0 gives A1001, position 9 gives A1010
        // and position 98 gives A1099; from position 99 on, A1 and the number.
        int number = (position + 1);
        if (number >= 1 && number < 10) {
            tv_chooseoil_code.setText("A100" + number);
        }
        if (number >= 10 && number < 100) {
            tv_chooseoil_code.setText("A10" + number);
        }
        // The three ranges do not overlap, and position + 1 is at least 1, so exactly one branch
        // sets the code.
        if (number >= 100) {
            tv_chooseoil_code.setText("A1" + number);
        }




        return view;
    }
    public interface Callback {
        void click(View v);
    }

}
