/*
 * A response type over BaseResponse holding a list of menu entries and one block of boolean
 * privacy flags. Both nested classes are plain mutable holders with getters and setters and no
 * logic of their own. On a fresh instance the list and the config are null, every flag is false
 * and MenuBean.id is 0. Callers read getPrivacyConf for the flags and getMenuList for the entries,
 * each of which carries a code, name and remark.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class PrivacyConfigResponse extends BaseResponse<PrivacyConfigResponse> {
    /**
     * Has no annotation, so any mapper matches it by the field name menuList. It is null until
     * set, and the getter returns the stored list itself.
     */
    private List<MenuBean> menuList;
    /**
     * Null until set, so guard before calling any is... method on it.
     */
    private PrivacyConfig privacyConf;

    public List<MenuBean> getMenuList() {
        return menuList;
    }

    public PrivacyConfig getPrivacyConf() {
        return privacyConf;
    }

    public void setMenuList(List<MenuBean> menuList) {
        this.menuList = menuList;
    }

    public void setPrivacyConf(PrivacyConfig privacyConf) {
        this.privacyConf = privacyConf;
    }

    /**
     * Holds eight flags, each false unless set, so a payload without a key reads back as false.
     */
    public static class PrivacyConfig {
        private boolean anonymousOnGiftTv;
        private boolean autoPlaySignature;
        private boolean disableAutoSayHi;
        private boolean fateTodayPush;
        private boolean hideFans;
        private boolean hideLevel;
        private boolean hideLocation;
        private boolean synAutoSayHi;

        public boolean isAnonymousOnGiftTv() {
            return anonymousOnGiftTv;
        }

        public boolean isAutoPlaySignature() {
            return autoPlaySignature;
        }

        public boolean isDisableAutoSayHi() {
            return disableAutoSayHi;
        }

        public boolean isFateTodayPush() {
            return fateTodayPush;
        }

        public boolean isHideFans() {
            return hideFans;
        }

        public boolean isHideLevel() {
            return hideLevel;
        }

        public boolean isHideLocation() {
            return hideLocation;
        }

        public boolean isSynAutoSayHi() {
            return synAutoSayHi;
        }

        public void setAnonymousOnGiftTv(boolean anonymousOnGiftTv) {
            this.anonymousOnGiftTv = anonymousOnGiftTv;
        }

        public void setAutoPlaySignature(boolean autoPlaySignature) {
            this.autoPlaySignature = autoPlaySignature;
        }

        public void setDisableAutoSayHi(boolean disableAutoSayHi) {
            this.disableAutoSayHi = disableAutoSayHi;
        }

        public void setFateTodayPush(boolean fateTodayPush) {
            this.fateTodayPush = fateTodayPush;
        }

        public void setHideFans(boolean hideFans) {
            this.hideFans = hideFans;
        }

        public void setHideLevel(boolean hideLevel) {
            this.hideLevel = hideLevel;
        }

        public void setHideLocation(boolean hideLocation) {
            this.hideLocation = hideLocation;
        }

        public void setSynAutoSayHi(boolean synAutoSayHi) {
            this.synAutoSayHi = synAutoSayHi;
        }
    }

    /**
     * Each entry pairs a numeric id with a menuCode string, a display name and a remark, all
     * settable.
     */
    public static class MenuBean {
        /**
         * A primitive int, so an absent id reads as 0 rather than null, unlike the Integer id in
         * PrivacySettingResponse.
         */
        private int id;
        private String menuCode;
        private String menuName;
        private String remark;

        public int getId() {
            return id;
        }

        public String getMenuCode() {
            return menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getRemark() {
            return remark;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
