/*
 * Carries two lists from one response: banners under appBannerList and action entries under
 * actList, where each ActionBean holds a web URL, an icon and a tip text. The BannerBean in
 * appBannerList is com.zy.gamlib.bean.BannerBean from the import, which shadows the BannerBean
 * class declared in this package. actList has no setter, so it cannot be replaced through this
 * class's methods, and either list is null when its key is absent.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.gamlib.bean.BannerBean;
import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class BannerResponse extends BaseResponse<BannerResponse> {

    @SerializedName("appBannerList")
    private List<BannerBean> appBannerList;
    @SerializedName("actList")
    private List<ActionBean> actList;

    public List<ActionBean> getActList() {
        return actList;
    }

    public List<BannerBean> getAppBannerList() {
        return appBannerList;
    }

    public void setAppBannerList(List<BannerBean> appBannerList) {
        this.appBannerList = appBannerList;
    }

    public static class ActionBean {
        @SerializedName("h5url")
        private String h5url;
        @SerializedName("icon")
        private String icon;
        @SerializedName("tips")
        private String tips;

        public String getH5url() {
            return h5url;
        }

        public String getIcon() {
            return icon;
        }

        public String getTips() {
            return tips;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
