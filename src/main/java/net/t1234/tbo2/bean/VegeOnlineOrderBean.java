/*
 * Carries a page of online-shop orders: the wrapper's DataBean holds a length and a list of
 * ListBean orders, each with its own list of Details lines. Details is also the line type used by
 * VegeOnlineOrderDetailsBean, so a change to its fields affects both answers. All fields are
 * read-only here and keep Java defaults when absent.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of online-shop orders.
 */
public class VegeOnlineOrderBean {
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
        /**
         * length is its own stored value, not counted from list, so nothing here keeps the two in
         * step.
         */
        private int length;
        private List<ListBean> list;

        public int getLength() {
            return length;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String orderNo;
            private int orderNum;
            /**
             * orderAmt is taken as given and not summed from details, so two lines of 7.0 and 3.5
             * show 10.5 only if that is the value that was set.
             */
            private double orderAmt;
            private int orderStatus;
            private List<Details> details;

            public int getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public double getOrderAmt() {
                return orderAmt;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public List<Details> getDetails() {
                return details;
            }

            public static class Details {
                private String name;
                private String unit;
                private String prefix;
                private String photo;
                private double price;
                /**
                 * number is a double, so weighed quantities such as 1.25 fit. amount is stored
                 * separately rather than computed as price times number: a price of 4.0 and a
                 * number of 1.25 suggest 5.0, but getAmount returns whatever was set.
                 */
                private double number;
                private double amount;

                public String getName() {
                    return name;
                }

                public String getUnit() {
                    return unit;
                }

                public String getPrefix() {
                    return prefix;
                }

                public String getPhoto() {
                    return photo;
                }

                public double getPrice() {
                    return price;
                }

                public double getNumber() {
                    return number;
                }

                public double getAmount() {
                    return amount;
                }
            }
        }
    }
}
