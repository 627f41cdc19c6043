/*
 * Plain RecyclerView adapter that lists VehicleListBean entries with name, formatted price and a
 * radio button, keeping a single selection. The selection lives in isSelect as an adapter
 * position. A tap on a row's rb_view reports that entry's logisticsId to the registered
 * ItemOnClickListener, toggles the position in isSelect and rebinds all rows so the radio states
 * follow. setmItemOnClickListener must be called before the first tap.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.VehicleListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class GasStationNewAdapter extends RecyclerView.Adapter<GasStationNewAdapter.MyViewHolder> {

    private List<VehicleListBean> data;
    private Activity context;
    /**
     * Holds zero or one position; it is keyed by position, not by item, so it stays on the same
     * index if data changes.
     */
    private ArrayList<Integer> isSelect = new ArrayList<>();

    public GasStationNewAdapter(Activity context, List<VehicleListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youcheng_vehiclelist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //显示金额
        holder.tvPrice.setText(BalanceFormatUtils.toNormalBalance(data.get(position).getPrice()));
        //显示车队名字
        holder.tvName.setText(data.get(position).getLogisticsName());

        //显示选中状态
        myRadio(holder.rb, holder.view, isSelect, position);

    }

    /*
     *显示选中状态，点选时把logisticsId传给监听者
     */
    private void myRadio(final RadioButton rb, View view, final ArrayList<Integer> isSelect, int position) {
        // The checked state is restored on every bind because holders are reused across positions.
        if (isSelect.contains(position)) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }

        //点击时切换该车辆的选中状态（单选）
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the logisticsId on every tap, including a tap that
                // deselects the row.
                mItemOnClickListener.itemOnClickListener(data.get(position).getLogisticsId());
                //对isSelect里面的内容进行判断
                if (isSelect.contains(position)) {
                    //先判断集合中是否含有这个item项,如果有执行删除，取消选中
                    isSelect.clear();
                } else {
                    //如果没有，点击选中
                    isSelect.clear();
                    // Clearing before adding keeps at most one selected position; tapping the
                    // selected row leaves the set empty.
                    isSelect.add(position);
                }
                // A full refresh is needed so the previously checked row, elsewhere in the list,
                // is rebound unchecked.
                notifyDataSetChanged();//刷新ui显示
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName, tvPrice;
        private final RadioButton rb;
        private final View view;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_vehicle_name);
            tvPrice = view.findViewById(R.id.tv_vehicle_price);
            rb = view.findViewById(R.id.rb_vehicle);
            // Clicks are attached to this rb_view child, not to the radio button or the whole item
            // view.
            this.view = view.findViewById(R.id.rb_view);
        }
    }

    /*
     *建立接口
     * 功能：将选中车辆的队伍的Id传到所需要的地方
     */
    private ItemOnClickListener mItemOnClickListener;   //建立ItemOnClickListener可调用的对象

    public void setmItemOnClickListener(ItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(int type);
    }

}
