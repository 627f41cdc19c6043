/*
 * Holds a response envelope whose data is a list of DataBean entries, each describing one location
 * with identifiers, address parts, coordinates and a distance. Every field is set and read through
 * plain accessors with no parsing or validation. exception, equipId and placeName are typed
 * Object, so any value type can be stored there, and callers must check or cast what they get
 * back.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class VegePageNewBean {

    private int respCode;
    private String respDescription;
    /**
     * Typed Object rather than String, so code reading it cannot assume it holds text and must
     * check the runtime type before casting.
     */
    private Object exception;
    /**
     * Starts null, and getData hands back the stored list reference without copying, so edits
     * through it change this response.
     */
    private List<DataBean> data;//送货点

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

    public Object getException() {
        return exception;
    }

    public void setException(Object exception) {
        this.exception = exception;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, with the implicit no-argument constructor. A new instance reads id 0, placeType 0,
     * distance 0.0 and null for every reference field.
     */
    public static class DataBean {

        private int id;
        private String equSn;
        private String photo;
        private String prefix;
        /**
         * placeType is a bare int with no defined values in this class.
         */
        private int placeType;
        private String equipName;
        /**
         * equipId and placeName are Object, and getEquipId and getPlaceName return the value
         * exactly as stored. A number and a string are both possible, so equality checks must
         * account for the runtime type.
         */
        private Object equipId;
        private String mainCamp;
        private Object placeName;
        private String putProvince;
        private String putCity;
        private String putBorough;
        private String putAddress;
        /**
         * longitude and latitude are Strings while distance is a double. The class never parses
         * the coordinates or computes distance from them, so distance holds only what was set, 0.0
         * by default.
         */
        private String longitude;
        private String latitude;
        private double distance;
        private String commCode;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEquSn() {
            return equSn;
        }

        public void setEquSn(String equSn) {
            this.equSn = equSn;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public int getPlaceType() {
            return placeType;
        }

        public void setPlaceType(int placeType) {
            this.placeType = placeType;
        }

        public String getEquipName() {
            return equipName;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public Object getEquipId() {
            return equipId;
        }

        public void setEquipId(Object equipId) {
            this.equipId = equipId;
        }

        public String getMainCamp() {
            return mainCamp;
        }

        public void setMainCamp(String mainCamp) {
            this.mainCamp = mainCamp;
        }

        public Object getPlaceName() {
            return placeName;
        }

        public void setPlaceName(Object placeName) {
            this.placeName = placeName;
        }

        public String getPutProvince() {
            return putProvince;
        }

        public void setPutProvince(String putProvince) {
            this.putProvince = putProvince;
        }

        public String getPutCity() {
            return putCity;
        }

        public void setPutCity(String putCity) {
            this.putCity = putCity;
        }

        public String getPutBorough() {
            return putBorough;
        }

        public void setPutBorough(String putBorough) {
            this.putBorough = putBorough;
        }

        public String getPutAddress() {
            return putAddress;
        }

        public void setPutAddress(String putAddress) {
            this.putAddress = putAddress;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getCommCode() {
            return commCode;
        }

        public void setCommCode(String commCode) {
            this.commCode = commCode;
        }
    }
}
