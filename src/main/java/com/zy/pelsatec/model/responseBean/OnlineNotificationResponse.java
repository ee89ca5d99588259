/*
 * A response type over BaseResponse whose baseData holds a list of notifications, each mapped from
 * JSON by @SerializedName keys. Every notification carries a batch id, send time, target user id
 * and a detailSet of OnlineUser entries, whose int read flag is read back as a boolean. Data flows
 * from getBaseData to each notification's getDetailSet to each user's isRead.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class OnlineNotificationResponse extends BaseResponse<OnlineNotificationResponse> {

    /**
     * 通知
     */
    @SerializedName("baseData")
    private List<OnlineNotification> baseData;

    /**
     * Returns the stored list itself, or null when the key was absent, so callers should check
     * before looping.
     */
    public List<OnlineNotification> getBaseData() {
        return baseData;
    }

    public void setBaseData(List<OnlineNotification> baseData) {
        this.baseData = baseData;
    }

    /**
     * Inside this file the name OnlineNotification resolves to this nested class, not to the
     * top-level OnlineNotification in the same package. Code elsewhere must write
     * OnlineNotificationResponse.OnlineNotification to reach this one.
     */
    public static class OnlineNotification {
        /**
         * 通知ID
         */
        @SerializedName("batchId")
        private String batchId;

        /**
         * 通知详情
         */
        @SerializedName("detailSet")
        private List<OnlineUser> detailSet;

        /**
         * 通知发送时间
         */
        @SerializedName("sendTime")
        private String sendTime;

        /**
         * 接收通知用户ID
         */
        @SerializedName("toUserId")
        private String toUserId;

        public String getBatchId() {
            return batchId;
        }

        /**
         * Null when the key is absent; an empty JSON array yields an empty list instead.
         */
        public List<OnlineUser> getDetailSet() {
            return detailSet;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public void setDetailSet(List<OnlineUser> detailSet) {
            this.detailSet = detailSet;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public static class OnlineUser {
            /**
             * 上线用户昵称
             */
            private String nickName;

            /**
             * 上线用户ID
             */
            private String userId;

            /**
             * 是否已读（1：已读）
             */
            private int isRead;

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Compares against exactly 1, so 0, 2 or a missing key (left at 0) all return false.
             */
            public boolean isRead() {
                return isRead == 1;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Takes the raw int rather than a boolean, so setRead(1) is needed for isRead to
             * return true afterwards.
             */
            public void setRead(int read) {
                isRead = read;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
