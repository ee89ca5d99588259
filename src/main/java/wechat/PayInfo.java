/*
 * Mutable holder for the payment parameters that WeChatHelper.pay copies into an SDK PayReq. Each
 * field is a public String with a matching getter and setter, so callers can fill it either
 * directly or through setters. toString renders most fields under snake_case keys for logging. The
 * nested Detail class is a separate holder for an id, name, url, text and a count.
 */
package wechat;

public class PayInfo {

    /**
     * All values are kept as strings, timeStamp included, because pay copies them straight into
     * the SDK request fields. pay does not read returnCode, returnMsg, mchId, resultCode,
     * tradeType or packageValue.
     */
    public String returnCode, returnMsg, appId, mchId, nonceStr, sign, resultCode, prepayId, tradeType, partnerId, timeStamp, packageValue, extData;

    public String getAppId() {
        return this.appId;
    }

    public String getMchId() {
        return this.mchId;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public String getSign() {
        return this.sign;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public void setAppId(String paramString) {
        this.appId = paramString;
    }

    public void setMchId(String paramString) {
        this.mchId = paramString;
    }

    public void setNonceStr(String paramString) {
        this.nonceStr = paramString;
    }

    public void setPrepayId(String paramString) {
        this.prepayId = paramString;
    }

    public void setResultCode(String paramString) {
        this.resultCode = paramString;
    }

    public void setReturnCode(String paramString) {
        this.returnCode = paramString;
    }

    public void setReturnMsg(String paramString) {
        this.returnMsg = paramString;
    }

    public void setSign(String paramString) {
        this.sign = paramString;
    }

    public void setTradeType(String paramString) {
        this.tradeType = paramString;
    }

    /**
     * partnerId is copied unchanged into PayReq.partnerId by pay.
     */
    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * pay does not read this value; it always sends its own packageValue constant instead.
     */
    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    /**
     * pay passes extData through unchanged to PayReq.extData.
     */
    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    @Override
    public String toString() {
        // extData does not appear in this output, and any unset field prints as the text null.
        return "PayInfo{" +
                "return_code='" + returnCode + '\'' +
                ", return_msg='" + returnMsg + '\'' +
                ", appid='" + appId +
                mchId + '\'' +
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
     * Standalone record nested here; no PayInfo field holds a Detail, and no PayInfo method reads
     * one.
     */
    public static class Detail {

        public String id, name, url, text;

        /**
         * count is a primitive int, so it is 0 when never set, whereas the String fields are null.
         */
        public int count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }

        public int getCount() {
            return count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }
}
