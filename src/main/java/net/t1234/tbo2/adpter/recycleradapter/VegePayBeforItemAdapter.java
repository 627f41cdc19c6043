/*
 * Shows a fixed count of rows inflated from item_pay_befor_list, with no data behind them.
 * onBindViewHolder sets nothing, so every row shows the layout exactly as inflated.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class VegePayBeforItemAdapter extends RecyclerView.Adapter<VegePayBeforItemAdapter.MyViewHolder> {
    private Activity context;

    public VegePayBeforItemAdapter(Activity context) {
        this.context = context;
    }

    //载入视图
    @Override
    public VegePayBeforItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_befor_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is a constant 7, so seven identical rows always appear.
        return 7;
    }

    /**
     * The holder keeps no view references, since binding touches no views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View view) {
            super(view);


        }
    }

    private VegePayBeforItemAdapter.ItemOnClickListener mItemListener;

    public interface ItemOnClickListener {
        public void itemOnClickListener(boolean isclick);
    }

    /**
     * Stores the listener given through this setter.
     */
    public void setmItemOnClickListener(VegePayBeforItemAdapter.ItemOnClickListener mItemListener) {
        this.mItemListener = mItemListener;
    }

}
