/*
 * Wraps one order reply: a status plus a single DataBean with the order number, door serial,
 * status, place, cabinet code, total amount, open time and the list of detail lines. Each
 * DetailBean line gives the goods code, name and unit, with price, weight and amount and a
 * delivery amount. It also holds a special part and a non-special part, each with weight and
 * amount, plus refund fields. The class computes nothing, so totals and splits are exactly as
 * supplied.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A cabinet order: the goods taken out, with weights and amounts.
 */
public class VegeChooseBean {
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
        private String doorSn;
        private int orderStatus;
        private String placeName;
        private String equCode;
        /**
         * orderAmount is stored on its own; nothing here checks it against the sum of the detail
         * lines' amounts.
         */
        private double orderAmount;
        private String openTime;
        /**
         * getEquOrderDetailList returns this list itself or null, so callers check for null before
         * iterating.
         */
        private List<DetailBean> equOrderDetailList;

        public String getOrderNo() {
            return orderNo;
        }

        public String getDoorSn() {
            return doorSn;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPlaceName() {
            return placeName;
        }

        public String getEquCode() {
            return equCode;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOpenTime() {
            return openTime;
        }

        public List<DetailBean> getEquOrderDetailList() {
            return equOrderDetailList;
        }

        public static class DetailBean {
            private int id;
            private String goodsCode;
            private String goodsName;
            private String unit;
            /**
             * specifications is held as an int, while every weight and amount in the line is a
             * double.
             */
            private int specifications;
            private double goodsPrice;
            private double goodsWeight;
            private double goodsAmount;
            private double deliveryAmount;
            /**
             * ifSpecialBuy, ifRefund and refundState are plain ints whose values this class does
             * not interpret; unset ones read as 0.
             */
            private int ifSpecialBuy;
            private double specialPrice;
            /**
             * The sepcial and nosepcial weight and amount pairs are separate fields; this class
             * does not check that they add up to goodsWeight or goodsAmount.
             */
            private double sepcialWeight;
            private double sepcialAmount;
            private double nosepcialWeight;
            private double nosepcialAmount;
            private int ifRefund;
            private int refundState;

            public int getId() {
                return id;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getUnit() {
                return unit;
            }

            public int getSpecifications() {
                return specifications;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public double getGoodsWeight() {
                return goodsWeight;
            }

            public double getGoodsAmount() {
                return goodsAmount;
            }

            public double getDeliveryAmount() {
                return deliveryAmount;
            }

            public int getIfSpecialBuy() {
                return ifSpecialBuy;
            }

            public double getSpecialPrice() {
                return specialPrice;
            }

            public double getSepcialWeight() {
                return sepcialWeight;
            }

            public double getSepcialAmount() {
                return sepcialAmount;
            }

            public double getNosepcialWeight() {
                return nosepcialWeight;
            }

            public double getNosepcialAmount() {
                return nosepcialAmount;
            }

            public int getIfRefund() {
                return ifRefund;
            }

            public int getRefundState() {
                return refundState;
            }
        }
    }
}
