/*
 * Models an order-detail reply envelope; each DataBean is one order with its status, ticket
 * counts, payment figures, creation time, receiver, address, courier and region data, and the Sale
 * entries it contains.
 */
package net.t1234.tbo2.Caiyi.module.percenal;

import java.util.List;

public class OrderDetailBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;



    public static class DataBean {

        public int id;
        public String status;
        public int statusCode;
        public int ticket;
        public int ticketUsed;
        public double realPay;
        public double couponBalance;
        public double total;
        public String createTime;
        public String receiver;
        public String address;
        public String phone;
        public String courierCompany;
        public String ids;
        public String province;
        public String city;
        public String orderNo;
        /**
         * Sale is declared beside DataBean, not inside it; each entry has its own price, amt and
         * ticket count.
         */
        public List<Sale> list;

    }

    public static class Sale{

        public int id;
        public String name;
        public String imgBig;
        public String imgSmall;
        public String spec;
        public String unit;
        public double price;
        public int amt;
        public int ticket;
    }
}
