/*
 * Wraps a reply made of a numeric code, a description, an exception slot and one nested DataBean
 * that holds a single order's fields. Callers reach the order data through getData(), which
 * returns null until setData has been called. Every accessor only stores or returns a field, so no
 * field is checked, defaulted or derived from another.
 */
package net.t1234.tbo2.bean;

public class PinTuanOrderBean {

    private int respCode;
    private String respDescription;
    private DataBean data;
    /**
     * Typed as Object, so a caller must test and cast the value before using it as anything more
     * specific.
     */
    private Object exception;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getException() {
        return exception;
    }

    public void setException(Object exception) {
        this.exception = exception;
    }

    /**
     * Static, so it can be built with new PinTuanOrderBean.DataBean() without an outer instance.
     * The DataBean in TallyOrderBean is a different class that shares only the simple name.
     */
    public static class DataBean {

        private int id;
        private String orderNo;
        /**
         * amount and fee are doubles with no rounding, while discountAmt is text, so combining a
         * discount with them needs a parse first.
         */
        private double amount;
        private String paymentNo;
        /**
         * paymentStatus, type, delStatus and smsPay are plain ints, and no constant or check in
         * this class defines their values. Unset, they read 0, which cannot be told apart from an
         * explicit 0.
         */
        private int paymentStatus;
        private int type;
        private double fee;
        private int creatorId;
        /**
         * modifierId is a String while creatorId is an int, so the two identifiers cannot be
         * compared without converting one of them.
         */
        private String modifierId;
        private int delStatus;
        private String discountAmt;
        private int payerId;
        private int businessId;
        private int yoyiId;
        /**
         * merchantId, tranSerialNo, originalOrderNo and bankId are kept as text exactly as set.
         * Unset, they read null, so callers should check before calling methods on them.
         */
        private String merchantId;
        private String tranSerialNo;
        private int smsPay;
        private String originalOrderNo;
        private String bankId;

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

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAmount() {
            return amount;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getFee() {
            return fee;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public String getModifierId() {
            return modifierId;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public int getDelStatus() {
            return delStatus;
        }

        /**
         * Takes the discount as text with no parsing, so a value that is not a number is stored as
         * is and only fails where it is later parsed.
         */
        public void setDiscountAmt(String discountAmt) {
            this.discountAmt = discountAmt;
        }

        public String getDiscountAmt() {
            return discountAmt;
        }

        public void setPayerId(int payerId) {
            this.payerId = payerId;
        }

        public int getPayerId() {
            return payerId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setYoyiId(int yoyiId) {
            this.yoyiId = yoyiId;
        }

        public int getYoyiId() {
            return yoyiId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setTranSerialNo(String tranSerialNo) {
            this.tranSerialNo = tranSerialNo;
        }

        public String getTranSerialNo() {
            return tranSerialNo;
        }

        public void setSmsPay(int smsPay) {
            this.smsPay = smsPay;
        }

        public int getSmsPay() {
            return smsPay;
        }

        public void setOriginalOrderNo(String originalOrderNo) {
            this.originalOrderNo = originalOrderNo;
        }

        public String getOriginalOrderNo() {
            return originalOrderNo;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankId() {
            return bankId;
        }
    }
}
