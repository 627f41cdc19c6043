/*
 * Binds a list of online dish beans to RecyclerView rows with plus and minus buttons that change
 * quantities in a shared ShopCartOnline. Each row shows the code and name, spec, unit price and a
 * Fresco-loaded photo, plus a count badge and minus button only while the cart holds a positive
 * count for that dish. A click changes the cart, rebinds that row through notifyItemChanged and,
 * if a ShopCartOnlineImp listener is set, reports the change; for adds it includes the photo
 * bitmap read from Fresco's disk cache. Rows here have no tap action of their own.
 */
package net.t1234.tbo2.OrderFood.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

import net.t1234.tbo2.OrderFood.imp.ShopCartOnlineImp;
import net.t1234.tbo2.OrderFood.model.ShopCartOnline;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegePageOnlineBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class SureOnlineDishAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<VegePageOnlineBean.DataBean.ListBean> mMenuList;
    /**
     * Shared cart instance; binding reads counts from it and the click handlers change it.
     */
    private ShopCartOnline shopCart;
    private int mItemCount;
    private ShopCartOnlineImp shopCartImp;

    /**
     * Only -1 shows the fl frame in each row; any other value hides it.
     */
    private int isShow;

    /**
     * datas must be non-null since its size is read here; the list is kept by reference.
     */
    public SureOnlineDishAdapter(Context context, List<VegePageOnlineBean.DataBean.ListBean> datas, ShopCartOnline shopCart, int isShow) {
        this.mContext = context;
        this.mMenuList = datas;
        this.mItemCount = datas.size();
        this.shopCart = shopCart;
        this.isShow = isShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sure_dish_online_item, parent, false);
        return new DishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DishViewHolder dishHolder = (DishViewHolder) holder;
        if (dishHolder != null) {
            VegePageOnlineBean.DataBean.ListBean dish = mMenuList.get(position);
            // The code is shown in brackets before the name, e.g. code 7 and name "B" give "[7]B".
            dishHolder.right_dish_name_tv.setText("[" + dish.getCode() + "]" + dish.getName());
            String unit = dish.getUnit();
            String specText;
            if (unit.contains("斤")) {
                specText = dish.getSpecifications() + "克";
            } else {
                specText = dish.getSpecifications() + "克/" + unit;
            }
            dishHolder.right_dish_unit_tv.setText("规格：" + dish.getSpec());
            dishHolder.right_dish_price_tv.setText("单价：" + BalanceFormatUtils.toStandardBalance(dish.getPrice()) + "元/" + unit);
            // Content description is the row's position as text, e.g. "0" for the first row.
            dishHolder.right_dish_layout.setContentDescription(position + "");

            // Prefix and photo are concatenated into one URI; its string form is the key
            // returnBitmap uses in the disk cache.
            Uri url= Uri.parse(dish.getPrefix() + dish.getPhoto());
            dishHolder.ivAvatar.setImageURI(url);

            int count;
            // Lookup uses the dish bean as the map key; an absent dish is treated as count 0.
            if (shopCart.getShoppingSingleMap().containsKey(dish)) {
                count = shopCart.getShoppingSingleMap().get(dish);
            } else {
                count = 0;
            }
            // At zero or below, the minus button and badge are hidden, leaving only the add
            // button.
            if (count <= 0) {
                dishHolder.right_dish_remove_iv.setVisibility(View.GONE);
                dishHolder.right_dish_account_tv.setVisibility(View.GONE);
            } else {
                dishHolder.right_dish_remove_iv.setVisibility(View.VISIBLE);
                dishHolder.right_dish_account_tv.setVisibility(View.VISIBLE);
                dishHolder.right_dish_account_tv.setText(count + "");
            }

            if (isShow != -1) {
                dishHolder.fl.setVisibility(View.GONE);
            } else {
                dishHolder.fl.setVisibility(View.VISIBLE);
            }

            dishHolder.right_dish_add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the cart's single-item count is changed here; no buy type is recorded
                    // on add.
                    boolean added = shopCart.addShoppingSingle(dish);
                    if (added) {
                        // Rebinding this row re-reads the new count so the badge and minus button
                        // update.
                        notifyItemChanged(position);
                        Log.e("chy", "onClick: " + position + "加一");
                        // Null when the photo is not yet in Fresco's disk cache; the listener
                        // still gets the call.
                        Bitmap bitmap=returnBitmap(url);
                        if (shopCartImp != null) {
                            shopCartImp.add(view, position, dish.getName(),bitmap);
                        }
                    }
                }
            });

            dishHolder.right_dish_remove_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean removed = shopCart.subShoppingSingle(dish);
                    // A false result from subShoppingSingle leaves the row and listener untouched.
                    if (removed) {
                        notifyItemChanged(position);
                        if (shopCartImp != null) {
                            shopCartImp.remove(view, position, dish.getName());
                        }
                    }
                }
            });
        }
    }

    /**
     * Looks up the cached photo file by the URI string and decodes it, returning null when no file
     * is cached or decoding fails.
     */
    private Bitmap returnBitmap(Uri url) {
        // The cast assumes the main file cache returns a FileBinaryResource.
        FileBinaryResource res = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(url.toString()));
        if (res == null) {
            return null;
        }
        File imageFile = res.getFile();
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
        return bitmap;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mMenuList == null ? 0 : mMenuList.size();
    }


    public ShopCartOnlineImp getShopCartImp() {
        return shopCartImp;
    }

    /**
     * With no listener set, clicks still change the cart but nothing else is told.
     */
    public void setShopCartImp(ShopCartOnlineImp shopCartImp) {
        this.shopCartImp = shopCartImp;
    }

    /**
     * Holds the row's child views, found once per inflated row and reused on each rebind.
     */
    private class DishViewHolder extends RecyclerView.ViewHolder {
        private TextView right_dish_name_tv;
        private TextView right_dish_price_tv;
        private final TextView right_dish_unit_tv;
        private LinearLayout right_dish_layout;
        private ImageView right_dish_remove_iv;
        private ImageView right_dish_add_iv;
        private TextView right_dish_account_tv;
        private final FrameLayout fl;
        private SimpleDraweeView ivAvatar;

        public DishViewHolder(View itemView) {
            super(itemView);
            right_dish_name_tv = (TextView) itemView.findViewById(R.id.right_dish_name);
            right_dish_price_tv = (TextView) itemView.findViewById(R.id.right_dish_price);
            right_dish_unit_tv = (TextView) itemView.findViewById(R.id.right_dish_unit);
            right_dish_layout = (LinearLayout) itemView.findViewById(R.id.right_dish_item);
            right_dish_remove_iv = (ImageView) itemView.findViewById(R.id.right_dish_remove);
            right_dish_add_iv = (ImageView) itemView.findViewById(R.id.right_dish_add);
            right_dish_account_tv = (TextView) itemView.findViewById(R.id.right_dish_account);
            fl = itemView.findViewById(R.id.fl_item);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
        }
    }
}
