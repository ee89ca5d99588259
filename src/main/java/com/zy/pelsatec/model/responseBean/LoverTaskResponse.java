/*
 * Holds a lover-task response as plain mutable fields with matching getters and setters and no
 * logic of its own. The nested LoverTask type serves both as the single clockTask and as each
 * element of loversTaskList. Nothing is validated or defaulted beyond Java's own defaults, so
 * unset object fields read back as null and numeric ones as zero. The getters return the stored
 * references directly, so changes to the returned list are seen by this object.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * Passes its own type as the type argument of BaseResponse.
 */
public class LoverTaskResponse extends BaseResponse<LoverTaskResponse> {

    /**
     * Declared as double here, while MemorialResponse keeps its closeNum as float, so moving a
     * value between the two narrows it.
     */
    private double closeNum;
    private String userHeadImg;
    private String toUserHeadImg;
    private String recentAnniversary;
    private int loversDay;
    /**
     * A primitive int, so a response that never sets it reads as 0 rather than null.
     */
    private int clockState;
    /**
     * The only field in this class with no setter, so code outside the class can read it but never
     * change it; it stays 0 unless assigned by other means.
     */
    private long leftSeconds;
    private String expireTime;
    private String clockDesc;
    /**
     * Holds one task on its own, separate from the list below; nothing here links it to an entry
     * of loversTaskList.
     */
    private LoverTask clockTask;
    /**
     * Never initialised, so getLoversTaskList can return null and callers must check before
     * iterating.
     */
    private List<LoverTask> loversTaskList;

    public String getClockDesc() {
        return clockDesc;
    }

    public int getClockState() {
        return clockState;
    }

    public LoverTask getClockTask() {
        return clockTask;
    }

    public double getCloseNum() {
        return closeNum;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getLeftSeconds() {
        return leftSeconds;
    }

    public int getLoversDay() {
        return loversDay;
    }

    public List<LoverTask> getLoversTaskList() {
        return loversTaskList;
    }

    public String getRecentAnniversary() {
        return recentAnniversary;
    }

    public String getToUserHeadImg() {
        return toUserHeadImg;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setClockDesc(String clockDesc) {
        this.clockDesc = clockDesc;
    }

    public void setClockState(int clockState) {
        this.clockState = clockState;
    }

    public void setClockTask(LoverTask clockTask) {
        this.clockTask = clockTask;
    }

    public void setCloseNum(double closeNum) {
        this.closeNum = closeNum;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setLoversDay(int loversDay) {
        this.loversDay = loversDay;
    }

    public void setLoversTaskList(List<LoverTask> loversTaskList) {
        this.loversTaskList = loversTaskList;
    }

    public void setRecentAnniversary(String recentAnniversary) {
        this.recentAnniversary = recentAnniversary;
    }

    public void setToUserHeadImg(String toUserHeadImg) {
        this.toUserHeadImg = toUserHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * Static, so a LoverTask can be created without an enclosing LoverTaskResponse instance.
     */
    public static class LoverTask {

        private String taskId;
        private String taskName;
        private String taskIcon;
        /**
         * Boxed Long, so unlike taskClockNum it can be null; unboxing it into a long when null
         * throws NullPointerException.
         */
        private Long currentClockNum;
        /**
         * Held as a long, while userId and toUserId below are int.
         */
        private long loversId;
        private int userId;
        private int toUserId;
        private int taskClockNum;
        private String rewardImgUrl;
        private String rewardName;
        private String taskDsp;
        /**
         * state, userState and toUserState are three separate ints with no check between them,
         * each 0 until set.
         */
        private int state;
        private int userState;
        private int toUserState;
        private String groupId;

        public Long getCurrentClockNum() {
            return currentClockNum;
        }

        public String getGroupId() {
            return groupId;
        }

        public long getLoversId() {
            return loversId;
        }

        public String getRewardImgUrl() {
            return rewardImgUrl;
        }

        public String getRewardName() {
            return rewardName;
        }

        public int getState() {
            return state;
        }

        public int getTaskClockNum() {
            return taskClockNum;
        }

        public String getTaskDsp() {
            return taskDsp;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getToUserId() {
            return toUserId;
        }

        public int getToUserState() {
            return toUserState;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserState() {
            return userState;
        }

        public void setCurrentClockNum(Long currentClockNum) {
            this.currentClockNum = currentClockNum;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setLoversId(long loversId) {
            this.loversId = loversId;
        }

        public void setRewardImgUrl(String rewardImgUrl) {
            this.rewardImgUrl = rewardImgUrl;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTaskClockNum(int taskClockNum) {
            this.taskClockNum = taskClockNum;
        }

        public void setTaskDsp(String taskDsp) {
            this.taskDsp = taskDsp;
        }

        public void setTaskIcon(String taskIcon) {
            this.taskIcon = taskIcon;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public void setToUserState(int toUserState) {
            this.toUserState = toUserState;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }

    }
}
