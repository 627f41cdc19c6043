package net.t1234.tbo2.bean;

/**
 * One goods type a carrier declares it carries.
 */
public class LogisticsGoodListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
