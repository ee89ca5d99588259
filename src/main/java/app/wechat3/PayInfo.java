/*
 * Holds WeChat Pay order data as public fields with accessors, and does no parsing or validation.
 * WeChatManager.payWithWeChat copies appId, partnerId, prepayId, nonceStr, timeStamp, sign and
 * extData into a PayReq. It does not use packageValue there and sends a fixed package value
 * instead. The nested WxTokenInfo holds the data of a WeChat token lookup: openId, accessToken,
 * scope and unionId.
 */
package app.wechat3;

public class PayInfo {
    /**
     * Fields that form the pay request the WeChat client signs and checks.
     */
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    /**
     * Merchant identity and extra data that are passed through to the pay request.
     */
    public String appId;
    public String partnerId;
    public String extData;

    /**
     * Status and type fields; toString prints them alongside the request fields.
     */
    public String returnCode;
    public String resultCode;
    public String returnMsg;
    public String tradeType;
    public String partnerKey;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    /**
     * Several setters take snake_case or lower-case parameter names but only assign the matching
     * camelCase field.
     */
    public void setNonceStr(String noncestr) {
        this.nonceStr = noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String aPackage) {
        this.packageValue = aPackage;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerid) {
        this.partnerId = partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayid) {
        this.prepayId = prepayid;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String result_code) {
        this.resultCode = result_code;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String return_code) {
        this.returnCode = return_code;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String return_msg) {
        this.returnMsg = return_msg;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timestamp) {
        this.timeStamp = timestamp;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String trade_type) {
        this.tradeType = trade_type;
    }

    @Override
    public String toString() {
        // The appid entry prints appId immediately followed by partnerKey with no separator.
        // extData is not printed.
        return "PayInfo{" +
                "return_code='" + returnCode + '\'' +
                ", return_msg='" + returnMsg + '\'' +
                ", appid='" + appId + "" + partnerKey + '\'' +
                ", noncestr='" + nonceStr + '\'' +
                ", sign='" + sign + '\'' +
                ", result_code='" + resultCode + '\'' +
                ", prepayid='" + prepayId + '\'' +
                ", trade_type='" + tradeType + '\'' +
                ", partnerid='" + partnerId + '\'' +
                ", timestamp='" + timeStamp + '\'' +
                ", packageValue='" + packageValue + '\'' +
                '}';
    }

    /**
     * 微信Token 拉取信息
     */
    public static class WxTokenInfo {

        /**
         * Each field is set only through the setters or by direct assignment; nothing here derives
         * one field from another.
         */
        public String openId;
        public String accessToken;
        public String scope;
        public String unionId;

        public String getOpenId() {
            return openId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getScope() {
            return scope;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }

}
