/*
 * Binds station rows from LifeBean. It loads the station picture into a Fresco SimpleDraweeView,
 * shows a marker when the consume discount is above zero, formats the distance and the average
 * amount, and puts the subtype in brackets. The navigate button is a BaseQuickAdapter child click.
 * The subtype text has its own listener, which passes the subtype code to the ClickTv given to the
 * three-argument constructor.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.LifeBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LifeListAdapter extends BaseQuickAdapter<LifeBean, BaseViewHolder> {

    /**
     * Only the three-argument constructor sets this; the other two leave it null, and the subtype
     * listener calls it without a check.
     */
    private ClickTv click;

    public LifeListAdapter(@LayoutRes int layoutResId, @Nullable List<LifeBean> data, ClickTv click) {
        super(layoutResId, data);
        this.click = click;
    }

    public LifeListAdapter(@Nullable List<LifeBean> data) {
        super(data);
    }

    public LifeListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LifeBean item) {
        String stationPic = item.getStationPic();
        SimpleDraweeView siv = (SimpleDraweeView) helper.getView(R.id.iv_jiayouzhan_icon);

        ImageView iv_fan = helper.getView(R.id.iv_fan);

        // Fresco fetches the image asynchronously from the parsed URI.
        siv.setImageURI(Uri.parse(stationPic));

        // The marker shows only for a discount strictly above zero. Both branches set visibility
        // because recycled rows keep the state of their previous item.
        if (item.getConsumeDiscount() > 0) {
            iv_fan.setVisibility(View.VISIBLE);
        } else {
            iv_fan.setVisibility(View.GONE);
        }

        // distance rounded to 0.1 km
        double juli = Math.round(item.getDistance() / 100.0);


        // A distance of 1234 becomes round(12.34) = 12 and is shown as 12 / 10 = "1.2km". Because
        // juli is a double, whole values still print one decimal, so 10 shows as "1.0km".
        helper.setText(R.id.tv_jiayouzhan_name, item.getStationName())
                .setText(R.id.tv_weizhi, item.getCityName() + " " + item.getAddress())
                .setText(R.id.tv_shenghuo_juli, juli / 10 + "km")
                .setText(R.id.tv_shenghuo_subType, "[" + item.getSubType() + "]")
                .setText(R.id.tv_aveAmount, BalanceFormatUtils.toNormalBalance(item.getAveAmount()))
                .addOnClickListener(R.id.ib_daohang);

        ((TextView)helper.getView(R.id.tv_shenghuo_subType)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is set on the text view itself and replaced on every bind, so a
                // tap reports the subtype code of the item last bound to that view.
                click.tvClick(item.getSubTypeCode());
            }
        });
    }

    public interface ClickTv {
        void tvClick(int subTypeCode);
    }
}
