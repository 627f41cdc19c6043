/*
 * Shows a fixed seven rows, each with a checkbox. Any change to a checkbox reports that row's
 * position to the listener set through setmItemOnClickListener. The adapter keeps no check state
 * of its own.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class VegetablesSignItemAdapter extends RecyclerView.Adapter<VegetablesSignItemAdapter.MyViewHolder> {

    private Activity context;

    private ItemOnClickListener mItemOnClickListener;

    public VegetablesSignItemAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_sign_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Fires on both checking and unchecking, and only the position is passed on, so the
        // receiver cannot tell which way the box changed. The listener field is read at change
        // time and must already be set.
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mItemOnClickListener.itemOnClickListener(position);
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
     * Implemented by the owner; VegetablesSignAdapter uses it to add the outer row position before
     * passing the event on.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox cb_select;

        public MyViewHolder(View view) {
            super(view);
            cb_select = (CheckBox) view.findViewById(R.id.cb_sign_select);
        }
    }
}
