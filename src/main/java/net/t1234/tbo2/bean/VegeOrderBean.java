/*
 * Models a paged list of cabinet orders: DataInfo gives pageNum, length and total alongside the
 * orders. Each order DataBean keeps its open time, place, three payoff amounts and a list of
 * EquOrderDetailList lines. Only refundState has a setter, so a caller can update a line's refund
 * state in place after it was read, while every other value stays as received.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class VegeOrderBean {
    // a page of vegetable-cabinet orders, each with its goods lines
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
            /**
             * openTime is a long rather than the String times used in other beans, so any
             * conversion for display is left to the caller.
             */
            private long openTime;
            private String placeName;
            /**
             * ticketPayoff, couponPayoff and cashPayoff are three separate amounts and nothing
             * here adds them. A total such as 2.0 + 1.5 + 6.5 = 10.0 must be summed by the caller,
             * and sums of doubles can carry rounding noise.
             */
            private double ticketPayoff;
            private double couponPayoff;
            private double cashPayoff;
            private List<EquOrderDetailList> equOrderDetailList;

            public String getOrderNo() {
                return orderNo;
            }

            public long getOpenTime() {
                return openTime;
            }

            public String getPlaceName() {
                return placeName;
            }

            public double getTicketPayoff() {
                return ticketPayoff;
            }

            public double getCouponPayoff() {
                return couponPayoff;
            }

            public double getCashPayoff() {
                return cashPayoff;
            }

            public List<EquOrderDetailList> getEquOrderDetailList() {
                return equOrderDetailList;
            }

            public static class EquOrderDetailList {
                private int id;
                private String goodsCode;
                private String goodsName;
                private String unit;
                /**
                 * specifications is a double here, while VegePageOnlineBean and
                 * VegeSetDataEmloyeeBean hold a field of the same name as an int.
                 */
                private double specifications;
                private double goodsPrice;
                private double goodsAmount;
                /**
                 * specialPrice and the nosepcial and sepcial weight and amount pairs are stored as
                 * set; goodsAmount is not derived from them here.
                 */
                private double specialPrice;
                private double nosepcialWeight;
                private double nosepcialAmount;
                private double sepcialWeight;
                private double sepcialAmount;
                /**
                 * ifSpecialBuy, ifRefund and refundState are plain ints with no named constants,
                 * so their values must be matched by number.
                 */
                private int ifSpecialBuy;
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

                public double getSpecifications() {
                    return specifications;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public double getGoodsAmount() {
                    return goodsAmount;
                }

                public double getSpecialPrice() {
                    return specialPrice;
                }

                public double getNosepcialWeight() {
                    return nosepcialWeight;
                }

                public double getNosepcialAmount() {
                    return nosepcialAmount;
                }

                public double getSepcialWeight() {
                    return sepcialWeight;
                }

                public double getSepcialAmount() {
                    return sepcialAmount;
                }

                public int getIfSpecialBuy() {
                    return ifSpecialBuy;
                }

                public int getIfRefund() {
                    return ifRefund;
                }

                public int getRefundState() {
                    return refundState;
                }

                /**
                 * This is the only setter in the file. It changes just this line object and keeps
                 * no record of the previous state.
                 */
                public void setRefundState(int refundState) {
                    this.refundState = refundState;
                }
            }
        }
    }
}
