/*
 * Binds each TypeListBean.DataBean to an item_fenleiguanggaolist row showing its name, and makes
 * the row's ll_item container open FenleiGuanggaoDetailActivity. The Activity passed in is used
 * only to start that screen. The list is read directly, so its size is the row count.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FenleiGuanggaoDetailActivity;
import net.t1234.tbo2.bean.TypeListBean;

/**
 * Grid of classified-ad categories. A tap opens the category's ad list, titled with the category
 * name and filtered by its value, which the list screen reads as the "subType" string.
 */
public class GuangGaoNewItemAdapter extends RecyclerView.Adapter<GuangGaoNewItemAdapter.MyViewHolder> {

    /**
     * Needed to call startActivity from the click listener; the adapter keeps it for as long as
     * the adapter lives.
     */
    private Activity context;
    private List<TypeListBean.DataBean> list;

    public GuangGaoNewItemAdapter(Activity context, List<TypeListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fenleiguanggaolist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getName());
        // A new listener is set on every bind, which replaces the one left over from the row's
        // previous position when the view is recycled.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FenleiGuanggaoDetailActivity.class);
                intent.putExtra("title", list.get(position).getName());
                // String.valueOf turns getVal() into text whatever its type, so the value always
                // travels as a String extra.
                intent.putExtra("subType", String.valueOf(list.get(position).getVal()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner holder that finds the title and the clickable container once for each inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final LinearLayout item;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            item = itemView.findViewById(R.id.ll_item);
        }
    }
}
