/*
 * Describes one tally session and its line items inside a response shape, nested three levels
 * deep. The outer class carries the response code, description, page counters, exception text and
 * one DataBean. DataBean holds the session's door serial, open and close times, open and close
 * weights, equipment and place names, and a list of DetailBean entries. Each DetailBean records a
 * shelf number, goods identity, a weight and a tally type. All accessors read or write fields
 * directly, so the list passed in is the very list handed back.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class VegeChooseLHYBean {

    /**
     * An int with no fixed values defined here. It reads 0 if never set.
     */
    private int respCode;
    private String respDescription;
    /**
     * The page counters are not checked against each other or against the size of any list.
     */
    private int totalPage;
    private int currentPage;
    /**
     * A single DataBean, null until set. Its detail list is where repeated entries live.
     */
    private DataBean data;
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
     * Static nested, so instances exist without an outer object. Its id and userId are ints, while
     * its audit fields are Strings.
     */
    public static class DataBean {

        private int id;
        private int userId;
        private int businessId;
        private String doorSn;
        /**
         * Open and close times are longs. The bean does not check that closeTime comes after
         * openTime.
         */
        private long openTime;
        private long closeTime;
        /**
         * The weights are Strings, while DetailBean.goodsWeight is a double. Comparing or
         * subtracting them means parsing these first, and null comes back if they were never set.
         */
        private String openWeight;
        private String closeWeight;
        /**
         * The tally status is an int with no defined values here. It reads 0 when unset.
         */
        private int tallyStatus;
        /**
         * All the audit fields here are Strings, including delStatus. In VegeBuyFansBean's
         * DataBean, by contrast, delStatus is an int and createTime is a long.
         */
        private String createTime;
        private String creatorId;
        private String modifyTime;
        private String modifierId;
        private String delStatus;
        /**
         * Null until setEquTallyDetailList is called. It is a reference, not a copy.
         */
        private List<DetailBean> equTallyDetailList;
        /**
         * Equipment serial and code, and the place name and position, are independent Strings. No
         * lookup or check ties them together here.
         */
        private String equSn;
        private String placePosition;
        private String equCode;
        private String placeName;
        private String commName;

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

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
        }

        public long getCloseTime() {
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

        public void setTallyStatus(int tallyStatus) {
            this.tallyStatus = tallyStatus;
        }

        public int getTallyStatus() {
            return tallyStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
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

        /**
         * Stores the caller's list itself. Items added to or removed from it afterwards appear
         * through the getter.
         */
        public void setEquTallyDetailList(List<DetailBean> equTallyDetailList) {
            this.equTallyDetailList = equTallyDetailList;
        }

        /**
         * Returns the stored list directly, or null if none was set. Callers iterating it should
         * check for null first.
         */
        public List<DetailBean> getEquTallyDetailList() {
            return equTallyDetailList;
        }

        public void setEquSn(String equSn) {
            this.equSn = equSn;
        }

        public String getEquSn() {
            return equSn;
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

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public String getPlaceName() {
            return placeName;
        }

        public void setCommName(String commName) {
            this.commName = commName;
        }

        public String getCommName() {
            return commName;
        }

        /**
         * Static nested inside DataBean, so it can be built on its own and then placed in a list
         * passed to setEquTallyDetailList.
         */
        public static class DetailBean {

            /**
             * Both ids are ints and read 0 until set. Nothing here checks that tallyId matches any
             * DataBean.
             */
            private int id;
            private int tallyId;
            /**
             * The shelf number is an int with no range check, so negative values are kept.
             */
            private int shelfNum;
            /**
             * goodsId is a String, even though the row's own id is an int. Numeric-looking ids
             * keep leading zeros here.
             */
            private String goodsId;
            private String goodsCode;
            private String goodsName;
            /**
             * An int with no defined values here. It defaults to 0.
             */
            private int special;
            /**
             * A double, unlike the String weights in DataBean. Summing detail weights is direct
             * arithmetic, with the usual floating-point rounding.
             */
            private double goodsWeight;
            /**
             * The tally type is an int with no allowed values listed here.
             */
            private int tallyType;
            private String createTime;
            private String creatorId;
            private String modifyTime;
            private String modifierId;
            /**
             * The detail row's soft-delete flag is a String, like its parent's. The bean does not
             * filter rows by it.
             */
            private String delStatus;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setTallyId(int tallyId) {
                this.tallyId = tallyId;
            }

            public int getTallyId() {
                return tallyId;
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

            public void setSpecial(int special) {
                this.special = special;
            }

            public int getSpecial() {
                return special;
            }

            public void setGoodsWeight(double goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public double getGoodsWeight() {
                return goodsWeight;
            }

            public void setTallyType(int tallyType) {
                this.tallyType = tallyType;
            }

            public int getTallyType() {
                return tallyType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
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
