package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A life shop's sales report: four rows (day, month, previous, year), each with its amount.
 */
public class LifeHuiZong {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private double amount;

        public double getAmount() {
            return amount;
        }
    }
}
