/*
 * Holds a reply code, a description and a list of pages, each with a list of order rows. A row
 * ties an order to its invoice by invoiceId and invoiceStatus and carries the goods, spec, model,
 * quantity, buyer, amount and vehicle plate. Callers reach the rows through data.get(0).getList(),
 * and get(0) on an empty data list throws IndexOutOfBoundsException, so both levels need checking.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the invoice order list: data holds one page, whose list holds the orders.
 */
public class KaiPiaoOrderBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            /**
             * invoiceId and invoiceStatus are primitive ints, so a row whose reply leaves them out
             * reads 0 for both.
             */
            private int invoiceId;
            private int invoiceStatus;
            private String orderNo;
            private String goodName;
            private String spec;
            private String model;
            /**
             * A double, so a part quantity such as 12.5 fits, but totals summed from it carry
             * binary rounding.
             */
            private double realQuantity;
            private String userName;
            /**
             * Also a double; summing amounts such as 0.1 and 0.2 gives 0.30000000000000004, not
             * 0.3.
             */
            private double amount;
            /**
             * Plain text, not checked here.
             */
            private String vehicleLicence;

            public int getId() {
                return id;
            }

            public int getInvoiceId() {
                return invoiceId;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getSpec() {
                return spec;
            }

            public String getModel() {
                return model;
            }

            public double getRealQuantity() {
                return realQuantity;
            }

            public String getUserName() {
                return userName;
            }

            public double getAmount() {
                return amount;
            }

            public String getVehicleLicence() {
                return vehicleLicence;
            }
        }
    }
}
