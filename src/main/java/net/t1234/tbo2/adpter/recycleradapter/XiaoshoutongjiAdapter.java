/*
 * Shows sales statistics rows in a RecyclerView. Each row is inflated from item_xstj_wangdian, and
 * onBindViewHolder writes a 1-based rank, the item name, its weight and its amount, with the last
 * two formatted by BalanceFormatUtils. The adapter keeps the caller's list by reference, so the
 * caller must notify the adapter after changing that list.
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
import net.t1234.tbo2.bean.VegetableShopXSTJListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/*销售统计*/
public class XiaoshoutongjiAdapter extends RecyclerView.Adapter<XiaoshoutongjiAdapter.MyViewHolder> {

    private Activity context;
    private List<VegetableShopXSTJListBean.DataBean.ListBean> list;
    public XiaoshoutongjiAdapter(Activity context, List<VegetableShopXSTJListBean.DataBean.ListBean> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's params apply.
        View rootView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xstj_wangdian,parent,false);
        MyViewHolder myViewHOlder=new MyViewHolder(rootView);
        return myViewHOlder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The rank is position plus one, so the first row shows 1. Concatenating with an empty
        // string makes it a String, because setText(int) would take the number as a resource id.
        holder.tv_procure_hm.setText((position+1)+"");
        holder.name.setText(list.get(position).getName());
        holder.weight.setText(""+ BalanceFormatUtils.toStandardBalance(list.get(position).getWeight()));
        holder.money.setText(""+BalanceFormatUtils.toStandardBalance(list.get(position).getAmount()));

    }

    @Override
    public int getItemCount() {
        // The list must be non-null from construction on, or this throws.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_procure_hm,name,weight,money;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_procure_hm=itemView.findViewById(R.id.tv_procure_hm);
            name=itemView.findViewById(R.id.tv_procure_name);
            weight=itemView.findViewById(R.id.tv_procure_weight);
            money=itemView.findViewById(R.id.tv_procure_money);

        }

    }
}
