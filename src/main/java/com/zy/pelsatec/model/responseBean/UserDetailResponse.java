/*
 * Holds a user's profile detail as sent by the server. Gson fills the fields from the JSON keys
 * named in @SerializedName, and it matches the fields without that annotation by their own names.
 * The nested Guardian and PartyInfo types carry sub-objects of that detail. A second constructor
 * builds a partial instance from a UserBasesBean instead. Some int flags are read as booleans by
 * comparing them to 1, so any other value reads as false. Getters return the stored references, so
 * changing a returned list changes this object too.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情(回参)
 */
public class UserDetailResponse extends BaseResponse<UserDetailResponse> {

    @SerializedName("audioResource")
    private ResourceBean audioResource;
    @SerializedName("badgeCount")
    private int badgeCount;
    @SerializedName("bannedRecord")
    private BannedRecord bannedRecord;
    private int bannedPop;
    private int vipOffline;
    @SerializedName("beckoningNum")
    private int beckoningNum;
    @SerializedName("closeNum")
    private double closeNum;
    @SerializedName("closeNumLevel")
    private int closeNumLevel;
    @SerializedName("closeNumLevelName")
    private String closeNumLevelName;
    @SerializedName("crystalLevel")
    private int crystalLevel;
    @SerializedName("family")
    private Family family;
    @SerializedName("fansNum")
    private int fansNum;
    @SerializedName("gift")
    private GiftListBean gift;
    @SerializedName("giftWallAllNum")
    private int giftWallAllNum;
    @SerializedName("giftWallLightNum")
    private int giftWallLightNum;
    @SerializedName("guardian")
    private Guardian guardian;
    /**
     * The JSON key "isBlackList" maps to this field, but its accessors are isBlackList() and
     * setBlackList(), without a second "Is".
     */
    @SerializedName("isBlackList")
    private boolean isBlackList;
    @SerializedName("isMyLike")
    private boolean isMyLike;
    @SerializedName("isOnline")
    private boolean isOnline;
    @SerializedName("hideGiftWall")
    private boolean hideGiftWall;
    @SerializedName("isLovers")
    private boolean isLovers;
    @SerializedName("loversId")
    private String loversId;
    @SerializedName("momentCount")
    private int momentCount;
    @SerializedName("momentList")
    private List<MomentData> momentList;
    /**
     * Although the name reads as a boolean, the server sends an int here, and callers see it only
     * through isSayHello(), which treats 1 as true.
     */
    @SerializedName("isSayHello")
    private int isSayHello;
    @SerializedName("nextUserId")
    private String nextUserId;
    @SerializedName("partyInfo")
    private PartyInfo partyInfo;
    @SerializedName("partyState")
    private int partyState;
    /**
     * Each element is the nested Interview type of InterviewBean, so Gson builds that type for
     * every entry of the JSON array.
     */
    @SerializedName("userInterviews")
    private List<InterviewBean.Interview> userInterviews;
    @SerializedName("riskTip")
    private String riskTip;
    @SerializedName("userBaseInfo")
    private UserBaseInfoBean userBaseInfo;
    @SerializedName("userInfo")
    private UserInfoBean userInfo;
    private int userVoiceSignLikeFlag;
    private int expLevel;

    private int liveState;
    @SerializedName("albumList")
    private List<ResourceBean> albumList;
    private int myAlbumCnt;
    @SerializedName("offerVideoCost")
    private String offerVideoCost;
    @SerializedName("videoCouponNum")
    private int videoCouponNum;
    private double dataDegree;

    /**
     * Gson can create the object through this constructor, then set only the keys present in the
     * JSON, so missing keys leave null, 0 or false.
     */
    public UserDetailResponse() {

    }

    /**
     * Builds a partial detail from base data alone. Every field it does not set keeps its Java
     * default, so for example gift, family and momentList are null. The data argument is
     * dereferenced at once and must not be null.
     */
    public UserDetailResponse(UserBasesBean data) {
        // The base info and user info are each built from the same data object, so both describe
        // the same user.
        userBaseInfo = new UserBaseInfoBean(data);
        userInfo = new UserInfoBean(data);
        // Only an online code of exactly 1 counts as online; for example, 0 or 2 both give false.
        isOnline = data.getOnline() == 1;
        liveState = data.getLiveState();
        // After this constructor albumList is never null, even with no album, unlike an instance
        // built by Gson where a missing key leaves it null.
        albumList = new ArrayList<>();
        if (data.getUserAlbum() != null) {
            for (String url : data.getUserAlbum()) {
                // Null and empty URLs are dropped, so an album of ["a", "", null] yields a single
                // ResourceBean.
                if (url != null && !url.isEmpty()) {
                    albumList.add(new ResourceBean(url));
                }
            }
        }
    }

    public double getDataDegree() {
        return dataDegree;
    }

    public void setDataDegree(double dataDegree) {
        this.dataDegree = dataDegree;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public int getMyAlbumCnt() {
        return myAlbumCnt;
    }

    public List<ResourceBean> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<ResourceBean> albumList) {
        this.albumList = albumList;
    }

    public int getLiveState() {
        return liveState;
    }

    /**
     * Only a liveState of 1 means live; every other value, including the default 0, returns false.
     */
    public boolean isLiving() {
        return liveState == 1;
    }

    public ResourceBean getAudioResource() {
        return audioResource;
    }

    public void setAudioResource(ResourceBean audioResource) {
        this.audioResource = audioResource;
    }

    public List<MomentData> getMomentList() {
        return momentList;
    }

    public void setMomentList(List<MomentData> momentList) {
        this.momentList = momentList;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }


    public PartyInfo getPartyInfo() {
        return partyInfo;
    }

    public int getPartyState() {
        return partyState;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public UserBaseInfoBean getUserBaseInfo() {
        return userBaseInfo;
    }

    public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public GiftListBean getGift() {
        return gift;
    }

    public void setGift(GiftListBean gift) {
        this.gift = gift;
    }

    /**
     * isIsMyLike() and isMyLike() read the same field, and setIsMyLike() and setMyLike() both
     * write it, so either pair can be used.
     */
    public boolean isIsMyLike() {
        return isMyLike;
    }

    public void setIsMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public String getLoversId() {
        return loversId;
    }

    public void setLoversId(String loversId) {
        this.loversId = loversId;
    }

    public void setBannedRecord(BannedRecord bannedRecord) {
        this.bannedRecord = bannedRecord;
    }

    public void setHideGiftWall(boolean hideGiftWall) {
        this.hideGiftWall = hideGiftWall;
    }

    /**
     * Reports true only when the stored int is 1; a value of 0 or any other number reads as false.
     */
    public boolean isSayHello() {
        return isSayHello == 1;
    }

    public String getNextUserId() {
        return nextUserId;
    }

    public void setNextUserId(String nextUserId) {
        this.nextUserId = nextUserId;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public void setCrystalLevel(int crystalLevel) {
        this.crystalLevel = crystalLevel;
    }

    public Guardian getGuardian() {
        return guardian;
    }

    public int getGiftWallAllNum() {
        return giftWallAllNum;
    }

    public int getGiftWallLightNum() {
        return giftWallLightNum;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    public boolean isHideGiftWall() {
        return hideGiftWall;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public boolean isLovers() {
        return isLovers;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public Family getFamily() {
        return family;
    }

    public void setFamily(Family family) {
        this.family = family;
    }

    public BannedRecord getBannedRecord() {
        return bannedRecord;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getBeckoningNum() {
        return beckoningNum;
    }

    public void setBeckoningNum(int beckoningNum) {
        this.beckoningNum = beckoningNum;
    }

    public int getGuide() {
        return guide;
    }

    /**
     * guide is declared here, after its getter, and Gson binds it by field name like the other
     * unannotated fields.
     */
    private int guide;

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setGiftWallAllNum(int giftWallAllNum) {
        this.giftWallAllNum = giftWallAllNum;
    }

    public void setGiftWallLightNum(int giftWallLightNum) {
        this.giftWallLightNum = giftWallLightNum;
    }

    public double getCloseNum() {
        return closeNum;
    }

    public void setCloseNum(double closeNum) {
        this.closeNum = closeNum;
    }

    public int getCloseNumLevel() {
        return closeNumLevel;
    }

    public void setCloseNumLevel(int closeNumLevel) {
        this.closeNumLevel = closeNumLevel;
    }

    public String getCloseNumLevelName() {
        return closeNumLevelName;
    }

    public void setCloseNumLevelName(String closeNumLevelName) {
        this.closeNumLevelName = closeNumLevelName;
    }

    public int getBannedPop() {
        return bannedPop;
    }

    public int getVipOffline() {
        return vipOffline;
    }

    public void setVipOffline(int vipOffline) {
        this.vipOffline = vipOffline;
    }

    public String getOfferVideoCost() {
        return offerVideoCost;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }

    public void setVideoCouponNum(int videoCouponNum) {
        this.videoCouponNum = videoCouponNum;
    }

    public void setGuide(int guide) {
        this.guide = guide;
    }

    public void setLovers(boolean lovers) {
        isLovers = lovers;
    }

    public List<InterviewBean.Interview> getUserInterviews() {
        return userInterviews;
    }

    public void setUserInterviews(List<InterviewBean.Interview> userInterviews) {
        this.userInterviews = userInterviews;
    }

    public int getUserVoiceSignLikeFlag() {
        return userVoiceSignLikeFlag;
    }
    public void setUserVoiceSignLikeFlag(int userVoiceSignLikeFlag) {
        this.userVoiceSignLikeFlag = userVoiceSignLikeFlag;
    }
    public String getRiskTip() {
        return riskTip;
    }
    public void setRiskTip(String riskTip) {
        this.riskTip = riskTip;
    }

    /**
     * Carries guardian data read from JSON by field name; it has getters only, so its values come
     * solely from deserialization.
     */
    public static class Guardian implements Serializable {
        private int diamond;
        private int id;
        /**
         * The guarded user's base info is a full UserBaseInfoBean, nested inside this object.
         */
        private UserBaseInfoBean toUserBase;
        private String toUserId;
        private String userId;

        public int getDiamond() {
            return this.diamond;
        }

        public int getId() {
            return this.id;
        }

        public UserBaseInfoBean getToUserBase() {
            return this.toUserBase;
        }

        public String getToUserId() {
            return this.toUserId;
        }

        public String getUserId() {
            return this.userId;
        }
    }


    /**
     * Describes the party the user is in; partyId is a long, while roomId is kept as a separate
     * String.
     */
    public static class PartyInfo implements Serializable {
        private String partyAvatar;
        private long partyId;
        private String partyTitle;
        private String roomId;

        public String getPartyAvatar() {
            return partyAvatar;
        }

        public long getPartyId() {
            return partyId;
        }

        public String getPartyTitle() {
            return partyTitle;
        }

        public String getRoomId() {
            return roomId;
        }
    }


}
