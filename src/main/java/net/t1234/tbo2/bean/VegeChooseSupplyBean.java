/*
 * Holds a response envelope made of a numeric code, a description, exception text and one DataBean
 * payload. That payload carries one EquOrder with its list of EquOrderDetailList lines, and one
 * EquSupplyRecord with its list of EquSupplyDetailList lines. Every class here only stores values
 * through plain getter and setter pairs, with no checks, derived values or cross-field rules, so
 * whatever a caller writes is returned unchanged. Nothing is shared between instances, and each
 * nested class is static, so it can be created on its own. Calls may come in any order, and an
 * unset field keeps its Java default.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh instance reports
 * respCode 0 and null for respDescription, data and exception until their setters run.
 */
public class VegeChooseSupplyBean {

    /**
     * respCode is an int primitive, so a response whose code was never set reads as 0 and cannot
     * be told apart from one explicitly set to 0.
     */
    private int respCode;
    private String respDescription;
    /**
     * data is a single DataBean, not a list, so this envelope carries at most one order-and-supply
     * pair. Callers must check it for null before calling getEquOrder or getEquSupplyRecord on it.
     */
    private DataBean data;
    /**
     * exception is held only as text; the class never throws or inspects it.
     */
    private String exception;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public void setRespDescription(String respDescription) {
        this.respDescription = respDescription;
    }

    /**
     * Returns the same DataBean object that was stored, so changes made through the returned
     * reference are seen by every later getData call.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    /**
     * Groups the two payload parts side by side. Neither part refers to the other, and nothing
     * requires both to be present, so either getter may return null on its own.
     */
    public static class DataBean {

        /**
         * Both fields start null, and setting one leaves the other untouched.
         */
        private EquOrder equOrder;
        private EquSupplyRecord equSupplyRecord;

        public void setEquOrder(EquOrder equOrder) {
            this.equOrder = equOrder;
        }

        public EquOrder getEquOrder() {
            return equOrder;
        }

        public void setEquSupplyRecord(EquSupplyRecord equSupplyRecord) {
            this.equSupplyRecord = equSupplyRecord;
        }

        public EquSupplyRecord getEquSupplyRecord() {
            return equSupplyRecord;
        }

        /**
         * Mixes value types for similar data: openTime and createTime are long, while closeTime
         * and modifyTime are String. openWeight and closeWeight are String, while orderAmount and
         * doorLimit are double. Code that compares or sums these must convert the String ones
         * itself, since the class performs no parsing.
         */
        public static class EquOrder {

            /**
             * orderNo is also held as a separate field on every EquOrderDetailList line; the two
             * stay equal only if the caller sets both to the same value.
             */
            private String orderNo;
            /**
             * userId and businessId are ints and read 0 when unset, while userToken is a String
             * and reads null.
             */
            private int userId;
            private String userToken;
            private int businessId;
            private String doorSn;
            /**
             * An unset openTime reads as 0L, but closeTime below is a String and reads null when
             * unset, so absence has to be checked differently for the two.
             */
            private long openTime;
            private String closeTime;
            private String openWeight;
            private String closeWeight;
            /**
             * orderStatus is a bare int; the class defines no allowed values or transitions, so
             * any int set here comes back as is.
             */
            private int orderStatus;
            /**
             * Keeps whatever double is set, including negatives; a new instance reports 0.0.
             */
            private double orderAmount;
            private String deductionsNumber;
            private String equSn;
            /**
             * doorLimit is stored without bounds, and nothing in this class compares orderAmount
             * or any weight against it.
             */
            private double doorLimit;
            private String placeName;
            private String placePosition;
            private String equCode;
            private String commName;
            /**
             * createTime is a long, defaulting to 0L, while modifyTime is a String, defaulting to
             * null, so the two timestamps need different handling when read.
             */
            private long createTime;
            private String creatorId;
            private String modifyTime;
            private String modifierId;
            private String delStatus;
            private String abnormalStatus;
            /**
             * Unlike orderAmount, arrearsAmount is a String, so reading it as a number needs an
             * explicit parse by the caller. It returns null when unset.
             */
            private String arrearsAmount;
            /**
             * Holds one String rather than a collection, and the class never splits or parses it.
             */
            private String equPaymentList;
            /**
             * Holds the order's line items. It starts null, not empty, so iteration must guard
             * against null until setEquOrderDetailList has been called.
             */
            private List<EquOrderDetailList> equOrderDetailList;

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserToken(String userToken) {
                this.userToken = userToken;
            }

            public String getUserToken() {
                return userToken;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public int getBusinessId() {
                return businessId;
            }

            public void setDoorSn(String doorSn) {
                this.doorSn = doorSn;
            }

            public String getDoorSn() {
                return doorSn;
            }

            public void setOpenTime(long openTime) {
                this.openTime = openTime;
            }

            public long getOpenTime() {
                return openTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setOpenWeight(String openWeight) {
                this.openWeight = openWeight;
            }

            public String getOpenWeight() {
                return openWeight;
            }

            public void setCloseWeight(String closeWeight) {
                this.closeWeight = closeWeight;
            }

            public String getCloseWeight() {
                return closeWeight;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setDeductionsNumber(String deductionsNumber) {
                this.deductionsNumber = deductionsNumber;
            }

            public String getDeductionsNumber() {
                return deductionsNumber;
            }

            public void setEquSn(String equSn) {
                this.equSn = equSn;
            }

            public String getEquSn() {
                return equSn;
            }

            public void setDoorLimit(double doorLimit) {
                this.doorLimit = doorLimit;
            }

            public double getDoorLimit() {
                return doorLimit;
            }

            public void setPlaceName(String placeName) {
                this.placeName = placeName;
            }

            public String getPlaceName() {
                return placeName;
            }

            public void setPlacePosition(String placePosition) {
                this.placePosition = placePosition;
            }

            public String getPlacePosition() {
                return placePosition;
            }

            public void setEquCode(String equCode) {
                this.equCode = equCode;
            }

            public String getEquCode() {
                return equCode;
            }

            public void setCommName(String commName) {
                this.commName = commName;
            }

            public String getCommName() {
                return commName;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifierId(String modifierId) {
                this.modifierId = modifierId;
            }

            public String getModifierId() {
                return modifierId;
            }

            public void setDelStatus(String delStatus) {
                this.delStatus = delStatus;
            }

            public String getDelStatus() {
                return delStatus;
            }

            public void setAbnormalStatus(String abnormalStatus) {
                this.abnormalStatus = abnormalStatus;
            }

            public String getAbnormalStatus() {
                return abnormalStatus;
            }

            public void setArrearsAmount(String arrearsAmount) {
                this.arrearsAmount = arrearsAmount;
            }

            public String getArrearsAmount() {
                return arrearsAmount;
            }

            public void setEquPaymentList(String equPaymentList) {
                this.equPaymentList = equPaymentList;
            }

            public String getEquPaymentList() {
                return equPaymentList;
            }

            /**
             * Stores the caller's list reference directly, so later adds or removes on that list
             * by the caller show up through getEquOrderDetailList.
             */
            public void setEquOrderDetailList(List<EquOrderDetailList> equOrderDetailList) {
                this.equOrderDetailList = equOrderDetailList;
            }

            /**
             * Returns the stored list itself, not a copy, so modifying the result changes the
             * order's lines.
             */
            public List<EquOrderDetailList> getEquOrderDetailList() {
                return equOrderDetailList;
            }

            /**
             * Each instance describes one line of an order, and the enclosing EquOrder keeps a
             * List of them. orderNo is repeated on every line, and nothing here checks that it
             * matches the parent EquOrder's orderNo.
             */
            public static class EquOrderDetailList {

                private int id;
                private String orderNo;
                /**
                 * An unset shelfNum reads as 0, which cannot be told apart from a line explicitly
                 * placed on shelf 0.
                 */
                private int shelfNum;
                private String goodsId;
                private String goodsCode;
                private String goodsName;
                /**
                 * goodsPrice, goodsWeight and goodsAmount are independent fields, and goodsAmount
                 * is not computed from price times weight. A line with price 2.5 and weight 4.0
                 * keeps whatever amount was set, not 10.0, unless the caller sets it.
                 */
                private double goodsPrice;
                /**
                 * special and ifSpecialBuy are plain ints with no defined meaning in this class,
                 * and both read 0 when unset.
                 */
                private int special;
                /**
                 * specialPrice and specialNumber are stored as doubles and returned without any
                 * link to goodsPrice or the special flag.
                 */
                private double specialPrice;
                private double specialNumber;
                private double goodsWeight;
                private double goodsAmount;
                /**
                 * As on EquOrder, createTime is a long while modifyTime is a String, so an unset
                 * line reads 0L for one and null for the other.
                 */
                private long createTime;
                private String creatorId;
                private String modifyTime;
                private String modifierId;
                private String delStatus;
                private String unit;
                private String specifications;
                private int ifSpecialBuy;
                /**
                 * The property is spelled generalAmout in the field, setGeneralAmout and
                 * getGeneralAmout alike. Changing the spelling in only one of them would split it
                 * into two differently named properties for anything that reads the class by
                 * accessor names.
                 */
                private double generalAmout;
                /**
                 * refundState is an int while refundAmt, refundReason and ifRefund are Strings, so
                 * an unset line reads 0 for the first and null for the other three.
                 */
                private int refundState;
                private String refundAmt;
                private String refundReason;
                private String ifRefund;
                /**
                 * The four weight and amount fields below are separate stored values. Nothing here
                 * requires sepcialWeight plus nosepcialWeight to equal goodsWeight, or
                 * sepcialAmount plus nosepcialAmount to equal goodsAmount.
                 */
                private double sepcialWeight;
                private double sepcialAmount;
                private double nosepcialWeight;
                private double nosepcialAmount;
                /**
                 * costPrice, costAmount and grossProfit are stored only; grossProfit is not
                 * derived from goodsAmount minus costAmount inside this class. For goodsAmount
                 * 10.0 and costAmount 6.0 it stays 0.0 until a caller sets 4.0.
                 */
                private double costPrice;
                private double costAmount;
                private double grossProfit;
                /**
                 * This placeName belongs to the line and is independent of the placeName on the
                 * enclosing EquOrder.
                 */
                private String placeName;

                public void setId(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public void setShelfNum(int shelfNum) {
                    this.shelfNum = shelfNum;
                }

                public int getShelfNum() {
                    return shelfNum;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsCode(String goodsCode) {
                    this.goodsCode = goodsCode;
                }

                public String getGoodsCode() {
                    return goodsCode;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setSpecial(int special) {
                    this.special = special;
                }

                public int getSpecial() {
                    return special;
                }

                public void setSpecialPrice(double specialPrice) {
                    this.specialPrice = specialPrice;
                }

                public double getSpecialPrice() {
                    return specialPrice;
                }

                public void setSpecialNumber(double specialNumber) {
                    this.specialNumber = specialNumber;
                }

                public double getSpecialNumber() {
                    return specialNumber;
                }

                public void setGoodsWeight(double goodsWeight) {
                    this.goodsWeight = goodsWeight;
                }

                public double getGoodsWeight() {
                    return goodsWeight;
                }

                public void setGoodsAmount(double goodsAmount) {
                    this.goodsAmount = goodsAmount;
                }

                public double getGoodsAmount() {
                    return goodsAmount;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreatorId(String creatorId) {
                    this.creatorId = creatorId;
                }

                public String getCreatorId() {
                    return creatorId;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public void setModifierId(String modifierId) {
                    this.modifierId = modifierId;
                }

                public String getModifierId() {
                    return modifierId;
                }

                public void setDelStatus(String delStatus) {
                    this.delStatus = delStatus;
                }

                public String getDelStatus() {
                    return delStatus;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getUnit() {
                    return unit;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setIfSpecialBuy(int ifSpecialBuy) {
                    this.ifSpecialBuy = ifSpecialBuy;
                }

                public int getIfSpecialBuy() {
                    return ifSpecialBuy;
                }

                public void setGeneralAmout(double generalAmout) {
                    this.generalAmout = generalAmout;
                }

                public double getGeneralAmout() {
                    return generalAmout;
                }

                public void setRefundState(int refundState) {
                    this.refundState = refundState;
                }

                public int getRefundState() {
                    return refundState;
                }

                public void setRefundAmt(String refundAmt) {
                    this.refundAmt = refundAmt;
                }

                public String getRefundAmt() {
                    return refundAmt;
                }

                public void setRefundReason(String refundReason) {
                    this.refundReason = refundReason;
                }

                public String getRefundReason() {
                    return refundReason;
                }

                public void setIfRefund(String ifRefund) {
                    this.ifRefund = ifRefund;
                }

                public String getIfRefund() {
                    return ifRefund;
                }

                public void setSepcialWeight(double sepcialWeight) {
                    this.sepcialWeight = sepcialWeight;
                }

                public double getSepcialWeight() {
                    return sepcialWeight;
                }

                public void setSepcialAmount(double sepcialAmount) {
                    this.sepcialAmount = sepcialAmount;
                }

                public double getSepcialAmount() {
                    return sepcialAmount;
                }

                public void setNosepcialWeight(double nosepcialWeight) {
                    this.nosepcialWeight = nosepcialWeight;
                }

                public double getNosepcialWeight() {
                    return nosepcialWeight;
                }

                public void setNosepcialAmount(double nosepcialAmount) {
                    this.nosepcialAmount = nosepcialAmount;
                }

                public double getNosepcialAmount() {
                    return nosepcialAmount;
                }

                public void setCostPrice(double costPrice) {
                    this.costPrice = costPrice;
                }

                public double getCostPrice() {
                    return costPrice;
                }

                public void setCostAmount(double costAmount) {
                    this.costAmount = costAmount;
                }

                public double getCostAmount() {
                    return costAmount;
                }

                public void setGrossProfit(double grossProfit) {
                    this.grossProfit = grossProfit;
                }

                public double getGrossProfit() {
                    return grossProfit;
                }

                public void setPlaceName(String placeName) {
                    this.placeName = placeName;
                }

                public String getPlaceName() {
                    return placeName;
                }
            }
        }

        /**
         * Shares many field names and types with EquOrder, such as userId, doorSn, openTime,
         * closeTime, the two weights, equSn and the place fields. The two classes have no common
         * supertype, so code handling both must read each one separately. Its key is the int id
         * rather than an order number string.
         */
        public static class EquSupplyRecord {

            private int id;
            private int userId;
            private String userToken;
            private int businessId;
            private String doorSn;
            private long openTime;
            private String closeTime;
            private String openWeight;
            private String closeWeight;
            /**
             * supplyStatus is a bare int with no defined values in this class, and it reads 0 when
             * unset.
             */
            private int supplyStatus;
            private long createTime;
            private String creatorId;
            private String modifyTime;
            private String modifierId;
            private String delStatus;
            /**
             * sendId is an int and defaults to 0 when never set.
             */
            private int sendId;
            private String equSn;
            private String placeName;
            private String placePosition;
            private String equCode;
            private String commName;
            /**
             * deliveryAmount and purchaseAmount are stored doubles, and neither is summed from the
             * detail lines. A record whose two lines have deliveryAmount 3.0 and 5.0 still reports
             * 0.0 here until 8.0 is set explicitly.
             */
            private double deliveryAmount;
            private double purchaseAmount;
            /**
             * Starts null rather than empty, so callers must guard before iterating.
             */
            private List<EquSupplyDetailList> equSupplyDetailList;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserToken(String userToken) {
                this.userToken = userToken;
            }

            public String getUserToken() {
                return userToken;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public int getBusinessId() {
                return businessId;
            }

            public void setDoorSn(String doorSn) {
                this.doorSn = doorSn;
            }

            public String getDoorSn() {
                return doorSn;
            }

            public void setOpenTime(long openTime) {
                this.openTime = openTime;
            }

            public long getOpenTime() {
                return openTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setOpenWeight(String openWeight) {
                this.openWeight = openWeight;
            }

            public String getOpenWeight() {
                return openWeight;
            }

            public void setCloseWeight(String closeWeight) {
                this.closeWeight = closeWeight;
            }

            public String getCloseWeight() {
                return closeWeight;
            }

            public void setSupplyStatus(int supplyStatus) {
                this.supplyStatus = supplyStatus;
            }

            public int getSupplyStatus() {
                return supplyStatus;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifierId(String modifierId) {
                this.modifierId = modifierId;
            }

            public String getModifierId() {
                return modifierId;
            }

            public void setDelStatus(String delStatus) {
                this.delStatus = delStatus;
            }

            public String getDelStatus() {
                return delStatus;
            }

            public void setSendId(int sendId) {
                this.sendId = sendId;
            }

            public int getSendId() {
                return sendId;
            }

            /**
             * Keeps the caller's list reference, so the record and the caller share one list from
             * then on.
             */
            public void setEquSupplyDetailList(List<EquSupplyDetailList> equSupplyDetailList) {
                this.equSupplyDetailList = equSupplyDetailList;
            }

            /**
             * Returns the stored list itself; edits to the result change this record's detail
             * lines.
             */
            public List<EquSupplyDetailList> getEquSupplyDetailList() {
                return equSupplyDetailList;
            }

            public void setEquSn(String equSn) {
                this.equSn = equSn;
            }

            public String getEquSn() {
                return equSn;
            }

            public void setPlaceName(String placeName) {
                this.placeName = placeName;
            }

            public String getPlaceName() {
                return placeName;
            }

            public void setPlacePosition(String placePosition) {
                this.placePosition = placePosition;
            }

            public String getPlacePosition() {
                return placePosition;
            }

            public void setEquCode(String equCode) {
                this.equCode = equCode;
            }

            public String getEquCode() {
                return equCode;
            }

            public void setCommName(String commName) {
                this.commName = commName;
            }

            public String getCommName() {
                return commName;
            }

            /**
             * These accessors sit after the others but behave the same way: a plain read or write
             * of the field, with no rounding or sign check.
             */
            public double getDeliveryAmount() {
                return deliveryAmount;
            }

            public void setDeliveryAmount(double deliveryAmount) {
                this.deliveryAmount = deliveryAmount;
            }

            public double getPurchaseAmount() {
                return purchaseAmount;
            }

            public void setPurchaseAmount(double purchaseAmount) {
                this.purchaseAmount = purchaseAmount;
            }

            /**
             * Each instance is one line of a supply record. supplyId is stored per line, but
             * nothing here checks that it equals the parent record's id.
             */
            public static class EquSupplyDetailList {

                private int id;
                private int supplyId;
                private int shelfNum;
                private String goodsId;
                private String goodsCode;
                private String goodsName;
                /**
                 * goodsWeight is a double here, while the parent record holds its open and close
                 * weights as Strings.
                 */
                private double goodsWeight;
                /**
                 * createTime is a long defaulting to 0L, while modifyTime is a String defaulting
                 * to null.
                 */
                private long createTime;
                private String creatorId;
                private String modifyTime;
                private String modifierId;
                private String delStatus;
                /**
                 * deliveryPrice and deliveryAmount are independent. For goodsWeight 2.0 and
                 * deliveryPrice 3.5, the class does not produce 7.0 for deliveryAmount, which
                 * stays as last set.
                 */
                private double deliveryPrice;
                private double deliveryAmount;
                /**
                 * supplyResult is free text, and the class defines no accepted values for it.
                 */
                private String supplyResult;
                private String unit;

                public double getDeliveryPrice() {
                    return deliveryPrice;
                }

                public void setDeliveryPrice(double deliveryPrice) {
                    this.deliveryPrice = deliveryPrice;
                }

                public double getDeliveryAmount() {
                    return deliveryAmount;
                }

                public void setDeliveryAmount(double deliveryAmount) {
                    this.deliveryAmount = deliveryAmount;
                }

                public String getSupplyResult() {
                    return supplyResult;
                }

                public void setSupplyResult(String supplyResult) {
                    this.supplyResult = supplyResult;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }

                public void setSupplyId(int supplyId) {
                    this.supplyId = supplyId;
                }

                public int getSupplyId() {
                    return supplyId;
                }

                public void setShelfNum(int shelfNum) {
                    this.shelfNum = shelfNum;
                }

                public int getShelfNum() {
                    return shelfNum;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsCode(String goodsCode) {
                    this.goodsCode = goodsCode;
                }

                public String getGoodsCode() {
                    return goodsCode;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsWeight(double goodsWeight) {
                    this.goodsWeight = goodsWeight;
                }

                public double getGoodsWeight() {
                    return goodsWeight;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreatorId(String creatorId) {
                    this.creatorId = creatorId;
                }

                public String getCreatorId() {
                    return creatorId;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public void setModifierId(String modifierId) {
                    this.modifierId = modifierId;
                }

                public String getModifierId() {
                    return modifierId;
                }

                public void setDelStatus(String delStatus) {
                    this.delStatus = delStatus;
                }

                public String getDelStatus() {
                    return delStatus;
                }
            }
        }
    }
}
