/*
 * Holds a user's profile as the server returns it, mapped by Gson onto a class that extends
 * BaseResponse. The outer object carries counters, auth statuses, tag, album, interview and
 * decoration lists, and two nested profile objects. UserBaseBean holds the detailed profile fields
 * and nests CoverVideo for a cover video. Gson fills each field from its @SerializedName key, or
 * from the field name under Gson's default naming where no key is given, so renaming an
 * unannotated field changes which key is read. Apart from getVoiceSignLikeCnt and toString, every
 * method is a plain accessor.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.io.Serializable;
import java.util.List;

/**
 * 获取用户信息
 */
public class UserProfileInfoResponse extends BaseResponse<UserProfileInfoResponse> {

    /**
     * There is no setter for this field, so only deserialization can give it a value. It stays 0
     * when the key is absent.
     */
    @SerializedName("badgeCount")
    private int badgeCount;

    @SerializedName("crystalLevel")
    private int crystalLevel;

    /**
     * This is the only public field in the outer class and it has no setter, so callers may read
     * or replace the list directly. It has no annotation, so its key is the field name, and it is
     * null, not empty, when that key is missing.
     */
    public List<DressUp> decorateResources;
    /**
     * Unannotated and without a setter; when the server omits the key it defaults to false, which
     * looks the same as an explicit false.
     */
    private boolean existBeginnerTask;

    /**
     * Kept as a String rather than a number, so callers must parse it before doing arithmetic and
     * must handle null when the key is absent.
     */
    private String fansNum;

    /**
     * giftWallAllNum and giftWallLightNum are independent ints. Nothing here checks one against
     * the other, so any relation between them rests with the server.
     */
    @SerializedName("giftWallAllNum")
    private int giftWallAllNum;

    @SerializedName("giftWallLightNum")
    private int giftWallLightNum;

    @SerializedName("hideGiftWall")
    private boolean hideGiftWall;

    /**
     * Starts at -1, and Gson keeps that value when the key is missing because the implicit
     * no-argument constructor runs the initializer. So -1 appears both when the server omits the
     * key and when it sends -1, while 0 always means a received 0.
     */
    @SerializedName("headImgAuthStatus")
    private int headImgAuthStatus = -1;

    /**
     * Uses the same -1 default as headImgAuthStatus. This outer status is separate from
     * UserBaseBean.realityAuth, which defaults to 0.
     */
    @SerializedName("realityAuthStatus")
    private int realityAuthStatus = -1;

    @SerializedName("soulTags")
    private List<String> soulTags;

    /**
     * The JSON key is userResources, not userAlbum, so searching the payload for the field name
     * will not find it. The getter and setter keep the Java name.
     */
    @SerializedName("userResources")
    private List<PhotoAlbumResponse.PhotoAlbum> userAlbum;

    /**
     * Null when the key is missing, so callers must check it before calling any UserBaseBean
     * getter.
     */
    @SerializedName("userBase")
    private UserBaseBean userBase;

    /**
     * Has neither an annotation nor a setter, so it is filled only from a key named userInfo and
     * otherwise stays null.
     */
    private MineResponse.UserInfoBean userInfo;

    @SerializedName("userInterviews")
    private List<InterviewBean.Interview> userInterviews;

    /**
     * The detailed profile, filled from the userBase key of the outer object. It is Serializable,
     * and its one nested object type, CoverVideo, is too, so a populated instance can go through
     * Java serialization as a whole.
     */
    public static class UserBaseBean implements Serializable {

        @SerializedName("accountStatus")
        private int accountStatus;

        @SerializedName("address")
        private String address;

        @SerializedName("auth")
        private int auth;

        @SerializedName("birthday")
        private String birthday;

        @SerializedName("buyCar")
        private String buyCar;

        @SerializedName("buyHome")
        private String buyHome;

        @SerializedName("cohabitation")// 可同居时间
        private String cohabitation;

        /**
         * A float rather than an int, so fractional values are kept as received; it defaults to
         * 0.0 when absent.
         */
        @SerializedName("dataDegree")// 资料完成度
        private float dataDegree;

        @SerializedName("declaration")// 个人说明
        private String declaration;

        @SerializedName("declarationStatus")// 个人說明审核状态
        private int declarationStatus;

        @SerializedName("educationBackground")// 教育背景
        private String educationBackground;

        @SerializedName("emotionalStatus")// 情感状态
        private String emotionalStatus;

        @SerializedName("gender")
        private int gender;

        @SerializedName("headImgUrl")
        private String headImgUrl;

        /**
         * The three hide flags default to false when their keys are missing, so a missing key
         * reads the same as an explicit false.
         */
        @SerializedName("hideFans")
        private boolean hideFans;

        @SerializedName("hideLevel")
        private boolean hideLevel;

        @SerializedName("hideLocation")
        private boolean hideLocation;

        @SerializedName("highly")
        private String highly;

        /**
         * Like every list in this class, this is null rather than empty when its key is absent.
         * Getters return the same list object without copying it, so changes made through a getter
         * alter this bean.
         */
        @SerializedName("hobby")
        private List<String> hobby;

        @SerializedName("homeAddress")// 家乡
        private String homeAddress;

        private String introduceContent;

        // -1 表示未设置
        private int introduceState = -1;

        private int introduceSyncMoment;

        private String introduceUrl;

        @SerializedName("job")// 职业
        private String job;

        @SerializedName("lastCity")
        private String lastCity;

        @SerializedName("likeEat")// 饮食爱好
        private List<String> likeEat;

        @SerializedName("likeMovement")// 运动爱好
        private List<String> likeMovement;

        @SerializedName("likeMovie")// 电影爱好
        private List<String> likeMovie;

        @SerializedName("likeMusic")// 音乐爱好
        private List<String> likeMusic;

        @SerializedName("likeTag")
        private List<String> likeTag;

        @SerializedName("living")// 居住情况
        private String living;

        @SerializedName("monthlyIncome")// 月收入
        private String monthlyIncome;

        @SerializedName("nickName")
        private String nickName;

        @SerializedName("nickNameStatus")
        private int nickNameStatus;

        @SerializedName("purpose")// 交往目的
        private String purpose;

        @SerializedName("realityAuth")
        private int realityAuth;

        @SerializedName("receivingDate")
        private String receivingDate;

        /**
         * Not the same as the outer soulTags list: this one is read from the soulTag key inside
         * userBase, the other from soulTags at the top level.
         */
        @SerializedName("soulTag")
        private List<String> soulTag;

        @SerializedName("tag")// 个人标签
        private List<String> tag;

        /**
         * Null when the key is missing. CoverVideo implements Serializable, which keeps
         * UserBaseBean serializable when this field is set.
         */
        @SerializedName("userCoverVideo")
        private CoverVideo userCoverVideo;

        @SerializedName("userId")
        private String userId;

        @SerializedName("voiceDuration")
        private int voiceDuration;

        /**
         * Stored and set as an int but returned by its getter as a String, so the getter and
         * setter types differ.
         */
        private int voiceSignLikeCnt;

        /**
         * This status is a String, unlike the int statuses such as declarationStatus and
         * nickNameStatus, so compare it as text.
         */
        @SerializedName("voiceSignStatus")
        private String voiceSignStatus;

        @SerializedName("voiceSignUrl")
        private String voiceSignUrl;

        @SerializedName("weight")
        private String weight;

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

        public String getCohabitation() {
            return cohabitation;
        }

        public float getDataDegree() {
            return dataDegree;
        }

        public String getDeclaration() {
            return declaration;
        }

        public int getDeclarationStatus() {
            return declarationStatus;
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

        public String getIntroduceContent() {
            return introduceContent;
        }

        /**
         * No matching setter exists, so the value stays -1 unless the server supplies one.
         */
        public int getIntroduceState() {
            return introduceState;
        }

        public int getIntroduceSyncMoment() {
            return introduceSyncMoment;
        }

        public String getIntroduceUrl() {
            return introduceUrl;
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

        public int getNickNameStatus() {
            return nickNameStatus;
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

        public List<String> getSoulTag() {
            return soulTag;
        }

        public List<String> getTag() {
            return tag;
        }

        public CoverVideo getUserCoverVideo() {
            return userCoverVideo;
        }

        public String getUserId() {
            return userId;
        }

        public int getVoiceDuration() {
            return voiceDuration;
        }

        /**
         * Builds the text by joining the int to an empty string, so it never returns null: an
         * unset count gives "0", and 25 gives "25".
         */
        public String getVoiceSignLikeCnt() {
            return voiceSignLikeCnt + "";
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

        public boolean isHideFans() {
            return hideFans;
        }

        public boolean isHideLevel() {
            return hideLevel;
        }

        public boolean isHideLocation() {
            return hideLocation;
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

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBuyCar(String buyCar) {
            this.buyCar = buyCar;
        }

        public void setBuyHome(String buyHome) {
            this.buyHome = buyHome;
        }

        public void setCohabitation(String cohabitation) {
            this.cohabitation = cohabitation;
        }

        public void setDataDegree(float dataDegree) {
            this.dataDegree = dataDegree;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public void setDeclarationStatus(int declarationStatus) {
            this.declarationStatus = declarationStatus;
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

        public void setIntroduceContent(String introduceContent) {
            this.introduceContent = introduceContent;
        }

        public void setIntroduceSyncMoment(int introduceSyncMoment) {
            this.introduceSyncMoment = introduceSyncMoment;
        }

        public void setIntroduceUrl(String introduceUrl) {
            this.introduceUrl = introduceUrl;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLastCity(String lastCity) {
            this.lastCity = lastCity;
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

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNickNameStatus(int nickNameStatus) {
            this.nickNameStatus = nickNameStatus;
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

        public void setSoulTag(List<String> soulTag) {
            this.soulTag = soulTag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setUserCoverVideo(CoverVideo userCoverVideo) {
            this.userCoverVideo = userCoverVideo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVoiceDuration(int voiceDuration) {
            this.voiceDuration = voiceDuration;
        }

        /**
         * Takes an int while the getter returns a String; setVoiceSignLikeCnt(7) makes
         * getVoiceSignLikeCnt() return "7".
         */
        public void setVoiceSignLikeCnt(int voiceSignLikeCnt) {
            this.voiceSignLikeCnt = voiceSignLikeCnt;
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

        public static class CoverVideo implements Serializable {

            private String coverUrl;

            private int id;

            private int status;

            private String videoUrl;

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }

        /**
         * Prints most fields. declarationStatus, the hide flags, the four introduce fields,
         * lastCity, nickNameStatus, soulTag, userCoverVideo and voiceSignLikeCnt are left out.
         */
        @Override
        public String toString() {
            // String fields are wrapped in single quotes and print as address='null' when unset.
            // voiceDuration is quoted too although it is an int, giving voiceDuration='15'. Lists
            // use List.toString, giving [a, b] or null.
            return "UserBaseBean{" +
                    "accountStatus=" + accountStatus +
                    ", address='" + address + '\'' +
                    ", auth=" + auth +
                    ", birthday='" + birthday + '\'' +
                    ", buyCar='" + buyCar + '\'' +
                    ", buyHome='" + buyHome + '\'' +
                    ", cohabitation='" + cohabitation + '\'' +
                    ", declaration='" + declaration + '\'' +
                    ", educationBackground='" + educationBackground + '\'' +
                    ", dataDegree=" + dataDegree +
                    ", emotionalStatus='" + emotionalStatus + '\'' +
                    ", gender=" + gender +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", highly='" + highly + '\'' +
                    ", weight='" + weight + '\'' +
                    ", homeAddress='" + homeAddress + '\'' +
                    ", job='" + job + '\'' +
                    ", living='" + living + '\'' +
                    ", monthlyIncome='" + monthlyIncome + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", purpose='" + purpose + '\'' +
                    ", realityAuth=" + realityAuth +
                    ", receivingDate='" + receivingDate + '\'' +
                    ", userId='" + userId + '\'' +
                    ", voiceDuration='" + voiceDuration + '\'' +
                    ", voiceSignStatus='" + voiceSignStatus + '\'' +
                    ", voiceSignUrl='" + voiceSignUrl + '\'' +
                    ", hobby=" + hobby +
                    ", likeEat=" + likeEat +
                    ", likeMovement=" + likeMovement +
                    ", likeMovie=" + likeMovie +
                    ", likeMusic=" + likeMusic +
                    ", likeTag=" + likeTag +
                    ", tag=" + tag +
                    '}';
        }
    }


    public int getBadgeCount() {
        return badgeCount;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    /**
     * Returns the public field itself, so callers that read or replace the field directly see the
     * same list this getter returns.
     */
    public List<DressUp> getDecorateResources() {
        return decorateResources;
    }

    public String getFansNum() {
        return fansNum;
    }

    public int getGiftWallAllNum() {
        return giftWallAllNum;
    }

    public int getGiftWallLightNum() {
        return giftWallLightNum;
    }

    public int getHeadImgAuthStatus() {
        return headImgAuthStatus;
    }

    public int getRealityAuthStatus() {
        return realityAuthStatus;
    }

    public List<String> getSoulTags() {
        return soulTags;
    }

    public List<PhotoAlbumResponse.PhotoAlbum> getUserAlbum() {
        return userAlbum;
    }

    /**
     * May return null; every detailed profile value is reached through this object.
     */
    public UserBaseBean getUserBase() {
        return userBase;
    }

    public MineResponse.UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<InterviewBean.Interview> getUserInterviews() {
        return userInterviews;
    }

    /**
     * Like badgeCount, fansNum and userInfo, this field has a getter but no setter, so no method
     * of this class can change it after deserialization.
     */
    public boolean isExistBeginnerTask() {
        return existBeginnerTask;
    }

    public boolean isHideGiftWall() {
        return hideGiftWall;
    }

    /**
     * Only some outer fields have setters. badgeCount, existBeginnerTask, fansNum and userInfo
     * cannot be changed through methods, so an edited response keeps the values it received for
     * them.
     */
    public void setCrystalLevel(int crystalLevel) {
        this.crystalLevel = crystalLevel;
    }

    public void setGiftWallAllNum(int giftWallAllNum) {
        this.giftWallAllNum = giftWallAllNum;
    }

    public void setGiftWallLightNum(int giftWallLightNum) {
        this.giftWallLightNum = giftWallLightNum;
    }

    public void setHeadImgAuthStatus(int headImgAuthStatus) {
        this.headImgAuthStatus = headImgAuthStatus;
    }

    public void setHideGiftWall(boolean hideGiftWall) {
        this.hideGiftWall = hideGiftWall;
    }

    public void setRealityAuthStatus(int realityAuthStatus) {
        this.realityAuthStatus = realityAuthStatus;
    }

    public void setSoulTags(List<String> soulTags) {
        this.soulTags = soulTags;
    }

    public void setUserAlbum(List<PhotoAlbumResponse.PhotoAlbum> userAlbum) {
        this.userAlbum = userAlbum;
    }

    public void setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
    }

    public void setUserInterviews(List<InterviewBean.Interview> userInterviews) {
        this.userInterviews = userInterviews;
    }
}
