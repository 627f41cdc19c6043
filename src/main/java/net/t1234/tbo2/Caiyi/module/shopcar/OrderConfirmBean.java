/*
 * Carries the reply that ProductShowPrecenter.getOrderConfirmData unwraps: a null or empty data
 * list takes its error path; otherwise only the first DataBean is emitted, while the view receives
 * the whole list.
 */
package net.t1234.tbo2.Caiyi.module.shopcar;

import java.util.List;

public class OrderConfirmBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;



    /**
     * One confirmation: the delivery address, the ids string, balance, total, realPay,
     * couponBalance, ticket and the Sale lines it covers.
     */
    public static class DataBean {

        public AddressBean address;
        public String ids;
        public double balance;
        public double total;
        public double realPay;
        public double couponBalance;
        public double ticket;
        public List<Sale> sales;

    }

    /**
     * Each Sale carries both salesId and id, plus per-line price, quantity, amt, totals and ticket
     * figures.
     */
    public static class Sale {

        public int id;
        public int salesId;
        public String name;
        public String imgBig;
        public String imgSmall;
        public String spec;
        public String unit;
        public double price;
        public int quantity;
        public double total;
        public double realPay;
        public double ticketTotal;
        public int ticket;
        public int amt;
    }

    public static class AddressBean {

        public int id;
        public String receiver;
        public String address;
        public String phone;
        public String dft;
        public int userId;
        public int areaId;
        public int provinceCode;
        public int cityCode;
    }
}
