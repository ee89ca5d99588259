/*
 * Carries a memorial response: a header of numeric and string fields plus a list of MemorialDay
 * entries, all as plain fields with getters and setters. MemorialDay mixes primitives with boxed
 * types, so some of its values can be null and others can't.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class MemorialResponse extends BaseResponse<MemorialResponse> {

    /**
     * A float here, unlike the double closeNum in LoverTaskResponse.
     */
    private float closeNum;
    private String userHeadImg;
    private String toUserHeadImg;
    private String loversDate;
    private int loversDay;
    /**
     * Never initialised, so the getter may return null when no list was set.
     */
    private List<MemorialDay> guardLoversAnniversary;

    public float getCloseNum() {
        return closeNum;
    }

    public List<MemorialDay> getGuardLoversAnniversary() {
        return guardLoversAnniversary;
    }

    public String getLoversDate() {
        return loversDate;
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

    public void setCloseNum(float closeNum) {
        this.closeNum = closeNum;
    }

    public void setGuardLoversAnniversary(List<MemorialDay> guardLoversAnniversary) {
        this.guardLoversAnniversary = guardLoversAnniversary;
    }

    public void setLoversDate(String loversDate) {
        this.loversDate = loversDate;
    }

    public void setLoversDay(int loversDay) {
        this.loversDay = loversDay;
    }

    public void setToUserHeadImg(String toUserHeadImg) {
        this.toUserHeadImg = toUserHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public static class MemorialDay {

        /**
         * Its accessors are getAnniversary and setAnniversary, so under JavaBeans naming the
         * property is called anniversary, not isAnniversary.
         */
        private boolean isAnniversary;
        private String key;
        private String value;
        /**
         * calNum, sort and type are boxed and may be null, so comparing or unboxing them needs a
         * null check.
         */
        private Integer calNum;
        private String date;
        private Long sort;
        private Integer type;
        /**
         * Starts at -1 rather than 0 and keeps that value until setDistance runs, so a read of -1
         * means it was never set or was set to -1.
         */
        private int distance = -1;

        public boolean getAnniversary() {
            return isAnniversary;
        }

        public Integer getCalNum() {
            return calNum;
        }

        public String getDate() {
            return date;
        }

        public int getDistance() {
            return distance;
        }

        public String getKey() {
            return key;
        }

        public Long getSort() {
            return sort;
        }

        public Integer getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setAnniversary(boolean anniversary) {
            isAnniversary = anniversary;
        }

        public void setCalNum(Integer calNum) {
            this.calNum = calNum;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSort(Long sort) {
            this.sort = sort;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
