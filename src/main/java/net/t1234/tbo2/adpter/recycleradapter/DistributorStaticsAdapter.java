/*
 * Shows VegetableShopListBean.DataBean.ListBean rows in a RecyclerView using
 * item_distributor_syayistics. Each bind copies four values from the item at that position into
 * four text views: the place name, number, maoamt and amt. No formatting or units are added.
 * MyViewHolder looks those views up once per inflated row. The adapter keeps the list given to the
 * constructor and reads it on every bind and count.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableShopListBean;

public class DistributorStaticsAdapter extends RecyclerView.Adapter<DistributorStaticsAdapter.MyViewHolder> {

    private Activity context;
    private List<VegetableShopListBean.DataBean.ListBean> list;

    public DistributorStaticsAdapter(Activity context, List<VegetableShopListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建自定义布局,将布局挂载到新建的ViewHolder上
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distributor_syayistics, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getPlaceName());
        // No unit or currency is added here, unlike in the summary rows.
        holder.weight.setText(list.get(position).getNumber());
        holder.price.setText(list.get(position).getMaoamt());
        holder.money.setText(list.get(position).getAmt());

    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return list.size();
    }

    /**
     * Holds the four text views of one row so that bind does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView weight;
        private final TextView price;
        private final TextView money;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_procure_name);
            weight = view.findViewById(R.id.tv_procure_weight);
            price = view.findViewById(R.id.tv_procure_price);
            money = view.findViewById(R.id.tv_procure_money);
        }
    }

}
