package net.t1234.tbo2.OrderFood.imp;

import android.view.View;

/**
 * Told when a dish row adds one to the cart or takes one away: the row's view, its position and the
 * dish name.
 */
public interface ShopCartImp {
    void add(View view, int position, String name);

    void remove(View view, int position, String name);
}
