/*
 * Holds user decoration data (用户装饰信息): a list of Decorate resource entries, two lists of DressUp
 * items split into obtained and not obtained, and a list of URL strings. Only the two DressUp
 * lists have setters, so code can replace them after parsing, while the Decorate list and the URLs
 * come only from the response.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.util.List;

/**
 * 用户装饰信息
 */
public class DressUpResponse extends BaseResponse<DressUpResponse> {
    private List<Decorate> decorateResources;
    /**
     * Null rather than empty when the response lacks it, and the setters below may also store
     * null, so callers must check before use.
     */
    private List<DressUp> noObtainList;
    private List<DressUp> obtainedList;
    private List<String> urls;

    public List<Decorate> getDecorateResources() {
        return decorateResources;
    }

    public List<DressUp> getNoObtainList() {
        return noObtainList;
    }

    public List<DressUp> getObtainedList() {
        return obtainedList;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setNoObtainList(List<DressUp> noObtainList) {
        this.noObtainList = noObtainList;
    }

    public void setObtainedList(List<DressUp> obtainedList) {
        this.obtainedList = obtainedList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; each has numeric
     * id, decorateId and type plus strings for names, URLs, font color and resources.
     */
    public static class Decorate {
        private String category;
        private int decorateId;
        private String displayUrl;
        private String dynamicResource;
        private String fontColor;
        private String iconUrl;
        private int id;
        /**
         * A String, unlike the numeric ids, so levels compare as text: "10" sorts before "9".
         */
        private String level;
        private String name;
        private String scene;
        private String staticResource;
        private int type;


        public String getCategory() {
            return category;
        }

        public int getDecorateId() {
            return decorateId;
        }

        public String getDisplayUrl() {
            return displayUrl;
        }

        public String getDynamicResource() {
            return dynamicResource;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getScene() {
            return scene;
        }

        public String getStaticResource() {
            return staticResource;
        }

        public int getType() {
            return type;
        }
    }
}
