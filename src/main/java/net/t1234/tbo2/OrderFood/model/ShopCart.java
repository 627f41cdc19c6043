package net.t1234.tbo2.OrderFood.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The dishes ordered so far: how many of each, how many in all and their total price. A dish can
 * be added up to the number of it that remains.
 */
public class ShopCart {
    private int shoppingAccount;
    private double shoppingTotalPrice;
    private Map<Dish, Integer> shoppingSingleMap = new HashMap<>();

    public boolean addShoppingSingle(Dish dish) {
        int num = shoppingSingleMap.containsKey(dish) ? shoppingSingleMap.get(dish) : 0;
        if (num >= dish.getDishRemain()) {
            return false;
        }
        shoppingSingleMap.put(dish, num + 1);
        shoppingAccount++;
        shoppingTotalPrice += dish.getDishPrice();
        return true;
    }

    public boolean subShoppingSingle(Dish dish) {
        int num = shoppingSingleMap.containsKey(dish) ? shoppingSingleMap.get(dish) : 0;
        if (num <= 0) {
            return false;
        }
        if (num == 1) {
            shoppingSingleMap.remove(dish);
        } else {
            shoppingSingleMap.put(dish, num - 1);
        }
        shoppingAccount--;
        shoppingTotalPrice -= dish.getDishPrice();
        return true;
    }

    public int getShoppingAccount() {
        return shoppingAccount;
    }

    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }

    public Map<Dish, Integer> getShoppingSingleMap() {
        return shoppingSingleMap;
    }
}
