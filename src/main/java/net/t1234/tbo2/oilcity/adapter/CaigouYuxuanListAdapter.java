/*
 * Shows purchase candidates as list rows. getView inflates item_youcheng_caigouyuxuan and fills it
 * from the bean at that position: provider, code, name, model, spec, city, price, quality and fans
 * count. It also styles the toggle button from the bean's optional flag. A click posts a
 * getAddOrRejectZixuan event with the row's code on the default EventBus and flips the button's
 * label, colour and background, so the label holds the state that the next click reads.
 */
package net.t1234.tbo2.oilcity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.event.getAddOrRejectZixuan;
import net.t1234.tbo2.oilcity.bean.CaigouYuxuanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

import org.greenrobot.eventbus.EventBus;

public class CaigouYuxuanListAdapter extends BaseAdapter {

    private List<CaigouYuxuanItemBean> caigouyuxuanItems;
    private LayoutInflater inflater;
    /**
     * Used to look up colour resources when styling the toggle button.
     */
    private Context context;

    private TextView tvOilcityCgyxName;
    /**
     * Holds the row built last; each getView call replaces it, so anything that must stay tied to
     * one row uses a local copy instead.
     */
    private ViewHolder viewHolder;


    public CaigouYuxuanListAdapter() {
    }

    public CaigouYuxuanListAdapter(List<CaigouYuxuanItemBean> caigouyuxuanItems,Context context) {
        this.context = context;
        this.caigouyuxuanItems = caigouyuxuanItems;
        this.inflater =LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return caigouyuxuanItems == null ? 0 : caigouyuxuanItems.size();
    }

    @Override
    public CaigouYuxuanItemBean getItem(int position) {
        return caigouyuxuanItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
            CaigouYuxuanItemBean itemBean = getItem(position);

                Log.e("convertView","null");
                View view = inflater.inflate(R.layout.item_youcheng_caigouyuxuan, null);
                viewHolder = new ViewHolder();

            viewHolder.tvOilcityCgyxName = (TextView) view.findViewById(R.id.tv_oilcity_cgyx_name);
            viewHolder.tvCgyxNumber = (TextView) view.findViewById(R.id.tv_cgyx_number);
            viewHolder.tvCgyxOiltype = (TextView) view.findViewById(R.id.tv_cgyx_oiltype);
            viewHolder.tvCgyxOilnumber = (TextView) view.findViewById(R.id.tv_cgyx_oilnumber);
            viewHolder.tvCgyxCityName = (TextView) view.findViewById(R.id.tv_cgyx_cityName);
            viewHolder.tvCgyxTodayprice = (TextView) view.findViewById(R.id.tv_cgyx_todayprice);
            viewHolder.tvCgyxQualitydec = (TextView) view.findViewById(R.id.tv_cgyx_qualitydec);
            viewHolder.tvCgyxOilstandard = (TextView) view.findViewById(R.id.tv_cgyx_oilstandard);
            viewHolder.btCgyxJiaruzixuan = (Button) view.findViewById(R.id.bt_cgyx_jiaruzixuan);
            viewHolder.fansNum= (TextView) view.findViewById(R.id.fen_number);

            // The concatenation gives setText text, so the fans count is shown as a string
            // whatever its type.
            viewHolder.fansNum.setText(""+itemBean.getFansNum());


            // Zero gets the add label with the layout's default style. Any other value gets the
            // remove label plus the zixuanBt colour and the selector_bt_cgyx3 background, the same
            // look the click handler applies when adding.
            if(itemBean.getOptional() == 0) {
                viewHolder.btCgyxJiaruzixuan.setText("加入自选");
            }else {
                viewHolder.btCgyxJiaruzixuan.setText("剔出自选");
                viewHolder.btCgyxJiaruzixuan.setBackgroundResource(R.drawable.selector_bt_cgyx3);
                viewHolder.btCgyxJiaruzixuan.setTextColor(context.getResources().getColor(R.color.zixuanBt));
            }

                viewHolder.tvOilcityCgyxName.setText(itemBean.getProviderName());
                viewHolder.tvCgyxNumber.setText(itemBean.getCode());
                viewHolder.tvCgyxOiltype.setText(itemBean.getName());
                viewHolder.tvCgyxOilnumber.setText(itemBean.getModel());
                viewHolder.tvCgyxOilstandard.setText(itemBean.getSpec());
                // The city name is wrapped in 【】 brackets, so a city X shows as 【X】.
                viewHolder.tvCgyxCityName.setText("【"+itemBean.getCityName()+"】");
                // The price passes through BalanceFormatUtils.toNormalBalance and is placed
                // between the 含税价 prefix and the 元/吨 suffix.
                viewHolder.tvCgyxTodayprice.setText("含税价"+ BalanceFormatUtils.toNormalBalance(itemBean.getPrice())+"元/吨");
                // Seven U+3000 full-width spaces and one ASCII space come before the quality text.
                viewHolder.tvCgyxQualitydec.setText("\u3000\u3000\u3000\u3000\u3000\u3000\u3000 "+itemBean.getQuality());

            view.setTag(viewHolder);

            // The listener captures this final local rather than the field, because the next
            // getView call overwrites the field; clicks therefore always act on this row's
            // widgets.
            final ViewHolder holder = viewHolder;

                // Toggles the item in or out of the watch list and notifies listeners with its code
                holder.btCgyxJiaruzixuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current label decides the action, not the bean's optional flag. With
                        // the remove label, flag 1 is posted and the add look is applied
                        // (appmaingreen, selector_bt_cgyx); otherwise flag 0 is posted and the
                        // remove look is applied. The code sent is read back from tvCgyxNumber,
                        // which holds itemBean.getCode().
                        if(holder.btCgyxJiaruzixuan.getText().equals("剔出自选")) {
                            String item = String.valueOf(holder.tvCgyxNumber.getText());
                            EventBus.getDefault().post(new getAddOrRejectZixuan(1, item));
                            holder.btCgyxJiaruzixuan.setText("加入自选");
                            holder.btCgyxJiaruzixuan.setTextColor(context.getResources().getColor(R.color.appmaingreen));
                            holder.btCgyxJiaruzixuan.setBackgroundResource(R.drawable.selector_bt_cgyx);
                            }else  {
                                String item = String.valueOf(holder.tvCgyxNumber.getText());
                                EventBus.getDefault().post(new getAddOrRejectZixuan(0, item));
                                holder.btCgyxJiaruzixuan.setText("剔出自选");
                                holder.btCgyxJiaruzixuan.setTextColor(context.getResources().getColor(R.color.zixuanBt));
                                holder.btCgyxJiaruzixuan.setBackgroundResource(R.drawable.selector_bt_cgyx3);
                        }
                    }
                });

            // Each text view carries the row position as its tag; fansNum and the button get none.
            viewHolder.tvOilcityCgyxName.setTag(position);
            viewHolder.tvCgyxNumber.setTag(position);
            viewHolder.tvCgyxOiltype.setTag(position);
            viewHolder.tvCgyxOilnumber.setTag(position);
            viewHolder.tvCgyxOilstandard.setTag(position);
            viewHolder.tvCgyxCityName.setTag(position);
            viewHolder.tvCgyxTodayprice.setTag(position);
            viewHolder.tvCgyxQualitydec.setTag(position);


        return view;
    }

    /**
     * Widget references for one row, filled by findViewById in getView and stored on the row view
     * with setTag.
     */
    class ViewHolder {
        TextView tvOilcityCgyxName;
        TextView tvCgyxNumber;
        TextView tvCgyxOiltype;
        TextView tvCgyxOilnumber;
        TextView tvCgyxOilstandard;
        TextView tvCgyxCityName;
        TextView tvCgyxTodayprice;
        TextView tvCgyxQualitydec;
        ImageView ivCgyxIcon;
        Button btCgyxJiaruzixuan;
        TextView fansNum;
    }

}
