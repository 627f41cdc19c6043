/*
 * Shows station ticket holders in a RecyclerView with name and two formatted balances. Tapping a
 * row opens TicketdateilsInfoActivity and passes that row's mobile number under the "mobile"
 * extra.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.TicketdateilsInfoActivity;
import net.t1234.tbo2.bean.StationTicketBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class StationTicketNewAdapter extends RecyclerView.Adapter<StationTicketNewAdapter.MyViewHolder> {
    private List<StationTicketBean> data;
    private Context context;

    public StationTicketNewAdapter(Context context, List<StationTicketBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup,int position) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stationticketlist, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvName.setText(data.get(position).getUserName());
        myViewHolder.tvBalance.setText(BalanceFormatUtils.toStandardBalance(data.get(position).getBalance()));
        myViewHolder.tvDiesel.setText(BalanceFormatUtils.toStandardBalance(data.get(position).getBalanceDiesel()));

        // The listener captures the position at bind time, and it is replaced on every bind so a
        // recycled holder opens the right row.
        myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be able to start an activity. With an application context, this
                // launch needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
                Intent intent = new Intent(context, TicketdateilsInfoActivity.class);
                intent.putExtra("mobile",data.get(position).getMobile());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only swaps the list. The caller must call a notify method for the RecyclerView to redraw.
     */
    public void setData(List<StationTicketBean> data) {
        this.data = data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvBalance;
        private final TextView tvDiesel;
        private final LinearLayout llItem;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_userName);
            tvBalance = view.findViewById(R.id.tv_balance);
            tvDiesel = view.findViewById(R.id.tv_balanceDiesel);
            llItem = view.findViewById(R.id.ll_item);
        }
    }
}
