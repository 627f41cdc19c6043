/*
 * Feeds station comments to a ListView through BaseAdapter. The row count comes from the bean
 * list. Each row is a freshly inflated item_jiayou_stationcommentlist layout showing the comment's
 * time and text. getView needs the inflater that only the list-and-Context constructor sets.
 */
package net.t1234.tbo2.gasstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.bean.StationCommentBean;

public class StationDetailsCommentListAdapter extends BaseAdapter {
    private List<StationCommentBean> stationCommentBeanList;
    private LayoutInflater inflater;

    public StationDetailsCommentListAdapter() {
    }

    public StationDetailsCommentListAdapter(List<StationCommentBean> stationCommentBeanList, Context context) {
        this.stationCommentBeanList = stationCommentBeanList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the list stays empty instead of throwing.
        return stationCommentBeanList == null ? 0 : stationCommentBeanList.size();
    }

    @Override
    public StationCommentBean getItem(int position) {
        return stationCommentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new view and does not reuse convertView, so each row's time and
        // content views are looked up and set fresh.
        convertView = inflater.inflate(R.layout.item_jiayou_stationcommentlist, null);
        TextView commentTime = convertView.findViewById(R.id.tv_stationconment_time);
        TextView commentContent = convertView.findViewById(R.id.tv_stationconment_content);
        commentTime.setText(stationCommentBeanList.get(position).getTime());
        // Two full-width ideographic spaces go in front of the comment text to indent its first
        // line.
        commentContent.setText("　　" + stationCommentBeanList.get(position).getConment());
        return convertView;
    }

    //定义回调接口
    public interface Callback {
        public void click(View v);
    }

}
