/*
 * Fills a RecyclerView with rows inflated from item_vegetable_shop_history. getItemCount always
 * reports seven rows and onBindViewHolder writes nothing, so each row shows its layout as
 * inflated.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;

public class VegetableShopHistoryAdapter extends RecyclerView.Adapter<VegetableShopHistoryAdapter.MyViewHolder> {

    private Activity context;
    private List<String> list;

    public VegetableShopHistoryAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves adding the view to RecyclerView.
        View viewch = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetable_shop_history, parent, false);
        MyViewHolder vh = new MyViewHolder(viewch);
        return vh;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
