/*
 * Shows province entries as single-choice rows labeled by name. The selected row's text is green
 * and all others are gray. isSelect holds at most one position. A tap passes the entry's code to
 * the listener, makes that position the only selection and redraws every row. Nothing is
 * highlighted until the first tap.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.ProvinceListBean;

public class AreaListItemAdapter extends RecyclerView.Adapter<AreaListItemAdapter.MyViewHolder> {
    private Activity context;
    private ItemOnClickListener mItemOnClickListener;
    private ArrayList<ProvinceListBean.DataBean> list;
    /**
     * Holds zero or one position. Only the click handler in myRadio writes to it.
     */
    private ArrayList<Integer> isSelect = new ArrayList<>();;

    public AreaListItemAdapter(Activity context, ArrayList<ProvinceListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {  //View的创建
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_user, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The row shows the entry's name, but taps report its code.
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

        public MyViewHolder(View itemView) {
            super(itemView);

            tvItem = itemView.findViewById(R.id.tv_item_user);
            ll = itemView.findViewById(R.id.ll_item);

        }
    }


    /**
     * Colors the text by whether position is in lists, then installs the tap handler. For example,
     * with row 0 selected, tapping row 3 reports the code at index 3, replaces [0] with [3] and
     * redraws so only row 3 is green.
     */
    private void myRadio(TextView view,ArrayList<Integer> lists,int position){
        if (lists.contains(position)){
            view.setTextColor(context.getResources().getColor(R.color.appmaingreen));
        }else {
            view.setTextColor(context.getResources().getColor(R.color.color_929292));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is reported before the selection updates, and it is reported again if
                // the selected row is tapped.
                mItemOnClickListener.itemOnClickListener(list.get(position).getCode());

                // Re-tapping the selected row leaves the selection as is. A tap never clears it.
                if (!lists.contains(position)){
                    lists.clear();
                    lists.add(position);
                }

                // Every row is redrawn so the old selection turns back to gray.
                notifyDataSetChanged();
            }
        });
    }

    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }
    /**
     * Receives the code of the tapped entry, not its name or position.
     */
    public interface ItemOnClickListener {
        public void itemOnClickListener(String code);
    }
}
