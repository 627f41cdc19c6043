/*
 * Lists station workers from a caller-supplied list of StationWorkersBean.DataBean, one row per
 * entry, showing name, first role and department. Each row has a toggle button and a delete
 * button. Taps are passed to the ItemOnClickListener with an action code and an id, so
 * setmItemOnClickListener must be called before any row is tapped. The adapter holds the
 * constructor's list reference, so changes to that list followed by a notify call change the rows.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationWorkersBean;

public class StationWorkerItemAdapter extends RecyclerView.Adapter<StationWorkerItemAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<StationWorkersBean.DataBean> list;

    public StationWorkerItemAdapter(Activity context, ArrayList<StationWorkersBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itme_station_worker, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getEmployeeName());
        // getRoleNames() must hold at least one entry, because get(0) throws on an empty list.
        viewHolder.juese.setText(list.get(position).getRoleNames().get(0));
        viewHolder.bumen.setText(list.get(position).getDeptName());
        viewHolder.name.setText(list.get(position).getEmployeeName());
        // An inCharge of exactly "1" makes the button read 取消 and send action 2. A null or any
        // other value shows 設置 and sends action 1. Both actions pass the row's getId(), and the
        // listener is replaced on every bind so recycled rows act for their current item.
        if (list.get(position).getInCharge() != null && list.get(position).getInCharge().equals("1")) {
            viewHolder.btn.setText("取消");
            viewHolder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mItemOnClickListener.itemOnClickListener(2, list.get(position).getId());
                }
            });
        } else {
            viewHolder.btn.setText("设置");
            viewHolder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mItemOnClickListener.itemOnClickListener(1, list.get(position).getId());
                }
            });
        }
        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Delete sends action 3 with the employee id, unlike actions 1 and 2, which send
                // the row id.
                mItemOnClickListener.itemOnClickListener(3, list.get(position).getEmployeeId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView juese;
        private final TextView bumen;
        private final TextView btn;
        private final TextView del;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            juese = view.findViewById(R.id.tv_juese);
            bumen = view.findViewById(R.id.tv_bumen);
            btn = view.findViewById(R.id.tv_btn);
            del = view.findViewById(R.id.tv_del);
        }
    }

    //创建一个自定义的listener
    private ItemOnClickListener mItemOnClickListener;

    //对外提供接口
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }


    /**
     * type is 1, 2 or 3 as set in onBindViewHolder, and nbr is the id that goes with that action.
     */
    public interface ItemOnClickListener {
        public void itemOnClickListener(int type, int nbr);
    }


}
