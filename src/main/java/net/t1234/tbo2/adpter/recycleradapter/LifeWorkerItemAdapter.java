/*
 * Binds station worker rows from a caller-owned list, showing the name, the first role name and
 * the department. Taps on the delete text go to a listener registered through
 * setmItemOnClickListener, which receives the fixed type 3 and the worker's employee id.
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

public class LifeWorkerItemAdapter extends RecyclerView.Adapter<LifeWorkerItemAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Held by reference, so the caller must notify the adapter after changing the list.
     */
    private ArrayList<StationWorkersBean.DataBean> list;
    private ItemOnClickListener mItemOnClickListener;

    public LifeWorkerItemAdapter(Activity context, ArrayList<StationWorkersBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itme_life_worker, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getEmployeeName());
        // Only the first role name is shown; an empty role list makes get(0) throw. The element is
        // cast to CharSequence, so it must be a text type at runtime or the cast throws.
        holder.juese.setText((CharSequence) list.get(position).getRoleNames().get(0));
        holder.bumen.setText(list.get(position).getDeptName());
        holder.name.setText(list.get(position).getEmployeeName());

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first argument is always 3 from this adapter. The id comes from the position
                // captured at bind time, and the listener is called without a null check.
                mItemOnClickListener.itemOnClickListener(3,list.get(position).getEmployeeId());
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
        private final TextView del;


        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            juese = view.findViewById(R.id.tv_juese);
            bumen = view.findViewById(R.id.tv_bumen);
            del = view.findViewById(R.id.tv_del);
        }
    }

    //点击事件回调
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        // Holds only one listener; a later call replaces the earlier one.
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        /**
         * type is the first value from the caller, and Id is the worker's employee id.
         */
        void itemOnClickListener(int type,int Id);
    }
}
