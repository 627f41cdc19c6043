/*
 * Wraps a list of positions, each with an int id, a purchase time string, a quantity and a profit;
 * the class only exposes what it was given.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * My 囤油宝 positions that can be redeemed (/api/fin/position/).
 */
public class TunYouQuerySellListBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * When two positions have the same time, quantity and profit, the int id is the only field
         * that tells them apart.
         */
        private int id;
        private String createTime; //买入时间
        private double quantity;   //升数
        private double profit;     //收益

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getProfit() {
            return profit;
        }
    }
}
