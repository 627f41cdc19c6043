/*
 * Shows the cart as a dialog of text rows, one per dish with its count, and calls its listener
 * after every dismiss so the calling screen can refresh. The rows are built in onCreate from the
 * ShopCart passed in.
 */
package net.t1234.tbo2.OrderFood.wiget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import net.t1234.tbo2.OrderFood.model.Dish;
import net.t1234.tbo2.OrderFood.model.ShopCart;

/**
 * The cart shown from the bottom bar: each dish with how many are ordered. Its listener hears when it closes,
 * so the screen can redraw its prices.
 */
public class ShopCartDialog extends Dialog {
    private final ShopCart shopCart;
    private ShopCartDialogImp shopCartDialogImp;

    public interface ShopCartDialogImp {
        void dialogDismiss();
    }

    public ShopCartDialog(Context context, ShopCart shopCart, int themeResId) {
        super(context, themeResId);
        this.shopCart = shopCart;
    }

    public void setShopCartDialogImp(ShopCartDialogImp shopCartDialogImp) {
        this.shopCartDialogImp = shopCartDialogImp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Row order follows the HashMap inside ShopCart, so it need not match the order in which
        // dishes were added.
        for (Map.Entry<Dish, Integer> entry : shopCart.getShoppingSingleMap().entrySet()) {
            TextView row = new TextView(getContext());
            row.setText(entry.getKey().getDishName() + " × " + entry.getValue());
            list.addView(row);
        }
        setContentView(list);
    }

    @Override
    public void dismiss() {
        // The listener is called after the dialog has closed, and only if one has been set.
        super.dismiss();
        if (shopCartDialogImp != null) {
            shopCartDialogImp.dialogDismiss();
        }
    }
}
