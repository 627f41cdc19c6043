/*
 * Lists VegetableOfferListBean.DataBean.ListBean quote items, one item_distributor_purchase row
 * each, showing name, quantity, delivered price, amount and a product image. Whether a final price
 * exists decides which of the two buttons shows, and both buttons open DistributorOfferActivity
 * with the same four extras taken from the item. Quantities are shown as a weight for 斤 and 公斤,
 * and as a count with a grams-per-unit note for any other unit. The Activity given to the
 * constructor starts the offer screen, and the list is read by position on every bind.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.DistributorOfferActivity;
import net.t1234.tbo2.bean.VegetableOfferListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class DistributorPurchaseAdapter extends RecyclerView.Adapter<DistributorPurchaseAdapter.MyViewHolder> {

    private Activity context;
    private List<VegetableOfferListBean.DataBean.ListBean> list;

    public DistributorPurchaseAdapter(Activity context, List<VegetableOfferListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建自定义布局,将布局挂载到新建的ViewHolder上
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distributor_purchase, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final  int position) {

        // A missing final price falls back to "0", so the price line shows zero instead of failing
        // in Double.parseDouble.
        String finalPrice = list.get(position).getFinalPrice()!=null?list.get(position).getFinalPrice():"0";
        // Visibility is set in both branches because rows are recycled: a row that last showed one
        // button must hide it when rebound to an item in the other state.
        if(list.get(position).getFinalPrice()!=null){
            holder.btAgain.setVisibility(View.VISIBLE);
            holder.btOffer.setVisibility(View.GONE);
        }else{
            holder.btAgain.setVisibility(View.GONE);
            holder.btOffer.setVisibility(View.VISIBLE);
        }

        // The listener reads the list at the position captured when this row was bound, and passes
        // the quote id, code, borough code and city code.
        holder.btOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,DistributorOfferActivity.class);
                intent.putExtra("id",list.get(position).getQuoteId());
                intent.putExtra("code",list.get(position).getCode());
                intent.putExtra("boroughCode",list.get(position).getBoroughCode());
                intent.putExtra("intent_key_city_code",list.get(position).getCityCode());
                context.startActivity(intent);
            }
        });
        // Same target screen and extras as btOffer; only which button is visible differs.
        holder.btAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,DistributorOfferActivity.class);
                intent.putExtra("id",list.get(position).getQuoteId());
                intent.putExtra("code",list.get(position).getCode());
                intent.putExtra("boroughCode",list.get(position).getBoroughCode());
                intent.putExtra("intent_key_city_code",list.get(position).getCityCode());
                context.startActivity(intent);
            }
        });
        String unit = list.get(position).getUnit();
        int specifications = list.get(position).getSpecifications();
        String quantity = "";


        // Weighed units go through toStandardBalance. Any other unit shows the count and its
        // specification, e.g. unit 箱 with specifications 500 appends 箱(500克/箱).
        if ("斤".equals(unit) || "公斤".equals(unit)) {
            quantity = BalanceFormatUtils.toStandardBalance(list.get(position).getNumber()) + unit;
        } else {
            quantity = CommonUtil.getIntByString("" + list.get(position).getNumber()) + unit + "(" + specifications + "克/" + unit + ")";
        }

        // Builds "[code]name quantity": code A1 and name 白菜 give "[A1]白菜 " followed by the
        // quantity text.
        holder.name.setText("[" + list.get(position).getCode() + "]" + list.get(position).getName() + " " + quantity);
        holder.price.setText("到店价：" + BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(finalPrice)) + "元/" + unit);
        // The amount multiplies the item's price field by its number, not the parsed final price.
        holder.money.setText("金额：" + BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getPrice() * list.get(position).getNumber()) + "元");

        // The image address is the prefix and the photo path joined as they are; SimpleDraweeView
        // loads it.
        Uri uri = Uri.parse(list.get(position).getPrefix() + list.get(position).getPhoto());
        holder.image.setImageURI(uri);//设置图片
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final Button btOffer;
        private final Button btAgain;
        private final TextView name;
        private final TextView price;
        private final TextView money;
        private final SimpleDraweeView image;

        public MyViewHolder(View view) {
            super(view);
            btOffer = view.findViewById(R.id.bt_purchase_offer);
            btAgain = view.findViewById(R.id.bt_purchase_again);
            name = view.findViewById(R.id.tv_item_name);
            price = view.findViewById(R.id.tv_item_price);
            money = view.findViewById(R.id.tv_item_money);
            image = view.findViewById(R.id.iv_item_image);
        }
    }

}
