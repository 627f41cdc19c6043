/*
 * Mutable request object for an ad: a caller fills it through setters with the user id and token,
 * the ad and life ids, province and city codes, channel and type codes, an optional cycle, text
 * content and pictures.
 */
package net.t1234.tbo2.aajhf.bean.request;

import net.t1234.tbo2.aajhf.bean.PicsBean;

import java.util.List;

public class AdFaBuRequest {
    private int userId;
    private String token;
    private int adId;
    private int lifeId;
    private String stationName;
    private int provinceCode;
    private int cityCode;
    private int channelType;
    private int type;
    /**
     * Boxed, unlike the int fields, so it can be left null when no cycle is given; the int fields
     * fall back to 0 instead.
     */
    private Integer cycle;
    private String content;
    private List<PicsBean> picList;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public int getLifeId() {
        return lifeId;
    }

    public void setLifeId(int lifeId) {
        this.lifeId = lifeId;
    }

    /**
     * stationName has a getter but no setter, so an instance built only through the setters
     * reports null here.
     */
    public String getStationName() {
        return stationName;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PicsBean> getPicList() {
        return picList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * getPicList.
     */
    public void setPicList(List<PicsBean> picList) {
        this.picList = picList;
    }
}
