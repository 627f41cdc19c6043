/*
 * Backs a ListView with XiaofeiJiluListBean items, giving each row a rate button. getView inflates
 * a new row every time, and ButterKnife binds the button through ViewHolder. The button opens
 * GasStationRateActivity with no extras, so every row's button opens that screen the same way. The
 * row does not display any field from its item.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.GasStationRateActivity;
import net.t1234.tbo2.bean.XiaofeiJiluListBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.adapter.MeiriBaojiaListAdapter;

public class XiaofeiJiluListAdapter extends BaseAdapter {

    private List<XiaofeiJiluListBean> xiaofeiJiluListBeanList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Stored by setClickListener; getView does not read it.
     */
    private MeiriBaojiaListAdapter.MyClickListener mClickListener;

    /**
     * With this constructor the list, context and inflater are null; getCount returns 0, so
     * getView is not called.
     */
    public XiaofeiJiluListAdapter() {
    }

    public void setClickListener(MeiriBaojiaListAdapter.MyClickListener listener) {
        this.mClickListener = listener;
    }


    public XiaofeiJiluListAdapter(List<XiaofeiJiluListBean> xiaofeiJiluListBeanList, Context mContext) {
        this.mContext = mContext;
        this.xiaofeiJiluListBeanList = xiaofeiJiluListBeanList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return xiaofeiJiluListBeanList == null ? 0 : xiaofeiJiluListBeanList.size();
    }

    @Override
    public XiaofeiJiluListBean getItem(int position) {
        return xiaofeiJiluListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_huiyuan_xiaofeijilu, null);
        // A new ViewHolder is created for each call and not stored on the view, so the binding
        // happens again on every row.
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.btHuiyuanXfjlPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context from the constructor, which must be able to start activities.
                Intent intent = new Intent(mContext, GasStationRateActivity.class);
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.bt_huiyuan_xfjl_pingjia)
        Button btHuiyuanXfjlPingjia;

        ViewHolder(View view) {
            // Fills btHuiyuanXfjlPingjia from the view; the row layout must contain
            // bt_huiyuan_xfjl_pingjia.
            ButterKnife.bind(this, view);
        }
    }

    public interface MyClickListener {
        public void click(View v);
    }
}
