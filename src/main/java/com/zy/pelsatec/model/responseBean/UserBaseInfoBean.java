/*
 * Holds one user's profile as Gson maps it from JSON. Each field is bound to a key by
 * @SerializedName or, for unannotated fields such as officialAccount and isSayHi, by its own field
 * name. An instance can be filled by Gson, by the setters, or by the copying constructor, which
 * lifts a subset of fields out of a UserBasesBean. The accessors pass values straight through,
 * except getVoiceSignLikeCnt, which rewrites a negative count to zero. equals and hashCode rest on
 * userId alone, so hash-based collections treat two beans with the same userId as one entry.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.gamlib.bean.DressUp;

import java.io.Serializable;
import java.util.List;

public class UserBaseInfoBean implements Serializable {

    @SerializedName("accountStatus")
    private int accountStatus;
    @SerializedName("address")
    private String address;
    @SerializedName("age")
    private String age;
    /**
     * auth and realityAuth are separate keys, and the copying constructor fills only realityAuth,
     * so auth stays 0 on a bean built that way.
     */
    @SerializedName("auth")
    private int auth;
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
    @SerializedName("declaration")
    private String declaration;
    @SerializedName("distance")
    private String distance;
    @SerializedName("educationBackground")
    private String educationBackground;
    @SerializedName("emotionalStatus")
    private String emotionalStatus;
    @SerializedName("gender")
    private int gender;
    @SerializedName("headImgUrl")
    private String headImgUrl;
    /**
     * Named after the JSON key "highly". The copying constructor fills it from
     * UserBasesBean.getHeight(), whose field is bound to the same key.
     */
    @SerializedName("highly")
    private String highly;
    /**
     * This and the other List fields stay null when their key is absent from the JSON, so check
     * for null before iterating.
     */
    @SerializedName("hobby")
    private List<String> hobby;
    @SerializedName("homeAddress")
    private String homeAddress;
    @SerializedName("introduceUrl")
    private String introduceUrl;
    @SerializedName("introduceContent")
    private String introduceContent;
    @SerializedName("job")
    private String job;
    @SerializedName("lastChannelId")
    private String lastChannelId;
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
    @SerializedName("living")
    private String living;
    @SerializedName("monthlyIncome")
    private String monthlyIncome;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("online")
    private int online;
    @SerializedName("phone")
    private String phone;
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("receivingDate")
    private String receivingDate;
    @SerializedName("soulTag")
    private List<String> soulTag;
    @SerializedName("tag")
    private List<String> tag;
    /**
     * Kept as a String, unlike the long userId of UserBasesBean. The copying constructor does not
     * set it, so it stays null unless Gson or setUserId fills it.
     */
    @SerializedName("userId")
    private String userId;
    @SerializedName("videoCost")
    private String videoCost;
    @SerializedName("weight")
    private String weight;
    @SerializedName("hideFans")
    private boolean hideFans;
    @SerializedName("hideLocation")
    private boolean hideLocation;
    @SerializedName("hideLevel")
    private boolean hideLevel;
    @SerializedName("voiceSignStatus")
    private String voiceSignStatus;
    @SerializedName("voiceDuration")
    private int voiceDuration;
    @SerializedName("voiceSignLikeCnt")
    private int voiceSignLikeCnt;

    /**
     * Returns the like count of the voice signature, clamping negative values to 0.
     */
    public int getVoiceSignLikeCnt() {
        if (voiceSignLikeCnt < 0) {
            // The zero is written back into the field, so a negative value does not survive a
            // read. For example, a stored -3 reads as 0, and the field holds 0 afterwards.
            voiceSignLikeCnt = 0;
        }

        return voiceSignLikeCnt;
    }

    public void setVoiceSignLikeCnt(int voiceSignLikeCnt) {
        this.voiceSignLikeCnt = voiceSignLikeCnt;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceSignStatus() {
        return voiceSignStatus;
    }

    public void setVoiceSignStatus(String voiceSignStatus) {
        this.voiceSignStatus = voiceSignStatus;
    }

    public String getVoiceSignUrl() {
        return voiceSignUrl;
    }

    public void setVoiceSignUrl(String voiceSignUrl) {
        this.voiceSignUrl = voiceSignUrl;
    }

    /**
     * Bound to the key "gratia", while UserBasesBean keeps a similarly named flag under
     * "isGratia". The copying constructor does not carry that flag over.
     */
    @SerializedName("gratia")
    private boolean gratia;
    @SerializedName("voiceSignUrl")
    private String voiceSignUrl;

    /**
     * Copies a fixed subset of fields from a UserBasesBean, and every other field keeps its Java
     * default (null, 0 or false). That includes userId, so equals and hashCode see a null userId
     * until setUserId is called. bean must not be null, because each line dereferences it.
     */
    public UserBaseInfoBean(UserBasesBean bean) {
        this.birthday = bean.getBirthday();
        this.gender = bean.getGender();
        this.headImgUrl = bean.getHeadImgUrl();
        this.nickName = bean.getNickName();
        this.declaration = bean.getDeclaration();
        this.voiceSignStatus = bean.getVoiceSignStatus();
        this.voiceSignUrl = bean.getVoiceSignUrl();
        this.voiceDuration = bean.getVoiceDuration();
        this.highly = bean.getHeight();
        this.weight = bean.getWeight();
        this.job = bean.getJob();
        // Assigns the same UserCoverVideo object the source bean holds rather than a copy, so a
        // change made through either bean shows in both.
        this.userCoverVideo = bean.getUserCoverVideo();
        this.realityAuth = bean.getRealityAuth();
        this.vipChecked = bean.isVipChecked();
        // Takes age as already stored on the source. If that bean's buildAgeByBirthday was not
        // called, this is whatever its JSON supplied.
        this.age = bean.getAge();
        // officialAccount has no setter here, so only this constructor and Gson give it a value.
        this.officialAccount = bean.getOfficialAccount();
        this.lastCity = bean.getLastCity();
    }

    /**
     * Gson instantiates through a no-arg constructor when one exists. Because the copying
     * constructor is declared, Java adds no default one, so this one must stay.
     */
    public UserBaseInfoBean() {
    }

    @SerializedName("autoPlaySignature")
    private boolean autoPlaySignature;//是否开启签名自动播放

    @SerializedName("realityAuth")
    private int realityAuth;//实名认证状态
    @SerializedName("userCoverVideo")
    private UserCoverVideo userCoverVideo;

    @SerializedName("vipChecked")
    private boolean vipChecked;

    @SerializedName("isMyLike")
    private boolean isMyLike;
    @SerializedName("paid")
    private boolean paid;

    private int officialAccount;

    @SerializedName("lastCity")
    private String lastCity;

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBuyCar() {
        return buyCar;
    }

    public void setBuyCar(String buyCar) {
        this.buyCar = buyCar;
    }

    public String getBuyHome() {
        return buyHome;
    }

    public void setBuyHome(String buyHome) {
        this.buyHome = buyHome;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCohabitation() {
        return cohabitation;
    }

    public void setCohabitation(String cohabitation) {
        this.cohabitation = cohabitation;
    }

    /**
     * Parsed as a float, so a fractional JSON number keeps its fraction; a missing key leaves 0.
     */
    @SerializedName("dataDegree")
    private float dataDegree;

    public float getDataDegree() {
        return dataDegree;
    }

    public void setDataDegree(float dataDegree) {
        this.dataDegree = dataDegree;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    /**
     * This public field is bound to the key "decorateResources". The
     * getDecorateList/setDecorateList pair reads and writes the same field under a different name,
     * so renaming the accessors does not change the JSON key.
     */
    @SerializedName("decorateResources")
    public List<DressUp> decorateResources;

    public List<DressUp> getDecorateList() {
        return this.decorateResources;
    }

    public void setDecorateList(List<DressUp> decorateList) {
        this.decorateResources = decorateList;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEducationBackground() {
        return educationBackground;
    }

    public void setEducationBackground(String educationBackground) {
        this.educationBackground = educationBackground;
    }

    public String getEmotionalStatus() {
        return emotionalStatus;
    }

    public void setEmotionalStatus(String emotionalStatus) {
        this.emotionalStatus = emotionalStatus;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHighly() {
        return highly;
    }

    public void setHighly(String highly) {
        this.highly = highly;
    }

    public List<String> getHobby() {
        return hobby;
    }

    public void setHobby(List<String> hobby) {
        this.hobby = hobby;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    /**
     * introduceUrl, introduceContent and lastChannelId have getters but no setters, so only Gson
     * fills them.
     */
    public String getIntroduceUrl() {
        return introduceUrl;
    }

    public String getIntroduceContent() {
        return introduceContent;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLastChannelId() {
        return lastChannelId;
    }

    public List<String> getLikeEat() {
        return likeEat;
    }

    public void setLikeEat(List<String> likeEat) {
        this.likeEat = likeEat;
    }

    public List<String> getLikeMovement() {
        return likeMovement;
    }

    public void setLikeMovement(List<String> likeMovement) {
        this.likeMovement = likeMovement;
    }

    public List<String> getLikeMovie() {
        return likeMovie;
    }

    public void setLikeMovie(List<String> likeMovie) {
        this.likeMovie = likeMovie;
    }

    public List<String> getLikeMusic() {
        return likeMusic;
    }

    public void setLikeMusic(List<String> likeMusic) {
        this.likeMusic = likeMusic;
    }

    public List<String> getLikeTag() {
        return likeTag;
    }

    public void setLikeTag(List<String> likeTag) {
        this.likeTag = likeTag;
    }

    public String getLiving() {
        return living;
    }

    public void setLiving(String living) {
        this.living = living;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getReceivingDate() {
        return receivingDate;
    }

    public void setReceivingDate(String receivingDate) {
        this.receivingDate = receivingDate;
    }

    public List<String> getSoulTag() {
        return soulTag;
    }

    public void setSoulTag(List<String> soulTag) {
        this.soulTag = soulTag;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoCost() {
        return videoCost;
    }

    public void setVideoCost(String videoCost) {
        this.videoCost = videoCost;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    public boolean isHideFans() {
        return hideFans;
    }

    public void setHideFans(boolean hideFans) {
        this.hideFans = hideFans;
    }

    public boolean isHideLocation() {
        return hideLocation;
    }

    public void setHideLocation(boolean hideLocation) {
        this.hideLocation = hideLocation;
    }

    public boolean isHideLevel() {
        return hideLevel;
    }

    public void setHideLevel(boolean hideLevel) {
        this.hideLevel = hideLevel;
    }

    public boolean isGratia() {
        return gratia;
    }

    public void setGratia(boolean gratia) {
        this.gratia = gratia;
    }

    public String getLastCity() {
        return lastCity;
    }

    public void setLastCity(String lastCity) {
        this.lastCity = lastCity;
    }

    public UserCoverVideo getUserCoverVideo() {
        return userCoverVideo;
    }

    public void setUserCoverVideo(UserCoverVideo userCoverVideo) {
        this.userCoverVideo = userCoverVideo;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public void setRealityAuth(int realityAuth) {
        this.realityAuth = realityAuth;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public int getOfficialAccount() {
        return officialAccount;
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
    }

    /**
     * paid has no setter, so its value comes only from the JSON key "paid".
     */
    public boolean isPaid() {
        return paid;
    }

    public boolean isAutoPlaySignature() {
        return autoPlaySignature;
    }

    public void setAutoPlaySignature(boolean autoPlaySignature) {
        this.autoPlaySignature = autoPlaySignature;
    }


    private boolean isSayHi;

    public boolean isSayHi() {
        return isSayHi;
    }

    public void setSayHi(boolean sayHi) {
        isSayHi = sayHi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain UserBaseInfoBean, even with the same userId.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserBaseInfoBean that = (UserBaseInfoBean) o;

        // Compares the userId strings; two beans whose userId was never set count as equal.
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null userId, which keeps beans that equals treats as equal (both null)
        // in the same hash bucket.
        return userId != null ? userId.hashCode() : 0;
    }
}
