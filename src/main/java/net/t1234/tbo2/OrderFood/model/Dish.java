package net.t1234.tbo2.OrderFood.model;

/**
 * A dish on the menu: its name, its price and how many of it can be ordered.
 */
public class Dish {
    private String dishName;
    private double dishPrice;
    private int dishRemain;

    public Dish(String dishName, double dishPrice, int dishRemain) {
        this.dishName = dishName;
        this.dishPrice = dishPrice;
        this.dishRemain = dishRemain;
    }

    public String getDishName() {
        return dishName;
    }

    public double getDishPrice() {
        return dishPrice;
    }

    public int getDishRemain() {
        return dishRemain;
    }
}
