/*
 * Maps a terminal list reply: a result code and a description wrap a list of terminals, and each
 * terminal carries its install location, its audit data and a nested list of doors. Each door
 * holds its identifiers, status flags, device platform credentials, a limit and temperatures. Most
 * codes, times and flags are kept as strings rather than numbers, so callers compare them as text.
 * The types only store values; nothing here checks or converts them.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * data stays null until it is set, so callers must check it before iterating.
 */
public class EquipmentListBean {

    /**
     * respCode : 0
     * respDescription : ok！
     * data : [{"id":5,"businessId":"lesing","equCode":"2","commName":"幸福小区","equSn":"232","photo":"23423","placeType":1,"placeName":"234","placePosition":"3423","placeProvince":"陕西省","placeCity":"西安","placeDistrict":"莲湖区","placeAddress":"234","employeeId":5,"createTime":"1485595482000","creatorId":"-1","modifyTime":"1485595482000","modifierId":"-1","delStatus":"0","prefix":"234","latitude":"33.23423","longitude":"34.234","placeProvinceCode":"010","placeCityCode":"020","placeDistrictCode":"030","dotId":"","doors":[]}]
     */

    private int respCode;
    private String respDescription;
    /**
     * One entry per terminal, in the order the reply gives.
     */
    private List<Data> data;

    /**
     * In the sample, code 0 comes with an ok description; no other codes are listed here.
     */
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
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the passed list itself, not a copy.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One terminal; the getters and setters below pass values through unchanged, and the field
     * comments above give the meaning of each code.
     */
    public static class Data {
        /**
         * 终端机ID 自动增长
         */
        private int id;
        /**
         * 商户ID（对应乐享配置的商户编号）
         */
        private String businessId;
        /**
         * 终端机编号
         */
        private String equCode;
        /**
         * 安装小区名称
         */
        private String commName;
        /**
         * 终端机序列号(设备号)用于绑定商户使用。 (DeviceName 4.3-1)
         */
        private String equSn;
        /**
         * LOGO
         */
        private String photo;
        /**
         * 点位类型1小区，2商圈，3乐街，4集市，5其它
         */
        private int placeType;
        /**
         * 安装点名称
         */
        private String placeName;
        /**
         * 安装点位置
         */
        private String placePosition;
        /**
         * 安装点所在省
         */
        private String placeProvince;
        /**
         * 安装点所在市
         */
        private String placeCity;
        /**
         * 安装点所在区
         */
        private String placeDistrict;
        /**
         * 安装点所在详细地址
         */
        private String placeAddress;
        /**
         * 维护人ID
         */
        private int employeeId;
        /**
         * 新增时间
         */
        private String createTime;
        /**
         * 新增人
         */
        private String creatorId;
        /**
         * 修改时间
         */
        private String modifyTime;
        /**
         * 修改人
         */
        private String modifierId;
        /**
         * 1=有效， 0=无效
         */
        private String delStatus;
        /**
         * /判断车辆进出条件
         */
        private String prefix;
        /**
         * 维护人name字段
         */
        private String employeeName;
        /**
         * 终端机状态  1=有效， 2=无效
         */
        private String status;
        /**
         * 纬度
         */
        private String latitude;
        /**
         * 经度
         */
        private String longitude;
        /**
         * 安装点省代码编号
         */
        private String placeProvinceCode;
        /**
         * 安装点市代码编号
         */
        private String placeCityCode;
        /**
         * 安装点区代码编号
         */
        private String placeDistrictCode;
        /**
         * 集团注册id
         */
        private String dotId;
        /**
         * 门信息 JSONObject array
         */
        private List<Doors> doors;

        /**
         * id is an int, so an absent value reads as 0, not null.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getBusinessId() {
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

        /**
         * Each Doors entry has its own equSn field too; nothing here keeps the two in step.
         */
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

        /**
         * Any int is accepted; the documented place codes are not enforced.
         */
        public void setPlaceType(int placeType) {
            this.placeType = placeType;
        }

        public int getPlaceType() {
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

        /**
         * employeeId is numeric while creatorId and modifierId are strings, so the id fields are
         * compared in different ways.
         */
        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        /**
         * Times are digit strings in the sample; compared as text they sort correctly only when
         * their lengths match, since "999" sorts after "1000".
         */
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

        /**
         * A text flag: compare it as the string "1" or "0", not as a number.
         */
        public void setDelStatus(String delStatus) {
            this.delStatus = delStatus;
        }

        public String getDelStatus() {
            return delStatus;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getPrefix() {
            return prefix;
        }

        /**
         * employeeName is absent from the sample reply, so it can stay null.
         */
        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        /**
         * status is also missing from the sample; its invalid code is 2, while delStatus uses 0
         * for invalid.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Coordinates are strings, e.g. "33.23423" in the sample, so they must be parsed before
         * any arithmetic.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * Region codes are strings, so leading zeros survive; the sample uses values such as
         * "010".
         */
        public void setPlaceProvinceCode(String placeProvinceCode) {
            this.placeProvinceCode = placeProvinceCode;
        }

        public String getPlaceProvinceCode() {
            return placeProvinceCode;
        }

        public void setPlaceCityCode(String placeCityCode) {
            this.placeCityCode = placeCityCode;
        }

        public String getPlaceCityCode() {
            return placeCityCode;
        }

        public void setPlaceDistrictCode(String placeDistrictCode) {
            this.placeDistrictCode = placeDistrictCode;
        }

        public String getPlaceDistrictCode() {
            return placeDistrictCode;
        }

        /**
         * May be an empty list, as in the sample, or null when it is absent.
         */
        public void setDoors(List<Doors> doors) {
            this.doors = doors;
        }

        public List<Doors> getDoors() {
            return doors;
        }

        public String getDotId() {
            return dotId;
        }

        public void setDotId(String dotId) {
            this.dotId = dotId;
        }

        /**
         * One door of a terminal; most of its status fields are numeric codes held as strings.
         */
        public static class Doors {
            /**
             * 门ID 长度为16位
             */
            private String doorSn;
            /**
             * 设备序列号
             */
            private String equSn;
            /**
             * 门类型 1=普通门，2=冷柜门（自助售货），3=冷柜门（流动售货）
             */
            private int doorType;
            /**
             * 分组ID 长度为16位（根据自己的需求设置，可以为空）（IOT 4.1）
             */
            private String groupId;
            /**
             * 门版本
             */
            private String version;
            /**
             * 门广告内容
             */
            private String ad;
            /**
             * 经度
             */
            private String longitude;
            /**
             * 纬度
             */
            private String latitude;
            /**
             * 门IP地址
             */
            private String ip;
            /**
             * 门开关（1,门关；2，门开）
             */
            private String openStatus;
            /**
             * 锁开关（1,锁关；2，锁开）
             */
            private String lockStatus;
            /**
             * 重力模式（1，平放；2，倾斜；3，小角度 ）
             */
            private String gravityStatus;
            /**
             * 温度状态 ( 1,正常值；2，手动赋值 )
             */
            private String tempStatus;
            /**
             * 门状态( 1，工作中；2，离线；3，故障；4，锁定 )
             */
            private String status;
            /**
             * IOT平台ID
             */
            private String iotId;
            /**
             * 阿里云 productKey
             */
            private String productKey;
            /**
             * 阿里云 DeviceName
             */
            private String deviceName;
            /**
             * 阿里云  DeviceSecret
             */
            private String deviceSecret;
            /**
             * 最后在线时间
             */
            private String heartbeatTime;
            /**
             * 门金额限制
             */
            private double doorLimit;
            /**
             * 新增时间
             */
            private String createTime;
            /**
             * 新增人
             */
            private String creatorId;
            /**
             * 修改时间
             */
            private String modifyTime;
            /**
             * 修改人
             */
            private String modifierId;
            /**
             * 1=有效， 0=无效
             */
            private String delStatus;
            /**
             * sim号码
             */
            private String sim;
            /**
             * Whole-number temperatures; an int cannot hold fractions.
             */
            private int temp;
            private int presetTemp;

            /**
             * doorSn is documented as 16 characters long, but the setter stores any length.
             */
            public void setDoorSn(String doorSn) {
                this.doorSn = doorSn;
            }

            public String getDoorSn() {
                return doorSn;
            }

            public void setEquSn(String equSn) {
                this.equSn = equSn;
            }

            public String getEquSn() {
                return equSn;
            }

            /**
             * Any int is accepted; only codes 1 to 3 are documented.
             */
            public void setDoorType(int doorType) {
                this.doorType = doorType;
            }

            public int getDoorType() {
                return doorType;
            }

            /**
             * Per its comment, groupId may be empty or null.
             */
            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getVersion() {
                return version;
            }

            public void setAd(String ad) {
                this.ad = ad;
            }

            public String getAd() {
                return ad;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLatitude() {
                return latitude;
            }

            /**
             * Free text; no address format is checked.
             */
            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getIp() {
                return ip;
            }

            /**
             * Open state and lock state are separate flags, each using "1" and "2" as text, so a
             * door can report closed while its lock reports open.
             */
            public void setOpenStatus(String openStatus) {
                this.openStatus = openStatus;
            }

            public String getOpenStatus() {
                return openStatus;
            }

            public void setLockStatus(String lockStatus) {
                this.lockStatus = lockStatus;
            }

            public String getLockStatus() {
                return lockStatus;
            }

            public void setGravityStatus(String gravityStatus) {
                this.gravityStatus = gravityStatus;
            }

            public String getGravityStatus() {
                return gravityStatus;
            }

            public void setTempStatus(String tempStatus) {
                this.tempStatus = tempStatus;
            }

            public String getTempStatus() {
                return tempStatus;
            }

            /**
             * The door status uses four codes, separate from the terminal's own status field.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus() {
                return status;
            }

            public void setIotId(String iotId) {
                this.iotId = iotId;
            }

            public String getIotId() {
                return iotId;
            }

            /**
             * productKey, deviceName and deviceSecret are plain strings kept per door; they are
             * stored and returned as given.
             */
            public void setProductKey(String productKey) {
                this.productKey = productKey;
            }

            public String getProductKey() {
                return productKey;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceSecret(String deviceSecret) {
                this.deviceSecret = deviceSecret;
            }

            public String getDeviceSecret() {
                return deviceSecret;
            }

            /**
             * A string like the other times, so any age check needs it parsed to a number first.
             */
            public void setHeartbeatTime(String heartbeatTime) {
                this.heartbeatTime = heartbeatTime;
            }

            public String getHeartbeatTime() {
                return heartbeatTime;
            }

            /**
             * A double, so a value such as 0.1 is stored approximately; round it or compare with a
             * tolerance.
             */
            public void setDoorLimit(double doorLimit) {
                this.doorLimit = doorLimit;
            }

            public double getDoorLimit() {
                return doorLimit;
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
             * Text, so any leading zero or plus sign is kept.
             */
            public void setSim(String sim) {
                this.sim = sim;
            }

            public String getSim() {
                return sim;
            }

            public int getTemp() {
                return temp;
            }

            /**
             * setTemp and setPresetTemp store their values independently; nothing here links the
             * reading to the preset.
             */
            public void setTemp(int temp) {
                this.temp = temp;
            }

            public int getPresetTemp() {
                return presetTemp;
            }

            public void setPresetTemp(int presetTemp) {
                this.presetTemp = presetTemp;
            }
        }
    }
}
