/*
 * Holds one card agreement record with the fields that the comment below lists: identifiers,
 * channel, limit and count values, audit times and user ids, and several integer flags. All fields
 * are set at once through the single constructor and then read or changed through plain getters
 * and setters.
 */
package net.t1234.tbo2.bean;

public class BankCardYoyi {

    /**
     * id : 11
     * protocolId : 881297105
     * signChannel : CF818
     * singleLimit : 0
     * singleCount : 0
     * totalLimit : 0
     * createTime : 1444801542000
     * creatorId : -1
     * modifyTime : 1444801542000
     * modifyId : 11
     * delStatus : 0
     * payDefault : 0
     * status : 1 2可用 1 卸载 0核身中
     * authstt : 0
     */

    private Long id;
    /**
     * The id above is a boxed Long and can be null, while the other numeric fields are primitives
     * that default to 0.
     */
    private String protocolId;
    private String signChannel;
    /**
     * Limits and counts are held as text even though the sample shows plain numbers, so callers
     * must parse them before comparing amounts.
     */
    private String singleLimit;
    private String singleCount;
    private String totalLimit;
    /**
     * A primitive long, so a missing time reads as 0, not null.
     */
    private long createTime;
    /**
     * May be negative; the sample shows -1.
     */
    private int creatorId;
    private long modifyTime;
    private int modifyId;
    private int delStatus;
    private int payDefault;
    /**
     * Compared as an int, unlike authstt, which is a String even though the sample shows 0.
     */
    private int status;
    private String authstt;

    /**
     * Takes every field in declaration order, so adding a field means extending this signature and
     * each call to it.
     */
    public BankCardYoyi(Long id, String protocolId, String signChannel, String singleLimit, String singleCount, String totalLimit, long createTime, int creatorId, long modifyTime, int modifyId, int delStatus, int payDefault, int status, String authstt) {
        this.id = id;
        this.protocolId = protocolId;
        this.signChannel = signChannel;
        this.singleLimit = singleLimit;
        this.singleCount = singleCount;
        this.totalLimit = totalLimit;
        this.createTime = createTime;
        this.creatorId = creatorId;
        this.modifyTime = modifyTime;
        this.modifyId = modifyId;
        this.delStatus = delStatus;
        this.payDefault = payDefault;
        this.status = status;
        this.authstt = authstt;
    }

    /**
     * May return null, because id is a Long.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public String getSignChannel() {
        return signChannel;
    }

    public void setSignChannel(String signChannel) {
        this.signChannel = signChannel;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public String getSingleCount() {
        return singleCount;
    }

    public void setSingleCount(String singleCount) {
        this.singleCount = singleCount;
    }

    public String getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(String totalLimit) {
        this.totalLimit = totalLimit;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getModifyId() {
        return modifyId;
    }

    public void setModifyId(int modifyId) {
        this.modifyId = modifyId;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public int getPayDefault() {
        return payDefault;
    }

    public void setPayDefault(int payDefault) {
        this.payDefault = payDefault;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuthstt() {
        return authstt;
    }

    public void setAuthstt(String authstt) {
        this.authstt = authstt;
    }
}
