/*
 * Holds one record of name, idNumber, contact, address and audit fields, together with four coded
 * attributes that are each kept twice: as an int code and as a separate String name. The accessors
 * only store and return, so the class never keeps a code and its name in step; setting
 * breedingType leaves breedingTypeName untouched. Unset ints read 0 and unset Strings read null.
 */
package net.t1234.tbo2.bean;

public class ShengChanShangAddressBean {

    private int id;
    private String name;
    /**
     * idNumber and phone are text, so leading zeros and any non-digit characters survive exactly
     * as set, which an int field would lose.
     */
    private String idNumber;
    /**
     * scale is an int with no range check; 0 is both the unset value and a legal stored value.
     */
    private int scale;
    private String phone;
    private String address;
    /**
     * sendId is stored as text, and the class offers no lookup or check against any other record.
     */
    private String sendId;
    /**
     * The two time fields are plain strings with no format parsing, so comparing them compares
     * text, not instants.
     */
    private String createTime;
    private String creatorId;
    private String modifierId;
    /**
     * delStatus is a String here, unlike the int delStatus in PinTuanOrderBean, so values moved
     * between the two need conversion.
     */
    private String delStatus;
    private String goodType;
    private String goodName;
    private String idName;
    /**
     * These four int codes pair with the four Name fields below. A caller that changes a code must
     * set the matching name itself to keep the two in step.
     */
    private int breedingType;
    private int productionMode;
    private int periodManage;
    private int growthEnvironment;
    private String breedingTypeName;
    private String productionModeName;
    private String periodManageName;
    private String growthEnvironmentName;
    private String modifyTime;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendId() {
        return sendId;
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


    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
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

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public String getGoodType() {
        return goodType;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdName() {
        return idName;
    }

    public int getBreedingType() {
        return breedingType;
    }

    /**
     * Stores only the code. breedingTypeName keeps whatever was set before, so reading both right
     * after this call may show a stale name.
     */
    public void setBreedingType(int breedingType) {
        this.breedingType = breedingType;
    }

    public int getProductionMode() {
        return productionMode;
    }

    public void setProductionMode(int productionMode) {
        this.productionMode = productionMode;
    }

    public int getPeriodManage() {
        return periodManage;
    }

    public void setPeriodManage(int periodManage) {
        this.periodManage = periodManage;
    }

    public int getGrowthEnvironment() {
        return growthEnvironment;
    }

    public void setGrowthEnvironment(int growthEnvironment) {
        this.growthEnvironment = growthEnvironment;
    }

    public String getBreedingTypeName() {
        return breedingTypeName;
    }

    public void setBreedingTypeName(String breedingTypeName) {
        this.breedingTypeName = breedingTypeName;
    }

    public String getProductionModeName() {
        return productionModeName;
    }

    public void setProductionModeName(String productionModeName) {
        this.productionModeName = productionModeName;
    }

    public String getPeriodManageName() {
        return periodManageName;
    }

    public void setPeriodManageName(String periodManageName) {
        this.periodManageName = periodManageName;
    }

    public String getGrowthEnvironmentName() {
        return growthEnvironmentName;
    }

    public void setGrowthEnvironmentName(String growthEnvironmentName) {
        this.growthEnvironmentName = growthEnvironmentName;
    }

}
