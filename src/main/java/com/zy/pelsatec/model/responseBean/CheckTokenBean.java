/*
 * Carries the account state returned by a token check: the token and its status code,
 * authentication and restriction flags, free-quota and display strings, numeric switches, a ban
 * record and a nested BaseInfo profile. All values are plain fields read through getters. Setters
 * exist for only some of them, so the rest keep whatever the response filled in.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

public class CheckTokenBean extends BaseResponse<CheckTokenBean> {


    /**
     * The first five booleans carry the is prefix on the field itself, so the getter is isAuth()
     * and the setter is setAuth; keys matched to these fields by name must use the field name,
     * such as isAuth, not auth.
     */
    private boolean isPhoneAuthRestrict, isRealNameAuthPassed, isAuth, isRealityAuth, isUserRestricted,
            userRestrictedPart, liveOpenState;
    /**
     * The free counts and money are kept as text, not numbers, so callers must parse them before
     * any arithmetic, and a null or non-numeric string passes through unchanged.
     */
    private String token, freeCallNum, freeTextNum, freeMoney, backUserImg, inviteUrl;
    /**
     * An absent value reads as 0, the Java int default, and callers cannot tell that apart from a
     * 0 that was actually sent.
     */
    private int tokenStatus, guide, isUpdate, onlineSwitch, sayHelloSetting, sayHelloSwitch, noteOpenSwitch, openPrize, showInvite;
    /**
     * Both stay null when nothing fills them; no default object is created.
     */
    private BannedRecord bannedRecord;
    private BaseInfo baseInfo;

    private boolean newUser;//是否入门玩家
    private boolean showBeginnerPopupWindow;//是否需要弹出入门玩家的权限弹窗
    /**
     * Neither isPay nor the three flags below it have setters, and neither does newUser or
     * showBeginnerPopupWindow above, so they only hold what the response supplied.
     */
    private boolean isPay;

    private boolean showKefu;
    private boolean badgeNewFlag;

    public String getBackUserImg() {
        return backUserImg;
    }

    public BannedRecord getBannedRecord() {
        return bannedRecord;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public String getFreeCallNum() {
        return freeCallNum;
    }

    public String getFreeMoney() {
        return freeMoney;
    }

    public String getFreeTextNum() {
        return freeTextNum;
    }

    public int getGuide() {
        return guide;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public int getNoteOpenSwitch() {
        return noteOpenSwitch;
    }

    public int getOnlineSwitch() {
        return onlineSwitch;
    }

    public int getOpenPrize() {
        return openPrize;
    }

    public int getSayHelloSetting() {
        return sayHelloSetting;
    }

    public int getSayHelloSwitch() {
        return sayHelloSwitch;
    }

    public int getShowInvite() {
        return showInvite;
    }

    public String getToken() {
        return token;
    }

    public int getTokenStatus() {
        return tokenStatus;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isBadgeNewFlag() {
        return badgeNewFlag;
    }

    public boolean isLiveOpenState() {
        return liveOpenState;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isPhoneAuthRestrict() {
        return isPhoneAuthRestrict;
    }

    public boolean isRealNameAuthPassed() {
        return isRealNameAuthPassed;
    }

    public boolean isRealityAuth() {
        return isRealityAuth;
    }

    public boolean isShowBeginnerPopupWindow() {
        return showBeginnerPopupWindow;
    }

    public boolean isShowKefu() {
        return showKefu;
    }

    public boolean isUserRestricted() {
        return isUserRestricted;
    }

    public boolean isUserRestrictedPart() {
        return userRestrictedPart;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setBannedRecord(BannedRecord bannedRecord) {
        this.bannedRecord = bannedRecord;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setNoteOpenSwitch(int noteOpenSwitch) {
        this.noteOpenSwitch = noteOpenSwitch;
    }

    public void setOnlineSwitch(int onlineSwitch) {
        this.onlineSwitch = onlineSwitch;
    }

    public void setOpenPrize(int openPrize) {
        this.openPrize = openPrize;
    }

    public void setPhoneAuthRestrict(boolean phoneAuthRestrict) {
        isPhoneAuthRestrict = phoneAuthRestrict;
    }

    public void setRealNameAuthPassed(boolean realNameAuthPassed) {
        isRealNameAuthPassed = realNameAuthPassed;
    }

    public void setRealityAuth(boolean realityAuth) {
        isRealityAuth = realityAuth;
    }

    public void setSayHelloSetting(int sayHelloSetting) {
        this.sayHelloSetting = sayHelloSetting;
    }

    public void setSayHelloSwitch(int sayHelloSwitch) {
        this.sayHelloSwitch = sayHelloSwitch;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenStatus(int tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public void setUserRestricted(boolean userRestricted) {
        isUserRestricted = userRestricted;
    }

    public void setUserRestrictedPart(boolean userRestrictedPart) {
        this.userRestrictedPart = userRestrictedPart;
    }

    /**
     * A profile record of gender code, avatar URL, nickname, id and VIP-checked flag; it
     * implements Serializable, and every field type here (int, String, boolean) is itself
     * serializable, so the object can be written whole.
     */
    public static class BaseInfo implements Serializable {
        /**
         * The explicit 0 is the same value as the int default, so an unset gender always reads as
         * 0.
         */
        private int gender = 0;
        private String headImgUrl;
        private String nickName;
        /**
         * The id is text here, unlike the long userId in CommentReplyResponse.Comment, so
         * comparing the two needs a conversion.
         */
        private String userId;
        private boolean vipChecked;

        public int getGender() {
            return gender;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isVipChecked() {
            return vipChecked;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVipChecked(boolean vipChecked) {
            this.vipChecked = vipChecked;
        }
    }
}
