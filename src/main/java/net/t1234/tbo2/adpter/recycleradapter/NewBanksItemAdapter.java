/*
 * Lists bank accounts as read-only rows, one per entry, with no click handling. Each bind fills
 * three text views from the entry: payee, account number, and a bank line built from the deposit
 * bank and branch.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.QueryBanksBean;

public class NewBanksItemAdapter extends RecyclerView.Adapter<NewBanksItemAdapter.MyViewHolder> {
    private Activity context;
    private List<QueryBanksBean.DataBean.BanksBean> list;

    public NewBanksItemAdapter(Activity context, List<QueryBanksBean.DataBean.BanksBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Logs the list size each time the RecyclerView needs a new row view rather than a
        // recycled holder.
        Log.e("chy", "onCreateViewHolder: "+list.size() );
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_bank_list,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each line gets a fixed label prefix; a null getter result is concatenated as the text
        // "null".
        holder.tvName.setText("户名："+list.get(position).getBankPayee());
        holder.tvAcc.setText("账号："+list.get(position).getBankAccount());
        // Deposit bank and branch are joined by two spaces, so deposit X and branch Y show as "X
        // Y" after the prefix.
        holder.tvBank.setText("银行："+list.get(position).getBankDeposit()+"  "+list.get(position).getBankBranch());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvName;
        private final TextView tvAcc;
        private final TextView tvBank;

        public MyViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv_bank_bankname);
            tvAcc = view.findViewById(R.id.tv_bank_bankacc);
            tvBank = view.findViewById(R.id.tv_bank_bank);
        }
    }
}
