/*
 * Lists dishes for the id string given at construction, each row showing "[code]name", a stock
 * line, a photo loaded from prefix plus photo name, and a price line whose wording and badge
 * depend on the dish's special flags. Tapping a row opens VegePriceInfoActivity with the dish's
 * name, code, that id and the photo path. setData replaces the list and redraws everything. The
 * type value is only stored and returned, not used in binding.
 */
package net.t1234.tbo2.adpter.vegetable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.VegePriceInfoActivity;
import net.t1234.tbo2.bean.VegeInfoBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegeRightDishAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<VegeInfoBean.DataBean.ListBean> mDishList;
    /**
     * Defaults to -1 and is read or written only through getType and setType.
     */
    private int type = -1;
    /**
     * Sent to the price screen as the "key_equ_sn" extra on every row tap.
     */
    private String id;

    public VegeRightDishAdapter(Context context, List<VegeInfoBean.DataBean.ListBean> lsit,String id) {
        mContext = context;
        mDishList = lsit;
        this.id= id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vege_right_dish_item, viewGroup, false);
        return new DishViewHolder(root);
    }

    public void setData(List<VegeInfoBean.DataBean.ListBean> list) {
        mDishList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DishViewHolder holder = (DishViewHolder) viewHolder;

        if (holder != null) {
            VegeInfoBean.DataBean.ListBean dish = mDishList.get(position);
            holder.right_dish_name_tv.setText("[" + dish.getCode() + "]" + dish.getName());
            Log.e("chy", "onBindViewHolder: "+dish.getName() );

            // Tags the row with its position as text, e.g. the third row gets "2".
            holder.right_dish_layout.setContentDescription(position + "");

            // The click uses the dish captured at this bind, so it opens the screen for the dish
            // the row showed when it was last bound.
            holder.right_dish_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VegePriceInfoActivity.class);
                    intent.putExtra("title", dish.getName());
                    intent.putExtra("code", dish.getCode());
                    intent.putExtra("key_equ_sn", id);
                    intent.putExtra("path", dish.getPrefix() + dish.getPhoto());
                    mContext.startActivity(intent);
                }
            });

            String unit = dish.getUnit();
            // A null unit falls back to "斤", which also sends the weight through the 斤 branch
            // below.
            if (unit == null) {
                unit = "斤";
            }
            // Any weight below 0.1, such as "0" or "0.05", counts as no stock; a weight string
            // that is not a number makes parseDouble throw NumberFormatException.
            if (dish.getWeight() == null || Double.parseDouble(dish.getWeight()) < 0.1) {
                holder.right_dish_price_tv.setText("库存：无");
            } else {
                String weight;
                // contains matches any unit with 斤 in it, so "公斤" also goes through
                // toStandardBalance; other units go through CommonUtil.getIntByString.
                if (unit.contains("斤")) {
                    weight = BalanceFormatUtils.toStandardBalance(Double.parseDouble(dish.getWeight()));
                } else {
                    weight = "" + CommonUtil.getIntByString("" + dish.getWeight());
                }
                // The unit follows the formatted number, e.g. "库存：" then the weight then "斤".
                holder.right_dish_price_tv.setText("库存：" + weight + unit);
            }

            // Built from the same prefix-plus-photo string that is sent as the "path" extra.
            Uri uri = Uri.parse(dish.getPrefix() + dish.getPhoto());
            holder.ivAvatar.setImageURI(uri);

            // Badge and price wording are chosen in a fixed order: ifCowFree 1 wins over ifVenjoy
            // 1, and any other special dish gets the special-price badge; both flags are checked
            // only when isShowSpecial is true.
            if (dish.isShowSpecial()) {
                holder.ivSpecial.setVisibility(View.VISIBLE);

                if (dish.getIfCowFree() == 1) {
                    holder.ivSpecial.setImageResource(R.drawable.ic_ren_yang);
                    // This branch always shows a bracketed quantity of one unit, e.g. "[1斤]".
                    holder.right_ordinary_price_tv.setText("单价：" + BalanceFormatUtils.toSpecialPrice(dish.getSpecialShowPrice()) + "元/" + unit + "[1" + unit + "]");
                } else if (dish.getIfVenjoy() == 1) {
                    holder.ivSpecial.setImageResource(R.drawable.ic_v_xiang);
                    // This branch prints the regular show price, not the special one, and adds no
                    // bracket.
                    holder.right_ordinary_price_tv.setText("单价：" + BalanceFormatUtils.toStandardBalanceOneZero(dish.getShowPrice()) + "元/" + unit);
                } else {
                    holder.ivSpecial.setImageResource(R.drawable.special_price_logo);
                    String number = "";
                    // Only the part before the first dot is kept, so "2.50" gives "2" and "3"
                    // stays "3". Null or empty gives "", which makes the bracket show just the
                    // unit, e.g. "[斤]".
                    if (!TextUtils.isEmpty(dish.getSpecialNumber())) {
                        if (dish.getSpecialNumber().contains(".")) {
                            int i = dish.getSpecialNumber().indexOf(".");
                            number = dish.getSpecialNumber().substring(0, i);
                        } else {
                            number = dish.getSpecialNumber();
                        }
                    }
                    holder.right_ordinary_price_tv.setText("特价：" +
                            BalanceFormatUtils.toSpecialPrice(dish.getSpecialShowPrice()) +
                            "元/" + unit + "[" + number + unit + "]");
                }
            } else {
                // Hidden explicitly so a recycled row that showed a badge does not keep it.
                holder.ivSpecial.setVisibility(View.GONE);
                holder.right_ordinary_price_tv.setText("单价：" + BalanceFormatUtils.toStandardBalanceOneZero(dish.getShowPrice()) + "元/" + unit);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDishList.size();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Looks up each row view once per inflated layout so that binding reuses the references.
     */
    private class DishViewHolder extends RecyclerView.ViewHolder {
        private TextView right_dish_name_tv;
        private TextView right_dish_price_tv;
        private final TextView right_ordinary_price_tv;
        private LinearLayout right_dish_layout;
        private SimpleDraweeView ivAvatar;
        private final ImageView ivSpecial;
        private final FrameLayout fl;
        private LinearLayout ll_special;
        private TextView right_specail_price;
        private View v_special;

        public DishViewHolder(View itemView) {
            super(itemView);
            right_dish_name_tv = (TextView) itemView.findViewById(R.id.right_dish_name);
            right_dish_price_tv = (TextView) itemView.findViewById(R.id.right_dish_price);
            right_ordinary_price_tv = (TextView) itemView.findViewById(R.id.right_ordinary_price);
            right_dish_layout = (LinearLayout) itemView.findViewById(R.id.right_dish_item);
            ivAvatar = (SimpleDraweeView) itemView.findViewById(R.id.ivAvatar);
            ivSpecial = (ImageView) itemView.findViewById(R.id.ivSpecial);
            fl = itemView.findViewById(R.id.fl_item);
            ll_special = itemView.findViewById(R.id.ll_special);
            right_specail_price = itemView.findViewById(R.id.right_specail_price);
            v_special = itemView.findViewById(R.id.v_special);
        }
    }
}
