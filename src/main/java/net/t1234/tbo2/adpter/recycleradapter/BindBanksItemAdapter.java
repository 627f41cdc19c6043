/*
 * Lists bank cards from the given list, showing payee, account number, bank and branch for each,
 * with the number field cleared. A tap on a row's container passes the clicked view and that
 * card's id to the listener registered through setmItemOnClickListener, so the setter must be
 * called before the first tap.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.QueryBanksBean;

/**
 * 新的绑定银行卡 列表 适配器
 */
public class BindBanksItemAdapter extends RecyclerView.Adapter<BindBanksItemAdapter.MyViewHolder> {
    private Activity context;
    /**
     * The caller's list is kept by reference; rows read it by position on each bind.
     */
    private List<QueryBanksBean.DataBean.BanksBean> banks;
    private ItemOnClickListener mItemOnClickListener;

    public BindBanksItemAdapter(Activity context, List<QueryBanksBean.DataBean.BanksBean> banks) {
        this.context = context;
        this.banks = banks;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_banks, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each bind looks the entry up again by position rather than caching it.
        holder.tvName.setText(banks.get(position).getBankPayee());
        holder.tvAcc.setText(banks.get(position).getBankAccount());
        holder.tvBank.setText(banks.get(position).getBankDeposit());
        holder.tvZBank.setText(banks.get(position).getBankBranch());
        // Cleared explicitly so a recycled holder never shows a number left from another row.
        holder.tvNumber.setText("");
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the card id at tap time, using the position captured when this row was
                // bound.
                mItemOnClickListener.itemOnClickListener(v,banks.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvNumber;
        private final TextView tvName;
        private final TextView tvAcc;
        private final TextView tvBank;
        private final TextView tvZBank;
        private final LinearLayout item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvName = itemView.findViewById(R.id.tv_tiedcard_companyName);
            tvAcc = itemView.findViewById(R.id.tv_tiedcard_companyBankAccount);
            tvBank = itemView.findViewById(R.id.tv_tiedcard_companyOpeningBank);
            tvZBank = itemView.findViewById(R.id.tv_tiedcard_zhihangname);
            item = itemView.findViewById(R.id.ll_item);
        }
    }


    public interface ItemOnClickListener {
        /**
         * Receives the tapped row view and the card id from the bank entry.
         */
        void itemOnClickListener(View v, int id);
    }

    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }
}
