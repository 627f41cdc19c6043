/*
 * Holds one page of orders: DataInfo carries the page number, page length, overall total and a
 * list of orders, and each order keeps its goods lines in Detail. Here DataBean is nested in
 * DataInfo rather than being the top-level payload, so references must go through
 * VegeOrderAllBean.DataInfo.DataBean. All fields are read-only.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class VegeOrderAllBean {
    private int respCode;
    private String respDescription;
    private DataInfo data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataInfo getData() {
        return data;
    }

    public static class DataInfo {
        private int pageNum;
        /**
         * pageNum, length and total are three separate stored numbers and none is derived from
         * list. A page holding 10 of 37 orders carries length and total exactly as set, not as
         * counted here.
         */
        private int length;
        private int total;
        private List<DataBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getLength() {
            return length;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean {
            private String orderNo;
            private String createTime;
            private String placeName;
            private String userName;
            /**
             * orderAmount is a boxed Double, unlike the primitive amounts elsewhere. It is null
             * when absent, and unboxing it into a double then throws NullPointerException.
             */
            private Double orderAmount;
            private List<Detail> detail;

            public String getOrderNo() {
                return orderNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPlaceName() {
                return placeName;
            }

            public String getUserName() {
                return userName;
            }

            public Double getOrderAmount() {
                return orderAmount;
            }

            public List<Detail> getDetail() {
                return detail;
            }

            public static class Detail {
                private String goodsCode;
                private String goodsName;
                private String unit;
                /**
                 * goodsWeight, goodsPrice and goodsAmount are stored separately; goodsAmount is
                 * not computed here from weight times price.
                 */
                private double goodsWeight;
                private double goodsPrice;
                private double goodsAmount;

                public String getGoodsCode() {
                    return goodsCode;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getUnit() {
                    return unit;
                }

                public double getGoodsWeight() {
                    return goodsWeight;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public double getGoodsAmount() {
                    return goodsAmount;
                }
            }
        }
    }
}
