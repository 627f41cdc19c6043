/*
 * Shows a list of strings as single-choice rows. The selected row's text is green and all others
 * are gray. isSelect holds at most one position. A tap reports the row's string to the listener,
 * makes that position the only selection and redraws every row. Nothing is selected until the
 * first tap.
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

public class AgeListItemAdapter extends RecyclerView.Adapter<AgeListItemAdapter.MyViewHolder> {
    private Activity context;
    private ItemOnClickListener mItemOnClickListener;
    private ArrayList<String> list;
    /**
     * Holds zero or one position. Only the click handler in myRadio writes to it.
     */
    private ArrayList<Integer> isSelect = new ArrayList<>();;

    public AgeListItemAdapter(Activity context, ArrayList<String> list) {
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

        holder.tvItem.setText(list.get(position));
        // Color and click handling are applied on every bind because a holder is reused for
        // different positions.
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
     * with rows 0 to 2 and row 1 selected, tapping row 2 reports list.get(2), replaces [1] with
     * [2], and redraws so row 2 turns green and row 1 gray.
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
                // The listener is called before the selection changes, and it is called even when
                // the row is already selected.
                mItemOnClickListener.itemOnClickListener(list.get(position));

                // Tapping the selected row again keeps it selected. There is no way to deselect.
                if (!lists.contains(position)){
                    lists.clear();
                    lists.add(position);
                }

                // A full redraw is needed so the previously selected row loses its highlight.
                notifyDataSetChanged();
            }
        });
    }

    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }
    public interface ItemOnClickListener {
        public void itemOnClickListener(String itemRole);
    }
}
