package net.t1234.tbo2.bean;

/**
 * A salesman a customer can be assigned to: the salesman's id and type.
 */
public class UserAllSalesmanBean {
    private int salesmanId;
    private int salesmanType;

    public int getSalesmanId() {
        return salesmanId;
    }

    public int getSalesmanType() {
        return salesmanType;
    }
}
