/*
 * Shows seven copies of the item_bank_list row with no data bound to them.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class BankItemAdapter extends RecyclerView.Adapter<BankItemAdapter.MyViewHolder> {
    private Activity context;

    public BankItemAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {  //View的创建
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Nothing is bound, so each row shows only what its layout defines.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {



    }

    @Override
    public int getItemCount() {
        // The count is fixed at 7, whatever data exists.
        return 7;
    }

    /**
     * The holder keeps only the row view itself.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
