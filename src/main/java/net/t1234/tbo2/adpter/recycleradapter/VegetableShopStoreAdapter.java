/*
 * Shows seven store rows from item_shop_store, each with a detail text and a nested list that a
 * tap on the text shows or hides. Each bind restyles the detail text through Utils.stringDownLine.
 * It also gives rv_store_list a new vertical LinearLayoutManager and a new
 * VegetableShopMarketItemAdapter over the shared context and list, then sets the toggle handler.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetableShopStoreAdapter extends RecyclerView.Adapter<VegetableShopStoreAdapter.MyViewHolder> {

    private Activity context;
    private List<String> list;

    public VegetableShopStoreAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewch = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_store, parent, false);
        MyViewHolder vh = new MyViewHolder(viewch);
        return vh;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // toString drops any spans from a previous bind of this recycled holder, so stringDownLine
        // always starts from plain text.
        SpannableString detail = Utils.stringDownLine(holder.tvDetail.getText().toString());//事项查看
        holder.tvDetail.setText(detail);
        holder.rvList.setLayoutManager(new LinearLayoutManager(context));
        // The nested adapter is rebuilt on every bind, but visibility is left alone. A recycled
        // row keeps whether its nested list was shown or hidden.
        holder.rvList.setAdapter(new VegetableShopMarketItemAdapter(context,list));
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE becomes VISIBLE; VISIBLE or INVISIBLE becomes GONE.
                if (holder.rvList.getVisibility()==View.GONE){
                    holder.rvList.setVisibility(View.VISIBLE);
                }else {
                    holder.rvList.setVisibility(View.GONE);
                }
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDetail;
        private final RecyclerViewEmptySupport rvList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_store_detail);
            rvList = (RecyclerViewEmptySupport)itemView.findViewById(R.id.rv_store_list);
        }
    }
}
