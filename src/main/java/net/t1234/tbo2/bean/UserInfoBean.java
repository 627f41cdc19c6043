/*
 * A mutable holder for one user account record: identity and login fields, company and contact
 * details, invitation links, feature flags, receipt printer settings and audit fields. Each field
 * is private and is reached only through a matching getter and setter pair that reads or writes it
 * directly. There is no validation, conversion or side effect, so a value comes back exactly as it
 * was set. The class declares no constructor, so a new instance starts with every int and long at
 * 0 and every String at null until a setter is called.
 */
package net.t1234.tbo2.bean;

/**
 *    用户信息bean
 */
public class UserInfoBean{
    /**
     * Unset, this reads as 0. Nothing here checks that it is positive or unique, so any int is
     * accepted.
     */
    private int id;
    private String mobile;              //手机号
    private String password;            //登录密码
    private String name;                //姓名
    private int userType;               //用户类型
    private String headPic;             //头像
    private String companyName;         //公司名称
    private String companyAbbr;         //公司简称
    /**
     * Area, province and city codes are all Strings, so leading zeros survive. Nothing ties the
     * three together; setting one never changes or checks the others.
     */
    private String areaId;              //地区id
    private String provinceCode;        //省份编码
    private String cityCode;            //城市编码
    private String address;             //地址
    private String contact;             //联系人
    private String contactPhone;        //联系人电话
    private String email;               //电子邮件
    /**
     * Stored as a long, unlike joinTime, which is a String. No conversion happens between the two
     * forms, and a value that was never set reads as 0.
     */
    private long loginTime;              //最近登录时间
    private String joinTime;            //加盟时间
    /**
     * The fee is text, not a number. Any arithmetic needs the caller to parse it first, and null
     * comes back if it was never set.
     */
    private String joinAmount;          //加盟费
    private String scope;               //经营范围
    /**
     * Any int is accepted. An unset account reads 0, and this class gives that value no meaning of
     * its own.
     */
    private int status;                 //帐户状态
    /**
     * The direct inviter is an int, while the B and C level inviters below are Strings. "Not set"
     * therefore shows up as 0 here but as null for the other two, so each needs its own check.
     */
    private int inviterId;              //邀请人id
    private String inviterBId;           //邀请人B级id
    private String inviterCId;           //邀请人C级id
    /**
     * These yes/no flags are ints. Any value can be stored, not just two, and each reads 0 until
     * set.
     */
    private int isVip;                  //是否是vip
    private int isSale;                 //是否是报盘商
    private int printReceipt;            //是否打印
    private String receiptSn;            //打印机编号
    private String receiptKey;           //打印秘匙
    /**
     * The ratio and rebate are kept as Strings. Parse them before computing with them.
     */
    private String oilRatio;             //油卡充值费比例
    private String oilRebate;            //返利积分折合金钱
    private String license;              //密钥
    private String invoiceCompany;       //开票单位
    private String invoiceIdentifyNo;    //纳税人识别号
    /**
     * Both permission fields, this one and fnAddOil further down, are plain ints with no allowed
     * values defined here.
     */
    private int fnBulkPurchase;          //交易员权限
    private int credit;                  //信用值
    private int fnAddOil;                //油卡充值权限
    private int fans;                    //粉丝数
    /**
     * The audit fields are ordinary properties. Nothing in this class stamps the times or user ids
     * when other setters run, so callers must set them explicitly.
     */
    private long createTime;              //创建时间
    private int creatorId;               //创建人
    private long modifyTime;              //最近修改时间
    private int modifierId;              //最近修改人
    /**
     * This is the soft-delete marker. The record object stays whole whatever the value, and the
     * bean itself filters nothing out.
     */
    private int delStatus;               //伪删除标记
    private String regFrom;               //注册来源

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyAbbr(String companyAbbr) {
        this.companyAbbr = companyAbbr;
    }

    public String getCompanyAbbr() {
        return companyAbbr;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * This only stores the given number. Logging in does not update it through this class.
     */
    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinAmount(String joinAmount) {
        this.joinAmount = joinAmount;
    }

    public String getJoinAmount() {
        return joinAmount;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    /**
     * The setter accepts any int with no range check, so an invalid status is kept as is.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setInviterId(int inviterId) {
        this.inviterId = inviterId;
    }

    public int getInviterId() {
        return inviterId;
    }

    public void setInviterBId(String inviterBId) {
        this.inviterBId = inviterBId;
    }

    public String getInviterBId() {
        return inviterBId;
    }

    public void setInviterCId(String inviterCId) {
        this.inviterCId = inviterCId;
    }

    public String getInviterCId() {
        return inviterCId;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getIsSale() {
        return isSale;
    }

    public void setPrintReceipt(int printReceipt) {
        this.printReceipt = printReceipt;
    }

    public int getPrintReceipt() {
        return printReceipt;
    }

    public void setReceiptSn(String receiptSn) {
        this.receiptSn = receiptSn;
    }

    public String getReceiptSn() {
        return receiptSn;
    }

    public void setReceiptKey(String receiptKey) {
        this.receiptKey = receiptKey;
    }

    public String getReceiptKey() {
        return receiptKey;
    }

    public void setOilRatio(String oilRatio) {
        this.oilRatio = oilRatio;
    }

    public String getOilRatio() {
        return oilRatio;
    }

    public void setOilRebate(String oilRebate) {
        this.oilRebate = oilRebate;
    }

    public String getOilRebate() {
        return oilRebate;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    public void setInvoiceCompany(String invoiceCompany) {
        this.invoiceCompany = invoiceCompany;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public void setInvoiceIdentifyNo(String invoiceIdentifyNo) {
        this.invoiceIdentifyNo = invoiceIdentifyNo;
    }

    public String getInvoiceIdentifyNo() {
        return invoiceIdentifyNo;
    }

    public void setFnBulkPurchase(int fnBulkPurchase) {
        this.fnBulkPurchase = fnBulkPurchase;
    }

    public int getFnBulkPurchase() {
        return fnBulkPurchase;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getCredit() {
        return credit;
    }

    public void setFnAddOil(int fnAddOil) {
        this.fnAddOil = fnAddOil;
    }

    public int getFnAddOil() {
        return fnAddOil;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFans() {
        return fans;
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

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifierId(int modifierId) {
        this.modifierId = modifierId;
    }

    public int getModifierId() {
        return modifierId;
    }

    /**
     * Stores the flag as given. Flipping it here does not clear or alter any other field.
     */
    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setRegFrom(String regFrom) {
        this.regFrom = regFrom;
    }

    public String getRegFrom() {
        return regFrom;
    }
}
