/*
 * Displays ticket detail records, one row per DataBean, with user name, summary, formatted amount
 * and time. The list passed to the constructor is held by reference and read on every bind. It
 * must therefore be non-null, and changes to it show only after the caller notifies the adapter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.TicketDetailsBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class TicketDateilsAdapter extends RecyclerView.Adapter<TicketDateilsAdapter.MyViewHolder>{
    private Context context;
    private List<TicketDetailsBean.DataBean> dataBeans;
    public TicketDateilsAdapter(Context context, List<TicketDetailsBean.DataBean> dataBeans){
        this.context = context;
        this.dataBeans = dataBeans;
    }
    @Override
    public TicketDateilsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_dateils, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TicketDateilsAdapter.MyViewHolder holder, int position) {
        holder.tvName.setText(dataBeans.get(position).getUserName());
        holder.tvInfo.setText(dataBeans.get(position).getSummary());
        // The amount passes through BalanceFormatUtils.toNormalBalance before display. The other
        // three fields are shown as they arrive.
        holder.tvMoney.setText(BalanceFormatUtils.toNormalBalance(dataBeans.get(position).getAmount()));
        holder.tvData.setText(dataBeans.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }
       /**
        * Finds its four text views once when created, so binding a recycled row only sets text.
        */
       public class MyViewHolder extends RecyclerView.ViewHolder{
           private final TextView tvName;
           private final TextView tvInfo;
           private final TextView tvMoney;
           private final TextView tvData;

           public MyViewHolder(View itemView) {
               super(itemView);
               // If an id is absent from item_ticket_dateils, findViewById returns null and the
               // first setText on that field throws.
               tvName = (TextView) itemView.findViewById(R.id.tv_name);
               tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
               tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
               tvData = (TextView) itemView.findViewById(R.id.tv_data);
        }
    }
}
