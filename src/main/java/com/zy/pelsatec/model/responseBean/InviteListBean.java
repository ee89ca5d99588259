/*
 * Holds one entry of an invite list as Gson reads it: each field is bound to the JSON key named in
 * its @SerializedName, and the setters and getters only store and return values, with no checks.
 * It implements Serializable, so an instance can go through Java serialization as long as every
 * field stays serializable; all current fields are primitives or String.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteListBean implements Serializable {

    @SerializedName("createDate")
    private long createDate;
    @SerializedName("gender")
    private int gender;
    @SerializedName("lastUpdateDate")
    private long lastUpdateDate;
    @SerializedName("referralHeadImg")
    private String referralHeadImg;
    @SerializedName("referralId")
    private int referralId;
    /**
     * Starts as true, so an object built by the no-arg constructor, including by Gson when the key
     * is absent from the JSON, reports the referral as authed; only an explicit false in the JSON
     * overrides it.
     */
    @SerializedName("referralIsAuthed")
    private boolean referralIsAuthed=true;
    @SerializedName("referralIsBanned")
    private boolean referralIsBanned;
    @SerializedName("referralName")
    private String referralName;
    /**
     * Held as a long while referralId is an int, so moving a value from here into referralId needs
     * a cast and would lose anything above Integer.MAX_VALUE.
     */
    @SerializedName("referrerId")
    private long referrerId;
    @SerializedName("totalReward")
    private int totalReward;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getReferralHeadImg() {
        return referralHeadImg;
    }

    public void setReferralHeadImg(String referralHeadImg) {
        this.referralHeadImg = referralHeadImg;
    }

    public int getReferralId() {
        return referralId;
    }

    public void setReferralId(int referralId) {
        this.referralId = referralId;
    }

    public boolean isReferralIsAuthed() {
        return referralIsAuthed;
    }

    public void setReferralIsAuthed(boolean referralIsAuthed) {
        this.referralIsAuthed = referralIsAuthed;
    }

    public boolean isReferralIsBanned() {
        return referralIsBanned;
    }

    public void setReferralIsBanned(boolean referralIsBanned) {
        this.referralIsBanned = referralIsBanned;
    }

    public String getReferralName() {
        return referralName;
    }

    public void setReferralName(String referralName) {
        this.referralName = referralName;
    }

    public long getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(long referrerId) {
        this.referrerId = referrerId;
    }

    public int getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(int totalReward) {
        this.totalReward = totalReward;
    }
}
