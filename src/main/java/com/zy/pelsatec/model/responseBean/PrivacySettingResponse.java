/*
 * A response type over BaseResponse with a list of menu entries and one block of privacy flags,
 * filled through Gson reflection. Neither nested class has setters, so values arrive only through
 * deserialization and are read back through getters. Field initializers set the defaults kept when
 * a key is missing. The @SerializedName keys match the field names, which lets Java fields be
 * renamed without breaking parsing.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class PrivacySettingResponse extends BaseResponse<PrivacySettingResponse> {

    private List<PrivacyConfListBean> menuList;
    private PrivacyConfBean privacyConf;

    public List<PrivacyConfListBean> getMenuList() {
        return menuList;
    }

    public PrivacyConfBean getPrivacyConf() {
        return privacyConf;
    }

    /**
     * Static with no explicit constructor, so Gson can call the implicit no-argument one and the
     * field initializers below take effect.
     */
    public static class PrivacyConfBean {
        /**
         * hideLocation : true
         * autoPlaySignature : true
         * disableAutoSayHi : true
         * anonymousOnGiftTv : true
         * coverVideo : true
         * closeHighFace : true
         * fateTodayPush : true
         * hideFamily : true
         * hideFans : true
         * hideGiftWall : true
         * hideGuardian : true
         * hideLevel : true
         * synAutoSayHi : true
         */
        // 隐藏位置
        @SerializedName("hideLocation")
        private boolean hideLocation;

        // 自动播放主播短视频
        @SerializedName("autoPlaySignature")
        private boolean autoPlaySignature;

        // 禁止主播给你自动打招呼
        @SerializedName("disableAutoSayHi")
        private boolean disableAutoSayHi;

        //  Tv礼物栏目匿名送
        @SerializedName("anonymousOnGiftTv")
        private boolean anonymousOnGiftTv;

        // 隐身谁看过我(默认为true)
        @SerializedName("coverVideo")
        private boolean coverVideo = true;

        // 显示高颜值(默认为false)
        @SerializedName("closeHighFace")
        private boolean closeHighFace;

        // 不给默认文案
        @SerializedName("fateTodayPush")
        private boolean fateTodayPush;

        // 主播列表隐藏家族标志
        @SerializedName("hideFamily")
        private boolean hideFamily = false;

        // 主播列表隐藏粉丝标志
        @SerializedName("hideFans")
        private boolean hideFans;

        // 主播列表隐藏礼物墙标志
        @SerializedName("hideGiftWall")
        private boolean hideGiftWall = false;

        // 主播列表隐藏守护标志
        @SerializedName("hideGuardian")
        private boolean hideGuardian = false;

        //主播列表隐藏等级标志
        @SerializedName("hideLevel")
        private boolean hideLevel;

        // 自动打招呼(默认为false)
        @SerializedName("synAutoSayHi")
        private boolean synAutoSayHi;

        /**
         * Neither noDisturb nor closeMatchVideo has an initializer, so both read false unless the
         * payload sets them.
         */
        @SerializedName("noDisturb")
        private boolean noDisturb;

        @SerializedName("closeMatchVideo")
        private boolean closeMatchVideo;

        public boolean isAnonymousOnGiftTv() {
            return anonymousOnGiftTv;
        }

        public boolean isAutoPlaySignature() {
            return autoPlaySignature;
        }

        public boolean isCloseHighFace() {
            return closeHighFace;
        }

        public boolean isCloseMatchVideo() {
            return closeMatchVideo;
        }

        /**
         * The only flag that starts true: a payload without the coverVideo key keeps true, and
         * only an explicit false changes it.
         */
        public boolean isCoverVideo() {
            return coverVideo;
        }

        public boolean isDisableAutoSayHi() {
            return disableAutoSayHi;
        }

        public boolean isFateTodayPush() {
            return fateTodayPush;
        }

        /**
         * hideFamily, hideGiftWall and hideGuardian are initialised to false, the same as the Java
         * default, so an absent key reads false.
         */
        public boolean isHideFamily() {
            return hideFamily;
        }

        public boolean isHideFans() {
            return hideFans;
        }

        public boolean isHideGiftWall() {
            return hideGiftWall;
        }

        public boolean isHideGuardian() {
            return hideGuardian;
        }

        public boolean isHideLevel() {
            return hideLevel;
        }

        public boolean isHideLocation() {
            return hideLocation;
        }

        public boolean isNoDisturb() {
            return noDisturb;
        }

        public boolean isSynAutoSayHi() {
            return synAutoSayHi;
        }

    }

    /**
     * Read-only from Java, so instances come only from parsing. Each entry pairs a numeric id with
     * a menuCode that names a flag, as in the sample hideLocation.
     */
    public static class PrivacyConfListBean {
        /**
         * id : 1
         * menuCode : hideLocation
         * menuName : 隐藏位置
         * remark : 隐藏位置
         */
        @SerializedName("id")
        private Integer id;

        @SerializedName("menuCode")
        private String menuCode;

        @SerializedName("menuName")
        private String menuName;

        @SerializedName("remark")
        private String remark;

        /**
         * Boxed Integer, so a missing id returns null, and assigning it to an int would throw
         * NullPointerException.
         */
        public Integer getId() {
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

    }
}
