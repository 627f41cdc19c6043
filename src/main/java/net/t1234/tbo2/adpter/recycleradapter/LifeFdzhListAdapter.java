/*
 * Fills each station row from a LifeListBean. It trims a fixed prefix off the sub-account, picks
 * the status button label and icon from delStatus, loads the first picture from url plus pic1, and
 * turns the type and subtype codes into text through CommonUtils. Taps on the status, update,
 * location and add buttons are registered with BaseQuickAdapter as child clicks, so the host's
 * item child click listener receives them together with the row position.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.LifeListBean;
import net.t1234.tbo2.util.CommonUtils;
import net.t1234.tbo2.util.ImageUtil;

public class LifeFdzhListAdapter extends BaseQuickAdapter<LifeListBean, BaseViewHolder> {


    /**
     * Overwritten with the row's type at the start of each convert and read later in the same
     * call, so no state carries over from one row to the next.
     */
    private int type;

    public LifeFdzhListAdapter(@LayoutRes int layoutResId, @Nullable List<LifeListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final LifeListBean item) {
        type = item.getType();
        Button bt = helper.getView(R.id.bt_status);
        ImageView iv = helper.getView(R.id.iv_status);
        TextView tv_subAccount = helper.getView(R.id.tv_subAccount);
        TextView tv_1 = helper.getView(R.id.tv_1);
        TextView tv_2 = helper.getView(R.id.tv_2);
        if (item.getSubAccount() != null) {
            // Drops the first 11 characters of the sub-account text; a 15-character value keeps
            // its last 4. A value shorter than 11 characters makes substring throw.
            tv_subAccount.setText(item.getSubAccount().toString().substring(11, item.getSubAccount().toString().length()));
        } else {
            tv_subAccount.setText("");
        }

        // delStatus 0 shows the button text "停业" with the ying icon; any other value shows "营业"
        // with ting2.
        if (item.getDelStatus() == 0) {
            bt.setText("停业");
            iv.setImageResource(R.drawable.ying);
        } else {
            bt.setText("营业");
            iv.setImageResource(R.drawable.ting2);
        }

        ImageView iv1 = helper.getView(R.id.iv_icon1);

        // Builds the image address by joining url and pic1 directly, with no separator.
        // xingxinagtu is shown while the image loads or if it fails.
        ImageUtil.loadImageByImg(item.getUrl() + item.getPic1(), iv1, R.drawable.xingxinagtu);

        helper.setText(R.id.tv_type, CommonUtils.getType(item.getType()))
                .setText(R.id.tv_subType, CommonUtils.getSubType(type, item.getSubType()))
                .setText(R.id.tv_stationName, item.getStationName())
                .addOnClickListener(R.id.bt_status)
                .addOnClickListener(R.id.bt_update)
                .addOnClickListener(R.id.bt_location)
                .addOnClickListener(R.id.bt_add);


    }
}
