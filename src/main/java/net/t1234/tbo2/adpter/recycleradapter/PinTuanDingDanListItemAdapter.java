/*
 * Renders each order record into one RecyclerView row, with no click handling. The adapter keeps
 * the list it was given, so whoever changes that list must call the adapter's notify methods. Each
 * bind writes buyer details, a status tag, delivery community and address, goods, a formatted
 * amount and a time into text views that the holder looked up once.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.PinTuanOrderListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class PinTuanDingDanListItemAdapter extends RecyclerView.Adapter<PinTuanDingDanListItemAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<PinTuanOrderListBean.DataBean> list;

    public PinTuanDingDanListItemAdapter(Activity context, ArrayList<PinTuanOrderListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML root's layout params apply, while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pintuan_dingdan, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PinTuanOrderListBean.DataBean bean = list.get(position);
        // Full-width spaces separate name, phone and quantity, and the unit follows the quantity
        // with no gap, so a number of 5 with unit "箱" gives "5箱"; a null field shows as the text
        // "null".
        holder.tvInfo.setText(bean.getName() + "　" + bean.getPhone() + "　" + bean.getNumber() + bean.getUnit2());
        // Statuses other than 0, 1 and 2 show an empty tag.
        if (bean.getStatus()==0){
            holder.tvTag.setText("已付费");
        } else if (bean.getStatus()==1) {
            holder.tvTag.setText("待发货");
        }else if(bean.getStatus()==2){
            holder.tvTag.setText("已签收");
        }else {
            holder.tvTag.setText("");
        }
        // Labels are joined straight to the values with no null check, so a missing community or
        // address shows as "null".
        holder.tvSheQv.setText("收货社区：" + bean.getCommunity());
        holder.tvCity.setText("收货城市：" + bean.getAddress());
        holder.tvShop.setText("商品：["+bean.getGoodsCode()+"]" + bean.getGoodsName() + "　" + bean.getSpec());
        // The amount goes through BalanceFormatUtils.toStandardBalanceOneZero before the currency
        // prefix is added, so its display format is decided there.
        holder.tvMoney.setText("预收货款：¥" + BalanceFormatUtils.toStandardBalanceOneZero(bean.getAmount()));
        holder.tvTime.setText(bean.getTime());
    }

    @Override
    public int getItemCount() {
        // Reads the size live on every call, so an empty list gives no rows and a null list throws
        // here.
        return list.size();
    }

    /**
     * Looks up the seven text views once per inflated row, so rebinding a recycled row does not
     * repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvInfo;
        private final TextView tvSheQv;
        private final TextView tvCity;
        private final TextView tvShop;
        private final TextView tvTag;
        private final TextView tvMoney;
        private final TextView tvTime;

        public MyViewHolder(View view) {
            super(view);
            // Each id must exist in item_pintuan_dingdan, or the field stays null and binding
            // throws.
            tvInfo = (TextView) view.findViewById(R.id.tv_dingdan_info);
            tvSheQv = (TextView) view.findViewById(R.id.tv_dingdan_sheqv);
            tvCity = (TextView) view.findViewById(R.id.tv_dingdan_city);
            tvShop = (TextView) view.findViewById(R.id.tv_dingdan_shop);
            tvTag = (TextView) view.findViewById(R.id.tv_dingdan_tag);
            tvMoney = (TextView) view.findViewById(R.id.tv_dingdan_money);
            tvTime = (TextView) view.findViewById(R.id.tv_dingdan_time);
        }
    }


}
