package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Answer of /api/station/consume/report.json: four rows (day, month, previous, year), each with the
 * gasoline amount and quantity and the diesel amount and quantity.
 */
public class XiaoShouHuiZongBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private double amount;
        private double quantity;
        private double amountDiesel;
        private double quantityDiesel;

        public double getAmount() {
            return amount;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getAmountDiesel() {
            return amountDiesel;
        }

        public double getQuantityDiesel() {
            return quantityDiesel;
        }
    }
}
