/*
 * Shows place names as single-choice buttons. choiceIndex holds the selected position, with -1
 * meaning none. A tap stores the position and redraws every row, so only the new choice is
 * highlighted. It then reports the position to OnSetTabSelectedListener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableDotsBean;

public class WangdianAdapter extends RecyclerView.Adapter<WangdianAdapter.MyViewHolder> {
    private Activity context;
    private OnSetTabSelectedListener mListener;
    private List<VegetableDotsBean.DataBean> list;

    /**
     * -1 matches no position, so until a row is tapped or setChoiceIndex is called, every row is
     * drawn unselected.
     */
    private int choiceIndex = -1;

    public WangdianAdapter(Activity context, List<VegetableDotsBean.DataBean> list, OnSetTabSelectedListener mListener) {
        this.context = context;
        this.list = list;
        this.mListener = mListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_wangdian, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getPlaceName() + "");

        if (position == choiceIndex) {
            holder.name.setTextColor(context.getResources().getColor(R.color.main_green));
            holder.name.setBackgroundResource(R.drawable.bg_btn_choice_right);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.text_666));
            holder.name.setBackgroundResource(R.drawable.shape_bg_btn_gray_color_white);
        }

        // Applied after setBackgroundResource, because a background drawable can bring its own
        // padding; zeroing it keeps both styles the same size.
        holder.name.setPadding(0, 0, 0, 0);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The index must change before notifyDataSetChanged, because the rebind compares
                // each position with choiceIndex to pick its style.
                setChoiceIndex(position);
                notifyDataSetChanged();

                // The listener is called with no null check, so the constructor must receive a
                // non-null one.
                mListener.onDotSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //自定义ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;


        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(net.t1234.tbo2.R.id.tv_procure_name);

        }
    }

    public int getChoiceIndex() {
        return choiceIndex;
    }

    /**
     * Does not redraw; the caller must notify the adapter for the new highlight to show.
     */
    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
    }

    public interface OnSetTabSelectedListener {
        void onDotSelected(int position);
    }
}
