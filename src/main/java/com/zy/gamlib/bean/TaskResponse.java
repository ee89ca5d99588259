/*
 * Holds a parsed task-list response: four lists of OpadTasks items under the keys opaTasks,
 * opadTasks, liveTasks and otherTasks, plus an invite flag and link. Each list is read
 * independently and stays null when its key is absent. The outer class exposes getters only, and
 * within OpadTasks only rewardName has a setter.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class TaskResponse extends BaseResponse<TaskResponse> {
    @SerializedName("opaTasks")
    private List<OpadTasks> opaTasks;
    @SerializedName("opadTasks")
    private List<OpadTasks> opadTasks;
    /**
     * Holds OpadTasks items, not the LiveTask class below; this field and otherTasks carry no
     * annotation and are matched by field name.
     */
    private List<OpadTasks> liveTasks;
    private List<OpadTasks> otherTasks;
    /**
     * An int rather than a boolean; its values are not interpreted in this class.
     */
    private int showInvite;
    private String inviteUrl;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public List<OpadTasks> getLiveTasks() {
        return liveTasks;
    }

    public List<OpadTasks> getOpaTasks() {
        return opaTasks;
    }

    public List<OpadTasks> getOpadTasks() {
        return opadTasks;
    }

    public List<OpadTasks> getOtherTasks() {
        return otherTasks;
    }

    public int getShowInvite() {
        return showInvite;
    }

    /**
     * A task summary with String ids and an int confId; it has getters only, so nothing in this
     * class sets its fields.
     */
    public static class LiveTask {
        private String rewardName;
        private String taskName;
        private String rewardImg;
        private int confId;
        private String taskId;

        public int getConfId() {
            return confId;
        }

        public String getRewardImg() {
            return rewardImg;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }
    }

    /**
     * One task row; status, jumpType, reality and rewardAmountUnit are ints left uninterpreted
     * here, while rewardAmount stays a String.
     */
    public static class OpadTasks {
        @SerializedName("rewardAmount")
        private String rewardAmount;
        @SerializedName("status")
        private int status;
        @SerializedName("taskDsp")
        private String taskDsp;
        @SerializedName("taskIcon")
        private String taskIcon;
        @SerializedName("groupId")
        private String groupId;
        private int jumpType;
        @SerializedName("rewardName")
        private String rewardName;

        /**
         * Like jumpType and jumpUrl, this field has no annotation and is matched by field name.
         */
        private int reality;
        @SerializedName("rewardAmountUnit")
        private int rewardAmountUnit;
        private String jumpUrl;
        @SerializedName("taskName")
        private String taskName;
        @SerializedName("userNote")
        private String userNote;
        @SerializedName("taskId")
        private String taskId;

        public String getGroupId() {
            return groupId;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getReality() {
            return reality;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public int getRewardAmountUnit() {
            return rewardAmountUnit;
        }

        public String getRewardName() {
            return rewardName;
        }

        public int getStatus() {
            return status;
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

        public String getUserNote() {
            return userNote;
        }

        /**
         * The only setter in the class, so rewardName is the one field that can be replaced
         * through a method after parsing.
         */
        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }
    }
}
