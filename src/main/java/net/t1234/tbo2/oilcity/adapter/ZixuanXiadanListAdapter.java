/*
 * Feeds a list view with product rows and turns each row into a small order form: a quantity field
 * with half-unit steppers, a checkbox that switches between the invoiced and the no-invoice unit
 * price, and a total. The total is unit price times quantity, less quantity times the fan discount
 * when the item's fans value is nonzero. getView builds every row from scratch, then wires
 * listeners that close over that row's item and holder, so the item's buyNumber is the state the
 * steppers, the total and the buy button share. The buy button passes the order to a confirmation
 * screen started for a result through MainActivity; the provider picture and the
 * Dijiaotoumingzhuang link open other screens. Request and preference helpers read the user record
 * kept in the "user" shared preferences.
 */
package net.t1234.tbo2.oilcity.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.RefineryDetailActivity;
import net.t1234.tbo2.oilcity.activity.DijiaotoumingzhuangActivity;
import net.t1234.tbo2.oilcity.activity.GoodsBuyConfirmActivity;
import net.t1234.tbo2.oilcity.bean.ZixuanXiadanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ZixuanXiadanListAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list itself, and getCount follows its size; a null list
     * shows no rows.
     */
    private List<ZixuanXiadanItemBean> zixuanXiadanItems;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Always the holder built by the latest getView call; the row listeners use their own final
     * copy instead.
     */
    private ViewHolder viewHolder;
    /**
     * Last response parsed by StationAppoint, kept between calls and read again by its catch
     * block.
     */
    private ResultBean result;
    /**
     * Leaves list, context and inflater null; getCount then reports zero rows.
     */
    public ZixuanXiadanListAdapter(){}
    public ZixuanXiadanListAdapter(List<ZixuanXiadanItemBean> zixuanXiadanItems, Context context){
        this.context = context;
        this.zixuanXiadanItems = zixuanXiadanItems;
        // Inflater and context both come from the caller's context, which the buy button later
        // casts to MainActivity.
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return zixuanXiadanItems == null ? 0 : zixuanXiadanItems.size();
    }

    @Override
    public ZixuanXiadanItemBean getItem(int i) {
        // Throws for a position out of range or a null list; the list view asks only for positions
        // below getCount.
        return zixuanXiadanItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Set through setOnClickListener; while it is null, mOnClickListener ignores every click.
     */
    private MyClickListener mListener;
    /**
     * Reads the row position back from the clicked view's tag, which getView sets on the buy
     * button, then dispatches by view id: bt_buy_zxxd goes to onCaigouClicked and other ids are
     * ignored. A view without an Integer tag would fail the cast.
     */
    private View.OnClickListener mOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = (Integer) v.getTag();
                        switch (v.getId()) {
                            case R.id.bt_buy_zxxd:
                                mListener.onCaigouClicked(ZixuanXiadanListAdapter.this, v, position
                                );
                                break;
                        }

                    }

                }
            };

    /**
     * Replaces any previous listener; passing null turns the callbacks off.
     */
    public void setOnClickListener(MyClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the adapter, the clicked view and the row position taken from that view's tag.
     */
    public interface MyClickListener {
        void onCaigouClicked(BaseAdapter adapter, View v, int position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The same item object that zixuanXiadanItems holds at this position, captured final so
        // the listeners below can use it.
        final ZixuanXiadanItemBean zixuanXiadanItemBean = getItem(position);
        // convertView is not reused: every call inflates a new row, so the state of every view
        // starts from the layout defaults.
        View view = inflater.inflate(R.layout.item_youcheng_zixuanxiadan, null);
        viewHolder = new ViewHolder();
        // A final local copy is needed because the viewHolder field is overwritten by the next
        // getView call, while this row's listeners must keep pointing at this row's views.
        final ViewHolder holder = viewHolder;


        // Each build of the row resets the item's quantity to 32.5, overwriting any value the
        // steppers stored in the item earlier.
        zixuanXiadanItemBean.setBuyNumber(32.5);
        viewHolder.cbZxxdFapiao = view.findViewById(R.id.cb_zxxd_fapiao);
        viewHolder.ivZxxdIcon = view.findViewById(R.id.iv_zxxd_icon);
        viewHolder.tvZxxdTodayprice = view.findViewById(R.id.tv_zxxd_todayprice);
        viewHolder.tvZxxdName = view.findViewById(R.id.tv_zxxd_name);
        viewHolder.tvZxxdNumber = view.findViewById(R.id.tv_zxxd_number);
        viewHolder.tvZxxdOilnumber = view.findViewById(R.id.tv_zxxd_oilnumber);
        viewHolder.tvZxxdQualitydec = view.findViewById(R.id.tv_zxxd_qualitydec);
        viewHolder.tvZxxdOilstandard = view.findViewById(R.id.tv_zxxd_oilstandard);
        viewHolder.tvZxxdOiltype = view.findViewById(R.id.tv_zxxd_oiltype);
        // Cast to EditText so the text watcher below can be attached; the holder types the field
        // as a TextView.
        viewHolder.tvZxxdBuynmb = (EditText) view.findViewById(R.id.tv_zxxd_buynmb);
        viewHolder.btBuyZxxd = view.findViewById(R.id.bt_buy_zxxd);
        viewHolder.ibZxxdAdd = view.findViewById(R.id.ib_zxxd_add);
        viewHolder.ibZxxdReduce = view.findViewById(R.id.ib_zxxd_reduce);
        viewHolder.tvZxxdPrice = view.findViewById(R.id.tv_zxxd_price);
        viewHolder.tvZxxdfapiao = view.findViewById(R.id.tv_zxxd_fapiao);
        viewHolder.tvZxxdLocation = view.findViewById(R.id.tv_zxxd_location);
        viewHolder.tvZxxdfansDiscount = view.findViewById(R.id.tv_zxxd_fansDiscount);
        viewHolder.tvZxxdDijiaotoumingzhuang = view.findViewById(R.id.tv_zxxd_dijiaotoumingzhuang);
        viewHolder.ivZxxdPeisong = view.findViewById(R.id.iv_zxxd_peisong);
        viewHolder.fukuanfangshi=view.findViewById(R.id.fukuanfangshi);
        // Any nonzero distribution status shows the icon.
        if( zixuanXiadanItemBean.getDistributionStatus()==0){
            viewHolder.ivZxxdPeisong.setVisibility(View.GONE);
        }else {
            viewHolder.ivZxxdPeisong.setVisibility(View.VISIBLE);
        }

        // Status 1 starts on the no-invoice price with the checkbox cleared; any other value
        // starts on the invoiced price with it checked. The else branch leaves the price label
        // text as the layout sets it.
        if(zixuanXiadanItemBean.getInvoiceStatus()==1){
            viewHolder.cbZxxdFapiao.setChecked(false);
            viewHolder.tvZxxdPrice.setText("0.0");
            viewHolder.tvZxxdfapiao.setText("不含税");
            viewHolder.tvZxxdTodayprice.setText(BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPriceNoInvoice()));
            // Dropping commas and the point leaves a string of digits, so the test only asks
            // whether the shown price has a nonzero digit. If not, the total stays "0.0" and the
            // buy controls are disabled further down.
            if (Double.parseDouble(viewHolder.tvZxxdTodayprice.getText().toString().replace(",", "").replace(".", "")) > 0) {
                if (zixuanXiadanItemBean.getFans()==0) {
                    // Total with no fan discount: a price of 6000 at 32.5 units gives 195000
                    // before formatting.
                    String normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPriceNoInvoice()*zixuanXiadanItemBean.getBuyNumber());
                    viewHolder.tvZxxdPrice.setText(normalPrice);
                } else {
                    // With a nonzero fans value the discount is taken per unit: 6000 × 32.5 − 32.5
                    // × 100 = 195000 − 3250 = 191750.
                    String normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPriceNoInvoice()*zixuanXiadanItemBean.getBuyNumber()-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount());
                    viewHolder.tvZxxdPrice.setText(normalPrice);
                }

            }

        }else {
            viewHolder.cbZxxdFapiao.setChecked(true);
            viewHolder.tvZxxdPrice.setText("0.0");           //设置开始默认价格显示
            // The invoiced price is shown in the NoDot format here, unlike the no-invoice branch
            // above.
            viewHolder.tvZxxdTodayprice.setText(BalanceFormatUtils.toStandardBalanceNoDot(zixuanXiadanItemBean.getPrice()));
            if (Double.parseDouble(viewHolder.tvZxxdTodayprice.getText().toString().replace(",", "").replace(".", "")) > 0) {
                if (zixuanXiadanItemBean.getFans()==0) {
                    String normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPrice()*zixuanXiadanItemBean.getBuyNumber());
                    viewHolder.tvZxxdPrice.setText(normalPrice);
                } else  {
                    String normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPrice()*zixuanXiadanItemBean.getBuyNumber()-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount());
                    viewHolder.tvZxxdPrice.setText(normalPrice);
                }
            }


        }
        Log.e("dbg", "getView: "+zixuanXiadanItemBean.getFans());
        // Fans 1 hides the Dijiaotoumingzhuang link and 0 shows it; any other value leaves the
        // layout's visibility.
        if(1==zixuanXiadanItemBean.getFans()){
            viewHolder.tvZxxdDijiaotoumingzhuang.setVisibility(View.GONE);
        } else if (0==zixuanXiadanItemBean.getFans()){
            viewHolder.tvZxxdDijiaotoumingzhuang.setVisibility(View.VISIBLE);
        }


        ImageUtil.loadImage(zixuanXiadanItemBean.getProviderPic(),viewHolder.ivZxxdIcon);
        // The text watcher is attached further down, so this first setText does not relabel the
        // buy button.
        viewHolder.tvZxxdBuynmb.setText(BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()));
        viewHolder.tvZxxdName.setText(zixuanXiadanItemBean.getProviderName());
        viewHolder.tvZxxdNumber.setText(zixuanXiadanItemBean.getCode());
        viewHolder.fukuanfangshi.setText("现款现货");
        viewHolder.tvZxxdOilnumber.setText(zixuanXiadanItemBean.getModel());
        viewHolder.tvZxxdQualitydec.setText(zixuanXiadanItemBean.getQuality());
        viewHolder.tvZxxdOilstandard.setText(zixuanXiadanItemBean.getSpec());
        viewHolder.tvZxxdOiltype.setText(zixuanXiadanItemBean.getName());
        viewHolder.tvZxxdLocation.setText(zixuanXiadanItemBean.getCityName());
        //粉丝优惠价格
        viewHolder.tvZxxdfansDiscount.setText(BalanceFormatUtils.toStandardBalanceNoDot(
                zixuanXiadanItemBean.getPrice()-zixuanXiadanItemBean.getFansDiscount()));

        viewHolder.btBuyZxxd.setOnClickListener(this.mOnClickListener);
        view.setTag(viewHolder);

        // Opens RefineryDetailActivity for the row's provider, passing its id as a string along
        // with its picture.
        holder.ivZxxdIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String providerId = String.valueOf(zixuanXiadanItemBean.getProviderId());
                String providerPic = zixuanXiadanItemBean.getProviderPic();
                Intent intent = new Intent(context, RefineryDetailActivity.class);
                intent.putExtra("providerId", providerId);
                intent.putExtra("providerPic", providerPic);
                context.startActivity(intent);
            }
        });
        // The click has already toggled the checkbox, so isChecked gives the new state: checked
        // switches to the invoiced price and cleared to the no-invoice price. The item's own
        // invoice status is left unchanged.
        holder.cbZxxdFapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbZxxdFapiao.isChecked()) {
                    String normalprice = "";
                    holder.tvZxxdfapiao.setText("含税价");       //设置为点击后切换价格显示
                    String normalPrice = "";
                    // A zero price shows zeros for both prices, greys out the buy button and both
                    // steppers and makes them unclickable, then returns, just like the block at
                    // the end of getView.
                    if(zixuanXiadanItemBean.getPrice()==0.0){
                        holder.tvZxxdTodayprice.setText("0.0");
                        holder.tvZxxdPrice.setText("0.0");
                        holder.btBuyZxxd.setClickable(false);
                        holder.btBuyZxxd.setTextColor(context.getResources().getColor(R.color.zixuanBt2));
                        holder.btBuyZxxd.setBackgroundResource(R.drawable.selector_bt_cgyx2);
                        holder.ibZxxdAdd.setClickable(false);
                        holder.ibZxxdAdd.setImageResource(R.drawable.youcheng_jiahao2);
                        holder.ibZxxdReduce.setClickable(false);
                        holder.ibZxxdReduce.setImageResource(R.drawable.youcheng_jianhao2);
                        return;
                    }else {
                        // The unit price for the price field uses the toNormalBalance format, not
                        // the format getView used when it built the row.
                        normalprice =  BalanceFormatUtils.toNormalBalance(zixuanXiadanItemBean.getPrice());
                        if (zixuanXiadanItemBean.getPrice() > 0) {
                            if (zixuanXiadanItemBean.getFans()==0) {
                                normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPrice()*zixuanXiadanItemBean.getBuyNumber());
                                holder.tvZxxdPrice.setText(normalPrice);
                            } else {
                                normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPrice()*zixuanXiadanItemBean.getBuyNumber()-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount());
                                holder.tvZxxdPrice.setText(normalPrice);
                            }
                        }
                        // For a negative price the branch above computes nothing, so this check
                        // writes the empty string as the total.
                        if(!normalPrice.equals("0.0")){
                            holder.tvZxxdPrice.setText(normalPrice);
                        }

                        // Re-enables the controls that a zero price may have disabled, whether on
                        // an earlier toggle or when the row was built.
                        if(zixuanXiadanItemBean.getPrice()>0.0) {
                            setEnabledOf(true, holder);
                        }

                        holder.tvZxxdTodayprice.setText(normalprice);
                    }

                } else {
                    String normalprice = "";
                    holder.tvZxxdfapiao.setText("不含税");       //设置为点击后切换价格显示
                    String normalPrice = "";
                    // Same handling as the checked branch, applied to the no-invoice price.
                    if (zixuanXiadanItemBean.getPriceNoInvoice() == 0.0) {
                        holder.tvZxxdTodayprice.setText("0.0");
                        holder.tvZxxdPrice.setText("0.0");
                        holder.btBuyZxxd.setClickable(false);
                        holder.btBuyZxxd.setTextColor(context.getResources().getColor(R.color.zixuanBt2));
                        holder.btBuyZxxd.setBackgroundResource(R.drawable.selector_bt_cgyx2);
                        holder.ibZxxdAdd.setClickable(false);
                        holder.ibZxxdAdd.setImageResource(R.drawable.youcheng_jiahao2);
                        holder.ibZxxdReduce.setClickable(false);
                        holder.ibZxxdReduce.setImageResource(R.drawable.youcheng_jianhao2);
                        return;
                    } else {
                        normalprice =  BalanceFormatUtils.toNormalBalance(zixuanXiadanItemBean.getPriceNoInvoice());
                        if (zixuanXiadanItemBean.getPriceNoInvoice() > 0) {
                            if (zixuanXiadanItemBean.getFans()==0) {
                                normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPriceNoInvoice()*zixuanXiadanItemBean.getBuyNumber());
                                holder.tvZxxdPrice.setText(normalPrice);
                            } else {
                                normalPrice = BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getPriceNoInvoice()*zixuanXiadanItemBean.getBuyNumber()-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount());
                                holder.tvZxxdPrice.setText(normalPrice);
                            }
                        }
                        if(!normalPrice.equals("0.0")){
                            holder.tvZxxdPrice.setText(normalPrice);
                        }

                        if(zixuanXiadanItemBean.getPriceNoInvoice()>0.0) {
                            setEnabledOf(true, holder);
                        }

                        holder.tvZxxdTodayprice.setText(normalprice);
                    }
                }
            }
        });
        // Typing only relabels the buy button at the 50 threshold. The item's quantity and the
        // total change only when a stepper or the buy button reads the field.
        holder.tvZxxdBuynmb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double bean;
                // An empty field or a lone point counts as 0. Any other non-numeric text throws
                // NumberFormatException.
                if (s.toString().equals("") || s.toString().equals(".")) {
                   bean = Double.parseDouble("0");
                } else {
                    bean = Double.parseDouble(s.toString());
                }
                // Below 50 gives one label and 50 or more the other, the same split the steppers
                // make with >= 50.
                if (bean < 50) {
                    holder.btBuyZxxd.setText("趸交采购");
                } else {
                    holder.btBuyZxxd.setText("锁价采购");
                }
            }
        });
        // Steps up by 0.5 from the value in the field, so a typed number becomes the new base;
        // 32.5 goes to 33.0. No upper limit is applied.
        holder.ibZxxdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zixuanXiadanItemBean.setBuyNumber(parseBuyNumber(holder.tvZxxdBuynmb.getText().toString(), zixuanXiadanItemBean.getBuyNumber())+0.5);
                if (zixuanXiadanItemBean.getBuyNumber() >= 50) {
                    holder.btBuyZxxd.setText("锁价采购");
                } else {
                    holder.btBuyZxxd.setText("趸交采购");
                }

                // Writing the field runs the text watcher, which sets the same label as the lines
                // just above.
                holder.tvZxxdBuynmb.setText(BalanceFormatUtils.toStandardBalance( zixuanXiadanItemBean.getBuyNumber()));

                String normalPrice = "";
                // The checkbox state, not the item's invoice status, picks the unit price for the
                // new total.
                Float price = holder.cbZxxdFapiao.isChecked() ?
                        zixuanXiadanItemBean.getPrice() : zixuanXiadanItemBean.getPriceNoInvoice();
                // A price of zero or less leaves normalPrice empty, so the total keeps its
                // previous text.
                if (price > 0) {
                    if (zixuanXiadanItemBean.getFans()==0) {
                        holder.tvZxxdPrice.setText(BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price));
                        normalPrice=BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price);
                    } else {
                        holder.tvZxxdPrice.setText(BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount()));
                        normalPrice=BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount());
                    }
                }
                if (!normalPrice.isEmpty())
                    holder.tvZxxdPrice.setText(normalPrice);
            }
        });
        // Mirrors the add button with a step of −0.5 and a floor of 5.
        holder.ibZxxdReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor compares the quantity a step would leave, taken from the field as the
                // step is, so no step goes below 5, typed values included. 32.5 reaches exactly 5.0
                // after 55 presses.
                if (parseBuyNumber(holder.tvZxxdBuynmb.getText().toString(), zixuanXiadanItemBean.getBuyNumber())-0.5<5)
                    return;

                // Parses the field again rather than reusing the value checked above; both calls
                // read the same text.
                zixuanXiadanItemBean.setBuyNumber(parseBuyNumber(holder.tvZxxdBuynmb.getText().toString(), zixuanXiadanItemBean.getBuyNumber())-0.5);
                if (zixuanXiadanItemBean.getBuyNumber() >= 50) {
                    holder.btBuyZxxd.setText("锁价采购");
                } else {
                    holder.btBuyZxxd.setText("趸交采购");
                }

                holder.tvZxxdBuynmb.setText(BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()));
                String normalPrice = "";
                Float price = holder.cbZxxdFapiao.isChecked() ?
                        zixuanXiadanItemBean.getPrice() : zixuanXiadanItemBean.getPriceNoInvoice();
                if (price > 0) {
                    if (zixuanXiadanItemBean.getFans()==0) {
                        holder.tvZxxdPrice.setText(BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price));
                        normalPrice=BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price);
                    } else {
                        holder.tvZxxdPrice.setText(BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount()));
                        normalPrice=BalanceFormatUtils.toStandardBalance(zixuanXiadanItemBean.getBuyNumber()*price-zixuanXiadanItemBean.getBuyNumber()*zixuanXiadanItemBean.getFansDiscount());
                    }
                }
                if (!normalPrice.isEmpty())
                    holder.tvZxxdPrice.setText(normalPrice);
            }
        });

        // Builds the order from the row's current on-screen state: checkbox, quantity field and
        // displayed total.
        holder.btBuyZxxd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("采购","被点击");

                // This is the same object as the captured zixuanXiadanItemBean while the list is
                // unchanged; the extras below mix the two.
                ZixuanXiadanItemBean zixuanIemBean = zixuanXiadanItems.get(position);
                Float price;
                boolean invoiceFlag;

                // The checkbox state decides: checked sends the invoiced price, and unchecked
                // sends the no-invoice price.
                if(zixuanIemBean.getInvoiceStatus()==0 && holder.cbZxxdFapiao.isChecked()){
                    price = zixuanXiadanItemBean.getPrice();
                    invoiceFlag = false;
                }else if(zixuanIemBean.getInvoiceStatus()==1 && !holder.cbZxxdFapiao.isChecked()){
                    price = zixuanXiadanItemBean.getPriceNoInvoice();
                    invoiceFlag = true;
                }else if (holder.cbZxxdFapiao.isChecked()) {
                    price = zixuanXiadanItemBean.getPrice();
                    invoiceFlag = false;
                } else {
                    price = zixuanXiadanItemBean.getPriceNoInvoice();
                    invoiceFlag = true;
                }
                Log.e("dbg", "onClick: "+parseBuyNumber(holder.tvZxxdBuynmb.getText().toString(), zixuanXiadanItemBean.getBuyNumber()));
                // The context must be a MainActivity: the intent is started through its
                // startActivityForResult with request code 10086, so the result goes back to that
                // activity.
                Intent intent = new Intent(context, GoodsBuyConfirmActivity.class);
                // invoiceStatus is 1 for the no-invoice price and 0 for the invoiced one, the same
                // meaning getView gives the item's status.
                intent.putExtra("invoiceStatus", invoiceFlag ? 1 : 0);
                intent.putExtra("providerName", zixuanIemBean.getProviderName());
                intent.putExtra("providerId", zixuanIemBean.getProviderId());
                intent.putExtra("id", zixuanIemBean.getId());
                intent.putExtra("code", zixuanIemBean.getCode());
                intent.putExtra("name", zixuanIemBean.getName());
                intent.putExtra("spec", zixuanIemBean.getSpec());
                intent.putExtra("model", zixuanIemBean.getModel());
                intent.putExtra("quality", zixuanIemBean.getQuality());
                intent.putExtra("cityName", zixuanIemBean.getCityName());
                // The quantity sent is whatever the field holds, including typed values. An empty
                // field sends the bean's quantity instead.
                intent.putExtra("buyNumber", parseBuyNumber(holder.tvZxxdBuynmb.getText().toString(), zixuanXiadanItemBean.getBuyNumber()));
                intent.putExtra("fansDiscount", zixuanIemBean.getFansDiscount());
                intent.putExtra("price", price);
                intent.putExtra("fans", zixuanIemBean.getFans());
                intent.putExtra("settlementType", zixuanIemBean.getSettlementType());
                // zongPrice is the total exactly as displayed, formatting included, sent as text
                // rather than as a number.
                intent.putExtra("zongPrice",holder.tvZxxdPrice.getText().toString());
                ((MainActivity) context).startActivityForResult(intent, 10086);
            }
        });
        // Asks for confirmation in a dialog before the provider's next screen opens.
        holder.tvZxxdDijiaotoumingzhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  providerId=String.valueOf(zixuanXiadanItemBean.getProviderId());
                showDijiaoToumingzhuangMakeSureTip(providerId);
            }


        });


        // Checks the total as computed at bind time: "0.0" means no positive price was shown, so
        // the buy button and steppers are greyed out and made unclickable. Since the row is fresh
        // from the layout, the enabled case needs no setting.
        if(String.valueOf(holder.tvZxxdPrice.getText()).equals("0.0")){
            holder.btBuyZxxd.setClickable(false);
            holder.btBuyZxxd.setTextColor(context.getResources().getColor(R.color.zixuanBt2));
            holder.btBuyZxxd.setBackgroundResource(R.drawable.selector_bt_cgyx2);
            holder.ibZxxdAdd.setClickable(false);
            holder.ibZxxdAdd.setImageResource(R.drawable.youcheng_jiahao2);
            holder.ibZxxdReduce.setClickable(false);
            holder.ibZxxdReduce.setImageResource(R.drawable.youcheng_jianhao2);
        }
        // Stores the position on the row's views; mOnClickListener reads it back from the buy
        // button's tag.
        viewHolder.tvZxxdName.setTag(position);
        viewHolder.tvZxxdNumber.setTag(position);
        viewHolder.tvZxxdOilnumber.setTag(position);
        viewHolder.tvZxxdQualitydec.setTag(position);
        viewHolder.tvZxxdOilstandard.setTag(position);
        viewHolder.tvZxxdOiltype.setTag(position);
        viewHolder.cbZxxdFapiao.setTag(position);
        viewHolder.btBuyZxxd.setTag(position);
        viewHolder.tvZxxdTodayprice.setTag(position);
        viewHolder.tvZxxdDijiaotoumingzhuang.setTag(position);

        return view;
    }

    /**
     * Sends the StationAppoint request with the stored user id and token, the given provider id
     * and the fixed value 1, then reports the outcome by toast.
     */
    private void StationAppoint(int provider_id) {
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Parsed into the result field, so the catch block below can see it.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data entry's return status is checked; an empty data
                            // list throws and lands in the catch block.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("递交投名状成功");
                                viewHolder.tvZxxdDijiaotoumingzhuang.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showToast("递交投名状失败");
                            }
                        }

                    } else {

                        int respCode = result.getRespCode();
                        String message = result.getRespDescription();
                        // Codes 1004 and 1005 clear every stored user value and return to
                        // MainActivity; code 0 stays silent and every other code shows the
                        // response description.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(message);
                                    break;
                                case 0:
                                    break;
                                default:
                                    ToastUtil.showToast(message);
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure after parsing, or a result left from an earlier call, gets the
                    // same code handling as above; only a null result shows the network error
                    // toast.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String message = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(message);
                                    break;
                                case 0:
                                    break;
                                default:
                                    ToastUtil.showToast(message);
                                    break;
                            }
                        }

                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }
        }, "https://appoint-service.example/api/station/appoint.json", OilApi.StationAppoint(getUserId(), provider_id, 1, getUserToken()));
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId() {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        int id = sp.getInt("user_id", 0);
        return id;
    }

    /**
     * Throws NumberFormatException if the stored user_type is not an integer string.
     */
    public int getUserType() {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing user_type reads as 0.
        int type = Integer.valueOf(sp.getString("user_type", "0"));
        return type;
    }

    private String getUserToken() {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // The default is the four-letter text "null", not a null reference, so a missing token is
        // sent as that text.
        String token = sp.getString("user_token", "null");
        return token;
    }


    /**
     * An empty field or a lone point yields the fallback.
     */
    private double parseBuyNumber(String text, double fallback) {
        // Any other text that is not a number throws NumberFormatException; the callers pass the
        // item's quantity as the fallback.
        if (text.isEmpty() || text.equals(".")) {
            return fallback;
        }
        return Double.parseDouble(text);
    }

    /**
     * Views of one row, filled once per getView call; the listeners hold their row's instance
     * through the final holder.
     */
    class ViewHolder {
        TextView tvZxxdName;
        TextView tvZxxdBuynmb;
        TextView tvZxxdNumber;
        TextView tvZxxdQualitydec;
        TextView tvZxxdOilnumber;
        TextView tvZxxdOilstandard;
        TextView tvZxxdOiltype;
        TextView tvZxxdTodayprice;
        TextView tvZxxdPrice;
        CheckBox cbZxxdFapiao;
        ImageView ivZxxdIcon;
        Button btBuyZxxd;
        ImageView ibZxxdAdd;
        ImageView ibZxxdReduce;
        TextView tvZxxdfapiao;
        LinearLayout llItemJiayou;
        TextView tvZxxdLocation;
        TextView tvZxxdfansDiscount;
        TextView tvZxxdDijiaotoumingzhuang;
        ImageView ivZxxdPeisong;
        TextView fukuanfangshi;
    }
    /**
     * providerId is captured by the confirm button's listener and passed on to the next screen.
     */
    private void showDijiaoToumingzhuangMakeSureTip(String providerId){
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() runs first so the AlertDialog has built its own content; setContentView then
        // replaces it with the custom layout, which the findViewById calls below search.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("递交投名状");
        TextView tvMessage = window.findViewById(R.id.tv_dialog_message);
        Button btDialogCancle = window.findViewById(R.id.dialog_cancel);
        btDialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btDialogSure = window.findViewById(R.id.dialog_sure);
        btDialogSure.setText("下一步");
        // Starts DijiaotoumingzhuangActivity with the provider id, then closes the dialog.
        btDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, DijiaotoumingzhuangActivity.class);
                intent.putExtra("providerId",providerId);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        tvMessage.setText("　　递交投名状后，可享粉丝优惠，但须在1年内放弃别处进货的权利。请您慎重权衡后决定!");
    }


    /**
     * Puts the buy button and both steppers into one state: clickable with the normal colours and
     * images for true, or unclickable with the greyed ones for false, which matches the inline
     * disabling blocks in getView.
     */
    private void setEnabledOf(boolean b, ViewHolder holder) {
        holder.btBuyZxxd.setClickable(b);
        int textColorResId = b ? R.color.appmaingreen : R.color.zixuanBt2;
        int backgroundResId = b ? R.drawable.selector_bt_cgyx : R.drawable.selector_bt_cgyx2;
        int ibAddResId = b ? R.drawable.youcheng_jiahao : R.drawable.youcheng_jiahao2;
        int ibReduceResId = b ? R.drawable.youcheng_jianhao : R.drawable.youcheng_jianhao2;
        holder.btBuyZxxd.setTextColor(context.getResources().getColor(textColorResId));
        holder.btBuyZxxd.setBackgroundResource(backgroundResId);
        holder.ibZxxdAdd.setClickable(b);
        holder.ibZxxdAdd.setImageResource(ibAddResId);
        holder.ibZxxdReduce.setClickable(b);
        holder.ibZxxdReduce.setImageResource(ibReduceResId);
    }
}
