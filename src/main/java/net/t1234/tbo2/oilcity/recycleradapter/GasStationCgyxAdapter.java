/*
 * Fills each row of a purchase listing from a CaigouYuxuanItemBean. convert toggles badge icons
 * from the delivery and top flags, and shows or hides the add/remove buttons from the optional
 * flag. It also loads the provider image, sets the text fields and registers both buttons as child
 * clicks. Which buttons appear also depends on the user type, read from the "user"
 * SharedPreferences on every bind, so a changed preference takes effect on the next rebind.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.CaigouYuxuanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ImageUtil;

public class GasStationCgyxAdapter extends BaseQuickAdapter<CaigouYuxuanItemBean, BaseViewHolder> {

    public GasStationCgyxAdapter(@LayoutRes int layoutResId, @Nullable List<CaigouYuxuanItemBean> data) {
        super(layoutResId, data);
    }

    public GasStationCgyxAdapter(@Nullable List<CaigouYuxuanItemBean> data) {
        super(data);
    }

    public GasStationCgyxAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, CaigouYuxuanItemBean item) {
        //是否可配送  0不可配送  1可配送
        if (item.getDistributionStatus() == 0) {
            // Every visibility is set in both branches because recycled rows keep the state of
            // whatever item they showed before.
            helper.getView(R.id.iv_cgyx_peisong).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_cgyx_peisong).setVisibility(View.VISIBLE);
        }
        //是否是推荐 1推荐  0不是
        if (item.getTop() == 1) {
            // The non-recommended case uses INVISIBLE, so the badge still takes its space in the
            // layout, unlike the delivery icon, which uses GONE.
            helper.getView(R.id.iv_cgyx_tuijian).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_cgyx_tuijian).setVisibility(View.INVISIBLE);
        }
        // For user type 4 the whole selection area and both buttons are removed; any other value,
        // including the default 0, shows the area and exactly one of the two buttons.
        if (getUserType() == 4) {
            helper.getView(R.id.fl_caigouyuxuan).setVisibility(View.GONE);
            helper.getView(R.id.bt_cgyx_jiaruzixuan).setVisibility(View.GONE);
            helper.getView(R.id.bt_cgyx_tichuzixuan).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.fl_caigouyuxuan).setVisibility(View.VISIBLE);
            //是否已自选  0未自选  1已自选
            if (item.getOptional() == 0) {
                helper.getView(R.id.bt_cgyx_tichuzixuan).setVisibility(View.GONE);
                helper.getView(R.id.bt_cgyx_jiaruzixuan).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.bt_cgyx_jiaruzixuan).setVisibility(View.GONE);
                helper.getView(R.id.bt_cgyx_tichuzixuan).setVisibility(View.VISIBLE);
            }
        }
        ImageUtil.loadImage(item.getProviderPic(), (ImageView) helper.getView(R.id.iv_cgyx_icon));
        helper.setText(R.id.tv_oilcity_cgyx_name, item.getProviderName())
                .setText(R.id.tv_cgyx_number, item.getCode())
                .setText(R.id.tv_cgyx_oilnumber, item.getModel())
                .setText(R.id.tv_cgyx_oilstandard, item.getSpec())
                .setText(R.id.tv_cgyx_oiltype, item.getName())
                .setText(R.id.fen_number, "" + item.getFansNum())
                .setText(R.id.tv_cgyx_cityName, "【" + item.getCityName() + "】")
                .setText(R.id.tv_cgyx_qualitydec, "\u3000\u3000\u3000\u3000\u3000\u3000\u3000 " + item.getQuality())
                .addOnClickListener(R.id.bt_cgyx_jiaruzixuan)
                .addOnClickListener(R.id.bt_cgyx_tichuzixuan)
        ;
        // The shown price is price plus priceNoInvoice, e.g. price 6000 and priceNoInvoice 200
        // give 6200, while a zero priceNoInvoice shows price alone.
        if (item.getPriceNoInvoice() == 0) {
            helper.setText(R.id.tv_cgyx_todayprice, "含税价" + BalanceFormatUtils.toStandardBalanceNoDot(item.getPrice()) + "元/吨");
        } else {
            helper.setText(R.id.tv_cgyx_todayprice, "含税价" + BalanceFormatUtils.toStandardBalanceNoDot(item.getPrice() + item.getPriceNoInvoice()) + "元/吨");
        }
    }

    /*
     *从SharedPreferences读取userType
     */
    public int getUserType() {
        // Reads user_type as a string that defaults to "0"; the stored value must parse as a
        // decimal integer, otherwise Integer.valueOf throws NumberFormatException during binding.
        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        String ue = preferences.getString("user_type", "0");
        int userType = Integer.valueOf(ue);
        return userType;
    }
}
