/*
 * Holds a payment order's fields as public strings with getters and setters. WeChatApi.pay reads
 * some of them into the SDK's PayReq, while the rest only show up in toString. PayExtra is a
 * separate nested holder for a value, label, hint, url and integer code, and no PayInfo field
 * refers to it.
 */
package app.wechat2;

public class PayInfo {
    /**
     * pay copies appId unchanged; toString prints it followed directly by appIdSuffix.
     */
    public String appId;
    public String partnerId;
    public String prepayId;
    /**
     * WeChatApi.pay does not read this field; it always sends the constant PACKAGE_VALUE instead.
     */
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    /**
     * returnCode, returnMsg, resultCode and tradeType are not copied into the payment request by
     * pay; toString prints them.
     */
    public String returnCode;
    public String returnMsg;
    public String resultCode;
    public String tradeType;
    /**
     * Used only by toString in the code here, where it is concatenated onto appId without a
     * separator. For example, "wx1" and "_a" print as appid='wx1_a'.
     */
    public String appIdSuffix;
    /**
     * pay forwards this as PayReq.extData; toString leaves it out.
     */
    public String extData;

    public String getAppId() {
        return appId;
    }

    public String getExtData() {return extData;}

    public String getAppIdSuffix() {return appIdSuffix;}

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setAppIdSuffix(String appIdSuffix) {this.appIdSuffix = appIdSuffix;}

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public String toString() {
        // Keys are printed in snake_case, but packageValue keeps its camel-case name. A null field
        // prints as the text null.
        return "PayInfo{" +
                "return_code='" + returnCode + '\'' +
                ", return_msg='" + returnMsg + '\'' +
                ", appid='" + appId +appIdSuffix+ '\'' +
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
     * Plain holder with no link to the enclosing instance; code defaults to 0 when it is never
     * set.
     */
    public static class PayExtra{
        public String value;
        public String label;
        public String hint;
        public String url;
        public int code;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getHint() {
            return hint;
        }

        public String getUrl() {
            return url;
        }

        public int getCode(){
            return code;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCode(int code){
            this.code = code;
        }
    }
}
