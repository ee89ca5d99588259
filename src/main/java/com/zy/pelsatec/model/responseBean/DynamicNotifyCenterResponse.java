/*
 * Holds interaction notices: a list of DynamicNotifyCenterBean entries and a list of unread counts
 * given as strings. Each entry records who acted (fromUserBase and fromUserId), the target userId,
 * the referenced content, ids and URL, type and refType, a read state and a source delete state,
 * plus create and update times. Every field in both classes has a getter and a setter, so any
 * value can be changed after parsing.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class DynamicNotifyCenterResponse extends BaseResponse<DynamicNotifyCenterResponse> {
    /**
     * Null when the response lacks it; the setter can also replace or clear it.
     */
    private List<DynamicNotifyCenterBean> interactNoticeList;
    /**
     * Counts arrive as strings, so arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private List<String> unReadNumList;

    public List<DynamicNotifyCenterBean> getInteractNoticeList() {
        return interactNoticeList;
    }

    public List<String> getUnReadNumList() {
        return unReadNumList;
    }

    public void setInteractNoticeList(List<DynamicNotifyCenterBean> interactNoticeList) {
        this.interactNoticeList = interactNoticeList;
    }

    public void setUnReadNumList(List<String> unReadNumList) {
        this.unReadNumList = unReadNumList;
    }

    /**
     * Java serialization of an entry also serializes fromUserBase, so it fails with
     * NotSerializableException unless UserBasesBean is Serializable too.
     */
    public static class DynamicNotifyCenterBean implements Serializable {
        /**
         * A long while updateTime is a String, so the two times cannot be compared or formatted
         * the same way without conversion.
         */
        private long createTime;

        private UserBasesBean fromUserBase;

        private String fromUserId;

        private String id;

        private String readState;

        private String refContent;

        private String refFactorId;

        private String refFactorId2;

        private String refId;

        private String refToContent;

        private int refType;

        /**
         * The annotation names the same key as the field, so the field can be renamed without
         * changing the JSON key refUrl.
         */
        @SerializedName("refUrl")
        private String refUrl;

        private int sourDeleteState;

        private int type;

        private String updateTime;

        private String userId;

        public long getCreateTime() {
            return createTime;
        }

        public UserBasesBean getFromUserBase() {
            return fromUserBase;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getId() {
            return id;
        }

        public String getReadState() {
            return readState;
        }

        public String getRefContent() {
            return refContent;
        }

        public String getRefFactorId() {
            return refFactorId;
        }

        public String getRefFactorId2() {
            return refFactorId2;
        }

        public String getRefId() {
            return refId;
        }

        public String getRefToContent() {
            return refToContent;
        }


        public int getRefType() {
            return refType;
        }

        public String getRefUrl() {
            return refUrl;
        }

        public int getSourDeleteState() {
            return sourDeleteState;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFromUserBase(UserBasesBean fromUserBase) {
            this.fromUserBase = fromUserBase;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReadState(String readState) {
            this.readState = readState;
        }

        public void setRefContent(String refContent) {
            this.refContent = refContent;
        }

        public void setRefFactorId(String refFactorId) {
            this.refFactorId = refFactorId;
        }

        public void setRefFactorId2(String refFactorId2) {
            this.refFactorId2 = refFactorId2;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public void setRefToContent(String refToContent) {
            this.refToContent = refToContent;
        }


        public void setRefType(int refType) {
            this.refType = refType;
        }

        public void setRefUrl(String refUrl) {
            this.refUrl = refUrl;
        }

        public void setSourDeleteState(int sourDeleteState) {
            this.sourDeleteState = sourDeleteState;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
