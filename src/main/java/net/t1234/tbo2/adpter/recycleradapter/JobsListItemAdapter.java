/*
 * Shows a single-choice list of classify names in which the tapped row turns green and all others
 * gray. The chosen position lives in isSelect. myRadio reads it to color a row and updates it on
 * tap, then calls notifyDataSetChanged so every row is recolored. Each tap also passes the row's
 * id, as a string, to the listener set through setmItemOnClickListener, which must be set before
 * the first tap.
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

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.UserApplyListBean;

public class JobsListItemAdapter extends RecyclerView.Adapter<JobsListItemAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<UserApplyListBean.DataBean> list;

    private ItemOnClickListener mItemOnClickListener;

    /**
     * Holds at most one position, because a tap on an unselected row clears the list before
     * adding. An empty list means nothing has been picked yet.
     */
    private ArrayList<Integer> isSelect = new ArrayList<Integer>();

    public JobsListItemAdapter(Activity context, ArrayList<UserApplyListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public JobsListItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_user, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull JobsListItemAdapter.MyViewHolder holder, int position) {

        holder.tvItem.setText(list.get(position).getClassifyName());
        myRadio(holder.tvItem,isSelect,position);

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvItem;
        private final LinearLayout ll;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item_user);
            ll = itemView.findViewById(R.id.ll_item);

        }
    }


    //自定义一个点击接口
    public interface ItemOnClickListener {
        void itemOnClickListener(String str);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Colors bt by whether position i is in lists, then installs a tap handler bound to that same
     * position.
     */
    private void myRadio(TextView bt, ArrayList<Integer> lists, int i) {

        if (lists.contains(i)) {
            bt.setTextColor(context.getResources().getColor(R.color.appmaingreen));
        } else {
            bt.setTextColor(context.getResources().getColor(R.color.color_929292));
        }
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //传递数据
                mItemOnClickListener.itemOnClickListener(""+list.get(i).getId());

                // The listener is told first, then the selection moves. Tapping the already
                // selected row keeps it selected and only rebinds.
                if (!lists.contains(i)) {
                    lists.clear();
                    lists.add(i);
                }
                notifyDataSetChanged();

            }
        });
    }
}
