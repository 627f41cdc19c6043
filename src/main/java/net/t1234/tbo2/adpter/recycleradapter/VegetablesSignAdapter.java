/*
 * Shows a fixed seven rows that hold no data. Each row hosts a nested VegetablesSignItemAdapter of
 * checkboxes. A checkbox change in any nested list is reported upward as a pair: the outer row
 * position and the inner row position.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablesSignAdapter extends RecyclerView.Adapter<VegetablesSignAdapter.MyViewHolder> {

    private Activity context;

    private ItemOnClickListener mItemOnClickListener;

    public VegetablesSignAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_sign_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.rvList.setLayoutManager(new LinearLayoutManager(context));
        // Each bind builds a fresh inner adapter, so a recycled row never keeps an inner listener
        // that carries an earlier outer position.
        VegetablesSignItemAdapter vegetablesSignItemAdapter = new VegetablesSignItemAdapter(context);
        holder.rvList.setAdapter(vegetablesSignItemAdapter);

        // Bridges the two levels: the outer position is captured at bind time and joined with the
        // inner position. The outer listener is looked up when the event fires, so it must be set
        // before any checkbox changes.
        vegetablesSignItemAdapter.setmItemOnClickListener(new VegetablesSignItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int childPosition) {
                mItemOnClickListener.itemOnClickListener(position, childPosition);
            }
        });
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count is a constant, not tied to any data.
        return 7;
    }

    /**
     * Receives the outer row index and the index of the changed checkbox inside that row.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int position, int childPosition);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerViewEmptySupport rvList;

        public MyViewHolder(View view) {
            super(view);
            rvList = (RecyclerViewEmptySupport) view.findViewById(R.id.rv_item_list);
        }
    }
}
