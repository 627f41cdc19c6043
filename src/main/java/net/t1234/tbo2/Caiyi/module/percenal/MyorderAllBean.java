/*
 * Models an order-list reply envelope; each DataBean is one order with id, status text and
 * statusCode, cnt, realPay, order and courier numbers, and a smallImgs array of image strings.
 */
package net.t1234.tbo2.Caiyi.module.percenal;

import java.util.List;

public class MyorderAllBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String status;
        public int statusCode;
        public int cnt;
        public double realPay;
        public String orderNo;
        public String courierCompany;
        public String courierNo;
        public String[] smallImgs;
    }
}
