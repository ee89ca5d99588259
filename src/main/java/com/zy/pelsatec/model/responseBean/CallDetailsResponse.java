/*
 * Holds the data for a call screen: texts shown while dialing and during the call, a preview time,
 * intimacy and cost values, the target user's base info, an album list, and a set of check rules
 * with their solutions, plus the config for the checking service. The nested CallCheckConfig,
 * CallCheckRule and Solution expose getters only, so once deserialized they cannot be changed
 * through their methods.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CallDetailsResponse extends BaseResponse<CallDetailsResponse> implements Serializable {
    @SerializedName("payUser")
    private boolean payUser;
    @SerializedName("dialingBottomText")
    private String dialingBottomText;//拨打页面底部提示文字
    @SerializedName("diamond")
    private String diamond;
    @SerializedName("callTip")
    private String callTip;//文字提示
    @SerializedName("videoTime")
    private int videoTime;//预览时间
    @SerializedName("riskTip")
    private String riskTip;//风险提示语
    /**
     * closeNum is a String while the rule bounds startCloseNum and endCloseNum are ints, so
     * matching this value to a rule needs a parse first, for example "120" becomes 120 before
     * comparing.
     */
    @SerializedName("closeNum")
    private String closeNum;//亲密度
    /**
     * firstInterval, source and videoCouponNum are ints that read 0 when their keys are absent.
     */
    @SerializedName("firstInterval")
    private int firstInterval;
    @SerializedName("source")
    private int source;
    @SerializedName("videoCouponNum")
    private int videoCouponNum;
    /**
     * Java serialization of this object succeeds only if UserBaseInfoBean and every ResourceBean
     * in albumList are Serializable too; otherwise writeObject throws NotSerializableException.
     */
    @SerializedName("targetUserBase")
    private UserBaseInfoBean targetUserBase;
    @SerializedName("albumList")
    private List<ResourceBean> albumList;
    /**
     * Null when the key is absent, so callers iterating the rules must check for null as well as
     * for an empty list.
     */
    @SerializedName("callCheckRule")
    private List<CallCheckRule> callCheckRule;
    /**
     * Credentials for a checking service are delivered in the response and held in memory; the
     * nested types are Serializable, so Java-serializing an instance carries this config along.
     */
    @SerializedName("callCheckConfig")
    private CallCheckConfig callCheckConfig;
    @SerializedName("dialingTopText")
    private String dialingTopText;//顶部文字提示
    @SerializedName("callingText")
    private String callingText;//通话中顶部文字提示

    public List<ResourceBean> getAlbumList() {
        return albumList;
    }

    public CallCheckConfig getCallCheckConfig() {
        return callCheckConfig;
    }

    public List<CallCheckRule> getCallCheckRule() {
        return callCheckRule;
    }

    public String getCallTip() {
        return callTip;
    }

    public String getCallingText() {
        return callingText;
    }

    public String getCloseNum() {
        return closeNum;
    }

    public String getDialingBottomText() {
        return dialingBottomText;
    }

    public String getDialingTopText() {
        return dialingTopText;
    }

    public String getDiamond() {
        return diamond;
    }

    public int getFirstInterval() {
        return firstInterval;
    }

    public String getRiskTip() {
        return riskTip;
    }

    public int getSource() {
        return source;
    }

    public UserBaseInfoBean getTargetUserBase() {
        return targetUserBase;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public boolean isPayUser() {
        return payUser;
    }

    public void setAlbumList(List<ResourceBean> albumList) {
        this.albumList = albumList;
    }

    public void setCallTip(String callTip) {
        this.callTip = callTip;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setPayUser(boolean payUser) {
        this.payUser = payUser;
    }

    public void setRiskTip(String riskTip) {
        this.riskTip = riskTip;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTargetUserBase(UserBaseInfoBean targetUserBase) {
        this.targetUserBase = targetUserBase;
    }

    public void setVideoCouponNum(int videoCouponNum) {
        this.videoCouponNum = videoCouponNum;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * The nested classes implement Serializable themselves because they are fields of a
     * Serializable class, and without that, serializing the outer object would fail.
     */
    public static class CallCheckConfig implements Serializable {
        private String businessId;
        private String secretId;
        private String secretKey;

        public String getBusinessId() {
            return businessId;
        }

        public String getSecretId() {
            return secretId;
        }

        public String getSecretKey() {
            return secretKey;
        }
    }

    public static class CallCheckRule implements Serializable {
        private int startCloseNum;
        private int endDuration;
        private int solutionId;
        private int endCloseNum;
        private int startDuration;
        /**
         * Null when the key is absent even if solutionId is set, so read getSolution() with a null
         * check.
         */
        private Solution solution;

        public int getEndCloseNum() {
            return endCloseNum;
        }

        public int getEndDuration() {
            return endDuration;
        }

        public Solution getSolution() {
            return solution;
        }

        public int getSolutionId() {
            return solutionId;
        }

        public int getStartCloseNum() {
            return startCloseNum;
        }

        public int getStartDuration() {
            return startDuration;
        }
    }


    /**
     * Read-only config for one check solution: an id, an interval and a cover duration, all ints
     * with no unit stated here.
     */
    public static class Solution implements Serializable {

        private int id;
        private int interval;
        private int coverDuration;

        public int getCoverDuration() {
            return coverDuration;
        }

        public int getId() {
            return id;
        }

        public int getInterval() {
            return interval;
        }
    }

}
