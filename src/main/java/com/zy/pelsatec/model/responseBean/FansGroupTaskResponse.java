/*
 * Holds a fan-group reply in three parts: taskDto carries the member's group standing and its task
 * list, while hasList and notList split privilege levels into those already owned and those not
 * yet owned. Each FansLevelEquity groups several FansEquity entries under one level and icon, and
 * each TaskBean is one task with its counts, status and links. The outer class passes itself as
 * the type argument of BaseResponse, so the parsed reply object is also the value it describes.
 * DataBean is the only nested type that does not implement Serializable.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FansGroupTaskResponse extends BaseResponse<FansGroupTaskResponse> {
    /**
     * Reachable only through getTaskDot; it stays null unless the reply fills it.
     */
    private DataBean taskDto;
    /**
     * Entries are whole levels, each with its own equityList, not single privileges.
     */
    private List<FansLevelEquity> hasList;//已拥有特权
    private List<FansLevelEquity> notList;//未拥有特权

    public List<FansLevelEquity> getHasList() {
        return hasList;
    }

    public List<FansLevelEquity> getNotList() {
        return notList;
    }

    /**
     * Returns the taskDto field even though the getter is spelled getTaskDot, so a search for
     * either name finds only half of the uses.
     */
    public DataBean getTaskDot() {
        return taskDto;
    }

    /**
     * Holds the group summary and tasks; since it is not Serializable, Java serialization of a
     * DataBean fails even though its TaskBean entries can be serialized alone.
     */
    public static class DataBean {

        private String anchorNickName;
        private int joinDays;
        private int level;
        private int memberNum;
        private int nextLevelRomantic;
        private int nextRomantic;
        /**
         * Stays null when the reply has no task list, so check it before iterating.
         */
        private List<TaskBean> taskList;

        public String getAnchorNickName() {
            return anchorNickName;
        }

        public int getJoinDays() {
            return joinDays;
        }

        public int getLevel() {
            return level;
        }

        public int getMemberNum() {
            return memberNum;
        }

        public int getNextLevelRomantic() {
            return nextLevelRomantic;
        }

        public int getNextRomantic() {
            return nextRomantic;
        }

        public List<TaskBean> getTaskList() {
            return taskList;
        }


    }

    /**
     * Every field is a String or an int, so Java serialization of a task needs nothing beyond this
     * class.
     */
    public static class TaskBean implements Serializable {

        /**
         * Counts are plain ints with no bounds or ordering enforced here.
         */
        private int finishNum;
        private int rewardNum;
        private int status;
        private String statusName;
        private String taskDsp;
        private String taskIcon;
        private String taskId;
        private String taskName;
        private int taskNum;
        private String taskUrl;

        public int getFinishNum() {
            return finishNum;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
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

        public int getTaskNum() {
            return taskNum;
        }

        public String getTaskUrl() {
            return taskUrl;
        }

    }

    /**
     * One privilege entry; unlike TaskBean it has setters, so entries can be built or changed
     * after parsing, and level and status take any int without checks.
     */
    public static class FansEquity implements Serializable {

        private int level;
        private String name;
        private String remark;
        private int status;
        private String url;

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Groups the FansEquity entries of one level; serializing it also serializes equityList, which
     * works only if the concrete list instance supplied is itself serializable.
     */
    public static class FansLevelEquity implements Serializable {

        private List<FansEquity> equityList;
        private String icon;
        private int level;

        public List<FansEquity> getEquityList() {
            return equityList;
        }

        public String getIcon() {
            return icon;
        }

        public int getLevel() {
            return level;
        }

        public void setEquityList(List<FansEquity> equityList) {
            this.equityList = equityList;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
