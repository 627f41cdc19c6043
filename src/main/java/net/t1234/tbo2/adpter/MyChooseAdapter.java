/*
 * Shows invoice order rows, each with a user name, goods name, order number, formatted amount and
 * a checkbox. Checkbox state is read from a static map from row position to Boolean, which other
 * code reaches through the static getIsSelected and setIsSelected. The constructor replaces that
 * map and marks every current row unselected, so creating any new instance clears the selection
 * for all instances. getView only reads the map and never writes it. Rows reuse convertView
 * through a ViewHolder stored as the view's tag.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.OrderInvoiceListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class MyChooseAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<OrderInvoiceListBean> orderInvoiceListBeanList;
    /**
     * This map is static, so every instance and every caller of the static accessors share it. Its
     * keys are row positions, not order ids.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public MyChooseAdapter(List<OrderInvoiceListBean> orderInvoiceListBeanList, Context context) {
        this.context = context;
        this.orderInvoiceListBeanList = orderInvoiceListBeanList;
        inflater = LayoutInflater.from(context);

        // A new map is made here, so the previous selection is discarded.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    private void initDate(){
        // The list must not be null. Keys are added only for the positions present at
        // construction, each set to false.
        for(int i = 0; i < orderInvoiceListBeanList.size(); i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        // There is no null check, so a null list throws here.
        return orderInvoiceListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderInvoiceListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder = null;
        // A new row gets its child views looked up once and cached in the tag. A reused row takes
        // them back from the tag.
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cjtxsecond2, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_cjtxsecond2);
            viewHolder.userName = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_userName);
            viewHolder.goodName = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_goodName);
            viewHolder.orderNo = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_orderNo);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_amount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        OrderInvoiceListBean orderInvoiceListBean = orderInvoiceListBeanList.get(position);

        viewHolder.userName.setText(orderInvoiceListBean.getUserName());
        viewHolder.goodName.setText(orderInvoiceListBean.getGoodName());
        viewHolder.orderNo.setText(orderInvoiceListBean.getOrderNo());
        viewHolder.amount.setText(BalanceFormatUtils.toStandardBalance(orderInvoiceListBean.getAmount()));
        // The Boolean is unboxed, so a position with no key in the map throws
        // NullPointerException. Rows added after construction need an entry first.
        viewHolder.checkBox.setChecked(getIsSelected().get(position));

        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replacing the map changes the checkbox state of every instance. The new map must hold a key
     * for each position that can be shown.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        MyChooseAdapter.isSelected = isSelected;
    }

    /**
     * Cached child views for one row, kept as the row view's tag.
     */
    public static class ViewHolder{
        public TextView userName;
        public TextView goodName;
        public TextView orderNo;
        public TextView amount;
        public CheckBox checkBox;
    }
}
