/*
 * ListView adapter that shows news items as a title and a time line, with each row built fresh
 * from adapter_xiaoluohao_item.
 */
package net.t1234.tbo2.aajhf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.news.bean.NewsListBean;

public class XiaoLuoHaoAdapter extends BaseAdapter {
    private List<NewsListBean> newsListBeans;
    private LayoutInflater inflater;

    /**
     * Leaves the list and inflater null; getCount then returns 0, so the list asks getView for no
     * rows.
     */
    public XiaoLuoHaoAdapter() {
        super();
    }

    public XiaoLuoHaoAdapter(List<NewsListBean> newsListBeans, Context context) {
        this.newsListBeans = newsListBeans;
        this.inflater = LayoutInflater.from(context);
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

        View view = inflater.inflate(R.layout.adapter_xiaoluohao_item, null);
        NewsListBean news = getItem(position);
        TextView title = (TextView) view.findViewById(R.id.title_xiaoluohao);
        TextView subtitle = (TextView) view.findViewById(R.id.date_xiaoluohao);

        // The value from getTime goes into the date view as given, with no formatting.
        subtitle.setText(news.getTime());

        String titleStr = news.getTitle();
        // Trims surrounding whitespace when a title exists; a null title stays null and is passed
        // to setText.
        titleStr = titleStr != null ? titleStr.trim() : titleStr;
        title.setText(titleStr);

        return view;
    }
}
