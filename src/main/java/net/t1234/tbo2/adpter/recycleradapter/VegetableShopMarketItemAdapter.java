/*
 * Backs the nested list inside the market and store rows. It inflates item_market_list rows,
 * always reports seven of them and binds nothing, so each row shows its layout as inflated.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;

public class VegetableShopMarketItemAdapter extends RecyclerView.Adapter<VegetableShopMarketItemAdapter.MyViewHolder> {

    private Activity context;
    private List<String> list;

    public VegetableShopMarketItemAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, and attachToRoot false leaves adding the row
        // to RecyclerView.
        View viewch = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_list, parent, false);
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
