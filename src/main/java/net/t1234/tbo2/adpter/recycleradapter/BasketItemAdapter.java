/*
 * Shows a fixed list of three basket rows from the item_basket layout, in one of two modes picked
 * by the constructor's type. With type 1 each row shows the money label, and tapping the row opens
 * or closes its detail panel. With any other type each row shows the delete label instead. Each
 * holder looks up its views once when it is created, and onBindViewHolder then only changes
 * visibility and click listeners.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

//注意 这里是RecyclerView.Adapter 而不是BaseQuickAdapter
public class BasketItemAdapter extends RecyclerView.Adapter<BasketItemAdapter.MyViewHolder> {
/**
 * Set once in the constructor, so every row uses the same mode: 1 gives the expandable money
 * layout, and any other value gives the delete layout.
 */
private int type;

    public BasketItemAdapter(int type) {
        this.type = type;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the inflated root use the parent's
        // layout params while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Listeners are set again on every bind because holders are reused for other positions and
        // keep whatever listener they had before.
        holder.tvBasketMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("BasketAdapter","!!!!!!!!!!");
            }
        });
        // Each branch sets the visibility of all three labels, so a reused holder ends up looking
        // the same whatever mode it showed before; tvBasketNo is hidden in both modes.
        if (type==1){
            holder.tvBasketNo.setVisibility(View.GONE);
            holder.tvBasketDel.setVisibility(View.GONE);
            holder.tvBasketMoney.setVisibility(View.VISIBLE);
            // Whether the panel is open is kept only in the view's visibility, with no record per
            // position, so each click flips GONE to VISIBLE or back.
            holder.llBasketItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.llBasketDetil.getVisibility()==View.GONE){
                        holder.llBasketDetil.setVisibility(View.VISIBLE);
                    }else{
                        holder.llBasketDetil.setVisibility(View.GONE);
                    }
                }
            });
        }else{
            holder.tvBasketNo.setVisibility(View.GONE);
            holder.tvBasketDel.setVisibility(View.VISIBLE);
            holder.tvBasketMoney.setVisibility(View.GONE);
            holder.tvBasketDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("BasketAdapter","22222222");
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The row count is constant and no data list is held, so each of the three rows shows the
        // layout's own text.
        return 3;
    }

    /**
     * Static, so holders keep no reference to the adapter and hold only the views found in their
     * own item.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        // 创建内部类的控件变量
        private final TextView tvBasketItem;
        private final TextView tvBasketNo;
        private final TextView tvBasketDel;
        private final TextView tvBasketMoney;
        private final TextView tvBasketName;
        private final TextView tvBasketAccount;
        private final TextView tvBasketBank;
        private final LinearLayout llBasketDetil;
        private final LinearLayout llBasketItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // 通过id找到itemView中的控件
            tvBasketItem = itemView.findViewById(R.id.tv_basket_item);
            tvBasketNo = itemView.findViewById(R.id.tv_basket_nomoney);
            tvBasketDel = itemView.findViewById(R.id.tv_basket_del);
            tvBasketMoney = itemView.findViewById(R.id.tv_basket_money);

            tvBasketName = itemView.findViewById(R.id.tv_basket_username);
            tvBasketAccount = itemView.findViewById(R.id.tv_basket_account);
            tvBasketBank = itemView.findViewById(R.id.tv_basket_bank);

            llBasketDetil = itemView.findViewById(R.id.ll_basket_detil);
            llBasketItem = itemView.findViewById(R.id.ll_basket_item);
        }
    }
}
