/*
 * Models a chat-detail payload that Gson maps through the @SerializedName keys. It has a top-level
 * record of conversation values and two nested types: ToUserUBBean holds a user profile with ID,
 * nickname, avatar URL, privacy flags and a voice signature, and CommonWords holds titled lists of
 * content tips. Every class implements Serializable, and the nested classes are static, so each
 * can be serialized or passed on without an outer instance. Only getCloseNum and getCity adapt the
 * stored value; every other accessor reads or writes one field unchanged. Gson builds instances
 * through the implicit no-arg constructor, so a JSON key that is absent leaves its field at the
 * Java default: 0, false or null.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChatDetailResponse implements Serializable {

    /**
     * One titled group of tip strings. contentTips stays null when the key is missing, so any
     * caller that iterates it needs a null check.
     */
    public static class CommonWords implements Serializable {
        @SerializedName("contentTips")
        private List<String> contentTips;
        @SerializedName("title")
        private String title;

        public List<String> getContentTips() {
            return contentTips;
        }

        public String getTitle() {
            return title;
        }

        public void setContentTips(List<String> contentTips) {
            this.contentTips = contentTips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Profile object read from the toUserUB key. birthday, weight and highly are kept exactly as
     * the strings received, with no parsing, range check or unit handling in this class.
     */
    public static class ToUserUBBean implements Serializable {
        @SerializedName("birthday")
        private String birthday;
        /**
         * Raw int code. No mapping to a meaning is done here, and a missing key reads as 0.
         */
        @SerializedName("gender")
        private int gender;
        @SerializedName("headImgUrl")
        private String headImgUrl;
        @SerializedName("lastUpdateDate")
        private long lastUpdateDate;// 消息最后更新时间毫秒值
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("phone")
        private String phone;
        /**
         * Declared long, so an ID above the int range is kept intact.
         */
        @SerializedName("userId")
        private long userId;
        @SerializedName("declaration")
        private String declaration;
        /**
         * disableAutoSayHi and the hide flags below are plain booleans with setters, so a missing
         * key reads as false.
         */
        @SerializedName("disableAutoSayHi")
        private boolean disableAutoSayHi;
        @SerializedName("hideFans")
        private boolean hideFans;
        @SerializedName("hideLevel")
        private boolean hideLevel;
        @SerializedName("hideLocation")
        private boolean hideLocation;
        @SerializedName("synAutoSayHi")
        private boolean synAutoSayHi;
        @SerializedName("vipChecked")
        private boolean vipChecked;// 是否有开通会员权益的男C
        @SerializedName("voiceDuration")
        private int voiceDuration;// 语音时长
        @SerializedName("voiceSignUrl")
        private String voiceSignUrl;// 语音签名的播放链接
        @SerializedName("voiceSignStatus")
        private String voiceSignStatus;// 音签审核状态（VOICE_CHECK-审核中，VOICE_PASS-审核通过，
        // VOICE_NOT_PASS-审核不通过，VOICE_ERROR-语音生成失败）
        @SerializedName("weight")
        private String weight;
        @SerializedName("highly")
        private String highly;
        @SerializedName("job")
        private String job;//职业
        @SerializedName("topicLeading")
        private String topicLeading;//搭讪开场白
        @SerializedName("realityAuth")
        private int realityAuth;// 是否真人认证 0-未审核 1-通过 2-未通过
        @SerializedName("homeAddress")
        private String homeAddress;// 家乡

        public String getBirthday() {
            return birthday;
        }

        public String getDeclaration() {
            return declaration;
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

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getJob() {
            return job;
        }

        public long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public int getRealityAuth() {
            return realityAuth;
        }

        public String getTopicLeading() {
            return topicLeading;
        }

        public long getUserId() {
            return userId;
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

        public boolean isDisableAutoSayHi() {
            return disableAutoSayHi;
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

        public boolean isSynAutoSayHi() {
            return synAutoSayHi;
        }

        public boolean isVipChecked() {
            return vipChecked;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public void setDisableAutoSayHi(boolean disableAutoSayHi) {
            this.disableAutoSayHi = disableAutoSayHi;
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

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setLastUpdateDate(long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealityAuth(int realityAuth) {
            this.realityAuth = realityAuth;
        }

        public void setSynAutoSayHi(boolean synAutoSayHi) {
            this.synAutoSayHi = synAutoSayHi;
        }

        public void setTopicLeading(String topicLeading) {
            this.topicLeading = topicLeading;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setVipChecked(boolean vipChecked) {
            this.vipChecked = vipChecked;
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
         * Prints the fields from birthday through synAutoSayHi in declaration order. vipChecked
         * and every field declared after it are not part of the output.
         */
        @Override
        public String toString() {
            return "ToUserUBBean{" +
                    "birthday='" + birthday + '\'' +
                    ", gender=" + gender +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", lastUpdateDate=" + lastUpdateDate +
                    ", nickName='" + nickName + '\'' +
                    ", phone='" + phone + '\'' +
                    ", userId=" + userId +
                    ", declaration='" + declaration + '\'' +
                    ", disableAutoSayHi=" + disableAutoSayHi +
                    ", hideFans=" + hideFans +
                    ", hideLevel=" + hideLevel +
                    ", hideLocation=" + hideLocation +
                    ", synAutoSayHi=" + synAutoSayHi +
                    '}';
        }
    }

    /**
     * An int code rather than a boolean. getBlackMy returns it unconverted, and this field has no
     * setter, so it is written only through Gson's field reflection. guide, isAddVoice, likeMy,
     * sendFastMessage and showLike follow the same getter-only pattern.
     */
    @SerializedName("blackMy")
    private int blackMy;// 是否我拉黑对方 1拉黑 0没有
    @SerializedName("callNum")
    private int callNum;   // 通话次数
    @SerializedName("charmLevel")
    private int charmLevel;   // 魅力等级
    @SerializedName("city")
    private String city;    // 城市
    /**
     * Kept as the raw string from the payload. getCloseNum converts it to a double on every call,
     * while setCloseNum takes the string form.
     */
    @SerializedName("closeNum")
    private String closeNum;  // 亲密度
    /**
     * Each item is a CommonWords group. The list is null rather than empty when the key is absent.
     */
    @SerializedName("contentTipsList")
    private List<CommonWords> contentTipsList;
    /**
     * Stored and returned as the string received, with no unit conversion or null substitution.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("guide")
    private int guide; // 特殊引导 1-消息通知开启弹窗
    // 2-用户实名认证 3-完善个人信息 4-上传个人头像 5-个人组合标签选择 6-查看我的 TA（此需跳转VIP展示页面） 7-充值
    @SerializedName("isAddVoice")
    private boolean isAddVoice;// 说话方是否添加声音
    @SerializedName("isBlack")
    private int isBlack; // 是否被对方拉黑 1拉黑 0没有
    @SerializedName("isMyLike")
    private boolean isMyLike;   // 该聊天的另一方是否是我喜欢的
    @SerializedName("isOnline")
    private boolean isOnline;
    @SerializedName("likeMy")
    private boolean likeMy; // 是否是喜欢我的
    /**
     * Null when absent; it is not defaulted to an empty list.
     */
    @SerializedName("pictures")
    private List<String> pictures;
    @SerializedName("richLevel")
    private int richLevel;  // 土豪等级
    @SerializedName("riskTip")
    private String riskTip;//存在风险时提示语
    @SerializedName("sealTime")
    private String sealTime;
    /**
     * List of FastMessageBean items with a getter only. Like the other lists here, it is null when
     * the payload omits it.
     */
    @SerializedName("sendFastMessage")
    private List<FastMessageBean> sendFastMessage;
    @SerializedName("sendMsgNum")
    private int sendMsgNum; // 发送信息数量
    @SerializedName("showLike")
    private boolean showLike; // 添加喜欢按钮 true 显示
    /**
     * Nested profile object. It is null when the payload has no toUserUB entry, so every read
     * through getToUserUB must guard against null before reaching the profile fields.
     */
    @SerializedName("toUserUB")
    private ToUserUBBean toUserUB;
    @SerializedName("userDiamond")
    private int userDiamond;   // 钱包钻石
    @SerializedName("userMomentCount")
    private int userMomentCount;  // 用户朋友圈数量

    /**
     * Parses closeNum on each call. "3.5" gives 3.5, while null or "" skips parsing and returns 0.
     * "abc" throws NumberFormatException, which is caught, printed and turned into 0.
     * Double.parseDouble also accepts forms such as "1e2" and "NaN", which come back as 100.0 and
     * NaN.
     */
    public double getCloseNum() {
        try {
            if (!TextUtils.isEmpty(closeNum)) {
                return Double.parseDouble(closeNum);
            }
        } catch (NumberFormatException e) {
            // 解析失败
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    public int getBlackMy() {
        return blackMy;
    }

    public int getCallNum() {
        return callNum;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getCity() {
        // Substitutes an empty string for null so callers can display or concatenate the city
        // directly. setCity still stores a null exactly as given.
        return city == null ? "" : city;
    }

    public List<CommonWords> getContentTipsList() {
        return contentTipsList;
    }

    @SerializedName("showLike")
    public String getDistance() {
        return distance;
    }

    public int getGuide() {
        return guide;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public String getRiskTip() {
        return riskTip;
    }

    public String getSealTime() {
        return sealTime;
    }

    public List<FastMessageBean> getSendFastMessage() {
        return sendFastMessage;
    }

    public int getSendMsgNum() {
        return sendMsgNum;
    }

    /**
     * Returns the same field as isShowLike below, so either accessor can be used.
     */
    public boolean getShowLike() {
        return showLike;
    }

    /**
     * May return null; see the field note on toUserUB.
     */
    public ToUserUBBean getToUserUB() {
        return toUserUB;
    }

    public int getUserDiamond() {
        return userDiamond;
    }

    public int getUserMomentCount() {
        return userMomentCount;
    }

    public boolean isAddVoice() {
        return isAddVoice;
    }

    public boolean isLikeMy() {
        return likeMy;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isShowLike() {
        return showLike;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCloseNum(String closeNum) {
        this.closeNum = closeNum;
    }

    public void setContentTipsList(List<CommonWords> contentTipsList) {
        this.contentTipsList = contentTipsList;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * Writes the isMyLike field; the setter drops the is prefix, the getter isMyLike keeps it.
     */
    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list are visible through
     * getPictures.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }

    public void setRiskTip(String riskTip) {
        this.riskTip = riskTip;
    }

    public void setSealTime(String sealTime) {
        this.sealTime = sealTime;
    }

    public void setSendMsgNum(int sendMsgNum) {
        this.sendMsgNum = sendMsgNum;
    }

    public void setToUserUB(ToUserUBBean toUserUB) {
        this.toUserUB = toUserUB;
    }

    public void setUserDiamond(int userDiamond) {
        this.userDiamond = userDiamond;
    }

    public void setUserMomentCount(int userMomentCount) {
        this.userMomentCount = userMomentCount;
    }
}
