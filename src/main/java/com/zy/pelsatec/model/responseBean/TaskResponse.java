/*
 * Holds the decoded body of a task-list reply: Gson writes four lists of task entries, an invite
 * link and an invite flag straight into the fields, and callers read them through getters only.
 * Every list item has the OpadTasks shape, while LiveTask is a separate record that no field here
 * holds. A key missing from the JSON leaves its list or string null and its int 0, so callers must
 * null-check a list before iterating it.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class TaskResponse extends BaseResponse<TaskResponse> {

    private List<OpadTasks> liveTasks;
    @SerializedName("opaTasks")
    private List<OpadTasks> opaTasks;
    @SerializedName("opadTasks")
    private List<OpadTasks> opadTasks;
    private List<OpadTasks> otherTasks;
    private String inviteUrl;
    /**
     * A plain int rather than a boolean, so the JSON carries a number here; an absent key leaves
     * 0.
     */
    private int showInvite;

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
     * One task entry. Gson sets fields by reflection, so decoding needs no setters, and rewardName
     * is the only field a caller can change afterwards.
     */
    public static class OpadTasks {
        @SerializedName("status")
        private int status;

        @SerializedName("taskIcon")
        private String taskIcon;

        @SerializedName("taskName")
        private String taskName;
        @SerializedName("taskId")
        private String taskId;
        @SerializedName("rewardName")
        private String rewardName;
        /**
         * The amount is text while its unit is an int, so any arithmetic on the reward needs the
         * amount parsed first.
         */
        @SerializedName("rewardAmount")
        private String rewardAmount;
        @SerializedName("rewardAmountUnit")
        private int rewardAmountUnit;
        @SerializedName("groupId")
        private String groupId;
        private int reality;
        @SerializedName("userNote")
        private String userNote;
        @SerializedName("taskDsp")
        private String taskDsp;

        private String jumpUrl;//跳转地址
        private int jumpType;//跳转类型
        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getUserNote() {
            return userNote;
        }

        public String getTaskDsp() {
            return taskDsp;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public int getReality() {
            return reality;
        }

        public int getRewardAmountUnit() {
            return rewardAmountUnit;
        }

        public int getStatus() {
            return status;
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

        public String getRewardName() {
            return rewardName;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * The only mutator in this class; it replaces the server's reward label on an already
         * decoded entry.
         */
        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }
    }

    /**
     * A flat live-task record with an image and a numeric config id. Gson decodes it only where
     * other code asks for this type, because no field here is declared as LiveTask.
     */
    public static class LiveTask {

        private String taskId;
        private String taskName;
        private String rewardImg;
        private String rewardName;
        private int confId;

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
}
