/*
 * A VIP response bean with a checked flag, expiry text, a user base record, a list of price
 * configurations and a list of equity contents. None of its fields carry @SerializedName, so Gson
 * reads each from a key equal to the field name, and renaming a field changes the key it binds to.
 * VipPrice and VipPrivilege are plain nested holders with a getter and setter for every field. The
 * outer class exposes userBase through a getter only.
 */
package com.zy.pelsatec.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class VipResponse extends BaseResponse<VipResponse> {

    /**
     * Defaults to false when the key is missing.
     */
    private boolean vipChecked;
    /**
     * The JSON keys are the field names vipPriceConfigList and vipEquityContentList, not the
     * element type names. Both lists stay null when their keys are absent.
     */
    private List<VipPrice> vipPriceConfigList;
    private List<VipPrivilege> vipEquityContentList;
    /**
     * The expiry arrives as a String and no date parsing happens in this class; it is null when
     * absent.
     */
    private String vipExpireTime;
    /**
     * The only outer field without a setter, so only deserialization gives it a value.
     */
    private UserBase userBase;

    public UserBase getUserBase() {
        return userBase;
    }

    public List<VipPrivilege> getVipEquityContentList() {
        return vipEquityContentList;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public List<VipPrice> getVipPriceConfigList() {
        return vipPriceConfigList;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
    }

    public void setVipEquityContentList(List<VipPrivilege> vipEquityContentList) {
        this.vipEquityContentList = vipEquityContentList;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipPriceConfigList(List<VipPrice> vipPriceConfigList) {
        this.vipPriceConfigList = vipPriceConfigList;
    }

    /**
     * One price option. The amounts and the diamond reward are Strings kept exactly as received,
     * so they must be parsed before any arithmetic.
     */
    public static class VipPrice {
        private String desc01;
        private String desc02;
        private int id;
        private int isDefault;//是否默认展示
        /**
         * originalPrice and sellingPrice are both Strings, so comparing them as text orders "9"
         * after "10"; parse them before comparing.
         */
        private String originalPrice;
        private String remark;
        private String rewardDiamond;
        private String sellingPrice;
        private String tips;//促销提示
        private String title;
        /**
         * This expiry belongs to a single price option and is separate from the outer
         * vipExpireTime.
         */
        private String vipExpire;//vip过期时间
        private int vipType;//vip类型

        public String getDesc01() {
            return desc01;
        }

        public String getDesc02() {
            return desc02;
        }

        public int getId() {
            return id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getRemark() {
            return remark;
        }

        public String getRewardDiamond() {
            return rewardDiamond;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public String getVipExpire() {
            return vipExpire;
        }

        public int getVipType() {
            return vipType;
        }

        public void setDesc01(String desc01) {
            this.desc01 = desc01;
        }

        public void setDesc02(String desc02) {
            this.desc02 = desc02;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRewardDiamond(String rewardDiamond) {
            this.rewardDiamond = rewardDiamond;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVipExpire(String vipExpire) {
            this.vipExpire = vipExpire;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }
    }

    /**
     * One privilege entry with a name, an icon URL, a description and resume text, all read from
     * keys equal to the field names.
     */
    public static class VipPrivilege {
        private String description;
        private String iconUrl;
        private int id;
        private String name;
        private String resume;

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getResume() {
            return resume;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }
    }

}
