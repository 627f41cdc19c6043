/*
 * Fills each fleet-management row from a LogisticsTenderVehicleBean with name, licence, mobile and
 * condition. Both the delete icon and the whole row are registered for child clicks, so the
 * adapter's child-click listener must tell them apart by view id.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleBean;

public class CheduiGuanliListAdapter  extends BaseQuickAdapter<LogisticsTenderVehicleBean, BaseViewHolder> {

    public CheduiGuanliListAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsTenderVehicleBean> data) {
        super(layoutResId, data);
    }

    public CheduiGuanliListAdapter(@Nullable List<LogisticsTenderVehicleBean> data) {
        super(data);
    }

    public CheduiGuanliListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, LogisticsTenderVehicleBean tenderVehicleBean) {
        // Values are set as returned by the bean; registering two ids routes both taps to the one
        // child-click listener.
        helper
            .setText(R.id.tv_cheduiguanli_name,tenderVehicleBean.getName())
                .setText(R.id.tv_cheduiguanli_licence,tenderVehicleBean.getLicence())
                .setText(R.id.tv_cheduiguanli_mobile,tenderVehicleBean.getMobile())
                .setText(R.id.tv_cheduiguanli_condition,tenderVehicleBean.getCondition())
                .addOnClickListener(R.id.iv_cheduiguanli_delete)
                .addOnClickListener(R.id.ll_item);

    }
}
