/*
 * A plain RecyclerView adapter that shows bid rows from a list of ToubiaoNewBean.DataBean items.
 * It keeps the hosting Activity so it can start screens. onCreateViewHolder inflates the row
 * layout, and MyViewHolder looks up its views once. onBindViewHolder maps the status code to a
 * label with getStatusShow, then judgeStatus shows at most one of the two buttons. It then fills
 * the text views and wires the bid button to open QuotedPriceActivity for that row. The list is
 * held by reference, so callers that change it must call a notify method for the rows to refresh.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.bean.ToubiaoNewBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.activity.QuotedPriceActivity;
import net.t1234.tbo2.util.BalanceFormatUtils;

    /**
     * recyclerview适配器
     */
public class TouBiaoAdapter extends RecyclerView.Adapter<TouBiaoAdapter.MyViewHolder>{
    /**
     * An Activity is kept, not just a Context, so that startActivity can launch screens directly
     * from click handlers.
     */
    private Activity context;
    /**
     * This is the caller's list object itself; every bind and getItemCount read it as it is at
     * that moment.
     */
    private ArrayList<ToubiaoNewBean.DataBean> lists;

    public TouBiaoAdapter(Activity context,ArrayList<ToubiaoNewBean.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youcheng_logistics_xdtb,
                parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Appending "" turns the status into text so the string table in getStatusShow applies.
        // For example, a status of 9 becomes "9", which gives the tender label and the visible bid
        // button.
        String statusShow = getStatusShow(lists.get(position).getStatus()+"");
        judgeStatus(statusShow,holder.tvtoubiao,holder.tvfache);
        if(lists.get(position).getOrderNo().equals("C190321112600619")){
            Log.e("chy", "onBindViewHolder: "+lists.get(position).getLogisticsPrice());
        }

       // The price must equal 0.00 exactly to get the first-bid label; any nonzero amount, however
       // small, gives the re-bid label.
       double i = 0.00;
       if (lists.get(position).getLogisticsPrice() == i){
           holder.tvtoubiao.setText("投标");
       }else {
           holder.tvtoubiao.setText("重新投标");
       }

        holder.tvproviderName.setText(lists.get(position).getProviderName());
        holder.tvorderNo.setText(lists.get(position).getOrderNo());
        holder.tvgoodName.setText(lists.get(position).getGoodName());
        // Only quantity is reformatted, through BalanceFormatUtils.toNormalBalance; the other
        // fields are shown as received.
        holder.tvquantity.setText(BalanceFormatUtils.toNormalBalance(lists.get(position).getQuantity()) );
        holder.tvuserCity.setText(lists.get(position).getUserCity());
        holder.tvdepotCity.setText(lists.get(position).getDepotCity());
        holder.tvlimitTime.setText(lists.get(position).getLimitTime());
        holder.tvstatus.setText(statusShow);
        holder.tvcreateTime.setText(lists.get(position).getCreateTime());
        holder.tvspec.setText(lists.get(position).getSpec());
        holder.tvmodel.setText(lists.get(position).getModel());
        // Each bind replaces the previous listener on this holder's button. A recycled holder
        // therefore opens the order of the row it currently shows. The order number and invoice
        // status are passed as extras under the keys "orderNo" and "invoiceStatus".
        holder.tvtoubiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, QuotedPriceActivity.class);
                intent.putExtra("orderNo",lists.get(position).getOrderNo());
                intent.putExtra("invoiceStatus",lists.get(position).getInvoiceStatus());
                context.startActivity(intent);
            }
        });
    }
    /**
     * Builds a confirm dialog from the dialog_pickup layout. The window content is replaced only
     * after show(), because an AlertDialog installs its own layout when first shown and would
     * overwrite any earlier content.
     */
    private void showReceiveTips() {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle =  window.findViewById(R.id.tv_dialog_title);
        // The layout's title is hidden, so only the message and the two buttons appear.
        tvTitle.setVisibility(View.GONE);
        TextView tvMessage =  window.findViewById(R.id.tv_dialog_message);
        Button btnCancel = window.findViewById(R.id.dialog_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnSure = window.findViewById(R.id.dialog_sure);
        btnSure.setText("马上填写");
        // Confirm opens JibenXinxiActivity before dismissing, while cancel only dismisses.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JibenXinxiActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        tvMessage.setText("　　物流公司在采驿接单需添加车辆信息，并安装统一管理的导航设备（200元/年），否则无法参与接单！");

    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list.
        return lists.size();
    }

    /**
     * Holds every row view reference once per holder, so each bind reuses them instead of calling
     * findViewById again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvproviderName;
        private final TextView tvorderNo;
        private final TextView tvgoodName;
        private final TextView tvquantity;
        private final TextView tvuserCity;
        private final TextView tvdepotCity;
        private final TextView tvlimitTime;
        private final TextView tvstatus;
        private final TextView tvcreateTime;
        private final TextView tvspec;
        private final TextView tvmodel;
        private final Button tvtoubiao;
        private final Button tvfache;

        public MyViewHolder(View view) {
            super(view);
            //提供商名称
            tvproviderName = (TextView) view.findViewById(R.id.tv_logistics_providerName);
            //订单号
            tvorderNo = (TextView) view.findViewById(R.id.tv_logistics_orderNo);
            //货物名称
            tvgoodName = (TextView)view.findViewById(R.id.tv_logistics_goodName);
            //数量
            tvquantity = (TextView)view.findViewById(R.id.tv_logistics_quantity);
            //客户城市
            tvuserCity = (TextView)view.findViewById(R.id.tv_logistics_userCity);
            //囤油库城市
            tvdepotCity = (TextView)view.findViewById(R.id.tv_logistics_depotCity);
            //限时
            tvlimitTime = (TextView)view.findViewById(R.id.tv_logistics_limitTime);
            //状态
            tvstatus = (TextView)view.findViewById(R.id.tv_logistics_status);
            //提单时间
            tvcreateTime = (TextView)view.findViewById(R.id.tv_logistics_createTime);
            //规格
            tvspec = (TextView)view.findViewById(R.id.tv_logistics_spec);
            //型号
            tvmodel = (TextView)view.findViewById(R.id.tv_logistics_model);

            // These two fields are Buttons despite their tv prefix; the casts throw
            // ClassCastException if the layout gives these ids a different view type.
            tvtoubiao = (Button) view.findViewById(R.id.bt_xdtb_toubiao);
            tvfache = (Button) view.findViewById(R.id.bt_xdtb_fache);
        }
    }

    /**
     * 判断是否显示投标按钮
     * @param statusShow,toubiao
     */
    private void judgeStatus(String statusShow, View toubiao, View fache) {
        // Every branch sets both views so a recycled row never keeps the visibility from its
        // earlier item. Status 9's label shows only the bid button, status 5's label shows only
        // the dispatch button, and every other label hides both.
        if(statusShow.equals("招标")){
            toubiao.setVisibility(View.VISIBLE);
           fache.setVisibility(View.GONE);
        }else if(statusShow.equals("装讫")){
            toubiao.setVisibility(View.GONE);
            fache.setVisibility(View.VISIBLE);
        }else{
            toubiao.setVisibility(View.GONE);
            fache.setVisibility(View.GONE);
        }
    }

    /**
     * 获取状态
     */
    private String getStatusShow(String status) {

            // Matches the codes "0" to "12" as exact strings, in order. Any other text returns
            // null instead of a label.
            if (status.equals("0")) {
                return "核款";
            } else if (status.equals("1")) {
                return "待装";
            } else if (status.equals("2")) {
                return "在途";
            } else if (status.equals("3")) {
                return "候车";
            } else if (status.equals("4")) {
                return "收讫";
            } else if (status.equals("5")) {
                return "装讫";
            } else if (status.equals("6")) {
                return "撤单";
            } else if (status.equals("7")) {
                return "退单";
            } else if (status.equals("8")) {
                return "拒单";
            } else if (status.equals("9")) {
                return "招标";
            } else if (status.equals("10")) {
                return "候款";
            } else if (status.equals("11")) {
                return "等待物流报价";
            } else if (status.equals("12")) {
                return "流单";
            }
            return null;

    }
    //点击事件
    private ItemOnClickListener mItemListener;
    //设置点击对象监听的方法
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        // Only one callback is kept; a later call replaces the earlier one, and passing null
        // clears it.
        this.mItemListener = mItemOnClickListener;
    }
    //回调接口
    public interface ItemOnClickListener{
        /**
         * The callback carries a single boolean flag and no row position or item.
         */
        void itemOnClickListener(boolean flag);
    }

}
