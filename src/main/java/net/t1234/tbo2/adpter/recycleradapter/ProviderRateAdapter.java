/*
 * Renders station ratings through BaseQuickAdapter, which handles holder creation and data storage
 * and calls convert for each row. Each row gets an icon chosen by the integer score, plus the
 * comment text, time and reviewer name.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationRateBean;

public class ProviderRateAdapter extends BaseQuickAdapter<StationRateBean, BaseViewHolder> {

    /**
     * Each constructor passes straight through to the matching BaseQuickAdapter constructor.
     */
    public ProviderRateAdapter(@LayoutRes int layoutResId, @Nullable List<StationRateBean> data) {
        super(layoutResId, data);
    }

    public ProviderRateAdapter(@Nullable List<StationRateBean> data) {
        super(data);
    }

    public ProviderRateAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationRateBean item) {

        // Scores from 2 down to -2 map to five icons in order: you, liang, zhong, cha and lie; any
        // other score sets no image in this method.
        if (item.getScore() == 2) {

            helper.setImageResource(R.id.iv_stationconment_stationscore, R.drawable.you);

        } else if (item.getScore() == 1) {

            helper.setImageResource(R.id.iv_stationconment_stationscore, R.drawable.liang);

        } else if (item.getScore() == 0) {

            helper.setImageResource(R.id.iv_stationconment_stationscore, R.drawable.zhong);

        } else if (item.getScore() == -1) {

            helper.setImageResource(R.id.iv_stationconment_stationscore, R.drawable.cha);
        } else if (item.getScore() == -2) {

            helper.setImageResource(R.id.iv_stationconment_stationscore, R.drawable.lie);
        }

        // The comment is prefixed with two full-width spaces as a first-line indent; each setText
        // returns the helper, so the three calls can be chained.
        helper.setText(R.id.tv_stationconment_content, "　　" + item.getComment()).
                setText(R.id.tv_stationconment_time, item.getTime()).
                setText(R.id.tv_stationconment_name, item.getName());
    }
}
