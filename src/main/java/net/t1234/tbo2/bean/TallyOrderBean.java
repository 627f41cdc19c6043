/*
 * Models a paged reply in four nested levels. TallyOrderBean holds a code, a description and one
 * DataInfo; DataInfo holds paging numbers and a list of DataBean records; each DataBean holds a
 * tally record and its own list of EquTallyDetailList entries. Data is reached strictly downward
 * through getters, so getting to a detail entry means calling getData(), then getList(), then
 * getEquTallyDetailList(), and any of these returns null if never set. All accessors only store or
 * return, so nothing here validates, sorts or derives a value.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class TallyOrderBean {

    private int respCode;
    private String respDescription;
    /**
     * data is null until setData runs, so callers must check it before calling getList().
     */
    private DataInfo data;
    private int totalPage;
    private int currentPage;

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
     * Returns the stored DataInfo reference itself, so changes made through it are seen by every
     * holder of this TallyOrderBean.
     */
    public DataInfo getData() {
        return data;
    }

    public void setData(DataInfo data) {
        this.data = data;
    }

    /**
     * Static, so it can be created as new TallyOrderBean.DataInfo() with no outer instance, and
     * the same holds for the two classes nested inside it.
     */
    public static class DataInfo {

        /**
         * pageNum, length and total are stored as set; nothing checks them against one another or
         * against the size of list.
         */
        private int pageNum;
        private int length;
        private int total;
        /**
         * list is null until set, which differs from an empty list: iterating a null list throws
         * NullPointerException, while an empty one just yields no records.
         */
        private List<DataBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this DataInfo.
         */
        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * Each instance is one tally record. Its simple name matches PinTuanOrderBean.DataBean, so
         * code that imports both must qualify one of them.
         */
        public static class DataBean {

            private int id;
            private int userId;
            private int businessId;
            private String doorSn;
            /**
             * openTime and closeTime are longs while createTime and modifyTime are Strings, so the
             * two pairs cannot be compared without converting one kind.
             */
            private long openTime;
            private long closeTime;
            /**
             * These weights are text, but goodsWeight in EquTallyDetailList is a double, so
             * comparing them with it needs a parse first.
             */
            private String openWeight;
            private String closeWeight;
            /**
             * tallyStatus is an int with no allowed values defined here; unset, it reads 0.
             */
            private int tallyStatus;
            private String createTime;
            private String creatorId;
            private String modifyTime;
            private String modifierId;
            private String delStatus;
            /**
             * Holds this record's detail entries; it is null until set and is returned by
             * reference, like DataInfo.list.
             */
            private List<EquTallyDetailList> equTallyDetailList;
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
             * Stores the caller's list itself, so later changes the caller makes to that list show
             * up in this record.
             */
            public void setEquTallyDetailList(List<EquTallyDetailList> equTallyDetailList) {
                this.equTallyDetailList = equTallyDetailList;
            }

            public List<EquTallyDetailList> getEquTallyDetailList() {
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
             * Holds one detail entry. A DataBean keeps these in its equTallyDetailList, and the
             * nesting puts no limit on how many.
             */
            public static class EquTallyDetailList {

                private int id;
                /**
                 * tallyId is stored on its own; nothing here ties it to the id of the DataBean
                 * whose list holds this entry.
                 */
                private int tallyId;

                /**
                 * goodsId is text while id and tallyId are ints, so matching it to an int id needs
                 * a conversion.
                 */
                private String goodsId;
                private String goodsCode;
                private String goodsName;
                /**
                 * special, shelfNum and tallyType are plain ints with no values defined here; all
                 * read 0 until set.
                 */
                private int special;
                /**
                 * goodsWeight is a double with no rounding, so sums over many entries may pick up
                 * small binary fraction errors, such as 0.1 + 0.2 giving 0.30000000000000004.
                 */
                private double goodsWeight;

                private String createTime;
                private String creatorId;
                private String modifyTime;
                private String modifierId;
                /**
                 * delStatus is a String both in this class and in its enclosing DataBean, unlike
                 * the int form in PinTuanOrderBean.
                 */
                private String delStatus;

                private int shelfNum;

                public int getTallyType() {
                    return tallyType;
                }

                public void setTallyType(int tallyType) {
                    this.tallyType = tallyType;
                }

                /**
                 * Declared after its accessors, which Java allows; the field starts at 0 like the
                 * other ints.
                 */
                private int tallyType;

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
}
