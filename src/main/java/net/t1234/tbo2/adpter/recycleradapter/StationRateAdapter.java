/*
 * Shows station reviews, one StationRateBean per row, with a score icon, the comment text, the
 * time and the reviewer name. The icon is picked from five drawables by the integer score.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationRateBean;

public class StationRateAdapter extends BaseQuickAdapter<StationRateBean, BaseViewHolder> {
    public StationRateAdapter(@LayoutRes int layoutResId, @Nullable List<StationRateBean> data) {
        super(layoutResId, data);
    }

    public StationRateAdapter(@Nullable List<StationRateBean> data) {
        super(data);
    }

    public StationRateAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationRateBean item) {

        //评论样式
        if (item.getStationScore() == 2){
            // Scores map as 2 to you, 1 to liang, 0 to zhong, -1 to cha and -2 to lie. A score
            // outside -2..2 sets no image, so the view keeps whatever it displayed before.
            helper.setImageResource(R.id.iv_stationconment_stationscore,R.drawable.you);
        }else if (item.getStationScore() == 1){
            helper.setImageResource(R.id.iv_stationconment_stationscore,R.drawable.liang);
        }else if (item.getStationScore() == 0){
            helper.setImageResource(R.id.iv_stationconment_stationscore,R.drawable.zhong);
        }else if (item.getStationScore() == -1){
            helper.setImageResource(R.id.iv_stationconment_stationscore,R.drawable.cha);
        }else if (item.getStationScore() == -2){
            helper.setImageResource(R.id.iv_stationconment_stationscore,R.drawable.lie);
        }

        // The comment is prefixed with two full-width spaces to indent its first line.
        helper.setText(R.id.tv_stationconment_content,"　　"+item.getComment())
                .setText(R.id.tv_stationconment_time,item.getTime())
                .setText(R.id.tv_stationconment_name,item.getName());

    }
}
