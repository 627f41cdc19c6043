/*
 * RecyclerView adapter that draws each BankCardInfo as a card. Each card shows the bank name, card
 * type, card number, a default-payment marker, a two-colour horizontal gradient background and a
 * bank icon. onBindViewHolder attaches the click handler only while a listener is set, so
 * setOnItemClickListener has to be called before the cards are bound. Cards bound before the call
 * get no handler. getItemViewType returns the position, which gives every row its own view type.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.BankCard;
import net.t1234.tbo2.bean.BankCardInfo;
import net.t1234.tbo2.bean.BankCardYoyi;
import net.t1234.tbo2.bean.SignData;
import net.t1234.tbo2.util.BankIconUtils;
import net.t1234.tbo2.view.CircleImageView;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {

    private Context mContext;
    //数据源
    private List<BankCardInfo<BankCard, BankCardYoyi, SignData>> mData;

    public BankCardAdapter(Context context, List<BankCardInfo<BankCard,
            BankCardYoyi, SignData>> data) {
        this.mContext = context;
        // The caller's list is kept as the same reference, so later edits to it are seen here once
        // the RecyclerView is notified of the change.
        this.mData = data;
    }

    @Override

    @NonNull
    public BankCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view is inflated against the parent so that RecyclerView layout params apply.
        // attachToRoot is false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, parent, false);


        return new ViewHolder(inflate);
    }

    //接口回调
    private OnItemClickListener mOnItemClickListener;

    //	接口，自定义方面
    public interface OnItemClickListener {
        /**
         * The position is the one captured when the card was bound.
         */
        void OnItemClick(View view, int position);
    }

    //	从外界穿进来的监听器，并赋值
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        // The listener is read during binding, so replacing it only changes cards bound after the
        // call.
        mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardAdapter.ViewHolder holder, final int position) {

        BankCardInfo<BankCard, BankCardYoyi, SignData> bankCardInfo = mData.get(position);

        // getBankCard must not return null, because the next lines call its getters directly. The
        // yoyi part may be null.
        BankCard bankCard = bankCardInfo.getBankCard();
        BankCardYoyi bankCardYoyi = bankCardInfo.getBankCardYoyi();

        //设置银行名称
        holder.mTvBankName.setText(bankCard.getBankDeposit());
        //设置银行卡类型
        holder.mTvCardType.setText(bankCard.getCardType());
        //设置银行卡号
        String bankAccount = bankCard.getBankAccount();
        // A null account number is shown as empty text instead of the string "null".
        if (bankAccount == null) {
            bankAccount = "";
        }
        holder.mTvBankCardNum.setText(bankAccount);

        //实现父项item事件接口
        if (mOnItemClickListener != null){
            // The lambda captures this bind's position. When the listener is null, no click
            // handler is set at all.
            holder.mCvBankCard.setOnClickListener(v -> mOnItemClickListener.OnItemClick(v,position));
        }
        //设置默认支付方式提示
        if (bankCardYoyi != null && bankCardYoyi.getPayDefault() == 1) {
            holder.tv_is_default.setVisibility(View.VISIBLE);
        } else {
            holder.tv_is_default.setVisibility(View.INVISIBLE);
        }

        //设置背景颜色
        int colorStart = Color.parseColor(bankCardInfo.getColor().split(",")[0]);
        int colorEnd = Color.parseColor(bankCardInfo.getColor().split(",")[1]);
        int[] bgColor = {colorStart, colorEnd};
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(colorStart);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(bgColor);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Only the gradient drawable is applied as the background, shading from the first colour
        // on the left to the second on the right.
        holder.mLLBankCard.setBackground(gradientDrawable);

        //设置设置银行图标
        holder.mIvBankPic.setImageResource(BankIconUtils.getIconId(bankCard.getBankCode()));

    }

    @Override
    public int getItemCount() {
        return mData.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Every position becomes its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    /**
     * Holds the card's child views, looked up once when the holder is created so later binds do
     * not search the tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CardView mCvBankCard;
        private CircleImageView mIvBankPic;
        private TextView mTvBankName;
        private TextView mTvCardType;
        private TextView mTvBankCardNum;
        private LinearLayout mLLBankCard; //背景
        private TextView tv_is_default;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mCvBankCard = (CardView)itemView.findViewById(R.id.cv_bank_card);
            mIvBankPic = itemView.findViewById(R.id.iv_bank_pic);
            mTvBankName = itemView.findViewById(R.id.tv_bank_name);
            mTvCardType =itemView.findViewById(R.id.tv_card_type);
            mTvBankCardNum =itemView.findViewById(R.id.tv_bank_card_num);
            mLLBankCard = itemView.findViewById(R.id.ll_bank_card);
            tv_is_default = itemView.findViewById(R.id.tv_is_default);
        }
    }
}
