/*
 * Fills a ListView with news rows built from NewsListBean items, showing title, time, author and
 * an optional picture. Each getView call inflates a fresh row and never reuses convertView, so no
 * state carries over between rows. The source field is always hidden. The picture loads through
 * ImageUtil only when the bean holds a real image address.
 */
package net.t1234.tbo2.adpter;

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

public class ShangjiAdapter extends BaseAdapter {

    private List<NewsListBean> newsListBeans;
    private LayoutInflater inflater;

    /**
     * With this constructor the list is null, so getCount reports 0 and getView is never asked for
     * a row.
     */
    public ShangjiAdapter() {

    }

    public ShangjiAdapter(List<NewsListBean> newsListBeans, Context mContext) {
        this.newsListBeans = newsListBeans;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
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
        // Inflated without a parent, so the row's layout params come from the ListView rather than
        // from the layout root.
        View view = inflater.inflate(R.layout.item_news_list, null);

        NewsListBean newsListBean = getItem(position);

        TextView tv_news_title = view.findViewById(R.id.tv_news_title);

        TextView tv_news_time = view.findViewById(R.id.tv_news_time);
        TextView tv_news_comefrom = view.findViewById(R.id.tv_news_comefrom);
        TextView tv_news_author = view.findViewById(R.id.tv_news_author);
        LinearLayout ll_newslist = view.findViewById(R.id.ll_newslist);

        ImageView iv_news_pic = view.findViewById(R.id.iv_news_pic);
        String createTimes = newsListBean.getTime();

        //平台信息众多，不需要显示来源
        tv_news_comefrom.setVisibility(View.GONE);
        // The time string is shown exactly as the bean holds it, with no formatting.
        tv_news_time.setText(createTimes);
        tv_news_title.setText(newsListBean.getTitle());
        newsListBean.getId();

        tv_news_author.setText(newsListBean.getAuthor());
        if (newsListBean != null) {
            // For an empty string, null or either upload-directory address, no load is started and
            // the ImageView keeps whatever the layout sets.
            String pic = newsListBean.getPic();
            // a bare upload directory means no picture was set
            if (pic == null
                    || pic.isEmpty()
                    || pic.equals("http://203.0.113.8/upload/")
                    || pic.equals("http://www.portal-host.example/upload/")) {

            } else {
                ImageUtil.loadImage(newsListBean.getPic(), iv_news_pic);
            }
        }

        return view;
    }
}
