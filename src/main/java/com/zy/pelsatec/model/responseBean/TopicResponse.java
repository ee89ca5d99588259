/*
 * Carries a decoded navigation layout reply: menu entries for a discovery page plus two Topic
 * lists, home tabs and navigations, which share one element type. Gson fills the fields directly,
 * and the setters on the response, Topic and PageMenu let callers build or replace entries by hand
 * afterwards. Keys missing from the JSON leave the lists null.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class TopicResponse extends BaseResponse<TopicResponse> {

    private List<PageMenu> discoveryPageExtendList;
    @SerializedName("homeTabs")
    private List<Topic> homeTabs;
    @SerializedName("navigations")
    private List<Topic> navigations;

    public List<PageMenu> getDiscoveryPageExtendList() {
        return discoveryPageExtendList;
    }

    public List<Topic> getHomeTabs() {
        return homeTabs;
    }

    public List<Topic> getNavigations() {
        return navigations;
    }

    /**
     * Only the home-tab list can be swapped. The discovery menu and navigation lists can only be
     * read after decoding.
     */
    public void setHomeTabs(List<Topic> homeTabs) {
        this.homeTabs = homeTabs;
    }

    /**
     * A tab or navigation item. layout and onlyMan have no setters, so a Topic built by hand keeps
     * layout 0 and onlyMan false.
     */
    public static class Topic {
        private String code;
        private int id;
        private int layout;
        private String name;
        private boolean onlyMan;
        private String remake;
        /**
         * No setter exists in this class, so this stays false unless the decoded JSON carries a
         * selected key.
         */
        private boolean selected;//视图使用

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public int getLayout() {
            return layout;
        }

        public String getName() {
            return name;
        }

        public String getRemake() {
            return remake;
        }

        public boolean isOnlyMan() {
            return onlyMan;
        }

        public boolean isSelected() {
            return selected;
        }


        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

    }

    /**
     * A menu entry for the discovery page. isShow is an int flag and sortIndex an int rank, but
     * nothing here filters or sorts by them. The list keeps the JSON array order, so callers must
     * apply visibility and ordering themselves.
     */
    public static class PageMenu {
        private int id;
        private int isShow;
        private String menuCode;
        private String menuName;
        private String moduleName;
        private String remark;
        private int sortIndex;

        public int getId() {
            return id;
        }

        public int getIsShow() {
            return isShow;
        }

        public String getMenuCode() {
            return menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getRemark() {
            return remark;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

    }

}
