/*
 * Adapts a list of GuangGaoListBean.DataBean.ListBean entries to ListView rows built from
 * item_news_list. getCount reports the list size, or 0 when no list was given. getView inflates a
 * new row for each position and fills in the title, the creation time run through
 * TimeUtils.stampToDate, the source text, a pinned marker and a picture loaded with Glide.
 */
package net.t1234.tbo2.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.GuangGaoListBean;
import net.t1234.tbo2.util.TimeUtils;

public class HoseListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Kept by reference, so getCount and getView read whatever the caller has put in this list
     * since.
     */
    private List<GuangGaoListBean.DataBean.ListBean> newsListBeans;

    /**
     * Leaves both fields null, so getCount returns 0 and the list shows no rows.
     */
    public HoseListAdapter() {
    }

    public HoseListAdapter(List<GuangGaoListBean.DataBean.ListBean> newsListBeans, Context context) {
        this.newsListBeans = newsListBeans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return newsListBeans == null ? 0 : newsListBeans.size();
    }

    @Override
    public GuangGaoListBean.DataBean.ListBean getItem(int position) {
        return newsListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows row order rather than the item it
        // shows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores convertView, so nothing set for an earlier
        // position can carry over into this one.
        convertView = inflater.inflate(R.layout.item_news_list, null);
        GuangGaoListBean.DataBean.ListBean newsListBean = getItem(position);
        /** 控件初始化 */
        TextView tv_news_title = (TextView) convertView.findViewById(R.id.tv_news_title);
        TextView tv_news_time = (TextView) convertView.findViewById(R.id.tv_news_time);
        TextView tv_news_comefrom = (TextView) convertView.findViewById(R.id.tv_news_comefrom);
        TextView tv_news_author = (TextView) convertView.findViewById(R.id.tv_news_author);
        LinearLayout ll_newslist = (LinearLayout) convertView.findViewById(R.id.ll_newslist);
        ImageView iv_news_pic = (ImageView) convertView.findViewById(R.id.iv_news_pic);
        ImageView iv_news_tuijian = (ImageView) convertView.findViewById(R.id.iv_news_tuijian);
        /** 给控件赋值 */
        tv_news_time.setText(TimeUtils.stampToDate(newsListBean.getCreateTime()));
        tv_news_title.setText(newsListBean.getTitle());
        final int newsId = newsListBean.getId();
        //top
        if (newsListBean.getTop() == 1) {
            iv_news_tuijian.setVisibility(View.VISIBLE);
        } else {
            iv_news_tuijian.setVisibility(View.GONE);
        }
        //来源
        tv_news_comefrom.setText(newsListBean.getSource());
        // The URL is picPrefix and topic joined as strings. For example, "a/" + "b.jpg" gives
        // "a/b.jpg", and a null part becomes the text "null".
        Glide.with(inflater.getContext()).load(newsListBean.getPicPrefix() + newsListBean.getTopic())
                .into(iv_news_pic);
        return convertView;
    }
}
