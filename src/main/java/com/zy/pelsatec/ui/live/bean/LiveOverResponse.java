/*
 * Response model for the summary shown when a live session ends. The outer class only exposes
 * liveInfo, which stays null until it is filled. The nested LiveOverInfo carries the session's
 * name, cover, start and end times, and its totals. Most counters are strings that start as "0",
 * so a counter that is never filled still reads "0" instead of null.
 */
package com.zy.pelsatec.ui.live.bean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

/**
 * BaseResponse is parameterized with this class itself, and the data sits one level down in
 * liveInfo.
 */
public class LiveOverResponse extends BaseResponse<LiveOverResponse> {


    private LiveOverInfo liveInfo;

    public LiveOverInfo getLiveInfo() {
        return liveInfo;
    }


    /**
     * Summary of one finished session. Every field has a plain getter and setter except age, whose
     * getter substitutes a display text.
     */
    public static class LiveOverInfo implements Serializable {
        private int id;
        private String userId;
        private String liveName;
        private String liveCoverUrl;

        private String hot;
        /**
         * startTime and endTime are longs with no unit stated here, and liveDuration is a separate
         * string, not computed from them.
         */
        private long startTime;

        private long endTime;
        /**
         * The "0" defaults cover only these string counters and expValue; hot, interestNum, age,
         * liveName, liveCoverUrl and userId start as null.
         */
        private String liveDuration = "0";
        private String giftQuartz = "0";
        private String allGiftNum = "0";

        private String expValue="0";
        private int expLevel;

        private String viewNum = "0";

        private String likeNum = "0";

        //关注主播的人数
        private String fansLightNum = "0";

        //主播的粉丝人数
        private String fansViewNum = "0";

        private int userGender;//性别 0女 1男
        private String interestNum;//圈子讨论数量
        /**
         * age is a string, so "0" is matched as text only; a value such as "00" passes through
         * getAge unchanged.
         */
        private String age;

        public String getAge() {
            // An age of "0" is shown as "未知". Any other value, or a missing (null) age, is
            // returned unchanged.
            return "0".equals(age) ? "未知" : age;
        }

        public String getAllGiftNum() {
            return allGiftNum;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getExpLevel() {
            return expLevel;
        }

        public String getExpValue() {
            return expValue;
        }

        public String getFansLightNum() {
            return fansLightNum;
        }

        public String getFansViewNum() {
            return fansViewNum;
        }

        public String getGiftQuartz() {
            return giftQuartz;
        }

        public String getHot() {
            return hot;
        }

        public int getId() {
            return id;
        }

        public String getInterestNum() {
            return interestNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getLiveCoverUrl() {
            return liveCoverUrl;
        }

        public String getLiveDuration() {
            return liveDuration;
        }

        public String getLiveName() {
            return liveName;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getUserGender() {
            return userGender;
        }

        public String getUserId() {
            return userId;
        }

        public String getViewNum() {
            return viewNum;
        }

        /**
         * Stores the raw value; the "未知" substitution happens only when getAge reads it.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setAllGiftNum(String allGiftNum) {
            this.allGiftNum = allGiftNum;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setExpLevel(int expLevel) {
            this.expLevel = expLevel;
        }

        public void setExpValue(String expValue) {
            this.expValue = expValue;
        }

        public void setFansLightNum(String fansLightNum) {
            this.fansLightNum = fansLightNum;
        }

        public void setFansViewNum(String fansViewNum) {
            this.fansViewNum = fansViewNum;
        }

        public void setGiftQuartz(String giftQuartz) {
            this.giftQuartz = giftQuartz;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInterestNum(String interestNum) {
            this.interestNum = interestNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setLiveCoverUrl(String liveCoverUrl) {
            this.liveCoverUrl = liveCoverUrl;
        }

        public void setLiveDuration(String liveDuration) {
            this.liveDuration = liveDuration;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setUserGender(int userGender) {
            this.userGender = userGender;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }
    }

}
