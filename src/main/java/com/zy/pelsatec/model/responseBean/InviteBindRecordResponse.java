/*
 * Holds a reply with a list of invite binding records. Each record has: audit, creation and
 * registration dates as strings; image URLs in one string; parent and user ids; gender, nickname
 * and remark; and a state. No field has an annotation, so Gson reads keys equal to the field
 * names.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class InviteBindRecordResponse extends BaseResponse<InviteBindRecordResponse> {
    /**
     * Has a getter but no setter, and is null when the key list is missing.
     */
    private List<InviteBindRecord> list;

    public List<InviteBindRecord> getList() {
        return list;
    }

    public static class InviteBindRecord {
        private String auditDate;
        private String auditReason;
        private String createDate;
        /**
         * All image URLs share one String, and this class does no splitting, so any separator
         * handling falls to the caller.
         */
        private String imgUrls;
        /**
         * parentUserId and userId are ints here, unlike the long user ids in GuardResponse and
         * IncomeResponse.
         */
        private int parentUserId;
        private String remark;
        /**
         * An Integer rather than an int, so a missing or null state stays null; unboxing it, for
         * example in a switch or an assignment to int, throws NullPointerException, so check for
         * null first.
         */
        private Integer state;//绑定状态

        private int userGender;
        private int userId;
        private String userNickName;
        private String userRegDate;

        public String getAuditDate() {
            return auditDate;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public int getParentUserId() {
            return parentUserId;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getState() {
            return state;
        }

        public int getUserGender() {
            return userGender;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserRegDate() {
            return userRegDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setParentUserId(int parentUserId) {
            this.parentUserId = parentUserId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setUserGender(int userGender) {
            this.userGender = userGender;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserRegDate(String userRegDate) {
            this.userRegDate = userRegDate;
        }
    }
}
