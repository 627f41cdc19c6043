/*
 * Inflates item_bank_list rows and binds no data to them; getItemCount returns a fixed 7, so the
 * list always shows seven copies of the layout exactly as defined in XML.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class BindBankNewItemAdapter extends RecyclerView.Adapter <BindBankNewItemAdapter.MyViewHolder>{
    private Activity context;

    public BindBankNewItemAdapter(Activity mContext){
        this.context=mContext;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list,parent,false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed count that does not depend on any data source.
        return 7;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
