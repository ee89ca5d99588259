/*
 * Carries the custom data attached to a message: sender and receiver attributes such as gender,
 * age, levels, locations, VIP flags and labels, closeness values, gift details, answers, reply
 * references and many message-state flags. Public fields are read and written directly by callers,
 * while private fields go through getters and setters, and some private fields expose only a
 * getter. Static nested classes Answer, Gift and LuckBagLabel describe list items and sub-objects,
 * and every type implements Serializable so an instance travels with its nested parts. No method
 * does more than read or write one field, so the only value rules here come from the field
 * initializers and field types.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.zy.gamlib.base.core.Decorate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CloudCustomDataBean implements Serializable {

    private List<Answer> answers;
    private String city;

    /**
     * The card-level fields are public ints that any caller can change without a setter. A field
     * with no explicit initializer starts at 0.
     */
    public int decorateCardLevel;
    public int fullCardLevel;
    public int nobleCardLevel = 0;
    /**
     * List of Decorate items; it stays null until assigned.
     */
    public List<Decorate> decorateResources;

    /**
     * Starts as "0" rather than null, so an instance built through the constructor reports "0"
     * until it is set. Unlike ChatDetailResponse.getCloseNum, getCloseNum here returns the string
     * without parsing it.
     */
    private String closeNum = "0";
    private String distance; // 距离用
    private String showCloseNum; //亲密度
    /**
     * Defaults to 1.2 and has a getter but no setter, so within this class the value stays 1.2
     * unless something writes the private field directly.
     */
    private double showNotifyMinCloseNum = 1.2; //亲密度

    /**
     * Boxed Long, so it may be null. Unboxing the result of getDistanceInvalidTime into a long
     * without a null check throws NullPointerException.
     */
    private Long distanceInvalidTime; // 距离用

    /**
     * Primitive long, so it reads as 0 until setExpireTime is called.
     */
    private long expireTime;

    private Gift gift;
    private List<LabelBean> labels;
    private String question;
    private String replyMsgKey;
    private ReplyPreviewBean replyPreviewBean;
    private String showFromLocation;
    private String showToLocation;
    private String type;

    /**
     * Boxed Integer, so null is possible and distinct from 0. fromGender and toGender are
     * primitive ints that default to 0 instead.
     */
    public Integer gender;
    public int age;

    private int toAge;
    private int toGender;
    /**
     * lText, lIcon and lFontC are plain strings whose accessors keep the lowercase letter after
     * get and set, as in getlText.
     */
    private String lText;
    private String lIcon;
    private String lFontC;

    public boolean hideMyself; // 是否隐身  给自己cv
    public List<String> hideMyselfUserIds; // 哪些取消隐身 这是哪个用户id 给对方cv

    /**
     * Exposed only through isLovers; no method in this class assigns it, so it stays false unless
     * the field is written directly.
     */
    private boolean isLovers;
    public boolean toHideMyself;

    public boolean isDanmu; // 弹幕消息

    private boolean haveRecharge;

    //高级名片
    private boolean isChatCard;

    private int msgReward;

    private boolean isReply;

    private String msgTime;
    //额外奖励消息
    private String msgExtraReward;
    private int msgFromType;
    private String msgKey;
    private int msgState;

    private boolean freeMsgLimit;
    private String freeMsgTips;

    private String ydToken;

    /**
     * Levels are strings here, while ChatDetailResponse holds charmLevel and richLevel as ints, so
     * values moving between the two need a conversion.
     */
    public String charmLevel; // 魅力等级
    public String richLevel;  // 土豪等级

    /**
     * Both default to -1, so a check for 0 does not match an instance whose value was never
     * assigned.
     */
    public int positionLevel = -1;
    public int newFamilyMemberMark = -1;
    public boolean hideLevel;  // 是否隐藏等级

    /**
     * Read through getLuckBagLabel and getToLuckBagLabel respectively; neither field has a setter,
     * and both are null until written.
     */
    private LuckBagLabel sessionControlLabel;
    private LuckBagLabel toSessionControlLabel;

    private boolean showToUserVip;
    private boolean showFromUserVip;

    private int familyId;

    private String familyName;
    public List<String> loopMsgs;

    private boolean showMatch;

    /**
     * Nested invite object, null when the message carries none.
     */
    private MiniGameInviteMsg miniGame;

    private String loveTreeIcon;

    private int cupidManReward; //丘比特可获取的付费会话的轮数

    public int getCupidManReward() {
        return cupidManReward;
    }

    public void setCupidManReward(int cupidManReward) {
        this.cupidManReward = cupidManReward;
    }

    public String getlText() {
        return lText;
    }

    public String getlIcon() {
        return lIcon;
    }

    public String getlFontC() {
        return lFontC;
    }

    public void setlFontC(String lFontC) {
        this.lFontC = lFontC;
    }

    public void setlIcon(String lIcon) {
        this.lIcon = lIcon;
    }

    public void setlText(String lText) {
        this.lText = lText;
    }

    public int getToAge() {
        return toAge;
    }

    public void setToAge(int toAge) {
        this.toAge = toAge;
    }

    /**
     * atUserList is a list of strings and atUserMap a string-to-string map; both start as null.
     */
    private List<String> atUserList;
    private Map<String, String> atUserMap;
    private AffinityRelationRecord irRecord;
    private boolean state;

    private int fromGender; // 发送人性别

    /**
     * Explicit 0 matches the int default, so getCrystalLevel returns 0 until setCrystalLevel is
     * called.
     */
    private int crystalLevel = 0;  // 水晶等级

    public boolean isFreeMsgLimit() {
        return freeMsgLimit;
    }

    public void setFreeMsgLimit(boolean freeMsgLimit) {
        this.freeMsgLimit = freeMsgLimit;
    }

    public String getFreeMsgTips() {
        return freeMsgTips;
    }

    public void setFreeMsgTips(String freeMsgTips) {
        this.freeMsgTips = freeMsgTips;
    }

    public void setYdToken(String ydToken) {
        this.ydToken = ydToken;
    }

    public String getYdToken() {
        return ydToken;
    }

    public int getToGender() {
        return toGender;
    }

    public void setToGender(int toGender) {
        this.toGender = toGender;
    }


    public int getFromGender() {
        return fromGender;
    }

    public void setFromGender(int fromGender) {
        this.fromGender = fromGender;
    }


    public void setShowFromLocation(String showFromLocation) {
        this.showFromLocation = showFromLocation;
    }

    public void setShowToLocation(String showToLocation) {
        this.showToLocation = showToLocation;
    }

    public String getShowFromLocation() {
        return showFromLocation;
    }

    public String getShowToLocation() {
        return showToLocation;
    }

    public MiniGameInviteMsg getMiniGame() {
        return miniGame;
    }

    public void setMiniGame(MiniGameInviteMsg miniGame) {
        this.miniGame = miniGame;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isLovers() {
        return isLovers;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCloseNum() {
        return closeNum;
    }

    public void setCloseNum(String closeNum) {
        this.closeNum = closeNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Long getDistanceInvalidTime() {
        return distanceInvalidTime;
    }

    public void setDistanceInvalidTime(Long distanceInvalidTime) {
        this.distanceInvalidTime = distanceInvalidTime;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getReplyMsgKey() {
        return replyMsgKey;
    }

    public void setReplyMsgKey(String replyMsgKey) {
        this.replyMsgKey = replyMsgKey;
    }

    public ReplyPreviewBean getReplyPreviewBean() {
        return replyPreviewBean;
    }

    public void setReplyPreviewBean(ReplyPreviewBean replyPreviewBean) {
        this.replyPreviewBean = replyPreviewBean;
    }

    /**
     * One answer entry with content, id and uid strings. All three start as null and are set only
     * through the setters.
     */
    public static class Answer implements Serializable {
        private String content;
        private String id;
        private String uid;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    //礼物明细
    public static class Gift implements Serializable {
        /**
         * Two separate image URLs, effectImgUrl and staticImgUrl. Neither falls back to the other
         * in this class.
         */
        private String effectImgUrl;
        private String staticImgUrl;
        private String title;

        public String getEffectImgUrl() {
            return effectImgUrl;
        }

        public void setEffectImgUrl(String effectImgUrl) {
            this.effectImgUrl = effectImgUrl;
        }

        public String getStaticImgUrl() {
            return staticImgUrl;
        }

        public void setStaticImgUrl(String staticImgUrl) {
            this.staticImgUrl = staticImgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public boolean isHaveRecharge() {
        return haveRecharge;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public void setHaveRecharge(boolean haveRecharge) {
        this.haveRecharge = haveRecharge;
    }

    public boolean isChatCard() {
        return isChatCard;
    }

    public void setChatCard(boolean chatCard) {
        isChatCard = chatCard;
    }

    public int getMsgReward() {
        return msgReward;
    }

    public void setMsgReward(int msgReward) {
        this.msgReward = msgReward;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgExtraReward() {
        return msgExtraReward;
    }

    public void setMsgExtraReward(String msgExtraReward) {
        this.msgExtraReward = msgExtraReward;
    }

    public int getMsgFromType() {
        return msgFromType;
    }

    public void setMsgFromType(int msgFromType) {
        this.msgFromType = msgFromType;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public AffinityRelationRecord getIrRecord() {
        return irRecord;
    }

    public void setIrRecord(AffinityRelationRecord irRecord) {
        this.irRecord = irRecord;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Label object that declares getters only. expireTime is a boxed Long and userIdList a list
     * reference, so both can be null.
     */
    public static class LuckBagLabel implements Serializable {
        /**
         * icon : 图标
         * fonC : 字体颜色
         */

        private String text;
        private String icon;
        private String fonC;
        private Long expireTime;
        private List<String> userIdList;


        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getFonC() {
            return fonC;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public List<String> getUserIdList() {
            return userIdList;
        }
    }

    /**
     * Returns the sessionControlLabel field, which may be null.
     */
    public LuckBagLabel getLuckBagLabel() {
        return sessionControlLabel;
    }

    public LuckBagLabel getToLuckBagLabel() {
        return toSessionControlLabel;
    }

    public boolean isShowToUserVip() {
        return showToUserVip;
    }

    public void setShowToUserVip(boolean showToUserVip) {
        this.showToUserVip = showToUserVip;
    }

    public boolean isShowFromUserVip() {
        return showFromUserVip;
    }

    public void setShowFromUserVip(boolean showFromUserVip) {
        this.showFromUserVip = showFromUserVip;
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

    public boolean isShowMatch() {
        return showMatch;
    }

    public void setShowMatch(boolean showMatch) {
        this.showMatch = showMatch;
    }

    public String getShowCloseNum() {
        return showCloseNum;
    }

    public void setShowCloseNum(String showCloseNum) {
        this.showCloseNum = showCloseNum;
    }

    public double getShowNotifyMinCloseNum() {
        return showNotifyMinCloseNum;
    }

    /**
     * Getter only; loveTreeIcon has no setter in this class.
     */
    public String getLoveTreeIcon() {
        return loveTreeIcon;
    }


    public int getCrystalLevel() {
        return crystalLevel;
    }

    public void setCrystalLevel(int crystalLevel) {
        this.crystalLevel = crystalLevel;
    }

}
