/*
 * Holds one gift entry that Gson fills from JSON, each field bound to the key named in its
 * SerializedName annotation. Callers read it through getters, and some fields also have setters so
 * a parsed entry can be changed in place. Identity rests on id alone: equals and hashCode both use
 * only that field. As a result, two entries with the same id count as one in sets, maps and list
 * lookups, whatever else they hold.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 赠送礼物列表 bean
 */
public class GiftListBean implements Serializable {
    /**
     * Every annotation below names the same key as its field's name, except typeIconUrl, which
     * reads the key icon; editing an annotation changes which JSON key is read, while renaming a
     * field alone does not.
     */
    @SerializedName("bannerRedirectUrl")
    private String bannerRedirectUrl;
    @SerializedName("bannerUrl")
    private String bannerUrl;
    /**
     * comboTriggerCount, disRemark, disable, enable, giftType, tip, typeIconUrl and unlockLevel
     * have getters but no setters, so no code in this class writes them after parsing.
     */
    @SerializedName("comboTriggerCount")
    private int comboTriggerCount;
    /**
     * A long, unlike the int counters, so a value beyond the int range survives parsing.
     */
    @SerializedName("countdownEnd")
    private long countdownEnd;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("defaultFreeNum")
    private int defaultFreeNum;
    @SerializedName("diamond")
    private int diamond;
    @SerializedName("disRemark")
    private String disRemark;
    /**
     * disable and enable come from two separate keys, and neither getter derives one from the
     * other, so both can be true or both false at once.
     */
    @SerializedName("disable")
    private boolean disable;
    @SerializedName("discountType")
    private int discountType;
    @SerializedName("effectImgUrl")
    private String effectImgUrl;
    @SerializedName("effectType")
    private int effectType;
    @SerializedName("enable")
    private boolean enable;
    @SerializedName("freeNum")
    private int freeNum;
    /**
     * Starts as an empty string rather than null, so it stays empty when the JSON has no
     * giftFunction key, because the implicit no-argument constructor runs this initializer.
     */
    @SerializedName("giftFunction")
    private String giftFunction = "";
    /**
     * Public, unlike the other fields, so callers can replace it without the setter; the getter
     * hands back this same list object, so changes made through it alter this entry.
     */
    @SerializedName("giftNumberIdList")
    public List<String> giftNumberIdList;
    @SerializedName("giftType")
    private int giftType;
    @SerializedName("id")
    private int id;
    @SerializedName("isAddFriend")
    private int isAddFriend;
    /**
     * Not part of equals or hashCode, so toggling it through setSelected never changes how the
     * entry is found in a HashSet or HashMap.
     */
    @SerializedName("isSelected")
    private boolean isSelected;
    @SerializedName("isShow")
    private int isShow;


    @SerializedName("level")
    private int level;
    @SerializedName("md5Key")
    private String md5Key;
    @SerializedName("secondDiamond")
    private int secondDiamond;
    @SerializedName("senderToast")
    private String senderToast;
    @SerializedName("specialEffects")
    private int specialEffects;
    @SerializedName("staticImgUrl")
    private String staticImgUrl;
    @SerializedName("tagType")
    private int tagType;
    @SerializedName("tip")
    private String tip;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String typeIconUrl;
    @SerializedName("unlockLevel")
    private int unlockLevel;

    @SerializedName("wishGift")
    private boolean wishGift;

    public String getBannerRedirectUrl() {
        return bannerRedirectUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getComboTriggerCount() {
        return comboTriggerCount;
    }

    public long getCountdownEnd() {
        return countdownEnd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultFreeNum() {
        return defaultFreeNum;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getDisRemark() {
        return disRemark;
    }

    public boolean getDisable() {
        return disable;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getEffectImgUrl() {
        return effectImgUrl;
    }

    public int getEffectType() {
        return effectType;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public String getGiftFunction() {
        return giftFunction;
    }

    public List<String> getGiftNumberIdList() {
        return giftNumberIdList;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getId() {
        return id;
    }

    public int getIsAddFriend() {
        return isAddFriend;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getLevel() {
        return level;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public int getSecondDiamond() {
        return secondDiamond;
    }

    public String getSenderToast() {
        return senderToast;
    }

    public int getSpecialEffects() {
        return specialEffects;
    }

    public String getStaticImgUrl() {
        return staticImgUrl;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeIconUrl() {
        return typeIconUrl;
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    /**
     * Hashes only id, matching equals; Objects.hash(7) works out as 31 * 1 + 7 = 38, whatever the
     * title or diamond.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isWishGift() {
        return wishGift;
    }

    public void setBannerRedirectUrl(String bannerRedirectUrl) {
        this.bannerRedirectUrl = bannerRedirectUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCountdownEnd(long countdownEnd) {
        this.countdownEnd = countdownEnd;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultFreeNum(int defaultFreeNum) {
        this.defaultFreeNum = defaultFreeNum;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setEffectImgUrl(String effectImgUrl) {
        this.effectImgUrl = effectImgUrl;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setGiftFunction(String giftFunction) {
        this.giftFunction = giftFunction;
    }

    public void setGiftNumberIdList(List<String> giftNumberIdList) {
        this.giftNumberIdList = giftNumberIdList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAddFriend(int isAddFriend) {
        this.isAddFriend = isAddFriend;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public void setSecondDiamond(int secondDiamond) {
        this.secondDiamond = secondDiamond;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSenderToast(String senderToast) {
        this.senderToast = senderToast;
    }

    public void setSpecialEffects(int specialEffects) {
        this.specialEffects = specialEffects;
    }

    public void setStaticImgUrl(String staticImgUrl) {
        this.staticImgUrl = staticImgUrl;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWishGift(boolean wishGift) {
        this.wishGift = wishGift;
    }

    /**
     * Prints only id, title and diamond, for example GiftListBean{id=3, title='null', diamond=10}
     * when title was never set.
     */
    @Override
    public String toString() {
        return "GiftListBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", diamond=" + diamond +
                '}';
    }

    /**
     * Returns true for the same reference, false for null, and otherwise compares id only after an
     * exact runtime class match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain GiftListBean, which keeps equals symmetric.
        if (getClass() != other.getClass()) {
            return false;
        }
        GiftListBean otherBean = (GiftListBean) other;
        // Example: two entries with id 12 are equal even if one is selected and has a different
        // title; ids 12 and 13 are not equal.
        return id == otherBean.id;
    }
}
