/*
 * Carries a chat-detail response as a plain data holder. Gson fills each field from the JSON key
 * named in its @SerializedName, or from the field name where no annotation is given. Callers then
 * read the values through the accessors. Nested JSON objects map onto the static nested classes,
 * each declared Serializable, and arrays arrive as java.util.List. Apart from the two liveState
 * tests, every method only returns or stores one field, so no call order matters. Keys missing
 * from the JSON leave primitives at 0 or false, and object fields without an initializer at null.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatSkin;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LoverTreeBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.io.Serializable;
import java.util.List;

/**
 * Passes itself as BaseResponse's type argument, so base members declared with that type parameter
 * are typed to ChatDetailResponse.
 */
public class ChatDetailResponse extends BaseResponse<ChatDetailResponse> {

    /**
     * Bound to the JSON key userBase but exposed as getUseBase and setUseBase; the accessor names
     * have no effect on parsing, because Gson writes the field directly.
     */
    @SerializedName("userBase")
    private UserBase userBase;

    /**
     * Parsed from the nested toUserUB object into ToUserUBBean; null when the key is missing, so
     * callers must check it before reading any profile field.
     */
    @SerializedName("toUserUB")
    private ToUserUBBean toUserUB;


    @SerializedName("addFlag")
    private int addFlag;


    /**
     * 剩余通话次数
     */
    @SerializedName("callNum")
    private int callNum;

    /**
     * Gson matches the JSON key isLovers to this field, while the accessors drop the prefix as
     * isLovers() and setLovers(boolean).
     */
    @SerializedName("isLovers")
    private boolean isLovers;

    /**
     * distance and city are kept as the strings sent; no numeric parsing or unit handling happens
     * here.
     */
    @SerializedName("distance")
    private String distance;

    @SerializedName("city")
    private String city;


    /**
     * 拉黑对方的状态。0-未拉黑 1-已拉黑
     */
    @SerializedName("isBlack")
    private int isBlack;



    /**
     * 1是自己直播 2：是跟我音频 3：是跟我视频 4：是手机直播
     */
    private int liveState;

    /**
     * charmLevel, richLevel and closeNumLevel are plain ints from separate keys, each 0 when its
     * key is absent.
     */
    @SerializedName("charmLevel")
    private int charmLevel;

    /**
     * 是否展示点赞免费私信引导弹窗 0-不展示 1-展示
     */
    private int bannedPop;

    @SerializedName("showLike")
    private boolean showLike;

    public boolean isShowLike() {
        return showLike;
    }

    public void setShowLike(boolean showLike) {
        this.showLike = showLike;
    }

    public int getBannedPop() {
        return bannedPop;
    }

    /**
     * Read-only like bannedPop, but with an explicit key; 0 when guide is absent.
     */
    @SerializedName("guide")
    private int guide;

    public int getGuide() {
        return guide;
    }

    /**
     * Risk text comes in three independent keys: a single string, a list of strings and a URL.
     * Nothing here keeps them consistent, and each is null when its key is missing.
     */
    @SerializedName("riskTip")
    private String riskTip;

    @SerializedName("riskTipList")
    private List<String> riskTipList;

    @SerializedName("riskTipUrl")
    private String riskTipUrl;

    public String getRiskTip() {
        return riskTip;
    }

    public void setRiskTip(String riskTip) {
        this.riskTip = riskTip;
    }

    @SerializedName("richLevel")
    private int richLevel;

    /**
     * closeNumLevel and closeNumLevelName are parsed separately, so the level number and its
     * display name are never checked against each other here.
     */
    @SerializedName("closeNumLevel")
    private int closeNumLevel;

    @SerializedName("closeNumLevelName")
    private String closeNumLevelName;

    /**
     * Starts as "0" when the initializer runs. A JSON value replaces it, and an explicit JSON null
     * would leave null here, so callers should not assume it is always non-null.
     */
    @SerializedName("closeNum")
    private String closeNum = "0";

    /**
     * Returns the raw string; any numeric use needs parsing by the caller, which fails on
     * non-numeric text.
     */
    public String getCloseNum() {
        return closeNum;
    }

    public void setCloseNum(String closeNum) {
        this.closeNum = closeNum;
    }

    /**
     * Starts at 0.8 when the initializer runs. It has no annotation and no setter, so only a JSON
     * key matching the field name under Gson's naming policy can change it.
     */
    private double imgCloseNumLimit = 0.8;

    public double getImgCloseNumLimit() {
        return imgCloseNumLimit;
    }

    /**
     * Public with no accessors, so it is read and written directly; defaults to 6 and can be
     * overwritten from a key matching its field name.
     */
    public double locationCloseNumLimit = 6;






    public int getRichLevel() {
        return richLevel;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }


    /**
     * Returns the raw code, which is the only way to tell apart values other than 1 and 2, such as
     * the 3 and 4 listed on the field.
     */
    public int getLiveState() {
        return liveState;
    }

    /**
     * True only when liveState is exactly 1; for example, a value of 4 makes both this and
     * isVoicing return false.
     */
    public boolean isLiving(){
        return liveState == 1;
    }
    /**
     * True only for 2. With the default 0 when the key is absent, both this and isLiving return
     * false.
     */
    public boolean isVoicing(){
        return liveState == 2;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * askGift is declared after its accessors; field order has no effect on Gson binding.
     */
    public int getAskGift() {
        return askGift;
    }

    public void setAskGift(int askGift) {
        this.askGift = askGift;
    }

    @SerializedName("askGift")
    private int askGift;


    public int getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(int addFlag) {
        this.addFlag = addFlag;
    }



    public int getCallNum() {
        return callNum;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public boolean isLovers() {
        return isLovers;
    }

    public void setLovers(boolean lovers) {
        isLovers = lovers;
    }

    /**
     * videoCouponNum is public as well as wrapped by accessors, so code can write it without going
     * through setVideoCouponNum.
     */
    public int getVideoCouponNum() {
        return videoCouponNum;
    }

    public void setVideoCouponNum(int videoCouponNum) {
        this.videoCouponNum = videoCouponNum;
    }

    @SerializedName("videoCouponNum")
    public int videoCouponNum;

    public int getLoversDay() {
        return loversDay;
    }

    public void setLoversDay(int loversDay) {
        this.loversDay = loversDay;
    }

    /**
     * loversDay and loversId come from their own keys; isLovers is parsed separately and is not
     * derived from either.
     */
    @SerializedName("loversDay")
    private int loversDay;

    public String getLoversId() {
        return loversId;
    }

    public void setLoversId(String loversId) {
        this.loversId = loversId;
    }

    @SerializedName("loversId")
    private String loversId;

    /**
     * Has only a getter, which returns this list itself rather than a copy, so changes made
     * through getSendFastMessage alter this object; null when absent.
     */
    @SerializedName("sendFastMessage")
    private List<FastMessageBean> sendFastMessage;

    @SerializedName("sendMsgNum")
    private int sendMsgNum;

    public int getSendMsgNum() {
        return sendMsgNum;
    }

    public void setSendMsgNum(int sendMsgNum) {
        this.sendMsgNum = sendMsgNum;
    }

    @SerializedName("userDiamond")
    private int userDiamond;

    public int getUserDiamond() {
        return userDiamond;
    }

    public void setUserDiamond(int userDiamond) {
        this.userDiamond = userDiamond;
    }

    /**
     * The boxed Long can be null, so assigning the result to a long throws NullPointerException
     * when partyId was absent.
     */
    public Long getPartyId() {
        return partyId;
    }

    public void setPartyId(Long partyId) {
        this.partyId = partyId;
    }

    /**
     * Boxed rather than primitive, so a missing partyId stays null instead of 0.
     */
    @SerializedName("partyId")
    private Long partyId;

    /**
     * Read-only, filled only from the blackMy key; it is separate from isBlack, which has its own
     * setter and key.
     */
    public int getBlackMy() {
        return blackMy;
    }

    @SerializedName("blackMy")
    private int blackMy;

    /**
     * Nested config parsed into ChatGuidanceRecommend; null when the key is missing, so check it
     * before calling isOpen or reading its lists.
     */
    @SerializedName("chatGuidanceRecommend")
    private ChatGuidanceRecommend chatGuidanceRecommend;

    public ChatGuidanceRecommend getChatGuidanceRecommend() {
        return chatGuidanceRecommend;
    }

    public void setChatGuidanceRecommend(ChatGuidanceRecommend chatGuidanceRecommend) {
        this.chatGuidanceRecommend = chatGuidanceRecommend;
    }

    public FemaleQuickGreetingLimit getFemaleQuickGreetingLimit() {
        return femaleQuickGreetingLimit;
    }

    public void setFemaleQuickGreetingLimit(FemaleQuickGreetingLimit femaleQuickGreetingLimit) {
        this.femaleQuickGreetingLimit = femaleQuickGreetingLimit;
    }

    /**
     * Like chatGuidanceRecommend and aiInspirationReplyConfig, this is a whole nested object that
     * is null when absent, even though its inner open flag defaults to false.
     */
    @SerializedName("femaleQuickGreetingLimit")
    private FemaleQuickGreetingLimit femaleQuickGreetingLimit;

    @SerializedName("aiInspirationReplyConfig")
    private AiInspirationReplyConfig aiInspirationReplyConfig;

    public AiInspirationReplyConfig getAiInspirationReplyConfig() {
        return aiInspirationReplyConfig;
    }

    public void setAiInspirationReplyConfig(AiInspirationReplyConfig aiInspirationReplyConfig) {
        this.aiInspirationReplyConfig = aiInspirationReplyConfig;
    }


    /**
     * 当前用户是否是会员离线状态
     * 0有效状态
     * 1无效状态
     */
    @SerializedName("vipOffline")
    private int vipOffline;

    /**
     * 目标用户是否是会员离线状态
     */
    @SerializedName("targetUserVipOffline")
    private boolean targetUserVipOffline;


    /**
     * false both when finishedFirstRecharge is sent as false and when the key is missing, so the
     * two cases cannot be told apart here.
     */
    @SerializedName("finishedFirstRecharge")
    private boolean finishedFirstRecharge;

    public boolean isFinishedFirstRecharge() {
        return finishedFirstRecharge;
    }

    public void setFinishedFirstRecharge(boolean finishedFirstRecharge) {
        this.finishedFirstRecharge = finishedFirstRecharge;
    }

    /**
     * A boolean, unlike vipOffline, which is an int code; checks on the two sides therefore take
     * different forms.
     */
    public boolean isTargetUserVipOffline() {
        return targetUserVipOffline;
    }

    /**
     * Returns the raw int, so a check compares it with 0 or 1 as the field comment lists. A
     * missing key reads as 0.
     */
    public int getVipOffline() {
        return vipOffline;
    }

    /**
     * Reads the userBase field; setUseBase writes that same field.
     */
    public UserBase getUseBase() {
        return userBase;
    }

    public void setUseBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public ToUserUBBean getToUserUB() {
        return toUserUB;
    }

    public void setToUserUB(ToUserUBBean toUserUB) {
        this.toUserUB = toUserUB;
    }
    /**
     * 用户是否刚打开私信属于点击直接进入
     */
    @SerializedName("haveQuickMsg")
    private boolean haveQuickMsg;

    /**
     * Absent key reads as false.
     */
    public boolean isHaveQuickMsg() {
        return haveQuickMsg;
    }

    public void setHaveQuickMsg(boolean haveQuickMsg) {
        this.haveQuickMsg = haveQuickMsg;
    }

    /**
     * 动态发布数量
     */
    @SerializedName("userMomentCount")
    private int userMomentCount;

    /**
     * Returns the list itself, with no copy; null when pictures is absent.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    /**
     * pictures, videoUrl and coverUrl are parsed from separate keys, so a response may carry any
     * mix of them; each is null when missing.
     */
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @SerializedName("pictures")
    private List<String> pictures;

    public int getUserMomentCount() {
        return userMomentCount;
    }

    public void setUserMomentCount(int userMomentCount) {
        this.userMomentCount = userMomentCount;
    }


    /**
     * likeMy and isMyLike are separate keys and separate fields, so setting one never changes the
     * other.
     */
    public boolean isLikeMy() {
        return likeMy;
    }

    public void setLikeMy(boolean likeMy) {
        this.likeMy = likeMy;
    }

    @SerializedName("likeMy")
    private boolean likeMy;

    /**
     * Getter only, so isAddVoice changes solely through parsing.
     */
    public boolean isAddVoice() {
        return isAddVoice;
    }

    /**
     * 此条消息是否产生系统消息语音匹配
     */
    @SerializedName("isAddVoice")
    private boolean isAddVoice;

    public List<FastMessageBean> getSendFastMessage() {
        return sendFastMessage;
    }


    /**
     * Stored as an int, so a JSON number outside the int range makes Gson fail rather than
     * truncate. A result of 0 may mean the key was absent.
     */
    public int getKnapsackExpire() {
        return knapsackExpire;
    }

    /**
     * 当前用户背包到期时间
     */
    @SerializedName("knapsackExpire")
    private int knapsackExpire;

    public void setKnapsackExpire(int knapsackExpire) {
        this.knapsackExpire = knapsackExpire;
    }

    /**
     * Each entry is a CommonWords holding a title and its own tip list; the outer list is null
     * when contentTipsList is missing.
     */
    public List<CommonWords> getContentTipsList() {
        return contentTipsList;
    }

    public void setContentTipsList(List<CommonWords> contentTipsList) {
        this.contentTipsList = contentTipsList;
    }

    /**
     * 发消息给用户引导文案
     */

    @SerializedName("contentTipsList")
    private List<CommonWords> contentTipsList;

    /**
     * Getter only; returns the parsed list directly, or null when menuConfigList is absent.
     */
    public List<MenuConfigList> getMenuConfigList() {
        return menuConfigList;
    }

    /**
     * punishType and sealTime are kept as strings, so no parsing into a type or time happens here.
     */
    public String getPunishType() {
        return punishType;
    }

    public String getSealTime() {
        return sealTime;
    }

    public void setPunishType(String punishType) {
        this.punishType = punishType;
    }

    public void setSealTime(String sealTime) {
        this.sealTime = sealTime;
    }

    /**
     * 处罚类型
     */
    @SerializedName("punishType")
    private String punishType;

    /**
     * Returns the list itself; callers changing it change this response.
     */
    public List<String> getRiskTipList() {
        return riskTipList;
    }

    public void setRiskTipList(List<String> riskTipList) {
        this.riskTipList = riskTipList;
    }

    public String getRiskTipUrl() {
        return riskTipUrl;
    }

    public void setRiskTipUrl(String riskTipUrl) {
        this.riskTipUrl = riskTipUrl;
    }

    /**
     * 禁封时间
     */
    @SerializedName("sealTime")
    private String sealTime;

    /**
     * 动态引导消息
     */
    public static class MenuConfigList implements Serializable {


        /**
         * Integer rather than int, so a missing key leaves null, and unboxing it into an int
         * throws; the codes are listed on the getter.
         */
        @SerializedName("giftInteractState")
        private Integer giftInteractState;

        /**
         * 1:  弹出直播间礼物列表
         * 2：弹出直播间+快速打招呼弹窗
         */
        public Integer getGiftInteractState() {
            return giftInteractState;
        }

        /**
         * Accepts null, which restores the absent state.
         */
        public void setGiftInteractState(Integer giftInteractState) {
            this.giftInteractState = giftInteractState;
        }

        private int id;
        private int isShow;

        /**
         * 跳转的引用
         */
        private String refPath;

        private String menuCode;


        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        /**
         * imgUrl is declared between accessors; placement does not affect binding.
         */
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        private String menuName;
        private String moduleName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        /**
         * Returns the string exactly as parsed, null when absent.
         */
        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }



        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getRefPath() {
            return refPath;
        }

        public void setRefPath(String refPath) {
            this.refPath = refPath;
        }
    }

    /**
     * 消息：咨询页面下面的动态引导数据
     * 推荐文案
     */

    @SerializedName("menuConfigList")
    private List<MenuConfigList> menuConfigList;


    /**
     * 消息界面装饰
     */
    @SerializedName("chatSkin")
    private ChatSkin chatSkin;

    /**
     * Named for a decorate list but returns decorateResources, parsed from the outer
     * decorateResources key.
     */
    public List<DressUp> getDecorateList() {
        return decorateResources;
    }

    public void setDecorateList(List<DressUp> decorateResources) {
        this.decorateResources = decorateResources;
    }

    /**
     * Public and also set by setDecorateList; the same key inside toUserUB fills a separate list
     * on ToUserUBBean.
     */
    @SerializedName("decorateResources")
    public List<DressUp> decorateResources;

    /**
     * Getter only, so chatSkin comes solely from parsing; null when absent.
     */
    public ChatSkin getChatSkin() {
        return chatSkin;
    }

    /**
     * Bound to the toUserUB object. Every field except officialAccount carries an explicit key.
     */
    public static class ToUserUBBean implements Serializable {

        @SerializedName("userId")
        private long userId;
        @SerializedName("nickName")
        private String nickName;
        /**
         * birthday stays a raw string; no date parsing happens here.
         */
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("phone")
        private String phone;
        @SerializedName("realityAuth")
        private int realityAuth;
        /**
         * Has a getter but no setter, so vipChecked changes only through parsing.
         */
        @SerializedName("vipChecked")
        private boolean vipChecked;
        @SerializedName("headImgUrl")
        private String headImgUrl;
        /**
         * Kept as a long exactly as sent, 0 when absent.
         */
        @SerializedName("lastUpdateDate")
        private long lastUpdateDate;
        @SerializedName("gender")
        private int gender;
        @SerializedName("job")
        private String job;
        @SerializedName("topicLeading")
        private String topicLeading;
        @SerializedName("hideLocation")
        private boolean hideLocation;
        @SerializedName("hideFans")
        private boolean hideFans;
        @SerializedName("hideLevel")
        private boolean hideLevel;
        @SerializedName("disableAutoSayHi")
        private boolean disableAutoSayHi;
        @SerializedName("synAutoSayHi")
        private boolean synAutoSayHi;
        /**
         * Has no annotation and only a getter. Gson fills it from the key matching the field name
         * under its naming policy, and it is 0 otherwise.
         */
        private int officialAccount;

        /**
         * highly and weight are strings, so any numeric comparison requires parsing by the caller.
         */
        @SerializedName("highly")
        private String highly;
        @SerializedName("weight")
        private String weight;
        @SerializedName("homeAddress")
        private String homeAddress;
        @SerializedName("declaration")
        private String declaration;
        @SerializedName("voiceSignUrl")
        private String voiceSignUrl;
        /**
         * voiceSignStatus is a string while voiceDuration is an int, so a status check compares
         * text, not a number.
         */
        @SerializedName("voiceSignStatus")
        private String voiceSignStatus;
        @SerializedName("voiceDuration")
        private int voiceDuration;

        public int getRealityAuth() {
            return realityAuth;
        }

        public void setRealityAuth(int realityAuth) {
            this.realityAuth = realityAuth;
        }

        public boolean isVipChecked() {
            return vipChecked;
        }

        /**
         * Read from the decorateResources key inside toUserUB, independently of the outer class's
         * list; public, with a getter and no setter.
         */
        @SerializedName("decorateResources")
        public List<DressUp> decorateResources;

        public List<DressUp> getDecorateList() {
            return decorateResources;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHighly() {
            return highly;
        }

        public void setHighly(String highly) {
            this.highly = highly;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public String getVoiceSignUrl() {
            return voiceSignUrl;
        }

        public void setVoiceSignUrl(String voiceSignUrl) {
            this.voiceSignUrl = voiceSignUrl;
        }

        public String getVoiceSignStatus() {
            return voiceSignStatus;
        }

        public void setVoiceSignStatus(String voiceSignStatus) {
            this.voiceSignStatus = voiceSignStatus;
        }

        public int getVoiceDuration() {
            return voiceDuration;
        }

        public void setVoiceDuration(int voiceDuration) {
            this.voiceDuration = voiceDuration;
        }

        public boolean isSynAutoSayHi() {
            return synAutoSayHi;
        }

        public void setSynAutoSayHi(boolean synAutoSayHi) {
            this.synAutoSayHi = synAutoSayHi;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getTopicLeading() {
            return topicLeading;
        }

        public void setTopicLeading(String topicLeading) {
            this.topicLeading = topicLeading;
        }

        public boolean isHideLocation() {
            return hideLocation;
        }

        public void setHideLocation(boolean hideLocation) {
            this.hideLocation = hideLocation;
        }

        public boolean isHideFans() {
            return hideFans;
        }

        public void setHideFans(boolean hideFans) {
            this.hideFans = hideFans;
        }

        public boolean isHideLevel() {
            return hideLevel;
        }

        public void setHideLevel(boolean hideLevel) {
            this.hideLevel = hideLevel;
        }

        public boolean isDisableAutoSayHi() {
            return disableAutoSayHi;
        }

        public void setDisableAutoSayHi(boolean disableAutoSayHi) {
            this.disableAutoSayHi = disableAutoSayHi;
        }

        public int getOfficialAccount() {
            return officialAccount;
        }
    }

    /**
     * Returns lastMoment, which is also public and can be read or replaced directly.
     */
    public MomentData getLastMoment() {
        return lastMoment;
    }

    public void setLastMoment(MomentData lastMoment) {
        this.lastMoment = lastMoment;
    }

    /**
     * Gson binds the key isOnline to the field of the same name, while the accessors are
     * isOnline() and setOnline(boolean).
     */
    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    /**
     * userid为 我是否关注的主页
     */
    @SerializedName("isMyLike")
    private boolean isMyLike;
    @SerializedName("lastMoment")
    public MomentData lastMoment;
    @SerializedName("isOnline")
    private boolean isOnline;

    /**
     * Getter only; null when loveTree is absent.
     */
    public LoverTreeBean getLoveTree() {
        return loveTree;
    }

    @SerializedName("loveTree")
    private LoverTreeBean loveTree;

    /**
     * Wraps a single open flag. The flag defaults to false inside the object, and the whole object
     * is null when its outer key is missing, so callers check both.
     */
    public static class FemaleQuickGreetingLimit implements Serializable {

        @SerializedName("open")
        private boolean open;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    /**
     * An open flag plus recentMessageCount, which is 0 when absent; this class only carries the
     * number and applies no rule to it.
     */
    public static class AiInspirationReplyConfig implements Serializable {

        @SerializedName("open")
        private boolean open;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        @SerializedName("recentMessageCount")
        private int recentMessageCount;

        public int getRecentMessageCount() {
            return recentMessageCount;
        }

        public void setRecentMessageCount(int recentMessageCount) {
            this.recentMessageCount = recentMessageCount;
        }
    }

    /**
     * The open flag, a daily limit and two text lists come from one nested object. The lists may
     * be null or empty regardless of open.
     */
    public static class ChatGuidanceRecommend implements Serializable {

        @SerializedName("open")
        private boolean open;
        @SerializedName("dailyDifferentUserLimit")
        private int dailyDifferentUserLimit;

        /**
         * 0 when dailyDifferentUserLimit is absent; no range check is made here.
         */
        public int getDailyDifferentUserLimit() {
            return dailyDifferentUserLimit;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public void setDailyDifferentUserLimit(int dailyDifferentUserLimit) {
            this.dailyDifferentUserLimit = dailyDifferentUserLimit;
        }

        public List<String> getGuideCardTexts() {
            return guideCardTexts;
        }

        public void setGuideCardTexts(List<String> guideCardTexts) {
            this.guideCardTexts = guideCardTexts;
        }

        public List<String> getMaleGreetingTexts() {
            return maleGreetingTexts;
        }

        public void setMaleGreetingTexts(List<String> maleGreetingTexts) {
            this.maleGreetingTexts = maleGreetingTexts;
        }

        @SerializedName("guideCardTexts")
        private List<String> guideCardTexts;
        @SerializedName("maleGreetingTexts")
        private List<String> maleGreetingTexts;
    }
    /**
     * One entry of contentTipsList: a title paired with its own list of tip strings, either of
     * which may be null.
     */
    public static class CommonWords implements Serializable {

        @SerializedName("contentTips")
        private List<String> contentTips;

        public List<String> getContentTips() {
            return contentTips;
        }

        public void setContentTips(List<String> contentTips) {
            this.contentTips = contentTips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @SerializedName("title")
        private String title;


    }

}
