/*
 * Shows the dish menu as one flat list in which every section takes a title row followed by one
 * row per dish. getMenuOfMenuByPosition, getDishByPosition and getItemCount all walk the sections
 * with the same step of dish count plus one to turn a position into a section or a dish. Dish rows
 * read their count from the shared ShopCart. The add and remove buttons change that cart, redraw
 * the row and, when a ShopCartImp is set, report the change.
 */
package net.t1234.tbo2.OrderFood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.OrderFood.imp.ShopCartImp;
import net.t1234.tbo2.OrderFood.model.Dish;
import net.t1234.tbo2.OrderFood.model.DishMenu;
import net.t1234.tbo2.OrderFood.model.ShopCart;
import net.t1234.tbo2.R;

/**
 * The dishes on the right: each menu section is a title row followed by one row per dish, with add
 * and remove buttons that change the shared ShopCart and tell the ShopCartImp. Every row carries its
 * adapter position as its content description. isShow other than -1 hides the buttons.
 */
public class RightDishAdapter extends RecyclerView.Adapter {
    private static final int MENU_TYPE = 0;
    private static final int DISH_TYPE = 1;

    private Context mContext;
    private ArrayList<DishMenu> mMenuList;
    private ShopCart shopCart;
    /**
     * A value of -1 leaves the add and remove buttons as the cart count decides; any other value
     * hides both on every dish row.
     */
    private int isShow;
    private ShopCartImp shopCartImp;

    public RightDishAdapter(Context context, ArrayList<DishMenu> menuList, ShopCart shopCart, int isShow) {
        this.mContext = context;
        this.mMenuList = menuList;
        this.shopCart = shopCart;
        this.isShow = isShow;
    }

    /** The section the row at position belongs to; past the end, the last section. */
    public DishMenu getMenuOfMenuByPosition(int position) {
        // end is one past the last position of the section being checked. With sections of 2 and 3
        // dishes, positions 0–2 are the first section (end 3) and 3–6 the second (end 7). Position
        // 4 fails 4 < 3, passes 4 < 7 and gives the second section.
        int end = 0;
        for (DishMenu menu : mMenuList) {
            end += menu.getDishList().size() + 1;
            if (position < end) {
                return menu;
            }
        }
        // Reached only for a position at or past the total row count.
        return mMenuList.get(mMenuList.size() - 1);
    }

    /** The dish at position, or null for a section title row. */
    private Dish getDishByPosition(int position) {
        int start = 0;
        for (DishMenu menu : mMenuList) {
            // A position equal to a section's start is that section's title row.
            if (position == start) {
                return null;
            }
            // index is the offset into this section's dishes. With the sections above, position 4
            // gives index 3 at start 0, too big for 2 dishes. start then becomes 3, index becomes
            // 0, and the second section's first dish is returned.
            int index = position - start - 1;
            if (index < menu.getDishList().size()) {
                return menu.getDishList().get(index);
            }
            start += menu.getDishList().size() + 1;
        }
        // Positions past the last row fall through and are treated as title rows.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Title rows are told apart from dish rows only by getDishByPosition returning null for
        // them.
        return getDishByPosition(position) == null ? MENU_TYPE : DISH_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MENU_TYPE) {
            return new MenuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.right_menu_item, parent, false));
        }
        return new DishViewHolder(LayoutInflater.from(mContext).inflate(R.layout.right_dish_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setContentDescription(position + "");
        if (holder instanceof MenuViewHolder) {
            ((MenuViewHolder) holder).menuTitle.setText(getMenuOfMenuByPosition(position).getMenuName());
            return;
        }
        final DishViewHolder dishHolder = (DishViewHolder) holder;
        final Dish dish = getDishByPosition(position);
        dishHolder.name.setText(dish.getDishName());
        dishHolder.price.setText(dish.getDishPrice() + "");
        // A missing entry or a count of 0 or less hides both the remove button and the count. Both
        // views are set in either case because holders are reused.
        Integer count = shopCart.getShoppingSingleMap().get(dish);
        if (count == null || count <= 0) {
            dishHolder.remove.setVisibility(View.GONE);
            dishHolder.account.setVisibility(View.GONE);
        } else {
            dishHolder.remove.setVisibility(View.VISIBLE);
            dishHolder.account.setVisibility(View.VISIBLE);
            dishHolder.account.setText(count + "");
        }
        // Runs after the count check, so when isShow is not -1 both buttons end up hidden whatever
        // the count, while the count text may still show.
        if (isShow != -1) {
            dishHolder.remove.setVisibility(View.GONE);
            dishHolder.add.setVisibility(View.GONE);
        }
        dishHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ShopCart refuses once the dish's remaining number is reached. In that case the
                // row is not redrawn and no ShopCartImp is told.
                if (shopCart.addShoppingSingle(dish)) {
                    notifyItemChanged(position);
                    if (shopCartImp != null) {
                        shopCartImp.add(view, position, dish.getDishName());
                    }
                }
            }
        });
        dishHolder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing at zero also returns false and changes nothing. The position passed on
                // is the one captured when the row was bound.
                if (shopCart.subShoppingSingle(dish)) {
                    notifyItemChanged(position);
                    if (shopCartImp != null) {
                        shopCartImp.remove(view, position, dish.getDishName());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (DishMenu menu : mMenuList) {
            // A section with no dishes still adds 1 for its title row.
            count += menu.getDishList().size() + 1;
        }
        return count;
    }

    public void setShopCartImp(ShopCartImp shopCartImp) {
        this.shopCartImp = shopCartImp;
    }

    private class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView menuTitle;

        MenuViewHolder(View itemView) {
            super(itemView);
            menuTitle = (TextView) itemView.findViewById(R.id.right_menu_tv);
        }
    }

    private class DishViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        TextView account;
        ImageView remove;
        ImageView add;

        DishViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.right_dish_name);
            price = (TextView) itemView.findViewById(R.id.right_dish_price);
            account = (TextView) itemView.findViewById(R.id.right_dish_account);
            remove = (ImageView) itemView.findViewById(R.id.right_dish_remove);
            add = (ImageView) itemView.findViewById(R.id.right_dish_add);
        }
    }
}
