/*
 * Supplies rows for MeiriBaojiaItemBean entries, each with two buttons, and forwards taps on them
 * to a caller's MyClickListener. getView stores the row position as each button's tag. One shared
 * OnClickListener reads that tag back and picks onBaojia or onZhiliang from the button id. Rows
 * are recycled through a ViewHolder kept in the row's tag, so the buttons are looked up and wired
 * only when a row is first inflated.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.MeiriBaojiaItemBean;

public class MeiriBaojiaListAdapter extends BaseAdapter {
    private List<MeiriBaojiaItemBean> meiriBaojiaItemBeen;
    /**
     * A field rather than a local; every getView call overwrites it with the holder for the row
     * being bound.
     */
    ViewHolder viewHolder = null;
    private LayoutInflater inflater;
    /**
     * Stays null until setOnClickListener is called; until then, button taps do nothing.
     */
    private MyClickListener mListener;

    public MeiriBaojiaListAdapter(){

    }

    public MeiriBaojiaListAdapter(List<MeiriBaojiaItemBean> mrbjBeen, Context context){
        this.meiriBaojiaItemBeen=mrbjBeen;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Both callbacks receive this adapter, the tapped button and the row position taken from the
     * button's tag.
     */
    public interface MyClickListener {
        void onBaojia(BaseAdapter adapter, View view, int position);

        void onZhiliang(BaseAdapter adapter, View views, int position);
    }

    public void setOnClickListener(MyClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return meiriBaojiaItemBeen == null ? 0 : meiriBaojiaItemBeen.size();
    }

    @Override
    public MeiriBaojiaItemBean getItem(int position) {
        return meiriBaojiaItemBeen.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_youcheng_refinery_mrbj, null);
            viewHolder.btBaojia = (Button) view.findViewById(R.id.bt_refinery_mrbj_baojia);
            viewHolder.btZhiliang = (Button) view.findViewById(R.id.bt_refinery_mrbj_zhiliang);

            // Attached once per inflated row; a recycled row keeps this listener, so only the tags
            // need refreshing.
            viewHolder.btBaojia.setOnClickListener(mOnClickListener);
            viewHolder.btZhiliang.setOnClickListener(mOnClickListener);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Reset on every call because a recycled row may last have shown another position; a view
        // first used for row 0 and reused for row 7 gets tag 7 here.
        viewHolder.btBaojia.setTag(i);
        viewHolder.btZhiliang.setTag(i);

        final MeiriBaojiaItemBean item = getItem(i);
        return view;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Unboxes the Integer set in getView; this works only on buttons that went through
                // getView.
                int count = (int) v.getTag();
                // The id picks the callback; a view with any other id is ignored.
                switch (v.getId()) {
                    case R.id.bt_refinery_mrbj_baojia:
                        mListener.onBaojia(MeiriBaojiaListAdapter.this, v, count);
                        break;
                    case R.id.bt_refinery_mrbj_zhiliang:
                        mListener.onZhiliang(MeiriBaojiaListAdapter.this, v, count);
                        break;
                }

            }
        }
    };

    /**
     * Caches the two buttons so recycled rows skip findViewById.
     */
    class ViewHolder {
        private Button btBaojia, btZhiliang;
    }
}
