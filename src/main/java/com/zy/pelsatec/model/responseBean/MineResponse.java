/*
 * Holds one user's account data as Gson decodes it from a JSON response: top-level flags, counters
 * and links, plus three nested beans for level and balance figures (UserInfoBean), profile and
 * privacy settings (UserBaseInfoBean) and album entries (AlbumListBean). Fields with
 * @SerializedName take that JSON key, and the rest take the key Gson derives from the field name.
 * Most accessors pass a field through unchanged. A few convert on read: getPoupBindPhone turns an
 * int flag into a boolean, and UserBaseInfoBean.getBirthday returns an age string instead of the
 * stored date, so code that needs the raw date must use getBirthdayOrigin.
 */
package com.zy.pelsatec.model.responseBean;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.helper.AgeCalculator;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed as a BaseResponse of itself, as the other responses here are. All fields are instance
 * state set during deserialization or through the setters, and every setter stores its argument as
 * given.
 */
public class MineResponse extends BaseResponse<MineResponse> {

    /**
     * Nested bean with level, value and balance figures. It stays null when the JSON lacks the
     * key, so check it before reading from it.
     */
    @SerializedName("userInfo")
    private UserInfoBean userInfo;
    /**
     * Kept as the raw int from the JSON. Read it through getPoupBindPhone, which maps it to a
     * boolean.
     */
    private int poupBindPhone;//弹窗绑定手机
    private int showInvite;//是否显示邀请码
    private int crystalTipState;//水晶提示
    /**
     * No setter is declared, so this string is whatever the JSON held, and it stays null when the
     * key is absent.
     */
    private String inviteUrl;//邀请地址
    private int fullCardLevel; //满赠卡片等级
    private int decorateCardLevel;//潜游长卡片等级
    /**
     * The crystal show, level and tip values are all kept as raw ints with getters that return
     * them unchanged. Unlike poupBindPhone, none is mapped to a boolean here.
     */
    private int crystalShow;//水晶是否显示
    private int crystalLevel;//水晶等级
    /**
     * Only a getter exists for this flag, the next one and netizenNum, so their values come from
     * deserialization. A missing key leaves false or null.
     */
    private boolean bind;//是否绑定
    private boolean isShowBindInviteCode;//是否显示绑定邀请码
    private String netizenNum;// 网号靓
    /**
     * Top-level city. UserBaseInfoBean has its own city field, the two are set independently, and
     * nothing here keeps them equal.
     */
    private String city;
    /**
     * Family object decoded from its own key. It is separate from the family name, province and id
     * held in UserBaseInfoBean, and nothing here keeps the two in step.
     */
    private Family family;
    /**
     * No setter is declared, and the value reads 0 when the JSON omits it.
     */
    private int badgeCount;
    private int nobleShow;
    private int leftFreeBulletMsgCount;//免费弹幕条数
    /**
     * The getter and setter hand out this list reference itself, so a caller that adds to or
     * clears the returned list changes this response. The field is null when the key is absent.
     */
    private ArrayList<Integer> decorateTypeDot;
    /**
     * The annotated counts that follow are primitive ints, so a missing key reads as 0 rather than
     * null.
     */
    @SerializedName("viewMeCount")
    private int viewMeCount;
    @SerializedName("userBaseInfo")
    private UserBaseInfoBean userBaseInfo;
    @SerializedName("audioCount")
    private int audioCount;
    @SerializedName("likeMeCount")
    private int likeMeCount;
    @SerializedName("iLikeCount")
    private int iLikeCount; //  收藏数量
    /**
     * Null when absent from the JSON; otherwise entries keep the order in which they arrived.
     * toString prints the list through each AlbumListBean.toString.
     */
    @SerializedName("albumList")
    private List<AlbumListBean> albumList;
    @SerializedName("existBeginnerTask")
    private boolean existBeginnerTask;//新手礼包任务显隐
    @SerializedName("haveTaskRewardToObtain")
    private boolean haveTaskRewardToObtain;//是否有新手礼包任务可领取
    /**
     * Primitive boolean like the two flags above, so a missing key reads as false.
     */
    @SerializedName("finishedFirstRecharge")
    private boolean finishedFirstRecharge;//是否充值过

    /**
     * An int flag, unlike the boolean flags around it. Its getter returns the raw number, and its
     * setter is named setMatchmaker, not setIsMatchmaker.
     */
    @SerializedName("isMatchmaker")
    private int isMatchmaker;//是否是红娘

    /**
     * The JSON key keeps the is-prefix, while the accessors are isPermissionsSwitch and
     * setPermissionsSwitch.
     */
    @SerializedName("isPermissionsSwitch")
    private boolean isPermissionsSwitch;
    /**
     * 是否强制实人认证
     */
    @SerializedName("isRealHumanAuthPopup")
    private boolean isRealHumanAuthPopup;

    /**
     * Reads newUser, which is declared after these accessors. Field order matters neither to Java
     * nor to Gson.
     */
    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    private boolean newUser;//新用户


    /**
     * True only when the stored int is exactly 1. For example, 0, a missing key (which leaves 0)
     * and 2 all give false. There is no setter, so the flag comes from deserialization.
     */
    public boolean getPoupBindPhone() {

        return poupBindPhone == 1;
    }

    public int getShowInvite() {
        return showInvite;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getFullCardLevel() {
        return fullCardLevel;
    }

    public int getDecorateCardLevel() {
        return decorateCardLevel;
    }

    public int getCrystalShow() {
        return crystalShow;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public int getCrystalTipState() {
        return crystalTipState;
    }

    /**
     * Declared among the accessors, and false when the JSON omits it.
     */
    private boolean hideMyself;


    public int getIsMatchmaker() {
        return isMatchmaker;
    }

    /**
     * Writes isMatchmaker even though the setter name drops the field's is-prefix.
     */
    public void setMatchmaker(int isMatchmaker) {
        this.isMatchmaker = isMatchmaker;
    }

    public boolean isHideMyself() {
        return hideMyself;
    }

    public void setHideMyself(boolean hideMyself) {
        this.hideMyself = hideMyself;
    }

    public boolean isExistBeginnerTask() {
        return existBeginnerTask;
    }

    public void setExistBeginnerTask(boolean existBeginnerTask) {
        this.existBeginnerTask = existBeginnerTask;
    }

    public boolean isHaveTaskRewardToObtain() {
        return haveTaskRewardToObtain;
    }

    public void setHaveTaskRewardToObtain(boolean haveTaskRewardToObtain) {
        this.haveTaskRewardToObtain = haveTaskRewardToObtain;
    }

    public boolean isFinishedFirstRecharge() {
        return finishedFirstRecharge;
    }

    public void setFinishedFirstRecharge(boolean finishedFirstRecharge) {
        this.finishedFirstRecharge = finishedFirstRecharge;
    }

    /**
     * Returns the nested bean itself, so edits made through it change this response.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<Integer> getDecorateTypeDot() {
        return decorateTypeDot;
    }

    public void setDecorateTypeDot(ArrayList<Integer> decorateTypeDot) {
        this.decorateTypeDot = decorateTypeDot;
    }

    public int getViewMeCount() {
        return viewMeCount;
    }

    public void setViewMeCount(int viewMeCount) {
        this.viewMeCount = viewMeCount;
    }

    public UserBaseInfoBean getUserBaseInfo() {
        return userBaseInfo;
    }

    public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

    public int getLikeMeCount() {
        return likeMeCount;
    }

    public void setLikeMeCount(int likeMeCount) {
        this.likeMeCount = likeMeCount;
    }

    public int getILikeCount() {
        return iLikeCount;
    }

    public void setILikeCount(int iLikeCount) {
        this.iLikeCount = iLikeCount;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<AlbumListBean> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<AlbumListBean> albumList) {
        this.albumList = albumList;
    }

    public int getLeftFreeBulletMsgCount() {
        return leftFreeBulletMsgCount;
    }

    public void setLeftFreeBulletMsgCount(int leftFreeBulletMsgCount) {
        this.leftFreeBulletMsgCount = leftFreeBulletMsgCount;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isShowBindInviteCode() {
        return isShowBindInviteCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCrystalShow(int crystalShow) {
        this.crystalShow = crystalShow;
    }

    public void setCrystalLevel(int crystalLevel) {
        this.crystalLevel = crystalLevel;
    }

    public void setCrystalTipState(int crystalTipState) {
        this.crystalTipState = crystalTipState;
    }

    public void setFamily(Family family) {
        this.family = family;
    }

    public Family getFamily() {
        return family;
    }

    public String getNetizenNum() {
        return netizenNum;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setFullCardLevel(int fullCardLevel) {
        this.fullCardLevel = fullCardLevel;
    }

    public void setDecorateCardLevel(int decorateCardLevel) {
        this.decorateCardLevel = decorateCardLevel;
    }

    public int getNobleShow() {
        return nobleShow;
    }

    public void setNobleShow(int nobleShow) {
        this.nobleShow = nobleShow;
    }

    public boolean isPermissionsSwitch() {
        return isPermissionsSwitch;
    }

    public void setPermissionsSwitch(boolean permissionsSwitch) {
        isPermissionsSwitch = permissionsSwitch;
    }

    public boolean isRealHumanAuthPopup() {
        return isRealHumanAuthPopup;
    }

    public void setRealHumanAuthPopup(boolean realHumanAuthPopup) {
        isRealHumanAuthPopup = realHumanAuthPopup;
    }

    /**
     * Labels its output DataBean and prints only userInfo, the four counters, userBaseInfo and
     * albumList. The flags, city, family, links and levels are left out, so log lines built from
     * it do not show them. Nested beans print through their own toString, and a null one appends
     * as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DataBean{");
        sb.append("userInfo=").append(userInfo);
        sb.append(", viewMeCount=").append(viewMeCount);
        sb.append(", userBaseInfo=").append(userBaseInfo);
        sb.append(", audioCount=").append(audioCount);
        sb.append(", likeMeCount=").append(likeMeCount);
        sb.append(", iLikeCount=").append(iLikeCount);
        sb.append(", albumList=").append(albumList);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Serializable profile bean nested in the response. It stores the birthday string as received
     * and derives an age from it on read. Privacy and call switches are kept as plain booleans,
     * each with its own accessors.
     */
    public static class UserBaseInfoBean implements Serializable {

        @SerializedName("declaration")
        private String declaration;
        @SerializedName("gender")
        private int gender;
        @SerializedName("headImgUrl")
        private String headImgUrl;
        //头像审核状态
        private int headImgUrlStatus = -1;
        /**
         * Paired with nickNameStatus and headImgUrlStatus, which are kept as separate ints.
         * Changing the name through setNickName leaves those statuses untouched.
         */
        @SerializedName("nickName")
        private String nickName;
        // 昵称审核状态
        @SerializedName("nickNameStatus")
        private int nickNameStatus;
        /**
         * Independent of UserInfoBean.userId, and nothing here checks that the two match.
         */
        @SerializedName("userId")
        private long userId;
        @SerializedName("phone")
        private String phone;
        /**
         * Raw date string as received. getBirthday converts it to an age, while getBirthdayOrigin
         * returns it unchanged.
         */
        @SerializedName("birthday")
        private String birthday;
        //消息免打扰
        @SerializedName("disableAutoSayHi")
        private boolean disableAutoSayHi;

        public boolean getDisableAutoSayHi() {
            return disableAutoSayHi;
        }

        public void setDisableAutoSayHi(boolean disableAutoSayHi) {
            this.disableAutoSayHi = disableAutoSayHi;
        }

        /**
         * Read by both getHideLevel and isHideLevel, which return the same value.
         */
        @SerializedName("hideLevel")
        private boolean hideLevel;

        /**
         * Public and also wrapped by isVipChecked and setVipChecked, so code can write it directly
         * without going through the setter.
         */
        @SerializedName("vipChecked")
        public boolean vipChecked;
        /**
         * Public list stored under the JSON key decorateResources. getDecorateList and
         * setDecorateList expose the same reference under another name, and it is null when the
         * key is absent.
         */
        @SerializedName("decorateResources")
        public List<DressUp> decorateResources;

        @SerializedName("autoRejectVideoCall")
        private boolean autoRejectVideoCall;
        @SerializedName("autoRejectVoiceCall")
        private boolean autoRejectVoiceCall;
        @SerializedName("anonymousOnGiftTv")
        private boolean anonymousOnGiftTv;

        @SerializedName("autoPlaySignature")
        private boolean autoPlaySignature;

        @SerializedName("hideFans")
        private boolean hideFans;

        @SerializedName("hideLocation")
        private boolean hideLocation;

        @SerializedName("synAutoSayHi")
        private boolean synAutoSayHi;

        private String province;
        private String city;
        // 用户的宗族名称
        private String familyName;
        private String familyProvince;
        /**
         * A primitive int, so a missing id reads as 0.
         */
        private int familyId;

        public boolean isVipChecked() {
            return vipChecked;
        }

        public void setVipChecked(boolean vipChecked) {
            this.vipChecked = vipChecked;
        }

        public boolean isAutoRejectVideoCall() {
            return autoRejectVideoCall;
        }

        public void setAutoRejectVideoCall(boolean autoRejectVideoCall) {
            this.autoRejectVideoCall = autoRejectVideoCall;
        }

        public boolean isAutoRejectVoiceCall() {
            return autoRejectVoiceCall;
        }

        public void setAutoRejectVoiceCall(boolean autoRejectVoiceCall) {
            this.autoRejectVoiceCall = autoRejectVoiceCall;
        }

        public boolean isAnonymousOnGiftTv() {
            return anonymousOnGiftTv;
        }

        public void setAnonymousOnGiftTv(boolean anonymousOnGiftTv) {
            this.anonymousOnGiftTv = anonymousOnGiftTv;
        }

        public boolean isAutoPlaySignature() {
            return autoPlaySignature;
        }

        public void setAutoPlaySignature(boolean autoPlaySignature) {
            this.autoPlaySignature = autoPlaySignature;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public int getFamilyId() {
            return familyId;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        /**
         * Returns an age, not the date. A non-empty birthday goes to
         * AgeCalculator.getAgeFromBirthday, and the result becomes text by concatenation with an
         * empty string. A null or empty birthday yields the fixed string "28" without calling the
         * calculator, so a bean decoded with no birthday key returns "28". As a result,
         * setBirthday(getBirthday()) would overwrite the date with an age; copy the value through
         * getBirthdayOrigin instead.
         */
        public String getBirthday() {
            if (!StringUtils.isEmpty(birthday)) {
                return AgeCalculator.getAgeFromBirthday(birthday) + "";
            }
            return "28";
        }

        /**
         * The stored value, possibly null or empty, for which getBirthday would substitute the
         * fixed "28".
         */
        public String getBirthdayOrigin() {
            return birthday;
        }

        /**
         * Stores the raw date string. getBirthday computes a fresh age from it on each call, so
         * nothing else needs updating here.
         */
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getFamilyProvince() {
            return familyProvince;
        }

        public void setFamilyProvince(String familyProvince) {
            this.familyProvince = familyProvince;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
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

        /**
         * Returns -1 when the JSON carried no headImgUrlStatus key. The field starts at -1, has no
         * setter, and Gson can build the bean through its implicit no-argument constructor, which
         * keeps that initial value.
         */
        public int getHeadImgUrlStatus() {
            return headImgUrlStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Unlike the avatar status, this field has no initial value, so it reads 0 when the JSON
         * omits it.
         */
        public int getNickNameStatus() {
            return nickNameStatus;
        }

        public void setNickNameStatus(int nickNameStatus) {
            this.nickNameStatus = nickNameStatus;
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

        public void setPhone(String phone) {
            this.phone = phone;
        }


        public boolean getHideLevel() {
            return hideLevel;
        }

        public void setHideLevel(boolean hideLevel) {
            this.hideLevel = hideLevel;
        }


        public boolean getHideFans() {
            return hideFans;
        }

        public void setHideFans(boolean hideFans) {
            this.hideFans = hideFans;
        }

        public boolean getHideLocation() {
            return hideLocation;
        }

        public void setHideLocation(boolean hideLocation) {
            this.hideLocation = hideLocation;
        }

        public boolean getSynAutoSayHi() {
            return synAutoSayHi;
        }

        public void setSynAutoSayHi(boolean synAutoSayHi) {
            this.synAutoSayHi = synAutoSayHi;
        }

        /**
         * Duplicates getHideLevel; both return the hideLevel field.
         */
        public boolean isHideLevel() {
            return hideLevel;
        }

        /**
         * Returns the decorateResources reference itself, possibly null.
         */
        public List<DressUp> getDecorateList() {
            return decorateResources;
        }

        public void setDecorateList(List<DressUp> list) {
            decorateResources = list;
        }

        /**
         * Prints the basic profile, the raw birthday rather than an age, and four switches. The
         * status ints, vipChecked, decorateResources, the call and gift switches, province, city
         * and the family fields are left out. The booleans are wrapped in quotes like strings, so
         * the output reads hideFans='true'.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UserBaseInfoBean{");
            sb.append("declaration='").append(declaration).append('\'');
            sb.append(", gender=").append(gender);
            sb.append(", headImgUrl='").append(headImgUrl).append('\'');
            sb.append(", nickName='").append(nickName).append('\'');
            sb.append(", userId=").append(userId);
            sb.append(", phone='").append(phone).append('\'');
            sb.append(", birthday='").append(birthday).append('\'');
            sb.append(", disableAutoSayHi='").append(disableAutoSayHi).append('\'');
            sb.append(", hideFans='").append(hideFans).append('\'');
            sb.append(", hideLevel='").append(hideLevel).append('\'');
            sb.append(", hideLocation='").append(hideLocation).append('\'');
            sb.append(", synAutoSayHi='").append(synAutoSayHi).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Level, value and balance figures for the user. The level and value fields are boxed
     * Integers, so they read null when the JSON omits them, while the int and long fields fall
     * back to 0.
     */
    public static class UserInfoBean implements Serializable {

        @SerializedName("charmLevel")
        private Integer charmLevel;
        @SerializedName("charmValue")
        private Integer charmValue;
        @SerializedName("createTime")
        private long createTime;
        @SerializedName("diamond")
        private int diamond;
        @SerializedName("freeNum")
        private int freeNum;
        @SerializedName("lastUpdateDate")
        private long lastUpdateDate;
        @SerializedName("quartz")
        private int quartz;
        @SerializedName("richLevel")
        private Integer richLevel;
        @SerializedName("richValue")
        private Integer richValue;
        /**
         * A long, while the current quartz is an int, so the total can hold values the int field
         * cannot.
         */
        @SerializedName("totalQuartz")
        private long totalQuartz;
        @SerializedName("userId")
        private long userId;

        /**
         * Returns the boxed value, possibly null. Assigning it straight to an int throws
         * NullPointerException when the key was absent, and the same holds for the other three
         * Integer getters.
         */
        public Integer getCharmLevel() {
            return charmLevel;
        }

        /**
         * Takes a primitive int that is boxed on assignment, so a setter call can never put back a
         * null.
         */
        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public Integer getCharmValue() {
            return charmValue;
        }

        public void setCharmValue(int charmValue) {
            this.charmValue = charmValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public int getFreeNum() {
            return freeNum;
        }

        public void setFreeNum(int freeNum) {
            this.freeNum = freeNum;
        }

        public long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public int getQuartz() {
            return quartz;
        }

        public void setQuartz(int quartz) {
            this.quartz = quartz;
        }

        public Integer getRichLevel() {
            return richLevel;
        }

        public void setRichLevel(int richLevel) {
            this.richLevel = richLevel;
        }

        public Integer getRichValue() {
            return richValue;
        }

        public void setRichValue(int richValue) {
            this.richValue = richValue;
        }

        public long getTotalQuartz() {
            return totalQuartz;
        }

        public void setTotalQuartz(long totalQuartz) {
            this.totalQuartz = totalQuartz;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Lists every field of the bean; a null boxed level or value prints as null.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UserInfoBean{");
            sb.append("charmLevel=").append(charmLevel);
            sb.append(", charmValue=").append(charmValue);
            sb.append(", createTime=").append(createTime);
            sb.append(", diamond=").append(diamond);
            sb.append(", freeNum=").append(freeNum);
            sb.append(", lastUpdateDate=").append(lastUpdateDate);
            sb.append(", quartz=").append(quartz);
            sb.append(", richLevel=").append(richLevel);
            sb.append(", richValue=").append(richValue);
            sb.append(", totalQuartz=").append(totalQuartz);
            sb.append(", userId=").append(userId);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * One album entry as sent: ids and times as longs, type and status as raw ints, and the
     * resource URL as a string. Every field has a getter and setter, and toString prints them all.
     */
    public static class AlbumListBean implements Serializable {

        @SerializedName("createDate")
        private long createDate;
        @SerializedName("lastUpdateDate")
        private long lastUpdateDate;
        @SerializedName("resourceId")
        private long resourceId;
        @SerializedName("resourceType")
        private int resourceType;
        @SerializedName("resourceUrl")
        private String resourceUrl;
        @SerializedName("status")
        private int status;
        @SerializedName("userId")
        private long userId;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public long getResourceId() {
            return resourceId;
        }

        public void setResourceId(long resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("AlbumListBean{");
            sb.append("createDate=").append(createDate);
            sb.append(", lastUpdateDate=").append(lastUpdateDate);
            sb.append(", resourceId=").append(resourceId);
            sb.append(", resourceType=").append(resourceType);
            sb.append(", resourceUrl='").append(resourceUrl).append('\'');
            sb.append(", status=").append(status);
            sb.append(", userId=").append(userId);
            sb.append('}');
            return sb.toString();
        }
    }
}
