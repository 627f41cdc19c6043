/*
 * Shows ten rows using the confirm item layout, with no data bound to them. The stored context is
 * not read anywhere in the adapter's methods.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class PurchaseConfrimAdapter extends RecyclerView.Adapter<PurchaseConfrimAdapter.MyViewHolder> {

    private Activity context;

    public PurchaseConfrimAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_item, parent, false);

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
        // A constant count, so ten rows are created regardless of any data.
        return 10;
    }
}
