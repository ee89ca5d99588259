/*
 * Mutable holder for payment order fields, reachable both as public fields and through getters and
 * setters. WeChatHelper.pay copies most of them into a PayReq. toString prints the order fields
 * under snake-case labels. The nested PayExtra holds a key, value, type and remark.
 */
package app.pay;

public class PayInfo {

    /**
     * WeChatHelper.pay reads only appId, partnerId, prepayId, nonceStr, timeStamp, sign and
     * extData. It does not read the return and result codes, the message, the trade type, the
     * app-id suffix or packageValue, since pay sends its own fixed package value.
     */
    public String returnCode;
    public String returnMsg;
    public String appId;
    /**
     * Kept apart from appId: getAppId returns appId alone, while toString joins the two under its
     * appid label.
     */
    public String appIdSuffix;
    public String nonceStr;
    public String sign;
    public String resultCode;
    public String prepayId;
    public String tradeType;
    public String partnerId;
    public String timeStamp;
    public String packageValue;
    public String extData;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppIdSuffix() {
        return appIdSuffix;
    }

    public void setAppIdSuffix(String appIdSuffix) {
        this.appIdSuffix = appIdSuffix;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageX) {
        this.packageValue = packageX;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timestamp) {
        this.timeStamp = timestamp;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public String toString() {
        // appid is printed as appId followed directly by appIdSuffix, so wx1 and _a give
        // appid='wx1_a'. A null field appears as the text null, and extData is not printed.
        return "PayInfo{" +
                "return_code='" + returnCode + '\'' +
                ", return_msg='" + returnMsg + '\'' +
                ", appid='" + appId + appIdSuffix + '\'' +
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
     * Plain key, value, type and remark record with public fields and matching accessors.
     */
    public static class PayExtra {

        public String value;
        public String key;
        public String type;
        public String remark;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }


}
