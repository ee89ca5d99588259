/*
 * Holds the decoded state of a user's verifications: the avatar review flag and status, the avatar
 * URL, a list of AuthInfo records, and which real-name provider to use. Gson fills the fields, and
 * setters let callers update the review flag, the URL and the list locally. The list is decoded
 * from the userAuthList key but exposed through getAuthInfo and setAuthInfo.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class UserAuthListResponse extends BaseResponse<UserAuthListResponse> {

    @SerializedName("isHeadImgAuthing")
    private boolean isHeadImgAuthing;
    @SerializedName("realityAuthType")
    private int realityAuthType; //头像状态（0 未认证1 正在认证 2 通过3 未通过）
    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("userAuthList")
    private List<AuthInfo> userAuthList;
    /** Which real-name verification the server asks for: "ALIPAY" or "TENCENT". */
    @SerializedName("realNameAuthProvider")
    private String realNameAuthProvider;

    public String getRealNameAuthProvider() {
        return realNameAuthProvider;
    }

    public boolean isHeadImgAuthing() {
        return isHeadImgAuthing;
    }

    public int getRealityAuthType() {
        return realityAuthType;
    }

    public void setHeadImgAuthing(boolean isHeadImgAuthing) {
        this.isHeadImgAuthing = isHeadImgAuthing;
    }


    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * The accessor names differ from the field name. The key comes only from the annotation, so
     * renaming the field does not change decoding.
     */
    public List<AuthInfo> getAuthInfo() {
        return userAuthList;
    }

    public void setAuthInfo(List<AuthInfo> authInfo) {
        this.userAuthList = authInfo;
    }

    /**
     * A single verification record. authStatus and status are separate ints and both are decoded,
     * so callers must choose which one to read.
     */
    public static class AuthInfo implements Serializable{

        @SerializedName("authContent")
        private String authContent;
        @SerializedName("authStatus")
        private int authStatus;
        @SerializedName("authType")
        private int authType;
        @SerializedName("reason")
        private String reason;
        @SerializedName("status")
        private int status;
        private int reasonImg;
        /**
         * userId is an int here, while TvLoopResponse carries fromUserId and toUserId as strings,
         * so comparing them needs a conversion.
         */
        @SerializedName("userId")
        private int userId;

        public String getAuthContent() {
            return authContent;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getAuthType() {
            return authType;
        }

        public String getReason() {
            return reason;
        }

        public int getReasonImg() {
            return reasonImg;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }


        public void setAuthContent(String authContent) {
            this.authContent = authContent;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

    }

}
