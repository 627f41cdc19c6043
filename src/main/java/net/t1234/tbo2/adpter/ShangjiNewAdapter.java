/*
 * Fills a ListView with rows built from ZhaoShangListBean.DataBean.ListBean items in the same
 * news-row layout, showing title, creation time, user name and a picture. Each row is inflated
 * anew on every getView call. A flag on the item controls whether the iv_news_tuijian badge is
 * shown. The picture address is built by joining the item's prefix and photo name, and Glide loads
 * it.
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

import com.bumptech.glide.Glide;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.ZhaoShangListBean;

public class ShangjiNewAdapter extends BaseAdapter {

    private List<ZhaoShangListBean.DataBean.ListBean> newsListBeans;
    private LayoutInflater inflater;

    /**
     * Leaves the list and inflater null; getCount then returns 0.
     */
    public ShangjiNewAdapter() {

    }

    public ShangjiNewAdapter(List<ZhaoShangListBean.DataBean.ListBean> newsListBeans, Context mContext) {
        this.newsListBeans = newsListBeans;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return newsListBeans == null ? 0 : newsListBeans.size();
    }

    @Override
    public ZhaoShangListBean.DataBean.ListBean getItem(int position) {
        return newsListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_news_list, null);

        ZhaoShangListBean.DataBean.ListBean newsListBean = getItem(position);

        TextView tv_news_title = view.findViewById(R.id.tv_news_title);

        TextView tv_news_time = view.findViewById(R.id.tv_news_time);
        TextView tv_news_comefrom = view.findViewById(R.id.tv_news_comefrom);
        TextView tv_news_author = view.findViewById(R.id.tv_news_author);
        LinearLayout ll_newslist = view.findViewById(R.id.ll_newslist);

        ImageView iv_news_pic = view.findViewById(R.id.iv_news_pic);
        ImageView iv_news_tuijian = view.findViewById(R.id.iv_news_tuijian);
        // The creation time string is displayed unchanged.
        String createTimes = newsListBean.getCreateTimes();

        //平台信息众多，不需要显示来源
        tv_news_comefrom.setVisibility(View.GONE);
        tv_news_time.setText(createTimes);
        tv_news_title.setText(newsListBean.getTitle());
        newsListBean.getId();
        // Only a top value of exactly 1 shows the badge; any other value, such as 0 or 2, hides
        // it.
        if (newsListBean.getTop() == 1) {
            iv_news_tuijian.setVisibility(View.VISIBLE);
        } else {
            iv_news_tuijian.setVisibility(View.GONE);
        }
        tv_news_author.setText(newsListBean.getUserName());


            Glide.with(parent.getContext()).load(newsListBean.getPicPrefix()+newsListBean.getPhoto1()).into(iv_news_pic);


        return view;
    }
}
