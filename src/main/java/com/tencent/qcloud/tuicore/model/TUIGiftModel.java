package com.tencent.qcloud.tuicore.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Serializable gift model whose equality is keyed on gift, sender and, when set, recipient, and
 * whose natural order is by price.
 */
public class TUIGiftModel implements Serializable, Comparable<TUIGiftModel> {

    // The unique identifier of a gift
    public String giftId;

    // Gift animation URL
    public String animationUrl;

    // Gift local file path
    public String mp4Path;

    // Gift description
    public String giveDesc;

    // Gift MD5 value
    public String md5Key;

    // Avatar URL
    public String headUrl;

    // Username
    public String userName;

    // Gift name
    public String giftName;

    // Gift effect image URL
    public String effectImgUrl;

    // Gift static image URL
    public String staticImgUrl;

    // Sender's user ID
    public String userId;

    // Recipient's user ID
    public String toUserId;

    public String toNickName;

    // Gift label
    public String extLabel;

    // Gift function tag
    public String giftFunction;

    // Start combo count
    public int startGiftNum;

    // The count of gifts sent
    public int giftNumber;

    // Gift price
    public int diamond;

    public boolean isProp;

    /**
     * Gift combo effect type
     */
    public int effectType;

    // Extended fields for dynamic map storage
    public Map<String, String> extInfo = new HashMap<>();

    public String extTips;

    public int scene;

    // Timestamp
    public long timestamp;

    // Total diamonds sent in group gifting
    public int groupDiamond;

    // Message carried by the gift
    public String message;

    // Sticker resource ID
    public String stickerKey;

    // Gift animation duration (milliseconds)
    public long durationMs;

    public String motionName;

    public String senderToast;

    // Combo trigger count
    public int comboTriggerCount;

    /**
     * Shallow copy. extInfo is the same map instance, so edits to it through either model show in
     * both.
     */
    public TUIGiftModel copy() {
        TUIGiftModel giftModel = new TUIGiftModel();
        giftModel.giftId = this.giftId;
        giftModel.animationUrl = this.animationUrl;
        giftModel.giveDesc = this.giveDesc;
        giftModel.md5Key = this.md5Key;
        giftModel.headUrl = this.headUrl;
        giftModel.userName = this.userName;
        giftModel.giftName = this.giftName;
        giftModel.effectImgUrl = this.effectImgUrl;
        giftModel.staticImgUrl = this.staticImgUrl;
        giftModel.giftNumber = this.giftNumber;
        giftModel.diamond = this.diamond;
        giftModel.mp4Path = this.mp4Path;
        giftModel.effectType = this.effectType;
        giftModel.toUserId = this.toUserId;
        giftModel.userId = this.userId;
        giftModel.extInfo = this.extInfo;
        giftModel.isProp = this.isProp;
        giftModel.extLabel = this.extLabel;
        giftModel.extTips = this.extTips;
        giftModel.giftFunction = this.giftFunction;
        giftModel.startGiftNum = this.startGiftNum;
        giftModel.comboTriggerCount = this.comboTriggerCount;
        giftModel.groupDiamond = this.groupDiamond;
        giftModel.message = this.message;
        giftModel.stickerKey = this.stickerKey;
        giftModel.durationMs = this.durationMs;
        giftModel.motionName = this.motionName;
        giftModel.senderToast = this.senderToast;

        return giftModel;
    }

    /**
     * With a non-empty toUserId on either side, the recipient must match as well; otherwise only
     * gift and sender are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TUIGiftModel that = (TUIGiftModel) o;
        if (!TextUtils.isEmpty(this.toUserId) || !TextUtils.isEmpty(that.toUserId)) {
            return Objects.equals(giftId, that.giftId) && Objects.equals(userId, that.userId) && Objects.equals(toUserId, that.toUserId);
        }
        return Objects.equals(giftId, that.giftId) && Objects.equals(userId, that.userId);
    }

    /**
     * Descending by diamond: the pricier gift sorts first, e.g. 500 before 100.
     */
    @Override
    public int compareTo(TUIGiftModel other) {
        return Integer.compare(other.diamond, this.diamond);
    }

    /**
     * Hashes toUserId with an empty recipient treated the same as none, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(giftId, userId, TextUtils.isEmpty(toUserId) ? null : toUserId);
    }

    @Override
    public String toString() {
        return "TUIGiftModel{"
                + "giftId='" + giftId + '\''
                + ", animationUrl='" + animationUrl + '\''
                + ", mp4Path='" + mp4Path + '\''
                + ", giveDesc='" + giveDesc + '\''
                + ", md5Key='" + md5Key + '\''
                + ", headUrl='" + headUrl + '\''
                + ", userName='" + userName + '\''
                + ", giftName='" + giftName + '\''
                + ", effectImgUrl='" + effectImgUrl + '\''
                + ", staticImgUrl='" + staticImgUrl + '\''
                + ", userId='" + userId + '\''
                + ", toUserId='" + toUserId + '\''
                + ", toNickName='" + toNickName + '\''
                + ", extLabel='" + extLabel + '\''
                + ", giftFunction='" + giftFunction + '\''
                + ", startGiftNum=" + startGiftNum
                + ", giftNumber=" + giftNumber
                + ", diamond=" + diamond
                + ", effectType=" + effectType
                + ", isProp=" + isProp
                + ", extTips='" + extTips + '\''
                + ", timestamp=" + timestamp
                + ", groupDiamond=" + groupDiamond
                + ", message='" + message + '\''
                + ", stickerKey='" + stickerKey + '\''
                + ", durationMs=" + durationMs
                + ", motionName='" + motionName + '\''
                + ", senderToast='" + senderToast + '\''
                + ", extInfo=" + extInfo
                + '}';
    }
}
