/*
 * Lists goods with a margin rate, a minimum price, a shown price and a confirm button on each row.
 * The rate carries a sign and a colour that follow its direction. When the caller has set type to
 * -2 through setType, each row also shows a shelf label built from the shop name and shelf number,
 * plus a weight. setType only stores the value, so rows already on screen change only after the
 * adapter is notified. A button tap reports the row position to the listener given to the
 * constructor or to setmItemOnClickListener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableMaoliListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

//一键毛利
public class VegetablesMaoliAdapter extends RecyclerView.Adapter<VegetablesMaoliAdapter.MyViewHolder> {


    private Activity context;
    private List<VegetableMaoliListBean.DataBean.ListBean> list;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Starts at 0. Only the value -2 changes what onBindViewHolder shows.
     */
    private int type = 0;

    /**
     * The context is used to resolve the rate colours, so it must be non-null. The list may be
     * null, which getItemCount treats as empty.
     */
    public VegetablesMaoliAdapter(Activity context, List<VegetableMaoliListBean.DataBean.ListBean> list, ItemOnClickListener mItemOnClickListener) {
        this.context = context;
        this.list = list;
        this.mItemOnClickListener = mItemOnClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_maoli, parent, false);

        MyViewHolder holder = new MyViewHolder(mView);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The bean is final so the button handler can capture it. The handler itself reports only
        // the position.
        final VegetableMaoliListBean.DataBean.ListBean bean = list.get(position);

        holder.tv_maili_name.setText("[" + bean.getCode() + "]" + bean.getName());

        // Only a strictly positive rate gets a "+" prefix and main_green. A zero or negative rate
        // uses red_500 with no added sign, so 0 is shown in red.
        if (bean.getRate() > 0) {
            holder.tv_maili_rate.setText("+" + BalanceFormatUtils.toStandardBalance(bean.getRate()) + "%");
            holder.tv_maili_rate.setTextColor(context.getResources().getColor(R.color.main_green));
        } else {
            holder.tv_maili_rate.setText(BalanceFormatUtils.toStandardBalance(bean.getRate()) + "%");
            holder.tv_maili_rate.setTextColor(context.getResources().getColor(R.color.red_500));
        }
        holder.tv_maoli_price.setText(BalanceFormatUtils.toStandardBalance(bean.getMinPrice()) + "元/" + bean.getUnit());
        holder.tv_maoli_showprice.setText(BalanceFormatUtils.toStandardBalance(bean.getShowPrice()) + "元/" + bean.getUnit());
        String st = "";
        // Shelf numbers below 10 get a leading "0". For example, commName "A" with shelf 7 gives
        // "A07", and shelf 12 gives "A12".
        if (bean.getShelfNum() < 10) {
            st = bean.getCommName() + "0" + bean.getShelfNum();
        } else {
            st = bean.getCommName() + bean.getShelfNum();
        }
        // Both extra views are made visible here and hidden in the else branch, so a recycled
        // holder always matches the current type.
        if (type == -2) {
            holder.tv_maili_hj.setVisibility(View.VISIBLE);
            holder.tv_maili_weight.setVisibility(View.VISIBLE);
            holder.tv_maili_hj.setText(st);
            // The weight follows the same rule as the other adapters. Units containing "斤" use
            // toStandardBalance, and any other unit uses getIntByString.
            if (bean.getUnit().contains("斤")) {
                holder.tv_maili_weight.setText(BalanceFormatUtils.toStandardBalance(bean.getWeight()) + bean.getUnit());
            } else {
                holder.tv_maili_weight.setText(CommonUtil.getIntByString("" + bean.getWeight()) + bean.getUnit());
            }

            // The special price and special number texts are filled only when special is 1, and
            // both are labelled "元/" plus the unit.
            if (bean.getSpecial() == 1) {
                holder.ll_special.setVisibility(View.GONE);
                holder.tv_special_price.setText(BalanceFormatUtils.toStandardBalance(bean.getSpecialPrice()) + "元/" + bean.getUnit());
                holder.tv_special_num.setText(BalanceFormatUtils.toStandardBalance(bean.getSpecialNumber()) + "元/" + bean.getUnit());
            } else {
                holder.ll_special.setVisibility(View.GONE);
            }
        } else {
            holder.tv_maili_hj.setVisibility(View.GONE);
            holder.tv_maili_weight.setVisibility(View.GONE);
            holder.ll_special.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's position. Rows must be
        // rebound after the list changes so that the reported index stays correct.
        holder.btYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.itemOnClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Receives the position of the row whose confirm button was tapped.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int potion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final Button btYes;
        private final TextView tv_maili_name;
        private final TextView tv_maili_rate;
        private final TextView tv_maoli_price;
        private final TextView tv_maoli_showprice;
        private final TextView tv_maili_hj;
        private final TextView tv_maili_weight;
        private final TextView tv_special_num;
        private final TextView tv_special_price;
        private final LinearLayout ll_special;

        /**
         * The views are looked up once per inflated item. Every id must exist in
         * item_vegetables_maoli, because binding uses each view without a null check.
         */
        public MyViewHolder(View view) {
            super(view);
            btYes = (Button) view.findViewById(R.id.bt_always_yes);
            tv_maili_name = (TextView) view.findViewById(R.id.tv_maili_name);
            tv_maili_rate = (TextView) view.findViewById(R.id.tv_maili_rate);
            tv_maoli_price = (TextView) view.findViewById(R.id.tv_maoli_price);
            tv_maoli_showprice = (TextView) view.findViewById(R.id.tv_maoli_showprice);
            tv_maili_hj = (TextView) view.findViewById(R.id.tv_maili_hj);
            tv_maili_weight = (TextView) view.findViewById(R.id.tv_maili_weight);
            tv_special_num = (TextView) view.findViewById(R.id.tv_special_num);
            tv_special_price = (TextView) view.findViewById(R.id.tv_special_price);
            ll_special = (LinearLayout) view.findViewById(R.id.ll_special);
        }
    }
}
