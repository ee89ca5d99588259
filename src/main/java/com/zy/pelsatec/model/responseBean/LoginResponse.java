/*
 * Holds the login result as Gson reads it: annotated fields bind to the keys named in
 * @SerializedName, and unannotated ones such as closedDate, bindPhone, guide, liveOpenState and
 * momentShow bind by their own field names. Values pass through getters and setters unchanged.
 * Several fields, including those five, have getters but no setters, so they are filled only from
 * the response.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class LoginResponse extends BaseResponse<LoginResponse> {
    @SerializedName("newUserFlag")
    private int newUserFlag;
    @SerializedName("userId")
    private long userId;
    /**
     * Kept as an opaque string; this class neither checks nor transforms it.
     */
    @SerializedName("sinVal")
    private String sinVal;
    @SerializedName("token")
    private String token;
    @SerializedName("userGender")
    private int userGender;
    @SerializedName("isAuth")
    private boolean isAuth;
    @SerializedName("isRealNameAuthPassed")
    private boolean isRealNameAuthPassed;
    @SerializedName("bannedRecord")
    private BannedRecord bannedRecord;

    /**
     * Stored as a String while regDate is a long, so the two dates can't be compared without
     * converting one of them.
     */
    private String closedDate;
    private int bindPhone;
    private int guide;
    @SerializedName("regDate")
    private long regDate;
    private boolean liveOpenState;
    private boolean momentShow;

    public BannedRecord getBannedRecord() {
        return bannedRecord;
    }

    public int getBindPhone() {
        return bindPhone;
    }

    public String getClosedDate() {
        return closedDate;
    }

    /**
     * Declared among the methods, which doesn't change how Gson binds it; because the field itself
     * is named getSourceHost, its getter comes out as getGetSourceHost.
     */
    @SerializedName("getSourceHost")
    private String getSourceHost;
    @SerializedName("cosFileHost")
    private String cosFileHost;
    @SerializedName("wechatHeadUrl")
    private String wechatHeadUrl;
    @SerializedName("wechatNickName")
    private String wechatNickName;

    public String getCosFileHost() {
        return cosFileHost;
    }

    public String getGetSourceHost() {
        return getSourceHost;
    }

    public int getGuide() {
        return guide;
    }

    public int getNewUserFlag() {
        return newUserFlag;
    }

    public long getRegDate() {
        return regDate;
    }

    public String getSinVal() {
        return sinVal;
    }

    public String getToken() {
        return token;
    }

    public int getUserGender() {
        return userGender;
    }

    public long getUserId() {
        return userId;
    }

    public String getWechatHeadUrl() {
        return wechatHeadUrl;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    /**
     * isAuth and isRealNameAuthPassed are separate flags with separate setters; nothing here sets
     * one from the other.
     */
    public boolean isAuth() {
        return isAuth;
    }

    public boolean isLiveOpenState() {
        return liveOpenState;
    }

    public boolean isMomentShow() {
        return momentShow;
    }

    public boolean isRealNameAuthPassed() {
        return isRealNameAuthPassed;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setBannedRecord(BannedRecord bannedRecord) {
        this.bannedRecord = bannedRecord;
    }

    public void setCosFileHost(String cosFileHost) {
        this.cosFileHost = cosFileHost;
    }

    public void setNewUserFlag(int newUserFlag) {
        this.newUserFlag = newUserFlag;
    }

    public void setRealNameAuthPassed(boolean realNameAuthPassed) {
        isRealNameAuthPassed = realNameAuthPassed;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public void setSinVal(String sinVal) {
        this.sinVal = sinVal;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWechatHeadUrl(String wechatHeadUrl) {
        this.wechatHeadUrl = wechatHeadUrl;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    /**
     * Prints only newUserFlag, userId and sinVal under the label DataBean; token and every other
     * field are left out of the string, so logging this object won't show them.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "newUserFlag=" + newUserFlag +
                ", userId=" + userId +
                ", sinVal='" + sinVal + '\'' +
                '}';
    }
}
