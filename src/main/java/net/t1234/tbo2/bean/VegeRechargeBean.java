package net.t1234.tbo2.bean;

/**
 * Answer of buying vegetable fan coupons (/ticket/purchase) or confirming it with the SMS code
 * (/ticket/recharge): the order number and how it is paid (1 paid, 2 needs the SMS code, 3 WeChat mini
 * program, with its request in yoyiWxPayResponse).
 */
public class VegeRechargeBean {
    private int respCode;
    private String respDescription;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private int paymentType;
        private WxPayBean yoyiWxPayResponse;

        public String getOrderNo() {
            return orderNo;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public WxPayBean getYoyiWxPayResponse() {
            return yoyiWxPayResponse;
        }
    }
}
