/*
 * Lists employees with their name, first role name and department, each with a checkbox. Checked
 * state is kept in a set of employee ids, not in the recycled views. Toggling a box updates that
 * set, then reports the employee id and the new state to the listener set via
 * setmItemOnClickListener. Each bind restores the box from the set, so a recycled holder shows the
 * right state for its new row.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.AddStationListBean;

public class AddStationItemAdapter extends RecyclerView.Adapter<AddStationItemAdapter.MyViewHolder> {
    private Activity context;
    private ItemOnClickListener mItemOnClickListener;
    private ArrayList<AddStationListBean.DataBean> list;
    /**
     * Keyed by employee id, so a checked mark follows the employee, not a row slot.
     */
    private HashSet<Integer> checkedIds = new HashSet<>();

    public AddStationItemAdapter(Activity context, ArrayList<AddStationListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {  //View的创建
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_station, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.name.setText(list.get(position).getEmployeeName());
        // Only the first role name is displayed, so each record needs a non-empty role list.
        holder.juese.setText(list.get(position).getRoleNames().get(0));
        // A null department is shown as empty text rather than the string "null".
        if (list.get(position).getDeptName()==null){
            holder.bumen.setText("");
        }else {
            holder.bumen.setText(list.get(position).getDeptName());
        }

        // The old listener is detached before setChecked. Otherwise restoring a recycled holder's
        // state would fire the previous row's listener, changing the set and notifying the host.
        holder.btn.setOnCheckedChangeListener(null);
        holder.btn.setChecked(checkedIds.contains(list.get(position).getEmployeeId()));
        holder.btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Adding an id that is already present leaves the set unchanged.
                    checkedIds.add(list.get(position).getEmployeeId());
                } else {
                    checkedIds.remove(list.get(position).getEmployeeId());
                }
                // The first argument is the employee id, even though the interface names it
                // position.
                mItemOnClickListener.itemOnClickListener(list.get(position).getEmployeeId(),isChecked);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView name;
        private final TextView juese;
        private final TextView bumen;
        private final CheckBox btn;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            juese = (TextView) itemView.findViewById(R.id.tv_juese);
            bumen = (TextView) itemView.findViewById(R.id.tv_bumen);
            btn = (CheckBox) itemView.findViewById(R.id.cb_btn);
        }
    }
    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }
    public interface ItemOnClickListener {
        public void itemOnClickListener(int position,boolean isChecked);
    }
}
