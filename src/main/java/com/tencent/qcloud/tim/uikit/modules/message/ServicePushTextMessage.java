/*
 * Push payload that Gson maps through SerializedName keys: an int type and a nested DataDTO.
 * DataDTO holds a date string, a fate type, and a user's id, avatar URL and nickname. The outer
 * object has a setter only for data. DataDTO fields are written only by its constructor or by
 * Gson, and read through getters.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.annotations.SerializedName;

public class ServicePushTextMessage {

    @SerializedName("data")
    private DataDTO data;
    /**
     * Has a getter but no setter, so outside Gson it keeps the int default of 0.
     */
    @SerializedName("type")
    private int type;

    public DataDTO getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Has no setters; its five-argument constructor is the only code-level writer of its fields.
     */
    public static class DataDTO {

        /**
         * Kept as the raw string from the payload; no date parsing happens here.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("fateType")
        private int fateType;
        @SerializedName("headImgUrl")
        private String headImgUrl;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("userId")
        private String userId;

        public DataDTO(String date, int fateType, String headImgUrl, String nickName, String userId) {
            this.date = date;
            this.fateType = fateType;
            this.headImgUrl = headImgUrl;
            this.nickName = nickName;
            this.userId = userId;
        }

        public String getDate() {
            return date;
        }

        public int getFateType() {
            return fateType;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Includes every DataDTO field, with strings quoted and fateType bare.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "date='" + date + '\'' +
                    ", fateType=" + fateType +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", userId='" + userId + '\'' +
                    '}';
        }
    }
}
