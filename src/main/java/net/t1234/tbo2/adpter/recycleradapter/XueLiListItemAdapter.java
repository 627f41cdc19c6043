/*
 * Shows a single-choice list of names from TypeListBean.DataBean items, inflated from
 * item_login_user. isSelect holds the selected position. myRadio runs on every bind: it colours
 * the selected row green and the rest grey, then sets a click listener that reports the item's
 * value through ItemOnClickListener, makes the tapped position the only selected one and redraws
 * all rows. The listener must be set through setmItemOnClickListener before any row is tapped.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.TypeListBean;

public class XueLiListItemAdapter extends RecyclerView.Adapter<XueLiListItemAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<TypeListBean.DataBean> list;
    /**
     * Starts empty, so no row is highlighted until the first tap; after that it holds exactly one
     * position.
     */
    private ArrayList<Integer> isSelect = new ArrayList<>();
    private ItemOnClickListener mItemOnClickListener;

    public XueLiListItemAdapter(Activity context, ArrayList<TypeListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_user,parent,false);
        MyViewHolder myViewHOlder=new MyViewHolder(rootView);
        return myViewHOlder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItem.setText(list.get(position).getName());
        myRadio(holder.tvItem,isSelect,position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvItem;
        private final LinearLayout ll;

        public MyViewHolder( View itemView) {
            super(itemView);
            tvItem=itemView.findViewById(R.id.tv_item_user);
            ll=itemView.findViewById(R.id.ll_item);

        }
    }

    /**
     * 实现单选
     *
     */
    private void myRadio(final TextView cb, final ArrayList<Integer> selected, int position) {
        if (selected.contains(position)) {
            cb.setTextColor(context.getResources().getColor(R.color.appmaingreen));

        } else {
            cb.setTextColor(context.getResources().getColor(R.color.color_929292));

        }
        cb.setOnClickListener(new View.OnClickListener() {
            /**
             * @param v 处理单选
             */
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // The callback receives getVal() as a String, not the position its parameter name
                // suggests. It fires even when the tapped row is already selected.
                mItemOnClickListener.itemOnClickListener(list.get(position).getVal()+"");
                // With row 1 selected, tapping row 3 clears the list and stores 3; tapping row 3
                // again leaves the list unchanged.
                if (!selected.contains(position)) {
                    selected.clear();
                    selected.add(position);
                }
                // A full refresh is needed because the previously selected row must be recoloured
                // as well as the new one.
                notifyDataSetChanged();
            }
        });

    }


    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
    public interface ItemOnClickListener {
        void itemOnClickListener(String position);
    }
}
