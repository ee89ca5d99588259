/*
 * Holds one gift's display and delivery data as a serializable bean: ids, image and animation
 * URLs, count, diamond price, visibility flags and an optional sender and receiver record in the
 * nested DataExtInfo. compareTo sorts instances by diamond price from highest to lowest. equals
 * treats two gifts as matching under either of two rules. The first rule matches interact-type
 * gifts with the same id. The second matches gifts that agree on gift id, effect type and both
 * user ids inside DataExtInfo. getInitFragmentItem maps the gift's source code to a page index.
 * giftNum and giftDiamond are public as well as having getters.
 */
package com.tencent.qcloud.tim.uikit.modules.family;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

public class FamilyGiftModel implements Serializable,Comparable<FamilyGiftModel> {

    private String giftId;
    private String imageUrl;
    private String animationUrl;
    private String message;
    private String giftName;
    /**
     * Public and also settable, so it can be changed directly as well as through setGiftNum.
     */
    public int giftNum;
    /**
     * Public with no setter. This is the only key compareTo uses for ordering.
     */
    public int giftDiamond;
    private String md5Key;
    /**
     * Read by getInitFragmentItem to pick a page index. Only the values 1 to 4 are handled there.
     */
    private int giftSource;
    private int knapsackId;
    private String extLabel;
    private boolean hideMyself;//是否对自己隐藏,默认为false
    private boolean toHideMyself;//是否对自己隐藏(被操作对象),默认为false
    private boolean criticalDamage;//是否暴击，暴击时展示 groupDiamond
    private Boolean interactReply;//是否是回复互动礼物的消息
    private String interactGiftId;//互动礼物的giftId
    /**
     * equals compares this against "GIFT_INTERACT_EFFECT" and "8" to decide whether two gifts
     * match on id alone.
     */
    private String giftType;//礼物类型
    private long timestamp;
    /**
     * Part of the equality key used when both gifts carry extInfo.
     */
    private int effectType;
    private String giftFunction;
    /**
     * Supplies the userId and toUserId that equals compares. When either side's extInfo is null,
     * only the interact rule can make two gifts equal.
     */
    private DataExtInfo extInfo;

    /**
     * Checks two rules in order. First, the argument has a non-null giftType equal to
     * "GIFT_INTERACT_EFFECT" or "8" and the same giftId: the result is true whatever the other
     * fields hold. Second, both gifts carry extInfo: giftId, effectType, userId and toUserId must
     * all match. For example, two gifts with giftId "a" and giftType "8" are equal even if their
     * senders differ. Two gifts with giftId "a" and extInfo of the same user pair are also equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        FamilyGiftModel model = (FamilyGiftModel) obj;
        // The interact rule reads giftType from the argument only; this instance's giftType is not
        // consulted.
        if (model.giftType != null && model.giftId.equals(this.giftId)
                && (model.giftType.equals("GIFT_INTERACT_EFFECT") || model.giftType.equals("8"))) {
            return true;
        } else if (model.getExtInfo() != null && extInfo != null) {
            // Objects.equals compares the boxed effectType ints by value, so equal numbers count
            // as a match.
            if (Objects.equals(model.giftId, this.giftId)
                    && Objects.equals(model.effectType, this.effectType)
                    && Objects.equals(DataExtInfo.extractUserId(model.getExtInfo()), DataExtInfo.extractUserId(this.extInfo))
                    && Objects.equals(DataExtInfo.extractToUserId(model.getExtInfo()), DataExtInfo.extractToUserId(this.extInfo))
            ) {
                return true;
            } else {
                // When any of the four keys differs, the result falls back to Object.equals, which
                // is true only for the very same instance.
                return super.equals(obj);
            }
        } else return false;
    }

    /**
     * Sender and receiver identity for a gift: ids, avatar URLs and nicknames. userId and toUserId
     * form part of FamilyGiftModel's equality key.
     */
    public static class DataExtInfo implements Serializable {
        private String userId;
        private String headImgUrl;
        private String nickName;
        private String toUserId;
        private String toUserHeadImgUrl;
        private String toUserNickName;

        /**
         * These two static extractors read the field straight from info without a null check.
         * equals therefore calls them only after confirming both extInfo values are non-null.
         */
        public static String extractToUserId(DataExtInfo info) {
            return info.toUserId;
        }

        public static String extractUserId(DataExtInfo info) {
            return info.userId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getToUserHeadImgUrl() {
            return toUserHeadImgUrl;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setToUserHeadImgUrl(String toUserHeadImgUrl) {
            this.toUserHeadImgUrl = toUserHeadImgUrl;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setToUserNickName(String toUserNickName) {
            this.toUserNickName = toUserNickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "DataExtInfo{" +
                    "userId='" + userId + '\'' +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", toUserId='" + toUserId + '\'' +
                    ", toUserHeadImgUrl='" + toUserHeadImgUrl + '\'' +
                    ", toUserNickName='" + toUserNickName + '\'' +
                    '}';
        }
    }

    /**
     * Compares other against this, which gives descending order. For example, with this at 20 and
     * other at 100, Integer.compare(100, 20) is positive, so the 20-diamond gift sorts after the
     * 100-diamond one.
     */
    @Override
    public int compareTo(FamilyGiftModel other) {
        return Integer.compare(other.giftDiamond, this.giftDiamond);
    }

    public FamilyGiftModel copy() {
        return new FamilyGiftModel();
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public int getEffectType() {
        return effectType;
    }

    public DataExtInfo getExtInfo() {
        return extInfo;
    }

    public String getExtLabel() {
        return extLabel;
    }

    public int getGiftDiamond() {
        return giftDiamond;
    }

    public String getGiftFunction() {
        return giftFunction;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftSource() {
        return giftSource;
    }

    public String getGiftType() {
        return giftType;
    }

    public int getGroupDiamond() {
        return groupDiamond;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Maps giftSource to an index: 3 gives 2 and 4 gives 1. The values 1 and 2, and any other
     * value including the default 0, give 0.
     */
    public int getInitFragmentItem() {
        if (giftSource == 1) {
            return 0;
        } else if (giftSource == 2) {
            return 0;
        } else if (giftSource == 3) {
            return 2;
        } else if (giftSource == 4) {
            return 1;
        }
        return 0;
    }

    public String getInteractGiftId() {
        return interactGiftId;
    }

    /**
     * Boxed, so it stays null until set. Unboxing an unset value into a boolean throws
     * NullPointerException.
     */
    public Boolean getInteractReply() {
        return interactReply;
    }

    public int getKnapsackId() {
        return knapsackId;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isHideMyself() {
        return hideMyself;
    }

    public boolean isCriticalDamage() {
        return criticalDamage;
    }

    public void setCriticalDamage(boolean criticalDamage) {
        this.criticalDamage = criticalDamage;
    }

    public boolean isToHideMyself() {
        return toHideMyself;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setExtInfo(DataExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setHideMyself(boolean hideMyself) {
        this.hideMyself = hideMyself;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInteractGiftId(String interactGiftId) {
        this.interactGiftId = interactGiftId;
    }

    public void setInteractReply(Boolean interactReply) {
        this.interactReply = interactReply;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToHideMyself(boolean toHideMyself) {
        this.toHideMyself = toHideMyself;
    }

    /**
     * Nested extInfo is rendered through DataExtInfo.toString. When extInfo is absent, string
     * concatenation prints "null".
     */
    @Override
    public String toString() {
        return "FamilyGiftModel{" +
                "giftId='" + giftId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", animationUrl='" + animationUrl + '\'' +
                ", message='" + message + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftNum=" + giftNum +
                ", giftDiamond=" + giftDiamond +
                ", md5Key='" + md5Key + '\'' +
                ", giftSource=" + giftSource +
                ", knapsackId=" + knapsackId +
                ", extLabel='" + extLabel + '\'' +
                ", hideMyself=" + hideMyself +
                ", toHideMyself=" + toHideMyself +
                ", interactReply=" + interactReply +
                ", interactGiftId='" + interactGiftId + '\'' +
                ", giftType='" + giftType + '\'' +
                ", timestamp=" + timestamp +
                ", effectType=" + effectType +
                ", giftFunction='" + giftFunction + '\'' +
                ", extInfo=" + extInfo +
                '}';
    }

    /**
     * Read only through getGroupDiamond. The criticalDamage comment ties its display to a critical
     * hit.
     */
    private int groupDiamond;
}
