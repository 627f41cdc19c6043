/*
 * Keeps the online shop's cart as one shared instance. It holds per-goods counts in the order
 * goods were first added, a running piece count and total price updated on each add and remove,
 * the type each goods came from, and one goods held on its own. Adding has no upper limit.
 * Removing the last piece of a goods also drops its type, and clear empties the counts and types
 * but leaves singleBean as it was.
 */
package net.t1234.tbo2.OrderFood.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.bean.VegePageOnlineBean;

/**
 * The online shop's cart, one for the app: how many of each goods, how many in all, their total price, the type
 * each goods was added from, and the goods last opened on its own (the single buy).
 */
public class ShopCartOnline {
    private static ShopCartOnline instance;

    private int shoppingAccount;
    private double shoppingTotalPrice;
    private final Map<VegePageOnlineBean.DataBean.ListBean, Integer> shoppingSingleMap = new LinkedHashMap<>();
    private final Map<VegePageOnlineBean.DataBean.ListBean, Integer> typeMap = new HashMap<>();
    private VegePageOnlineBean.DataBean.ListBean singleBean;

    /**
     * Created on the first call and then reused, so every caller sees the same counts.
     */
    public static ShopCartOnline getInstance() {
        if (instance == null) {
            instance = new ShopCartOnline();
        }
        return instance;
    }

    public boolean addShoppingSingle(VegePageOnlineBean.DataBean.ListBean dish) {
        // The first add of a goods starts from 0, so a new key gets 1.
        int num = shoppingSingleMap.containsKey(dish) ? shoppingSingleMap.get(dish) : 0;
        shoppingSingleMap.put(dish, num + 1);
        shoppingAccount++;
        shoppingTotalPrice += dish.getPrice();
        return true;
    }

    public boolean subShoppingSingle(VegePageOnlineBean.DataBean.ListBean dish) {
        int num = shoppingSingleMap.containsKey(dish) ? shoppingSingleMap.get(dish) : 0;
        if (num <= 0) {
            return false;
        }
        // Removing the last piece drops the key, so getDishAccount and getDishList count only
        // goods still present; the goods' type is forgotten with it.
        if (num == 1) {
            shoppingSingleMap.remove(dish);
            typeMap.remove(dish);
        } else {
            shoppingSingleMap.put(dish, num - 1);
        }
        shoppingAccount--;
        shoppingTotalPrice -= dish.getPrice();
        return true;
    }

    public void addType(VegePageOnlineBean.DataBean.ListBean dish, int type) {
        typeMap.put(dish, type);
    }

    public void clear() {
        shoppingSingleMap.clear();
        typeMap.clear();
        shoppingAccount = 0;
        shoppingTotalPrice = 0;
    }

    public int getShoppingAccount() {
        return shoppingAccount;
    }

    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }

    /**
     * Counts distinct goods, not pieces: two of one goods and one of another give 2 here, while
     * getShoppingAccount gives 3.
     */
    public int getDishAccount() {
        return shoppingSingleMap.size();
    }

    public List<VegePageOnlineBean.DataBean.ListBean> getDishList() {
        // Returns a new list in first-added order, so changing it leaves the cart untouched,
        // unlike getShoppingSingleMap, which returns the cart's own map.
        return new ArrayList<>(shoppingSingleMap.keySet());
    }

    public Map<VegePageOnlineBean.DataBean.ListBean, Integer> getShoppingSingleMap() {
        return shoppingSingleMap;
    }

    public VegePageOnlineBean.DataBean.ListBean getSingleBean() {
        return singleBean;
    }

    public void setSingleBean(VegePageOnlineBean.DataBean.ListBean singleBean) {
        this.singleBean = singleBean;
    }
}
