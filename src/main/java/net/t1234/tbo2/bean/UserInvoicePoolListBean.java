package net.t1234.tbo2.bean;

/**
 * One invoice of the invoice pool.
 */
public class UserInvoicePoolListBean {
    private int id;
    private String company;

    public int getId() {
        return id;
    }

    public String getCompany() {
        return company;
    }
}
