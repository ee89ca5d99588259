/*
 * A response type that extends BaseResponse, parameterised with itself, and carries one nested
 * record bean and a separate noteUrl string. The nested bean holds eighteen fields behind plain
 * getters and setters. Its only logic is getUrl, which turns the comma-joined urls text into a
 * fresh list. Callers read the bean through getNoteRecord and then ask it for getUrl or the raw
 * getUrls.
 */
package com.zy.pelsatec.model.responseBean;

import android.text.TextUtils;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoteRecordResponse extends BaseResponse<NoteRecordResponse> {
    /**
     * Stays null until something sets it, so a caller must check before reading any bean field.
     * getNoteRecord hands back this same reference, so changes made through the bean's setters are
     * seen by every holder of the response.
     */
    private NoteRecordBean noteRecord;
    private String noteUrl;

    public NoteRecordBean getNoteRecord() {
        return noteRecord;
    }

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteRecord(NoteRecordBean noteRecord) {
        this.noteRecord = noteRecord;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    /**
     * Declared static, so it has an implicit no-argument constructor and can be created without an
     * enclosing NoteRecordResponse.
     */
    public static class NoteRecordBean {
        private long auditDate;
        private String auditReason;
        private String content;
        private String createDate;
        private long createTime;
        private int id;
        private int noteType;
        private String operatorName;
        private int receivedCnt;
        private int recordType;
        private int status;
        private String toUserDesc;
        private String toUserHeadImg;
        private String toUserNickName;
        private long updateTime;
        /**
         * Raw text that may join several entries with commas. getUrls returns it unchanged, while
         * getUrl derives a list from it on each call, so after setUrls the next getUrl reflects
         * the new value.
         */
        private String urls;
        private int userGender;
        private int userId;

        /**
         * Builds a new ArrayList on every call, so callers may add to or remove from the result
         * without touching urls. null or "" gives an empty list, "a.jpg" gives [a.jpg], and
         * "a.jpg,b.jpg" gives [a.jpg, b.jpg].
         */
        public List<String> getUrl() {
            List<String> list = new ArrayList<>();
            // TextUtils.isEmpty treats both null and zero length as empty, which guards the
            // contains call against a null urls.
            if (!TextUtils.isEmpty(urls) && urls.contains(",")) {
                // String.split drops trailing empty pieces but keeps inner and leading ones.
                // "a,b," gives [a, b], ",a" gives ["", a], "a,,b" gives [a, "", b], and a lone ","
                // gives an empty list.
                list.addAll(Arrays.asList(urls.split(",")));
            } else if (!TextUtils.isEmpty(urls)) {
                // Without a comma the whole string is kept as a single entry, with no trimming, so
                // " a.jpg " keeps its spaces.
                list.add(urls);
            }
            return list;
        }

        public long getAuditDate() {
            return auditDate;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getNoteType() {
            return noteType;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getReceivedCnt() {
            return receivedCnt;
        }

        public int getRecordType() {
            return recordType;
        }

        public int getStatus() {
            return status;
        }

        public String getToUserDesc() {
            return toUserDesc;
        }

        public String getToUserHeadImg() {
            return toUserHeadImg;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUrls() {
            return urls;
        }

        public int getUserGender() {
            return userGender;
        }

        public int getUserId() {
            return userId;
        }

        public void setAuditDate(long auditDate) {
            this.auditDate = auditDate;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNoteType(int noteType) {
            this.noteType = noteType;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setReceivedCnt(int receivedCnt) {
            this.receivedCnt = receivedCnt;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToUserDesc(String toUserDesc) {
            this.toUserDesc = toUserDesc;
        }

        public void setToUserHeadImg(String toUserHeadImg) {
            this.toUserHeadImg = toUserHeadImg;
        }

        public void setToUserNickName(String toUserNickName) {
            this.toUserNickName = toUserNickName;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public void setUserGender(int userGender) {
            this.userGender = userGender;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
