/*
 * Wraps two paged lists of call records from one response: the user's own call history under
 * userRtcRecordPage and recommendations under recommendPage. Both page classes have the same
 * shape, a current page number and a list read from the JSON key "list". Each CallRecord describes
 * the other party and the call, and its equality and hash depend on roomId alone, so collections
 * treat records with the same room as duplicates.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;
import java.util.Objects;

public class CallRecordResponse extends BaseResponse<CallRecordResponse> {

    @SerializedName("recommendPage")
    private RecommendPage recommendPage;

    public RecommendPage getRecommendPage() {
        return recommendPage;
    }

    public UserRtcRecordPage getUserRtcRecordPage() {
        return userRtcRecordPage;
    }

    public void setRecommendPage(RecommendPage recommendPage) {
        this.recommendPage = recommendPage;
    }

    public void setUserRtcRecordPage(UserRtcRecordPage userRtcRecordPage) {
        this.userRtcRecordPage = userRtcRecordPage;
    }

    /**
     * Declared after its accessors, which Java allows, and it is null when the response has no
     * such key.
     */
    @SerializedName("userRtcRecordPage")
    private UserRtcRecordPage userRtcRecordPage;


    /**
     * currentPage is 0 and the list is null when their keys are missing, so check the list for
     * null before iterating.
     */
    public static class UserRtcRecordPage{
        @SerializedName("currentPage")
        private int currentPage;
        @SerializedName("list")
        private List<CallRecord> callRecordList;

        public List<CallRecord> getCallRecordList() {
            return callRecordList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCallRecordList(List<CallRecord> callRecordList) {
            this.callRecordList = callRecordList;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
    }

    public static class RecommendPage {
        @SerializedName("currentPage")
        private int currentPage;
        @SerializedName("list")
        private List<CallRecord> callRecordList;

        public List<CallRecord> getCallRecordList() {
            return callRecordList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCallRecordList(List<CallRecord> callRecordList) {
            this.callRecordList = callRecordList;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
    }


    public static class CallRecord {
        @SerializedName("userId")
        private String userId;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("dialDate")
        private String dialDate;
        @SerializedName("headImgUrl")
        private String headImgUrl;
        @SerializedName("realityAuth")
        private String realityAuth;
        @SerializedName("isBlack")
        private int isBlack;
        @SerializedName("roomId")
        private String roomId;
        @SerializedName("isOnline")
        private int isOnline;
        @SerializedName("age")
        private String age;
        /**
         * The field initializer runs because Gson uses the implicit no-argument constructor, so a
         * response without the key reads as zero duration. An explicit JSON null still overwrites
         * it with null.
         */
        @SerializedName("callDuration")
        private String callDuration = "0";//通话时长
        @SerializedName("isCloseFriend")
        private int isCloseFriend;//是否密友
        @SerializedName("callOrReceive")
        private int callOrReceive;//对方呼出(0否，1是)
        @SerializedName("roomType")
        private int roomType; //房间类型
        private int officialAccount;//1 官方号码(不能视频聊天)
        private int vipOffline;// 是否vip离线，1是


        public String getAge() {
            return age;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public int getCallOrReceive() {
            return callOrReceive;
        }

        public String getDialDate() {
            return dialDate;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getIsBlack() {
            return isBlack;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOfficialAccount() {
            return officialAccount;
        }

        public String getRealityAuth() {
            return realityAuth;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getRoomType() {
            return roomType;
        }

        public String getUserId() {
            return userId;
        }

        public int getVipOffline() {
            return vipOffline;
        }

        /**
         * Hashes only roomId, matching equals below, so records that are equal by room always
         * share a hash: Objects.hash("r1") is 31 + "r1".hashCode(), and a null roomId hashes to
         * 31.
         */
        @Override
        public int hashCode() {
            return Objects.hash(roomId);
        }

        /**
         * Returns the int flag despite the boolean-style name, so callers compare it with a
         * number, and setCloseFriend is its setter.
         */
        public int isCloseFriend() {
            return isCloseFriend;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setCallDuration(String callDuration) {
            this.callDuration = callDuration;
        }

        public void setCallOrReceive(int callOrReceive) {
            this.callOrReceive = callOrReceive;
        }

        public void setCloseFriend(int closeFriend) {
            isCloseFriend = closeFriend;
        }

        public void setDialDate(String dialDate) {
            this.dialDate = dialDate;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealityAuth(String realityAuth) {
            this.realityAuth = realityAuth;
        }

        /**
         * Changing roomId changes equals and hashCode, so a record must not be modified while it
         * is stored in a HashSet or used as a HashMap key, or lookups will miss it.
         */
        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }




        /**
         * Compares roomId only, so two records for different users with the same room are equal,
         * and all records with a null roomId are equal to one another. Using getClass() rather
         * than instanceof keeps any subclass instance from being equal to a plain CallRecord.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CallRecord callRecord = (CallRecord) o;
            return Objects.equals(roomId, callRecord.roomId);
        }
    }
}
