/*
 * Shows a fixed list of ten rows using the vegetable procurement item layout, with nothing bound
 * to each row's views. The context and an optional click listener are stored on the adapter, and
 * the listener is set through its setter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

/**
 * des:蔬菜采购adapter
 */
public class ProcurementStaticsAdapter extends RecyclerView.Adapter<ProcurementStaticsAdapter.MyViewHolder> {


    private Activity context;
    private ItemOnClickListener mItemOnClickListener;

    public ProcurementStaticsAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, so RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_procurement, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public int getItemCount() {
        // The count is a constant, so it does not depend on any data.
        return 10;
    }

    /**
     * Listener contract taking a row id; the host supplies it through setmItemOnClickListener.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int id);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

}
