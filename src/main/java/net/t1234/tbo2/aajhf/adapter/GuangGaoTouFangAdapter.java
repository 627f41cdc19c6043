/*
 * ListView adapter for ad entries; each row shows a station name, a formatted time and one of
 * three status labels. Row clicks and delete-icon clicks go to the delGuu callback given at
 * construction, carrying the bean's status and id or just its id. The caller decides what each
 * click does.
 */
package net.t1234.tbo2.aajhf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.aajhf.bean.GuangGaoListBean;

public class GuangGaoTouFangAdapter extends BaseAdapter {
    private Context context;
    private List<GuangGaoListBean> beans = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * Receives both row clicks and delete clicks; it must be non-null, since the listeners call it
     * without a check.
     */
    private delGuu delClick;

    public GuangGaoTouFangAdapter(List<GuangGaoListBean> beans, Context context, delGuu delClick) {
        // Keeps the caller's list itself rather than a copy, so the caller's edits show after
        // notifyDataSetChanged.
        this.beans = beans;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.delClick = delClick;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    public interface delGuu {
        void BgClick(int status, int id);

        void delGuu(int id);
    }

    @Override
    public GuangGaoListBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so the listeners below capture this row's bean.
        View view = inflater.inflate(R.layout.adapter_fabuxinxi_item, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView time = (TextView) view.findViewById(R.id.time);
        TextView okPush = (TextView) view.findViewById(R.id.okPush);
        TextView noPush = (TextView) view.findViewById(R.id.noPush);
        TextView noPushBt = (TextView) view.findViewById(R.id.noPushBt);
        ImageView del = (ImageView) view.findViewById(R.id.del);
        RelativeLayout bg = (RelativeLayout) view.findViewById(R.id.bg);
        final GuangGaoListBean bean = getItem(position);
        title.setText(bean.getStationName() == null ? "" : bean.getStationName());
        // time must be a string of digits, since Long.valueOf throws NumberFormatException on
        // anything else; a null time shows empty text.
        time.setText(bean.getTime() == null ? "" : Utils.getTime(Long.valueOf(bean.getTime())));
        // Status 1 shows okPush and 0 shows noPush; any other value shows noPushBt and is the only
        // case where the delete icon is visible.
        if (bean.getStatus() == 1) {
            okPush.setVisibility(View.VISIBLE);
            noPush.setVisibility(View.GONE);
            noPushBt.setVisibility(View.GONE);
            del.setVisibility(View.GONE);

        } else if (bean.getStatus() == 0) {
            okPush.setVisibility(View.GONE);
            noPush.setVisibility(View.VISIBLE);
            noPushBt.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
        } else {
            okPush.setVisibility(View.GONE);
            noPush.setVisibility(View.GONE);
            noPushBt.setVisibility(View.VISIBLE);
            del.setVisibility(View.VISIBLE);
        }
        // The bean is final so the listeners can read its status and id at click time.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delClick.BgClick(bean.getStatus(), bean.getId());
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delClick.delGuu(bean.getId());
            }
        });
        return view;
    }
}
