/*
 * Lists shipping groups, one row per record. Each row holds a nested list of that record's items,
 * shown through VegetablesWinItemAdapter, and a "city | place" title. Tapping the row's address
 * area passes the record's longitude, latitude and address to the listener registered with
 * setmItemOnClickListener. The list passed to the constructor is used as given, and getItemCount
 * reads its size directly, so it must not be null.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableSendListBean;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablesShipAdapter extends RecyclerView.Adapter<VegetablesShipAdapter.MyViewHolder> {

    private Activity context;
    private List<VegetableSendListBean.DataBean> lists;

    private ItemOnClickListener mItemOnClickListener;

    public VegetablesShipAdapter(Activity context, List<VegetableSendListBean.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_ship, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VegetableSendListBean.DataBean dataBean = lists.get(position);
        // A new inner adapter and layout manager are created on every bind, so a recycled row's
        // nested list shows only the current record's items.
        VegetablesWinItemAdapter vegetablesWinItemAdapter = new VegetablesWinItemAdapter(context, dataBean.getList());
        holder.rvList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvList.setAdapter(vegetablesWinItemAdapter);
        // TextUtils.isEmpty covers null as well, so a missing name shows as blank instead of
        // "null". For example, city "A" with no place gives "A | ".
        String placeName = "";
        if (!TextUtils.isEmpty(dataBean.getPlaceName())) {
            placeName = dataBean.getPlaceName();
        }

        String cityName = "";
        if (!TextUtils.isEmpty(dataBean.getCityName())) {
            cityName = dataBean.getCityName();
        }
        holder.name.setText(cityName + " | " + placeName);

        // The listener field is read when the tap happens, so setmItemOnClickListener must be
        // called before any address can be tapped. The coordinates are passed on as the record's
        // unchanged strings.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemOnClickListener.itemOnClickListener(dataBean.getLongitude(), dataBean.getLatitude(), dataBean.getAddress());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return lists.size();
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(String longitude, String latitude, String address);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Looks up the title, nested list and address container once per holder, so binds don't search
     * the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final RecyclerViewEmptySupport rvList;
        private final LinearLayout address;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_win_name);
            rvList = (RecyclerViewEmptySupport) view.findViewById(R.id.rv_item_list);
            address = (LinearLayout) view.findViewById(R.id.ll_address);
        }
    }
}
