/*
 * Adapts a list of NewsListBean items to ListView rows built from item_news_list. Each getView
 * call inflates a new row and fills in the time, title, source and author straight from the bean.
 * It then loads the picture through ImageUtil only when the picture path passes the checks below.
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

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ImageUtil;

/**
 * 资讯 item的信息显示
 */
public class NewsListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Shared by reference with the caller, which may append to it and then notify the adapter. A
     * null list counts as zero rows.
     */
    private List<NewsListBean> newsListBeans;

    /**
     * Leaves the list and inflater null, so getCount returns 0 and no rows are requested.
     */
    public NewsListAdapter() {
    }

    public NewsListAdapter(List<NewsListBean> newsListBeans, Context context) {
        this.newsListBeans = newsListBeans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return newsListBeans == null ? 0 : newsListBeans.size();
    }

    @Override
    public NewsListBean getItem(int position) {
        return newsListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated per call and convertView is ignored. As a result, a row that skips
        // the picture load below cannot show a picture left over from another item.
        convertView = inflater.inflate(R.layout.item_news_list, null);
        NewsListBean newsListBean = getItem(position);
        /** 控件初始化 */
        TextView tv_news_title = (TextView) convertView.findViewById(R.id.tv_news_title);
        TextView tv_news_time = (TextView) convertView.findViewById(R.id.tv_news_time);
        TextView tv_news_comefrom = (TextView) convertView.findViewById(R.id.tv_news_comefrom);
        TextView tv_news_author = (TextView) convertView.findViewById(R.id.tv_news_author);
        LinearLayout ll_newslist = (LinearLayout) convertView.findViewById(R.id.ll_newslist);
        ImageView iv_news_pic = (ImageView) convertView.findViewById(R.id.iv_news_pic);
        /** 给控件赋值 */
        tv_news_time.setText(newsListBean.getTime());
        tv_news_title.setText(newsListBean.getTitle());
        final int newsId = newsListBean.getId();
        //来源
        tv_news_comefrom.setText(newsListBean.getSource());
        //作者
        tv_news_author.setText(newsListBean.getAuthor());

        // Skip empty picture paths and bare upload folder URLs
        if(newsListBean!=null && newsListBean.getPic()!=null && !newsListBean.getPic().isEmpty() && !newsListBean.getPic().equals("http://203.0.113.10/upload/")
                && !newsListBean.getPic().equals("http://www.news-upload.example/upload/")){
            // zixuntestimg is handed to ImageUtil as the drawable for this load. When the checks
            // fail, the image view keeps whatever the freshly inflated layout gives it.
            ImageUtil.loadImageByImg(newsListBean.getPic(), iv_news_pic,R.drawable.zixuntestimg);
        }
        return convertView;
    }
}
