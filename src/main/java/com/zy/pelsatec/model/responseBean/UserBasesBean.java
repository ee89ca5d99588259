/*
 * Holds a user summary as Gson maps it from JSON. Some Java field names differ from their keys:
 * height comes from "highly", videoCoverUrl from "coverUrl" and videoUrl from "url". Unannotated
 * fields are bound by their own names. Most accessors return fields unchanged, and a few derive
 * values: buildAgeByBirthday recomputes age from birthday through DateUtils, isLiving compares
 * liveState with 1, and isParting checks whether partyId is positive. equals and hashCode use the
 * numeric userId alone, and UserBaseInfoBean's copying constructor reads this class's getters to
 * build a fuller profile.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.gamlib.bean.BannerBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserBasesBean implements Serializable {
    /**
     * Fixed at 1L, so the serialization compatibility check does not depend on a value the JVM
     * computes from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("birthday")
    private String birthday;
    @SerializedName("gender")
    private int gender;
    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("phone")
    private String phone;
    /**
     * A long, unlike the String userId of UserBaseInfoBean, and that class's copying constructor
     * does not copy it.
     */
    @SerializedName("userId")
    private long userId;
    @SerializedName("isLike")
    private int isLike;
    @SerializedName("isMyLike")
    private boolean isMyLike;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("city")
    private String city;
    @SerializedName("firstSendMsg")
    private int firstSendMsg;
    @SerializedName("declaration")
    private String declaration;
    @SerializedName("userMomentList")
    private List<DynamicResponse> userMomentList;

    @SerializedName("voiceSignStatus")
    private String voiceSignStatus;
    @SerializedName("voiceSignUrl")
    private String voiceSignUrl;
    @SerializedName("voiceDuration")
    private int voiceDuration;
    @SerializedName("highly")
    private String height;
    @SerializedName("weight")
    private String weight;
    @SerializedName("job")
    private String job;
    @SerializedName("coverUrl")
    private String videoCoverUrl;
    @SerializedName("url")
    private String videoUrl;
    /**
     * videoCost, isPlay, officialAccount, lastCity and liveState have no annotation, so Gson reads
     * each from the key equal to its field name.
     */
    private String videoCost;
    @SerializedName("realityAuth")
    private int realityAuth;//是否是认证用户
    private boolean isPlay;
    @SerializedName("online")
    private int online;
    @SerializedName("vipChecked")
    private boolean vipChecked;

    @SerializedName("userAlbum")
    private List<String> userAlbum;

    @SerializedName("age")
    private String age;

    @SerializedName("activeLevel")
    private int activeLevel;//活跃度
    private int officialAccount;

    private String lastCity;

    @SerializedName("lastUpdateDate")
    private long lastUpdateDate;

    public List<BannerBean> getAppBannerList() {
        return appBannerList;
    }

    public void setAppBannerList(List<BannerBean> appBannerList) {
        this.appBannerList = appBannerList;
    }

    private int liveState;
    /**
     * Public and unannotated, so it is bound to the key "appBannerList". It can be reached
     * directly as well as through its getter and setter.
     */
    public List<BannerBean> appBannerList;


    @SerializedName("distance")
    private String distance;

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }


    @SerializedName("sinVal")
    private String sinVal;
    @SerializedName("userCoverVideo")
    private UserCoverVideo userCoverVideo;

    public String getAge() {
        return age;
    }

    /**
     * Overwrites any age that came from the JSON with the value DateUtils.getAge computes from
     * birthday. Call it after birthday is set, and before UserBaseInfoBean copies age, if that
     * bean should carry the computed value.
     */
    public void buildAgeByBirthday() {
        age = DateUtils.getAge(getBirthday());
    }

    public boolean isGratia() {
        return isGratia;
    }

    public void setGratia(boolean gratia) {
        isGratia = gratia;
    }

    /**
     * Bound by its field name to the key "isGratia". UserBaseInfoBean reads its flag from
     * "gratia", and its constructor does not copy this one.
     */
    private boolean isGratia;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance with the same userId is equal. UserBaseInfoBean,
        // by contrast, requires the exact class.
        if (!(o instanceof UserBasesBean)) return false;

        UserBasesBean that = (UserBasesBean) o;

        // Compares the primitive long directly, so two beans whose userId was never set (0)
        // compare equal.
        return userId == that.userId;
    }

    @Override
    public int hashCode() {
        // Hashes userId alone, matching equals.
        return Objects.hash(userId);
    }

    public int getGender() {
        return gender;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out isMyLike, videoCost, userCoverVideo and isGratia.
        // Nested lists and objects print through their own toString.
        return "UserBasesBean{" +
                "birthday='" + birthday + '\'' +
                ", gender=" + gender +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", lastUpdateDate=" + lastUpdateDate +
                ", nickName='" + nickName + '\'' +
                ", phone='" + phone + '\'' +
                ", userId=" + userId +
                ", isLike=" + isLike +
                ", likeCount=" + likeCount +
                ", city='" + city + '\'' +
                ", firstSendMsg=" + firstSendMsg +
                ", declaration='" + declaration + '\'' +
                ", userMomentList=" + userMomentList +
                ", sinVal='" + sinVal + '\'' +
                ", voiceSignStatus='" + voiceSignStatus + '\'' +
                ", voiceSignUrl='" + voiceSignUrl + '\'' +
                ", voiceDuration=" + voiceDuration +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", job='" + job + '\'' +
                ", videoCoverUrl='" + videoCoverUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", isPlay=" + isPlay +
                ", realityAuth=" + realityAuth +
                ", online=" + online +
                ", vipChecked=" + vipChecked +
                ", userAlbum=" + userAlbum +
                ", age='" + age + '\'' +
                ", activeLevel=" + activeLevel +
                ", officialAccount=" + officialAccount +
                ", lastCity='" + lastCity + '\'' +
                ", liveState=" + liveState +
                ", appBannerList=" + appBannerList +
                ", distance='" + distance + '\'' +
                ", userGuide=" + userGuide +
                ", partyId=" + partyId +
                ", joinFamilyDays=" + joinFamilyDays +
                ", closeNum=" + closeNum +
                ", isInvited=" + isInvited +
                '}';
    }

    public String getNickName() {
        return nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getIsMyLike() {
        return isMyLike;
    }

    public String getCity() {
        return city;
    }

    public int getFirstSendMsg() {
        return firstSendMsg;
    }

    public void setFirstSendMsg(int firstSendMsg) {
        this.firstSendMsg = firstSendMsg;
    }

    public String getDeclaration() {
        return declaration;
    }

    public List<DynamicResponse> getUserMomentList() {
        return userMomentList;
    }

    public String getSinVal() {
        return sinVal;
    }

    public String getVoiceSignStatus() {
        return voiceSignStatus;
    }

    public String getVoiceSignUrl() {
        return voiceSignUrl;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getJob() {
        return job;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCost() {
        return videoCost;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public List<String> getUserAlbum() {
        return userAlbum;
    }


    public UserCoverVideo getUserCoverVideo() {
        return userCoverVideo;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public int getOfficialAccount() {
        return officialAccount;
    }

    public String getLastCity() {
        return lastCity;
    }

    public boolean isLiving() {
        // Only a liveState of exactly 1 counts as live; 0, 2 or any other value gives false.
        return this.liveState == 1;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public UserGuideBean getUserGuide() {
        return userGuide;
    }

    public void setUserGuide(UserGuideBean userGuide) {
        this.userGuide = userGuide;
    }

    public long getPartyId() {
        return partyId;
    }

    public boolean isParting() {
        // A positive partyId gives true. 0, which is the default when the key is missing, and any
        // negative value give false.
        return partyId > 0;
    }

    public long getJoinFamilyDays() {
        return joinFamilyDays;
    }

    public void setJoinFamilyDays(long joinFamilyDays) {
        this.joinFamilyDays = joinFamilyDays;
    }

    /**
     * A boxed Double, so it is null when the key is absent, and unboxing it into a double would
     * then throw NullPointerException.
     */
    public Double getCloseNum() {
        return closeNum;
    }

    public void setCloseNum(Double closeNum) {
        this.closeNum = closeNum;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public int getLiveState() {
        return liveState;
    }

    @SerializedName("userGuide")
    private UserGuideBean userGuide;

    @SerializedName("partyId")
    private long partyId;

    @SerializedName("joinFamilyDays")
    private long joinFamilyDays;

    @SerializedName("closeNum")
    private Double closeNum;

    public Boolean getInvited() {
        return isInvited;
    }

    public void setInvited(Boolean invited) {
        isInvited = invited;
    }

    /**
     * Initialized to false, and Gson runs this initializer through the implicit no-arg
     * constructor, so a missing key leaves false. setInvited(null) can still make getInvited
     * return null.
     */
    @SerializedName("isInvited")
    private Boolean isInvited = false;


    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

}
