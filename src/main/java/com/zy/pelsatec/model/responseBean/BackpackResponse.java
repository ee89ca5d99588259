/*
 * Maps a backpack response: a discount rate, a giftNumberMap of GiftListNumberBean entries keyed
 * by string, and a Knapsack with a diamond count and the user's list of Backpack items. Each
 * Backpack is one owned item with counts, images, expiry data, a type string, a user id and a prop
 * id, filled by Gson from the JSON keys named in its annotations. Backpack equality and hashing
 * use only id, so entries sharing an id count as one in sets and maps and match each other in list
 * lookups.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BackpackResponse extends BaseResponse<BackpackResponse> {
    private double closeRate;//折扣

    public double getCloseRate() {
        return closeRate;
    }

    /**
     * 送礼页面 新背包接口使用该数据
     */
    @SerializedName("giftNumberMap")
    private Map<String, GiftListNumberBean> giftNumberMap;

    /**
     * Null when the knapsack key is missing, so callers of getKnapsack must check before reading
     * diamonds or items.
     */
    @SerializedName("knapsack")
    private Knapsack knapsack;

    /**
     * Keys come from a JSON object, so they are always strings whatever they identify.
     */
    public Map<String, GiftListNumberBean> getGiftNumberMap() {
        return giftNumberMap;
    }

    public Knapsack getKnapsack() {
        return knapsack;
    }

    public void setGiftNumberMap(Map<String, GiftListNumberBean> giftNumberMap) {
        this.giftNumberMap = giftNumberMap;
    }

    public void setKnapsack(Knapsack knapsack) {
        this.knapsack = knapsack;
    }

    /**
     * Serializable so one item can be passed whole. Under default Gson settings, createTime and
     * md5Key, which carry no annotation, are still mapped under their own field names.
     */
    public static class Backpack implements Serializable {

        @Override
        public boolean equals(Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }
            Backpack backpack = (Backpack) o;
            // Only id is compared, so two items with equal ids but different names, counts or
            // propId are equal.
            return id == backpack.id;
        }

        @Override
        public int hashCode() {
            // Objects.hashCode boxes the long id and returns Long.hashCode, matching equals on id
            // alone; two items with id 5 share one hash.
            return Objects.hashCode(id);
        }

        /**
         * effectImgUrl : string
         * enable : true
         * enableNum : 0
         * expireState : 0
         * expireTimeStr : string
         * icon : string
         * id : 0
         * initNum : 0
         * mainImgUrl : string
         * name : string
         * remark : string
         * staticImgUrl : string
         * tabSuffix : 0
         * type : string
         * useMode : 0
         * userId : 0
         */
        @SerializedName("disRemark")
        private String disRemark;
        /**
         * enableNum and initNum are separate counts, and nothing here keeps enableNum at or below
         * initNum.
         */
        @SerializedName("enableNum")
        private int enableNum;
        @SerializedName("expireTimeStr")
        private String expireTimeStr;
        @SerializedName("icon")
        private String icon;
        /**
         * Starts at -1, so an item whose JSON lacks id reads -1, and all such items compare equal
         * to each other.
         */
        @SerializedName("id")
        private long id = -1;
        @SerializedName("initNum")
        private int initNum;
        @SerializedName("name")
        private String name;
        @SerializedName("staticImgUrl")
        private String staticImgUrl;
        @SerializedName("useMode")
        private int useMode;//是否可逆
        @SerializedName("userId")
        private long userId;
        //宠物
        @SerializedName("expireState")
        private int expireState;//1是有时间 0，是永久生效
        @SerializedName("effectImgUrl")
        private String effectImgUrl;//宠物名字背景边框，头像框
        @SerializedName("enable")
        private boolean enable;
        private String createTime;
        //坐骑，爵位
        @SerializedName("mainImgUrl")
        private String mainImgUrl;
        @SerializedName("remark")
        private String remark;
        @SerializedName("type")
        private String type;
        //轰炸道具特效类型
        @SerializedName("specialEffects")
        private int specialEffects;
        //标签
        @SerializedName("tabSuffix")
        private int tabSuffix;
        //国都点数
        @SerializedName("value")
        private int value;
        //气泡对应 Md5 key
        private String md5Key;
        /**
         * 商品id
         */
        @SerializedName("propId")
        private long propId = -1;

        public String getCreateTime() {
            return createTime;
        }

        public String getDisRemark() {
            return disRemark;
        }

        public String getEffectImgUrl() {
            return effectImgUrl;
        }

        public int getEnableNum() {
            return enableNum;
        }

        public int getExpireState() {
            return expireState;
        }

        public String getExpireTimeStr() {
            return expireTimeStr;
        }

        public String getIcon() {
            return icon;
        }

        public long getId() {
            return id;
        }

        public int getInitNum() {
            return initNum;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public String getName() {
            return name;
        }

        /**
         * Also defaults to -1 when the JSON has no propId; it is separate from id and plays no
         * part in equality.
         */
        public long getPropId() {
            return propId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSpecialEffects() {
            return specialEffects;
        }

        public String getStaticImgUrl() {
            return staticImgUrl;
        }

        public int getTabSuffix() {
            return tabSuffix;
        }

        public String getType() {
            return type;
        }

        public int getUseMode() {
            return useMode;
        }

        public long getUserId() {
            return userId;
        }

        public int getValue() {
            return value;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEffectImgUrl(String effectImgUrl) {
            this.effectImgUrl = effectImgUrl;
        }

        public void setEnableNum(int enableNum) {
            this.enableNum = enableNum;
        }

        public void setExpireState(int expireState) {
            this.expireState = expireState;
        }

        public void setExpireTimeStr(String expireTimeStr) {
            this.expireTimeStr = expireTimeStr;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * id drives equals and hashCode, so changing it while the item sits in a HashSet or serves
         * as a HashMap key makes it unreachable there.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setInitNum(int initNum) {
            this.initNum = initNum;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Takes a boxed Long and unboxes it into the long field, so passing null throws
         * NullPointerException; a plain long argument is autoboxed.
         */
        public void setPropId(Long propId) {
            this.propId = propId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStaticImgUrl(String staticImgUrl) {
            this.staticImgUrl = staticImgUrl;
        }

        public void setTabSuffix(int tabSuffix) {
            this.tabSuffix = tabSuffix;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseMode(int useMode) {
            this.useMode = useMode;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getMd5Key() {
            return md5Key;
        }

        public void setMd5Key(String md5Key) {
            this.md5Key = md5Key;
        }
    }

    /**
     * diamond reads 0 and userKnapsackList null when their keys are absent. The list holds
     * Backpack items whose equality is by id, so contains and indexOf on it match by id only.
     */
    public static class Knapsack implements Serializable {
        @SerializedName("diamond")
        private int diamond;
        @SerializedName("userKnapsackList")
        private List<Backpack> userKnapsackList;

        public int getDiamond() {
            return diamond;
        }

        public List<Backpack> getUserKnapsackList() {
            return userKnapsackList;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setUserKnapsackList(List<Backpack> userKnapsackList) {
            this.userKnapsackList = userKnapsackList;
        }
    }

}
