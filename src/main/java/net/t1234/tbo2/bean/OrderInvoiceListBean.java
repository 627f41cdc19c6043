package net.t1234.tbo2.bean;

/**
 * An invoiced order that a withdrawal can be made against (/api/order/invoice/list.json).
 */
public class OrderInvoiceListBean {
    private int id;
    private String userName;   //客户
    private String goodName;   //商品
    private String orderNo;   //订单号
    private double amount;   //金额

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getAmount() {
        return amount;
    }
}
