/*
 * Holds a user's account values, most of them kept as strings exactly as received, which leaves
 * any number parsing to callers. The only constructor takes a UserBasesBean and sets nothing but
 * userId. Because there is no no-argument constructor, Gson allocates instances without running
 * any constructor and fills the fields from JSON by name. The charm and rich levels fall back to
 * "0" only when they are read.
 */
package com.zy.pelsatec.model.responseBean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoBean implements Serializable {
    /**
     * Amounts such as diamond, quartz and the costs are kept as text, while freeCallNum and
     * freeNum are ints.
     */
    private String area;
    private String charmLevel;
    private String charmValue;
    private String charmValueDouble;
    private String diamond;
    private int freeCallNum;
    private int freeNum;
    private String latitude;
    private String longitude;
    private String phone;
    private String quartz;
    private String rewardDiamond;
    private String richLevel;
    private String richValue;
    private String richValueDouble;
    private String textCost;
    private String totalQuartz;
    private String userId;
    private String videoCost;
    private String voiceCost;

    /**
     * Converts the base bean's id to text with String.valueOf. All other fields remain null or 0
     * until their setters are called.
     */
    public UserInfoBean(UserBasesBean data) {
        this.userId = String.valueOf(data.getUserId());
    }

    public String getArea() {
        return area;
    }

    public String getCharmLevel() {
        // Returns "0" when charmLevel is null or empty, so "" gives "0" and "5" gives "5". The
        // charm value getters have no such fallback and can return null.
        return TextUtils.isEmpty(charmLevel)?"0":charmLevel;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public String getCharmValueDouble() {
        return charmValueDouble;
    }

    public String getDiamond() {
        return diamond;
    }

    public int getFreeCallNum() {
        return freeCallNum;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuartz() {
        return quartz;
    }

    public String getRewardDiamond() {
        return rewardDiamond;
    }

    /**
     * Applies the same "0" fallback to richLevel, but only on read: setRichLevel("") stores the
     * empty string, and this getter turns it into "0".
     */
    public String getRichLevel() {
        return TextUtils.isEmpty(richLevel)?"0":richLevel;
    }

    public String getRichValue() {
        return richValue;
    }

    public String getRichValueDouble() {
        return richValueDouble;
    }

    public String getTextCost() {
        return textCost;
    }

    public String getTotalQuartz() {
        return totalQuartz;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoCost() {
        return videoCost;
    }

    public String getVoiceCost() {
        return voiceCost;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Stores the value unchanged, including null or empty, because getCharmLevel() supplies the
     * default.
     */
    public void setCharmLevel(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public void setCharmValueDouble(String charmValueDouble) {
        this.charmValueDouble = charmValueDouble;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setFreeCallNum(int freeCallNum) {
        this.freeCallNum = freeCallNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuartz(String quartz) {
        this.quartz = quartz;
    }

    public void setRewardDiamond(String rewardDiamond) {
        this.rewardDiamond = rewardDiamond;
    }

    public void setRichLevel(String richLevel) {
        this.richLevel = richLevel;
    }

    public void setRichValue(String richValue) {
        this.richValue = richValue;
    }

    public void setRichValueDouble(String richValueDouble) {
        this.richValueDouble = richValueDouble;
    }

    public void setTextCost(String textCost) {
        this.textCost = textCost;
    }

    public void setTotalQuartz(String totalQuartz) {
        this.totalQuartz = totalQuartz;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoCost(String videoCost) {
        this.videoCost = videoCost;
    }

    public void setVoiceCost(String voiceCost) {
        this.voiceCost = voiceCost;
    }
}
