/*
 * Holds a target-user reply: the viewer's own UserBase plus a list of UserListBean profiles. Each
 * profile holds identity, appearance, preferences, privacy switches, voice signature, cover video
 * and decorations, mostly bound to JSON keys through @SerializedName. Two answers are derived
 * rather than stored: isLiving reads liveState and isParting reads partyId. Several fields carry
 * no annotation and so map by field name, and some of them lack setters, leaving parsing as the
 * only way to set them.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.io.Serializable;
import java.util.List;

public class GetTargetUsersResponse extends BaseResponse<GetTargetUsersResponse> {
    /**
     * Has a getter but no setter, so only parsing fills it; null when the key is absent.
     */
    @SerializedName("userBase")
    private UserBase userBase;
    @SerializedName("userList")
    private List<UserListBean> userList;

    public UserBase getUserBase() {
        return userBase;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Serializing a profile also serializes userCoverVideo and each DressUp in decorateList, so
     * those types must be serializable for Java serialization to succeed; the String, primitive
     * and List fields need nothing more as long as the list instances can be serialized.
     */
    public static class UserListBean implements Serializable {
        /**
         * Has no annotation, so it maps to the "partyId" key by field name, and it has a getter
         * but no setter; isParting tests it.
         */
        private long partyId;
        //账号状态
        @SerializedName("accountStatus")
        private int accountStatus;
        @SerializedName("address")
        private String address;
        /**
         * auth and realityAuth are separate ints, read and set independently.
         */
        @SerializedName("auth")
        private int auth;
        @SerializedName("autoPlaySignature")
        private boolean autoPlaySignature;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("buyCar")
        private String buyCar;
        @SerializedName("buyHome")
        private String buyHome;
        @SerializedName("city")
        private String city;
        @SerializedName("cohabitation")
        private String cohabitation;
        /**
         * A long, while birthday and receivingDate are kept as strings exactly as received.
         */
        @SerializedName("createDate")
        private long createDate;
        /**
         * A float with no range enforced; any value the reply gives is stored as is.
         */
        @SerializedName("dataDegree")
        private float dataDegree;
        @SerializedName("declaration")
        private String declaration;
        @SerializedName("educationBackground")
        private String educationBackground;
        @SerializedName("emotionalStatus")
        private String emotionalStatus;
        @SerializedName("gender")
        private int gender;
        @SerializedName("headImgUrl")
        private String headImgUrl;
        /**
         * Height and weight are kept as strings, so units or suffixes pass through unchanged and
         * must be parsed before numeric comparison.
         */
        @SerializedName("highly")
        private String highly;
        /**
         * Like likeEat, likeMovement, likeMovie, likeMusic, likeTag and tag, this list stays null
         * when the key is absent, so check before iterating.
         */
        @SerializedName("hobby")
        private List<String> hobby;
        @SerializedName("homeAddress")
        private String homeAddress;
        @SerializedName("job")
        private String job;
        /**
         * The field itself is named isMyLike and binds to the "isMyLike" key; its accessors are
         * isMyLike() and setMyLike(), without the doubled prefix.
         */
        @SerializedName("isMyLike")
        private boolean isMyLike;
        @SerializedName("likeEat")
        private List<String> likeEat;
        @SerializedName("likeMovement")
        private List<String> likeMovement;
        @SerializedName("likeMovie")
        private List<String> likeMovie;
        @SerializedName("likeMusic")
        private List<String> likeMusic;
        @SerializedName("likeTag")
        private List<String> likeTag;
        /**
         * A free string, unrelated to isLiving(), which reads liveState instead.
         */
        @SerializedName("living")
        private String living;
        @SerializedName("monthlyIncome")
        private String monthlyIncome;
        @SerializedName("nickName")
        private String nickName;
        /**
         * No annotation, so it maps by field name; it has a getter but no setter.
         */
        private int officialAccount;
        /**
         * An int rather than a boolean, so callers compare the number instead of testing truth.
         */
        @SerializedName("onLine")
        private int onLine;
        @SerializedName("purpose")
        private String purpose;
        @SerializedName("realityAuth")
        private int realityAuth;
        @SerializedName("receivingDate")
        private String receivingDate;
        //标签
        @SerializedName("tag")
        private List<String> tag;
        //自己对目标用户
        @SerializedName("targetUserId")
        private long targetUserId;
        @SerializedName("userCoverVideo")
        private UserCoverVideo userCoverVideo;
        @SerializedName("userId")
        private long userId;
        /**
         * No annotation, so it binds to the "viewNum" key by field name; a long, so large counts
         * do not overflow an int.
         */
        private long viewNum;
        /**
         * An int whose unit is not fixed in this class.
         */
        @SerializedName("voiceDuration")
        private int voiceDuration;
        @SerializedName("voiceSignStatus")
        private String voiceSignStatus;
        @SerializedName("voiceSignUrl")
        private String voiceSignUrl;
        @SerializedName("weight")
        private String weight;
        /**
         * Public as well as exposed through getDecorateList and setDecorateList, so direct writes
         * to the field skip the setter.
         */
        @SerializedName("decorateList")
        public List<DressUp> decorateList;
        /**
         * No annotation and no setter; only parsing of the "vipOffline" key or code writing the
         * field can change it.
         */
        private int vipOffline;//Vip是否隐身

        /**
         * The three hide switches default to false when their keys are missing.
         */
        @SerializedName("hideFans")
        private boolean hideFans;
        @SerializedName("hideLevel")
        private boolean hideLevel;
        @SerializedName("hideLocation")
        private boolean hideLocation;

        /**
         * Has no annotation, getter or setter; it is read only by isLiving and can come only from
         * a "liveState" key in the reply.
         */
        private int liveState;

        /**
         * Bound by field name; it has a getter but no setter.
         */
        private String lastCity;

        public List<DressUp> getDecorateList() {
            return decorateList;
        }

        public void setDecorateList(List<DressUp> decorateList) {
            this.decorateList = decorateList;
        }

        public int getAccountStatus() {
            return accountStatus;
        }

        public String getAddress() {
            return address;
        }

        public int getAuth() {
            return auth;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBuyCar() {
            return buyCar;
        }

        public String getBuyHome() {
            return buyHome;
        }

        public String getCity() {
            return city;
        }

        public String getCohabitation() {
            return cohabitation;
        }

        public long getCreateDate() {
            return createDate;
        }

        public float getDataDegree() {
            return dataDegree;
        }

        public String getDeclaration() {
            return declaration;
        }

        public String getEducationBackground() {
            return educationBackground;
        }

        public String getEmotionalStatus() {
            return emotionalStatus;
        }

        public int getGender() {
            return gender;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getHighly() {
            return highly;
        }

        public List<String> getHobby() {
            return hobby;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getJob() {
            return job;
        }

        public String getLastCity() {
            return lastCity;
        }

        public List<String> getLikeEat() {
            return likeEat;
        }

        public List<String> getLikeMovement() {
            return likeMovement;
        }

        public List<String> getLikeMovie() {
            return likeMovie;
        }

        public List<String> getLikeMusic() {
            return likeMusic;
        }

        public List<String> getLikeTag() {
            return likeTag;
        }

        public String getLiving() {
            return living;
        }

        public String getMonthlyIncome() {
            return monthlyIncome;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOfficialAccount() {
            return officialAccount;
        }

        public int getOnLine() {
            return onLine;
        }

        public long getPartyId() {
            return partyId;
        }

        public String getPurpose() {
            return purpose;
        }

        public int getRealityAuth() {
            return realityAuth;
        }

        public String getReceivingDate() {
            return receivingDate;
        }

        public List<String> getTag() {
            return tag;
        }

        public long getTargetUserId() {
            return targetUserId;
        }

        public UserCoverVideo getUserCoverVideo() {
            return userCoverVideo;
        }

        public long getUserId() {
            return userId;
        }

        public long getViewNum() {
            return viewNum;
        }

        public int getVipOffline() {
            return vipOffline;
        }

        public int getVoiceDuration() {
            return voiceDuration;
        }

        public String getVoiceSignStatus() {
            return voiceSignStatus;
        }

        public String getVoiceSignUrl() {
            return voiceSignUrl;
        }

        public String getWeight() {
            return weight;
        }

        public boolean isAutoPlaySignature() {
            return autoPlaySignature;
        }

        public boolean isHideFans() {
            return hideFans;
        }

        public boolean isHideLevel() {
            return hideLevel;
        }

        public boolean isHideLocation() {
            return hideLocation;
        }

        public boolean isMyLike() {
            return isMyLike;
        }

        /**
         * True only when liveState equals 1; the default 0, and values such as 2 or -1, all return
         * false. It ignores the living string returned by getLiving.
         */
        public boolean isLiving() {
            return liveState == 1;
        }

        public void setAccountStatus(int accountStatus) {
            this.accountStatus = accountStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public void setAutoPlaySignature(boolean autoPlaySignature) {
            this.autoPlaySignature = autoPlaySignature;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBuyCar(String buyCar) {
            this.buyCar = buyCar;
        }

        public void setBuyHome(String buyHome) {
            this.buyHome = buyHome;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCohabitation(String cohabitation) {
            this.cohabitation = cohabitation;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDataDegree(float dataDegree) {
            this.dataDegree = dataDegree;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public void setEducationBackground(String educationBackground) {
            this.educationBackground = educationBackground;
        }

        public void setEmotionalStatus(String emotionalStatus) {
            this.emotionalStatus = emotionalStatus;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setHideFans(boolean hideFans) {
            this.hideFans = hideFans;
        }

        public void setHideLevel(boolean hideLevel) {
            this.hideLevel = hideLevel;
        }

        public void setHideLocation(boolean hideLocation) {
            this.hideLocation = hideLocation;
        }

        public void setHighly(String highly) {
            this.highly = highly;
        }

        public void setHobby(List<String> hobby) {
            this.hobby = hobby;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLikeEat(List<String> likeEat) {
            this.likeEat = likeEat;
        }

        public void setLikeMovement(List<String> likeMovement) {
            this.likeMovement = likeMovement;
        }

        public void setLikeMovie(List<String> likeMovie) {
            this.likeMovie = likeMovie;
        }

        public void setLikeMusic(List<String> likeMusic) {
            this.likeMusic = likeMusic;
        }

        public void setLikeTag(List<String> likeTag) {
            this.likeTag = likeTag;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public void setMonthlyIncome(String monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        /**
         * Writes the isMyLike field; the setter name drops the is prefix of the field.
         */
        public void setMyLike(boolean myLike) {
            isMyLike = myLike;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOnLine(int onLine) {
            this.onLine = onLine;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public void setRealityAuth(int realityAuth) {
            this.realityAuth = realityAuth;
        }

        public void setReceivingDate(String receivingDate) {
            this.receivingDate = receivingDate;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setTargetUserId(long targetUserId) {
            this.targetUserId = targetUserId;
        }

        public void setUserCoverVideo(UserCoverVideo userCoverVideo) {
            this.userCoverVideo = userCoverVideo;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setViewNum(long viewNum) {
            this.viewNum = viewNum;
        }

        public void setVoiceDuration(int voiceDuration) {
            this.voiceDuration = voiceDuration;
        }

        public void setVoiceSignStatus(String voiceSignStatus) {
            this.voiceSignStatus = voiceSignStatus;
        }

        public void setVoiceSignUrl(String voiceSignUrl) {
            this.voiceSignUrl = voiceSignUrl;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * True only for positive partyId: 12 gives true, while 0, the default when the key is
         * missing, and -1 both give false.
         */
        public boolean isParting() {
            return partyId > 0;
        }

    }
}
