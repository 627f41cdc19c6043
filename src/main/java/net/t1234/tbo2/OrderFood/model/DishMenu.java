package net.t1234.tbo2.OrderFood.model;

import java.util.ArrayList;

/**
 * One section of the menu (早点, 午餐, ...) with its dishes and, as text, how many of them are ordered.
 */
public class DishMenu {
    private String menuName;
    private ArrayList<Dish> dishList;
    private String itemNumber;

    public DishMenu(String menuName, ArrayList<Dish> dishList, String itemNumber) {
        this.menuName = menuName;
        this.dishList = dishList;
        this.itemNumber = itemNumber;
    }

    public String getMenuName() {
        return menuName;
    }

    public ArrayList<Dish> getDishList() {
        return dishList;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }
}
