/*
 * Carries the lovers-status response: whether the two users are already lovers and whether that
 * has expired, a closeness number, a day count, both head images, and a map of ApplyMoney entries
 * keyed by string. It subclasses BaseResponse typed to itself, and both it and the nested
 * ApplyMoney are plain beans whose getters and setters store and return fields unchanged.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.Map;

/**
 * 恋人数据实体类
 */
public class LoverResponse extends BaseResponse<LoverResponse> {
    private boolean alreadyLovers;
    /**
     * Held as a double, so fractional values are kept; nothing here rounds or formats it.
     */
    private double closeNum;
    private Map<String, ApplyMoney> loversConfig;//恋人个人配置
    private int loversDay;//亲密值天数
    private boolean loversExpire;
    private String toUserHeadImg;//对方头像
    private String userHeadImg;//用户自己的头像

    public double getCloseNum() {
        return closeNum;
    }

    /**
     * Returns the stored reference, so a caller that changes the map changes this response's
     * config; it stays null unless assigned.
     */
    public Map<String, ApplyMoney> getLoversConfig() {
        return loversConfig;
    }

    public int getLoversDay() {
        return loversDay;
    }

    public String getToUserHeadImg() {
        return toUserHeadImg;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public boolean isAlreadyLovers() {
        return alreadyLovers;
    }

    public boolean isLoversExpire() {
        return loversExpire;
    }

    public void setAlreadyLovers(boolean alreadyLovers) {
        this.alreadyLovers = alreadyLovers;
    }

    public void setCloseNum(double closeNum) {
        this.closeNum = closeNum;
    }

    public void setLoversConfig(Map<String, ApplyMoney> loversConfig) {
        this.loversConfig = loversConfig;
    }

    public void setLoversDay(int loversDay) {
        this.loversDay = loversDay;
    }

    public void setLoversExpire(boolean loversExpire) {
        this.loversExpire = loversExpire;
    }

    public void setToUserHeadImg(String toUserHeadImg) {
        this.toUserHeadImg = toUserHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * One priced option from loversConfig: a day count, costs in diamonds and quartz, a tip text
     * and a type code; the ints default to 0 and tips to null.
     */
    public static class ApplyMoney {
        private int days;//day类型为-1显示，其他需要显示 type类型+day
        private int diamond;//钻石
        private int quartz;//晶石
        private String tips;
        private int type;//1=5天，2=10天，-1=自定义。  2=婚戒

        public int getDays() {
            return days;
        }

        public int getDiamond() {
            return diamond;
        }

        public int getQuartz() {
            return quartz;
        }

        public String getTips() {
            return tips;
        }

        public int getType() {
            return type;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setQuartz(int quartz) {
            this.quartz = quartz;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
