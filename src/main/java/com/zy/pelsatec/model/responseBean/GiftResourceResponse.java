/*
 * Holds a gift resource reply parsed by Gson: a list of gift entries, a map from string keys to
 * GiftListNumberBean, banner and giftBlind fields, a diamond count, a close rate and a CpBean.
 * Each field reads the JSON key named in its annotation, all of which match the field names.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;
import java.util.Map;

public class GiftResourceResponse extends BaseResponse<GiftResourceResponse> {
    @SerializedName("bannerType")
    private int bannerType;
    @SerializedName("bannerUrl")
    private String bannerUrl;
    /**
     * giftBlindBannerUrl, giftBlindRedirectUrl, cpToUser and closeRate have getters but no setters
     * here.
     */
    @SerializedName("giftBlindBannerUrl")
    private String giftBlindBannerUrl;
    @SerializedName("giftBlindRedirectUrl")
    private String giftBlindRedirectUrl;
    @SerializedName("diamond")
    private int diamond;
    /**
     * Elements compare by id only, so two entries with the same id in this list are equal to each
     * other.
     */
    @SerializedName("giftList")
    private List<GiftListBean> giftList;
    @SerializedName("giftNumberMap")
    private Map<String, GiftListNumberBean> giftNumberMap;

    @SerializedName("cpToUser")
    private CpBean cpToUser;

    /**
     * The explicit 0 equals a double's default; it stays 0 when the key is absent.
     */
    @SerializedName("closeRate")
    private double closeRate = 0;

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public double getCloseRate() {
        return closeRate;
    }

    public CpBean getCpToUser() {
        return cpToUser;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getGiftBlindBannerUrl() {
        return giftBlindBannerUrl;
    }

    public String getGiftBlindRedirectUrl() {
        return giftBlindRedirectUrl;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public Map<String, GiftListNumberBean> getGiftNumberMap() {
        return giftNumberMap;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public void setGiftNumberMap(Map<String, GiftListNumberBean> giftNumberMap) {
        this.giftNumberMap = giftNumberMap;
    }
}
