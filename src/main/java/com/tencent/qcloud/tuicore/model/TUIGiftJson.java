/*
 * Maps a gift message's JSON to Java objects for Gson. The outer object holds platform, version
 * and businessID strings around a Data payload. Data carries the gift, its count and value, the
 * recipient and display extras, plus an ExtInfo with a user's id, nickname and avatar URL. Each
 * field is bound to its JSON key by @SerializedName, so Java names can change while the keys stay
 * fixed. Keys missing from the JSON leave fields at Java defaults: null for objects and strings, 0
 * for numbers and false for isCrit.
 */
package com.tencent.qcloud.tuicore.model;

import com.google.gson.annotations.SerializedName;

public class TUIGiftJson {

    /**
     * Null when the JSON has no data key, so callers of getData must check for null before reading
     * gift fields.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("platform")
    private String platform;

    @SerializedName("version")
    private String version;

    @SerializedName("businessID")
    private String businessID;

    public String getBusinessID() {
        return businessID;
    }

    public Data getData() {
        return data;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Uses Data's own toString, so the output shows only the Data fields that method prints.
     */
    @Override
    public String toString() {
        return "TUIGiftJson{"
                + "data=" + data
                + ", platform=" + platform
                + ", version=" + version
                + ", businessID=" + businessID
                + '}';
    }

    /**
     * Static, so Gson or callers can create it without a TUIGiftJson instance. A JSON number with
     * a fraction, or one outside int or long range, makes Gson fail the parse instead of clamping
     * the value.
     */
    public static class Data {
        @SerializedName("giftId")
        public String giftId;

        @SerializedName("animationUrl")
        public String animationUrl;

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("md5Key")
        public String md5Key;

        @SerializedName("giftNum")
        public int giftNum;

        @SerializedName("diamond")
        public int diamond;

        @SerializedName("groupDiamond")
        public int groupDiamond;

        @SerializedName("toUserId")
        public String toUserId;

        @SerializedName("toNickName")
        public String toNickName;

        @SerializedName("extTips")
        public String extTips;

        @SerializedName("extLabel")
        public String extLabel;

        @SerializedName("effectType")
        public int effectType;
        /**
         * Private, unlike most fields here, so other classes reach these user details only through
         * getExtInfo and setExtInfo; null when the key is absent.
         */
        @SerializedName("extInfo")
        private ExtInfo extInfo;

        @SerializedName("message")
        public String message;

        /**
         * stickerKey and every field after it, like toNickName, extTips and extLabel, have no
         * accessors and are read and written directly.
         */
        @SerializedName("stickerKey")
        public String stickerKey;

        @SerializedName("durationMs")
        public long durationMs;

        @SerializedName("motionName")
        public String motionName;

        @SerializedName("senderToast")
        public String senderToast;

        @SerializedName("isCrit")
        public boolean isCrit;

        @SerializedName("timestamp")
        public long timestamp;

        public String getAnimationUrl() {
            return animationUrl;
        }

        public int getDiamond() {
            return diamond;
        }

        public int getEffectType() {
            return effectType;
        }

        public ExtInfo getExtInfo() {
            return extInfo;
        }

        public String getGiftId() {
            return giftId;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public int getGroupDiamond() {
            return groupDiamond;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMd5Key() {
            return md5Key;
        }

        public String getMessage() {
            return message;
        }

        public String getToUserId() {
            return toUserId;
        }

        /**
         * Sets animationUrl despite the parameter name; toString prints that same field under the
         * label lottieUrl.
         */
        public void setAnimationUrl(String lottieUrl) {
            this.animationUrl = lottieUrl;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setEffectType(int effectType) {
            this.effectType = effectType;
        }

        public void setExtInfo(ExtInfo extInfo) {
            this.extInfo = extInfo;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMd5Key(String md5Key) {
            this.md5Key = md5Key;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        /**
         * Leaves out md5Key, the counts and diamonds, the recipient fields, effectType, isCrit and
         * timestamp, so logs built from it do not show those values.
         */
        @Override
        public String toString() {
            return "Data{"
                    + "extInfo=" + extInfo
                    + ", giftId=" + giftId
                    + ", imageUrl=" + imageUrl
                    + ", lottieUrl=" + animationUrl
                    + ", message=" + message
                    + ", stickerKey=" + stickerKey
                    + ", durationMs=" + durationMs
                    + ", motionName=" + motionName
                    + ", senderToast=" + senderToast
                    + '}';
        }

        public static class ExtInfo {
            @SerializedName("userId")
            private String userId;

            @SerializedName("nickName")
            private String nickName;

            @SerializedName("headImgUrl")
            private String headImgUrl;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            /**
             * Spelled getUserID while the field and JSON key are userId; Gson binds by field, so
             * the spelling does not affect parsing.
             */
            public String getUserID() {
                return userId;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserID(String userId) {
                this.userId = userId;
            }

            /**
             * Prints userId and nickName only; headImgUrl is left out.
             */
            @Override
            public String toString() {
                return "ExtInfo{"
                        + "userID=" + userId
                        + ", nickName=" + nickName
                        + '}';
            }
        }
    }
}
