/*
 * Wraps one payment-style record in a response shape: a numeric code, description text, page
 * counters, an exception message and one nested DataBean. The outer accessors only store and
 * return fields. The payload sits in DataBean, whose fields mix ints, longs, doubles and Strings
 * with no conversion between them. Callers read the outer status fields and then descend into
 * getData() for order, amount and payment details.
 */
package net.t1234.tbo2.bean;

public class VegeBuyFansBean {

    /**
     * A plain int with no fixed set of values defined here. It reads 0 when never set.
     */
    private int respCode;
    private String respDescription;
    /**
     * The page counters are stored independently. Nothing keeps currentPage within 1 to totalPage.
     */
    private int totalPage;
    private int currentPage;
    /**
     * A single object, not a collection. It stays null until setData is called, so code like
     * getData().getAmount() must check for null first.
     */
    private DataBean data;
    /**
     * The exception is held as text, not a Throwable, so nothing is rethrown or chained from it.
     */
    private String exception;

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespDescription(String respDescription) {
        this.respDescription = respDescription;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getException() {
        return exception;
    }

    /**
     * Static nested, so it can be created and filled without an outer instance, then attached
     * through setData.
     */
    public static class DataBean {

        private int id;
        private String orderNo;
        /**
         * Amount and fee are doubles, while discountAmt is a String. Combining them means parsing
         * the discount, and double arithmetic can leave binary rounding residue on decimal
         * amounts.
         */
        private double amount;
        private String paymentNo;
        private int paymentStatus;
        /**
         * Payment and creation times are longs, but modifyTime below is a String. The two kinds of
         * timestamp need different handling.
         */
        private long paymentTime;
        private int type;
        private double fee;
        private long createTime;
        /**
         * The creator is an int, but the modifier is a String. An unset creator reads 0, while an
         * unset modifier reads null.
         */
        private int creatorId;
        private String modifyTime;
        private String modifierId;
        /**
         * Soft-delete flag as an int. Nothing here filters records by it.
         */
        private int delStatus;
        private String discountAmt;
        /**
         * Payer, business and yoyiId are ints that default to 0. merchantId and bankId are Strings
         * that default to null.
         */
        private int payerId;
        private int businessId;
        private int yoyiId;
        private String merchantId;
        private int smsPay;
        /**
         * Kept separate from orderNo. No code here links the two or checks that they differ.
         */
        private String originalOrderNo;
        private String bankId;
        private String remark;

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

        public void setPaymentTime(long paymentTime) {
            this.paymentTime = paymentTime;
        }

        public long getPaymentTime() {
            return paymentTime;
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public int getCreatorId() {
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

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public int getDelStatus() {
            return delStatus;
        }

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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }
    }
}
