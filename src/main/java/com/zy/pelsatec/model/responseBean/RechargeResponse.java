/*
 * Holds a recharge-screen response: the diamond balance, two lists of recharge options kept under
 * separate JSON keys, payment types, banners, gift bags and the user's knapsack items. Gson
 * @SerializedName ties a field to its JSON key wherever one is present. Most members are plain
 * accessors over state filled when the response is parsed. The one method with logic,
 * switchRewardStrategy, walks userKnapsackList and turns each item's comma-separated reward
 * strategy into a list of fit types, so those fit types exist only after it has run on a populated
 * list. The nested beans describe one recharge option, one payment type, one gift bag and one gift
 * bag member.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.gamlib.bean.BannerBean;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeResponse extends BaseResponse<RechargeResponse> {
  /**
   * Diamond balance kept as an int and settable, unlike the option prices, which are doubles
   * handed out as text.
   */
  @SerializedName("diamond")
  private int diamond;
  /**
   * Separate from rechargeConfigList below: each list is bound to its own JSON key, and neither
   * getter falls back to the other when one of them is null.
   */
  @SerializedName("rechargeConfigs")
  private List<RechargeConfigListBean> rechargeConfigs;
  /*充值列表*/
  @SerializedName("rechargeConfigList")
  private List<RechargeConfigListBean> rechargeConfigList;
  @SerializedName("firstRecharged")
  private boolean firstRecharged;

  @SerializedName("rechargeTypeList")
  private List<RechargeTypeListBean> rechargeTypeList;
  private List<BannerBean> appBannerList;
  private List<GiftBagListBean> giftBagList;

  private long rechargeEndTime;
  /**
   * A single option held apart from both option lists; it has a getter but no setter here.
   */
  private RechargeConfigListBean rechargeConfig;

  /**
   * Both diamond amounts are strings, unlike the int balance, so callers must parse them before
   * doing arithmetic.
   */
  private String rewardDiamond;
  private String requiredDiamond;
  /**
   * Items whose fit-type lists switchRewardStrategy fills from their reward strategy text.
   */
  @SerializedName("userKnapsackList")
  private List<Knapsack> userKnapsackList;
  private GiftBagListBean giftBag;
  /**
   * Int flag with a getter and no setter.
   */
  private int showPrizeTips;

  /**
   * Splits each knapsack item's comma-separated reward strategy into its fit types.
   */
  public void switchRewardStrategy() {
    // A null or empty list returns at once without changing anything.
    if (userKnapsackList != null && !userKnapsackList.isEmpty()) {
      for (int i = 0; i < userKnapsackList.size(); i++) {
        String rewardStrategy = userKnapsackList.get(i).getRewardStrategy();
        // Items with a null or empty strategy are skipped and keep whatever fit types they had; a
        // strategy of only spaces is not empty and yields one empty-string entry.
        if (rewardStrategy != null && !rewardStrategy.isEmpty()) {
          // String.split drops trailing empty parts, so "a,b," gives [a, b], but a leading comma
          // keeps one, so ",a" gives ["", a].
          String[] strings = rewardStrategy.split(",");
          List<String> fitType = new ArrayList<>();
          for (int j = 0; j < strings.length; j++) {
            // Trimming removes spaces around each part, e.g. "vip, gift ,box" becomes [vip, gift,
            // box].
            fitType.add(strings[j].trim());
          }
          // Each call builds a new list for every matching item and passes it to setFitType.
          userKnapsackList.get(i).setFitType(fitType);
          // Debug log of the stored value, read back through getFitType.
          LogUtils.d("fk:","fitType:"+userKnapsackList.get(i).getFitType());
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

  /*充值列表*/
  public static class RechargeConfigListBean implements Serializable {

    @SerializedName("icon")
    private String icon;
    /**
     * Price and amount are stored as doubles, but their getters return strings with the trailing
     * .0 dropped for whole numbers.
     */
    @SerializedName("rechargePrice")
    private double rechargePrice;
    private String content;
    @SerializedName("rechargeAmount")
    private double rechargeAmount;
    @SerializedName("rechargeConfigId")
    private int rechargeConfigId;

    @SerializedName("isDefault")
    private int isDefault;
    private int type;


    private String tips;
    private String recommendTag;

    @SerializedName("firstRechargeRewardTip")
    private String firstRechargeRewardTip;
    private String rewardId;
    private String rewardImg;
    @SerializedName("endTime")
    private long endTime;

    private Knapsack knapsack;
    @SerializedName("giftBag")
    private GiftBagListBean giftBag;

    public String getContent() {
      return content;
    }

    public long getEndTime() {
      return endTime;
    }

    /**
     * Reads a field declared near the end of the class; it starts as "0" rather than null, so it
     * stays "0" when the JSON lacks the key.
     */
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

    public String getRechargeAmount() {
      // Whole values print without decimals through the long cast: 6.0 gives "6" and 6.5 gives
      // "6.5"; the cast also avoids Double's exponent form, so 12000000.0 gives "12000000" instead
      // of "1.2E7".
      return rechargeAmount == (long)rechargeAmount ? ((long) rechargeAmount) + "" : rechargeAmount + "";
    }

    public int getRechargeConfigId() {
      return rechargeConfigId;
    }

    public String getRechargePrice() {
      // Same formatting as getRechargeAmount, e.g. 30.0 gives "30" while 0.99 stays "0.99".
      return rechargePrice == (long)rechargePrice ? ((long) rechargePrice) + "" : rechargePrice + "";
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

    /**
     * Reads the boolean declared at the end of the class; it is false when nothing sets it.
     */
    public boolean isFirstRechargeFlag() {
      return firstRechargeFlag;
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

    /**
     * Takes a double while the getter returns text, so setting 6.0 reads back as "6".
     */
    public void setRechargeAmount(double rechargeAmount) {
      this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeConfigId(int rechargeConfigId) {
      this.rechargeConfigId = rechargeConfigId;
    }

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

    /**
     * 首充奖励
     */
    @SerializedName("firstRechargeReward")
    private String firstRechargeReward = "0";

    /**
     * 判断是否是首充
     */
    @SerializedName("firstRechargeFlag")
    private boolean firstRechargeFlag;
  }

  public static class RechargeTypeListBean {

    private String icon;
    private int id;
    private String name;
    /**
     * isDefault, isActivity and status are int flags whose values this class does not interpret.
     */
    private int isDefault;
    private String activityContent;
    private int isActivity;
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
   * One entry inside a gift bag; apart from id, useMode and giftBagId every field is a string,
   * including num and expireDay, so counts and days need parsing before arithmetic.
   */
  public static class GiftBagMember implements Serializable {
    private int id;
    private String value;
    private String title;
    private String imgUrl;
    private String num;
    private String numUnit;
    private String remark;
    private String name;
    private int useMode;
    private String type;
    private String bg;
    private String label;
    private String expireDay;
    private String tips;
    /**
     * Same name as the field in RechargeConfigListBean but with no "0" default, so it is null
     * until set.
     */
    private String firstRechargeReward;
    private int giftBagId;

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

  /**
   * A gift bag with its member list; its rechargePrice is kept as raw text, not the formatted
   * double used by RechargeConfigListBean.
   */
  public static class GiftBagListBean implements Serializable {

    private String value;
    private String title;
    private int id;
    private int rechargeConfigId;
    private String remark;
    private String jumpUrl;
    private String ext02;
    private String bannerUrl;
    private int type;
    private String rechargePrice;
    private String tips;
    /**
     * Null when nothing sets it; getGiftBagMembers hands back this same list object, so changes
     * made through it show up here.
     */
    private List<GiftBagMember> giftBagMembers;
    /**
     * Starts false and changes only through setAlreadyRecharged or parsing.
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
}
