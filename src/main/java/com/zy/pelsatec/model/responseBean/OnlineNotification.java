/*
 * A response type over BaseResponse that wraps one OnlineUserBean. That bean groups a batch id,
 * send time, target user id and a list of OnlineUser entries. Each entry carries a nickname, a
 * user id and an int read flag, exposed as a boolean. The outer field is reached through
 * getUserData and setData, then getDetailSet walks the entries.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class OnlineNotification extends BaseResponse<OnlineNotification> {
    /**
     * Read through getUserData and written through setData. A reflective mapper sees only the
     * field name baseData, not these method names.
     */
    private OnlineUserBean baseData;

    public OnlineUserBean getUserData() {
        return baseData;
    }

    public void setData(OnlineUserBean baseData) {
        this.baseData = baseData;
    }

    public static class OnlineUserBean {
        @SerializedName("batchId")
        private String batchId;
        @SerializedName("detailSet")
        private List<OnlineUser> detailSet;
        @SerializedName("sendTime")
        private String sendTime;
        @SerializedName("toUserId")
        private String toUserId;

        public String getBatchId() {
            return batchId;
        }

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
             * Has no annotation, so its key follows the field name under the Gson naming policy in
             * use. Its default value is 0, which isRead reports as false.
             */
            private int isRead;
            private String nickName;
            private String userId;

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Only exactly 1 counts as read: setRead(1) gives true, while 0, 2 or -1 give false.
             */
            public boolean isRead() {
                return isRead == 1;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setRead(int isRead) {
                this.isRead = isRead;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
