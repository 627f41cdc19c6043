/*
 * Draws rows of a timeline-style list in a RecyclerView. Each row is styled only from its
 * position: the first row gets a distinct dot, a hidden top line and a dark text colour, and the
 * others get a plain dot, a visible top line and a grey colour. setmData stores a list and
 * redraws. The holder's views come from ButterKnife binding at construction.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.FansTicketListBean;

public class VegeOnlineExpressAdapter extends RecyclerView.Adapter<VegeOnlineExpressAdapter.VegeChooseHolder> {

    private List<FansTicketListBean.DataInfo.DataBean> mData;
    private Activity context;

    public VegeOnlineExpressAdapter(Activity context) {
        this.context = context;
    }

    public List<FansTicketListBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<FansTicketListBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }


    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_online_express, parent, false);
        return new VegeChooseHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        int color;
        // Position 0 is the top of the timeline. Its connector line above the dot is made
        // INVISIBLE rather than GONE, so the row keeps the same layout spacing as the others.
        if (position == 0) {
            holder.iv_ex_dot.setImageResource(R.drawable.dot_ex_1);
            holder.tv_line_top.setVisibility(View.INVISIBLE);
            // Holds a colour resource id, not a colour value. It is resolved to an actual colour
            // below.
            color = R.color.text_222;
        } else {
            holder.iv_ex_dot.setImageResource(R.drawable.dot_ex_3);
            holder.tv_line_top.setVisibility(View.VISIBLE);
            color = R.color.text_999;
        }
        // The same resolved colour is applied to both the info and time text. For example, row 0
        // uses text_222, and row 3 uses text_999.
        holder.tv_ex_info.setTextColor(context.getResources().getColor(color));
        holder.tv_ex_time.setTextColor(context.getResources().getColor(color));
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ex_dot)
        ImageView iv_ex_dot;
        @BindView(R.id.tv_line_top)
        TextView tv_line_top;
        @BindView(R.id.tv_ex_info)
        TextView tv_ex_info;
        @BindView(R.id.tv_ex_time)
        TextView tv_ex_time;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
