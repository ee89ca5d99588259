/*
 * Holds a parsed recharge-screen response: lists of recharge configurations, recharge types, gift
 * bags, banners and knapsack items, plus a diamond count, a first-recharge flag and an end time.
 * Fields marked @SerializedName take that JSON key, and the rest are matched by their own names
 * under Gson's default naming. The nested beans each describe one configuration, gift bag, gift
 * bag member or recharge type, and a configuration can carry its own gift bag and knapsack item.
 * switchRewardStrategy works only on data already in userKnapsackList, so it belongs after parsing
 * or after setUserKnapsackList.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import app.clientlog.BaseLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeResponse extends BaseResponse<RechargeResponse> {
    /**
     * Read from the key rechargeConfigs and independent of rechargeConfigList and the single
     * rechargeConfig, so each of the three stays null unless its own key is present.
     */
    @SerializedName("rechargeConfigs")
    private List<RechargeConfigListBean> rechargeConfigs;
    /**
     * Unannotated, so it is matched by the key rechargeConfig; it has a getter but no setter in
     * this class.
     */
    private RechargeConfigListBean rechargeConfig;
    @SerializedName("rechargeConfigList")
    private List<RechargeConfigListBean> rechargeConfigList;
    @SerializedName("rechargeTypeList")
    private List<RechargeTypeListBean> rechargeTypeList;
    /**
     * A missing key leaves this primitive false, and likewise leaves diamond at 0, so an absent
     * value reads the same as a real false or zero.
     */
    @SerializedName("firstRecharged")
    private boolean firstRecharged;
    @SerializedName("diamond")
    private int diamond;
    /**
     * giftBag holds one bag and giftBagList holds many; the two are filled from different keys and
     * never copied into each other here.
     */
    private GiftBagListBean giftBag;
    private List<BannerBean> appBannerList;
    /**
     * Input to switchRewardStrategy, which rewrites the fit type list on the Knapsack objects
     * inside this list in place.
     */
    @SerializedName("userKnapsackList")
    private List<Knapsack> userKnapsackList;
    /**
     * Stored as the raw long received; no unit conversion is done in this class.
     */
    private long rechargeEndTime;
    private  int showPrizeTips;
    /**
     * rewardDiamond and requiredDiamond stay Strings, unlike the int diamond, so any arithmetic on
     * them needs parsing by the caller.
     */
    private String rewardDiamond;
    private String requiredDiamond;
    private List<GiftBagListBean> giftBagList;

    /**
     * Splits each knapsack item's comma-separated reward strategy into its fit type list.
     */
    public void switchRewardStrategy(){
        // A null or empty list makes the method a no-op; items are visited by index.
        if(userKnapsackList != null && !userKnapsackList.isEmpty()){
           for (int i = 0; i < userKnapsackList.size(); i++) {
               // Items whose strategy is null or empty are skipped and keep whatever fit type list
               // they already had.
               String strategy = userKnapsackList.get(i).getRewardStrategy();
               if(strategy != null && !strategy.isEmpty()) {
                   // String.split drops trailing empty pieces but keeps inner and leading ones:
                   // "a, b ,c" gives [a, b, c] after trimming, "a,b," gives [a, b], and "a,,b"
                   // gives [a, , b] with an empty entry.
                   String[] ss = strategy.split(",");
                   List<String> fitTypeList = new ArrayList<>();
                   for (int i1 = 0; i1 < ss.length; i1++) {
                       // Trimming strips only each piece's edges; a strategy of just spaces passes
                       // the isEmpty check above and yields a single empty string.
                       String s = ss[i1].trim();
                       fitTypeList.add(s);
                   }
                   // A fresh list replaces the old one, so calling the method twice rebuilds the
                   // same contents rather than doubling them.
                   userKnapsackList.get(i).setFitType(fitTypeList);
                   // Reads the list back through getFitType and hands it to BaseLog.logTagged once
                   // per converted item.
                   BaseLog.logTagged("fk:","fitType:"+userKnapsackList.get(i).getFitType());
               }
           }
        }
    }
    public List<BannerBean> getAppBannerList() {
        return appBannerList;
    }

    public int getDiamond() {
        return diamond;
    }

    public GiftBagListBean getGiftBag() {
        return giftBag;
    }

    public List<GiftBagListBean> getGiftBagList() {
        return giftBagList;
    }

    public RechargeConfigListBean getRechargeConfig() {
        return rechargeConfig;
    }

    public List<RechargeConfigListBean> getRechargeConfigList() {
        return rechargeConfigList;
    }

    public List<RechargeConfigListBean> getRechargeConfigs() {
        return rechargeConfigs;
    }

    public long getRechargeEndTime() {
        return rechargeEndTime;
    }

    public List<RechargeTypeListBean> getRechargeTypeList() {
        return rechargeTypeList;
    }

    public String getRequiredDiamond() {
        return requiredDiamond;
    }

    public String getRewardDiamond() {
        return rewardDiamond;
    }

    public int getShowPrizeTips() {
        return showPrizeTips;
    }

    public List<Knapsack> getUserKnapsackList() {
        return userKnapsackList;
    }

    public boolean isFirstRecharged() {
        return firstRecharged;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setFirstRecharged(boolean firstRecharged) {
        this.firstRecharged = firstRecharged;
    }

    public void setGiftBagList(List<GiftBagListBean> giftBagList) {
        this.giftBagList = giftBagList;
    }

    public void setRechargeConfigList(List<RechargeConfigListBean> rechargeConfigList) {
        this.rechargeConfigList = rechargeConfigList;
    }

    public void setRechargeEndTime(long rechargeEndTime) {
        this.rechargeEndTime = rechargeEndTime;
    }

    public void setRechargeTypeList(List<RechargeTypeListBean> rechargeTypeList) {
        this.rechargeTypeList = rechargeTypeList;
    }

    public void setRequiredDiamond(String requiredDiamond) {
        this.requiredDiamond = requiredDiamond;
    }

    public void setRewardDiamond(String rewardDiamond) {
        this.rewardDiamond = rewardDiamond;
    }

    public void setUserKnapsackList(List<Knapsack> userKnapsackList) {
        this.userKnapsackList = userKnapsackList;
    }

    /**
     * One gift bag with display text and images, the rechargeConfigId it points at, an
     * alreadyRecharged flag and its member entries. rechargePrice is a String here but a double in
     * RechargeConfigListBean, so no whole-number formatting is applied to it.
     */
    public static class GiftBagListBean implements Serializable {
        private int type;
        private String title;
        private int id;
        private String bannerUrl;
        private String remark;
        private String tips;
        private String value;
        private String ext02;
        private List<GiftBagMember> giftBagMembers;
        private String jumpUrl;
        private String rechargePrice;
        private int rechargeConfigId;
        /**
         * A missing key leaves this false; setAlreadyRecharged can change it after parsing.
         */
        private boolean alreadyRecharged;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getExt02() {
            return ext02;
        }

        public List<GiftBagMember> getGiftBagMembers() {
            return giftBagMembers;
        }

        public int getId() {
            return id;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getRechargeConfigId() {
            return rechargeConfigId;
        }

        public String getRechargePrice() {
            return rechargePrice;
        }

        public String getRemark() {
            return remark;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public boolean isAlreadyRecharged() {
            return alreadyRecharged;
        }

        public void setAlreadyRecharged(boolean alreadyRecharged) {
            this.alreadyRecharged = alreadyRecharged;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setGiftBagMembers(List<GiftBagMember> giftBagMembers) {
            this.giftBagMembers = giftBagMembers;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setRechargeConfigId(int rechargeConfigId) {
            this.rechargeConfigId = rechargeConfigId;
        }

        public void setRechargePrice(String rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One recharge option. Price and amount are parsed as doubles, while their getters return
     * formatted Strings and their setters take doubles, so get and set differ in type.
     */
    public static class RechargeConfigListBean implements Serializable {
        @SerializedName("rechargePrice")
        private double rechargePrice;
        @SerializedName("rechargeAmount")
        private double rechargeAmount;
        @SerializedName("rechargeConfigId")
        private int rechargeConfigId;
        private String tips;
        @SerializedName("firstRechargeReward")
        private String firstRechargeReward = "0";
        @SerializedName("firstRechargeFlag")
        private boolean firstRechargeFlag;
        private String rewardId;
        private String rewardImg;
        private int type;
        private String content;
        private String bonusValue;
        @SerializedName("icon")
        private String icon;
        @SerializedName("firstRechargeRewardTip")
        private String firstRechargeRewardTip;
        @SerializedName("isDefault")
        private int isDefault;
        /**
         * Belongs to this one option and is separate from the response-level rechargeEndTime; both
         * are raw longs.
         */
        @SerializedName("endTime")
        private long endTime;
        private String recommendTag;
        /**
         * A configuration can embed a full GiftBagListBean under the key giftBag, the same shape
         * as the response's own gift bags.
         */
        @SerializedName("giftBag")
        private GiftBagListBean giftBag;
        /**
         * Matched by field name; switchRewardStrategy does not visit this item, only those in
         * userKnapsackList.
         */
        private Knapsack knapsack;

        public String getBonusValue() {
            return bonusValue;
        }

        public String getContent() {
            return content;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFirstRechargeReward() {
            return firstRechargeReward;
        }

        public String getFirstRechargeRewardTip() {
            return firstRechargeRewardTip;
        }

        public GiftBagListBean getGiftBag() {
            return giftBag;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public Knapsack getKnapsack() {
            return knapsack;
        }

        /**
         * Returns the amount as text: a value equal to its own long cast, such as 30.0, becomes
         * "30", and any other value uses Double's string form, so 6.5 gives "6.5".
         */
        public String getRechargeAmount() {
            // whole amounts are shown without a decimal part
            if (rechargeAmount == (long) rechargeAmount) {
                return "" + (long) rechargeAmount;
            }
            // Double's string form uses exponent notation from 10^7 up, so 12345678.5 prints as
            // "1.23456785E7", while a whole 10000000.0 returns "10000000" above; NaN equals
            // nothing, so it reaches this line and gives "NaN".
            return "" + rechargeAmount;
        }

        public int getRechargeConfigId() {
            return rechargeConfigId;
        }

        /**
         * Same rule as getRechargeAmount: 6.0 yields "6" and 0.99 yields "0.99".
         */
        public String getRechargePrice() {
            // whole prices are shown without a decimal part
            if (rechargePrice == (long) rechargePrice) {
                return "" + (long) rechargePrice;
            }
            // Negative values follow the same path: -2.0 gives "-2" and -2.5 gives "-2.5", and
            // -0.0 equals its long cast 0 and prints "0".
            return "" + rechargePrice;
        }

        public String getRecommendTag() {
            return recommendTag;
        }

        public String getRewardId() {
            return rewardId;
        }

        public String getRewardImg() {
            return rewardImg;
        }

        public String getTips() {
            return tips;
        }

        public int getType() {
            return type;
        }

        public boolean isFirstRechargeFlag() {
            return firstRechargeFlag;
        }

        public void setBonusValue(String bonusValue) {
            this.bonusValue = bonusValue;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFirstRechargeFlag(boolean firstRechargeFlag) {
            this.firstRechargeFlag = firstRechargeFlag;
        }

        public void setFirstRechargeReward(String firstRechargeReward) {
            this.firstRechargeReward = firstRechargeReward;
        }

        public void setFirstRechargeRewardTip(String firstRechargeRewardTip) {
            this.firstRechargeRewardTip = firstRechargeRewardTip;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setKnapsack(Knapsack knapsack) {
            this.knapsack = knapsack;
        }

        public void setRechargeAmount(double rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public void setRechargeConfigId(int rechargeConfigId) {
            this.rechargeConfigId = rechargeConfigId;
        }

        /**
         * Takes the raw double, while getRechargePrice returns the formatted String.
         */
        public void setRechargePrice(double rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public void setRecommendTag(String recommendTag) {
            this.recommendTag = recommendTag;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setRewardImg(String rewardImg) {
            this.rewardImg = rewardImg;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * One recharge type entry with an id, a name and the int flags isActivity, isDefault and
     * status. Unlike the other nested beans it does not implement Serializable, and none of its
     * fields are annotated, so they are matched by name.
     */
    public static class RechargeTypeListBean {

        private String activityContent;
        private String icon;
        private int id;
        private int isActivity;
        private int isDefault;
        private String name;
        private int status;

        public String getActivityContent() {
            return activityContent;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIsActivity() {
            return isActivity;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
    /**
     * One entry in a gift bag. Every field has a getter and a setter, and most values, including
     * num and expireDay, are kept as the Strings received, so callers parse them before doing
     * arithmetic.
     */
    public static class GiftBagMember implements Serializable {
        private String type;
        private String name;
        private String title;
        private String value;
        private String num;
        private String numUnit;
        /**
         * giftBagId is separate from this member's own id, and nothing here checks it against the
         * enclosing bag's id.
         */
        private int giftBagId;
        private int useMode;
        private String remark;
        private String label;
        private String bg;
        private String expireDay;
        private String tips;
        private String imgUrl;
        /**
         * No default here, unlike firstRechargeReward in RechargeConfigListBean, which starts at
         * "0", so a missing key leaves this one null.
         */
        private String firstRechargeReward;
        private int id;

        public String getBg() {
            return bg;
        }

        public String getExpireDay() {
            return expireDay;
        }

        public String getFirstRechargeReward() {
            return firstRechargeReward;
        }

        public int getGiftBagId() {
            return giftBagId;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public String getRemark() {
            return remark;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getUseMode() {
            return useMode;
        }

        public String getValue() {
            return value;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setExpireDay(String expireDay) {
            this.expireDay = expireDay;
        }

        public void setFirstRechargeReward(String firstRechargeReward) {
            this.firstRechargeReward = firstRechargeReward;
        }

        public void setGiftBagId(int giftBagId) {
            this.giftBagId = giftBagId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setNumUnit(String numUnit) {
            this.numUnit = numUnit;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseMode(int useMode) {
            this.useMode = useMode;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
