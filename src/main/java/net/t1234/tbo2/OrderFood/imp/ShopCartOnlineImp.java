package net.t1234.tbo2.OrderFood.imp;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told when a row of the online shop adds one goods to the cart (with the goods' picture, for the fly-in) or
 * takes one away.
 */
public interface ShopCartOnlineImp {
    void add(View view, int position, String name, Bitmap bitmap);

    void remove(View view, int position, String name);
}
