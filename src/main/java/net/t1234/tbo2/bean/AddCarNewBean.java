package net.t1234.tbo2.bean;

/**
 * One vehicle as the add-vehicle reply returns it; a null name means nothing was stored.
 */
public class AddCarNewBean {
    private String name;

    public String getName() {
        return name;
    }
}
