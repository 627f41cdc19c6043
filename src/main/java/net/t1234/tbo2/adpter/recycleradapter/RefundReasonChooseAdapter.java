/*
 * Shows refund reasons as a single-choice list of radio buttons. setmData replaces the list and
 * redraws it. A tap on either the radio button or its surrounding layout stores that row's
 * position in currentPosition, redraws every row and reports the position to OnClickRefund. The
 * selection is kept as an index in the adapter rather than in the beans, so it survives view
 * recycling.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.RefundReasonBean;

public class RefundReasonChooseAdapter extends RecyclerView.Adapter<RefundReasonChooseAdapter.VegeChooseHolder> {

    private List<RefundReasonBean.DataBean> mData;
    /**
     * The value -1 matches no row, so nothing is checked until the first tap; setmData does not
     * reset it, so a new list keeps the same index checked.
     */
    private int currentPosition = -1;
    private OnClickRefund onClickRefund;
    private Context mContext;

    public RefundReasonChooseAdapter(Context mContext, OnClickRefund onClickRefund) {
        this.onClickRefund = onClickRefund;
        this.mContext = mContext;
    }

    public List<RefundReasonBean.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<RefundReasonBean.DataBean> Data) {
        this.mData = Data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VegeChooseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_reason_choose, viewGroup, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VegeChooseHolder holder, final int position) {

        final RefundReasonBean.DataBean bean = mData.get(position);
        holder.rb_reason.setText(bean.getName());

        // Both branches set the checked state because holders are recycled; without the else
        // branch, a holder reused from the previously selected row would still appear checked.
        if (currentPosition == position) {

            holder.rb_reason.setChecked(true);

        } else {

            holder.rb_reason.setChecked(false);
        }

        holder.rb_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // notifyDataSetChanged rebinds every visible row, which unchecks the old choice;
                // for example, tapping row 2 after row 0 leaves only row 2 checked.
                currentPosition = position;
                notifyDataSetChanged();
                if (onClickRefund != null) {

                    onClickRefund.refund(position);
                }

            }
        });

        // The row layout repeats the radio button's handler, so a tap anywhere on the row selects
        // the same reason.
        holder.ll_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                currentPosition = position;
                notifyDataSetChanged();
                if (onClickRefund != null) {

                    onClickRefund.refund(position);
                }

            }
        });


    }

    @Override
    public int getItemCount() {

        // A null list, as before setmData is first called, gives zero rows, so onBindViewHolder
        // never reads mData in that state.
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_reason)
        RadioButton rb_reason;
        @BindView(R.id.ll_btn)
        LinearLayout ll_btn;

        VegeChooseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The host implements this to receive the chosen index within the list last passed to
     * setmData.
     */
    public interface OnClickRefund {

        void refund(int position);
    }

}
