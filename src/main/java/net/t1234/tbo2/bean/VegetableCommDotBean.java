/*
 * Models a response envelope: a numeric respCode, a text respDescription and a list of DataBean
 * records, each record carrying identifiers, place details, audit fields and a dotId. All members
 * are plain fields with getters and setters; nothing is validated, converted or defaulted beyond
 * Java's own zero and null, so callers must check respCode and handle a null data list themselves.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class VegetableCommDotBean {
    /**
     * Status number of the response; unlike ResultV2Bean and ResultV3Bean, this class defines no
     * value that counts as success.
     */
    private int respCode;
    private String respDescription;
    /**
     * Stays null until set, so a missing list and an empty list are different states here.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list; static, so it can be created on its own without an enclosing
     * VegetableCommDotBean.
     */
    public static class DataBean {
        /**
         * id and businessId are ints, so a record whose values were never set reads as 0, not
         * null.
         */
        private int id;
        private int businessId;
        /**
         * The text fields from equCode to placeAddress are stored exactly as given; no trimming or
         * format check is applied.
         */
        private String equCode;
        private String commName;
        private String equSn;
        private String photo;
        private String placeType;
        private String placeName;
        private String placePosition;
        private String placeProvince;
        private String placeCity;
        private String placeDistrict;
        private String placeAddress;
        /**
         * employeeId, creatorId and modifierId are strings, unlike the int id and businessId.
         */
        private String employeeId;
        /**
         * createTime and modifyTime are kept as strings, not parsed dates, so any comparison or
         * sorting on them is textual.
         */
        private String createTime;
        private String creatorId;
        private String modifyTime;
        private String modifierId;
        /**
         * delStatus is a String, not a boolean or int, so any check on it must compare text.
         */
        private String delStatus;
        /**
         * The same int dotId that VegeStation carries; it defaults to 0 when never set.
         */
        private int dotId;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public int getBusinessId() {
            return businessId;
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

        public void setEquSn(String equSn) {
            this.equSn = equSn;
        }

        public String getEquSn() {
            return equSn;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPlaceType(String placeType) {
            this.placeType = placeType;
        }

        public String getPlaceType() {
            return placeType;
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

        public void setPlaceProvince(String placeProvince) {
            this.placeProvince = placeProvince;
        }

        public String getPlaceProvince() {
            return placeProvince;
        }

        public void setPlaceCity(String placeCity) {
            this.placeCity = placeCity;
        }

        public String getPlaceCity() {
            return placeCity;
        }

        public void setPlaceDistrict(String placeDistrict) {
            this.placeDistrict = placeDistrict;
        }

        public String getPlaceDistrict() {
            return placeDistrict;
        }

        public void setPlaceAddress(String placeAddress) {
            this.placeAddress = placeAddress;
        }

        public String getPlaceAddress() {
            return placeAddress;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeId() {
            return employeeId;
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

        public void setDotId(int dotId) {
            this.dotId = dotId;
        }

        public int getDotId() {
            return dotId;
        }
    }
}
