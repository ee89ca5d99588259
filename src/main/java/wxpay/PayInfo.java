/*
 * Mutable holder for a payment order's fields, with public fields plus getters and setters that
 * read and write those same fields. WeChatManager.pay copies appId, partnerId, prepayId, nonceStr,
 * timeStamp, sign and extData from it into the SDK request. The remaining fields, including
 * packageValue, are carried here but not sent by that method.
 */
package wxpay;

public class PayInfo {

    /**
     * These fields can be set directly or through the setters, and both change the same state;
     * nothing is validated or defaulted, so any field never set stays null.
     */
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String appId;

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String return_code) {
        this.returnCode = return_code;
    }

    public String getPartnerId() {
        return partnerId;
    }


    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setAppId(String appid) {
        this.appId = appid;
    }

    public String getSign() {
        return sign;
    }

    public String resultCode;
    public String extData;

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getExtData() {
        return extData;
    }

    /**
     * returnCode, returnMsg and resultCode are stored for inspection and printed by toString, but
     * pay does not read them.
     */
    public String returnCode;
    public String returnMsg;
    public String partnerId;
    /**
     * merchantId and tradeType are not copied into the pay request.
     */
    public String merchantId;
    public String tradeType;

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setMerchantId(String mch_id) {
        this.merchantId = mch_id;
    }

    public void setNonceStr(String noncestr) {
        this.nonceStr = noncestr;
    }

    public void setPrepayId(String prepayid) {
        this.prepayId = prepayid;
    }

    public void setResultCode(String result_code) {
        this.resultCode = result_code;
    }

    public void setReturnMsg(String return_msg) {
        this.returnMsg = return_msg;
    }


    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getResultCode() {
        return resultCode;
    }


    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setPackageValue(String pv) {
        this.packageValue = pv;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Nested holder with public string fields plus an int count and their accessors; count starts
     * at 0 and the strings start as null.
     */
    public static class Entry {
        public String value;
        public String key;

        public String getValue() {
            return key;
        }

        public String getKey() {
            return value;
        }

        public String getTag() {
            return tag;
        }

        public String getExtra() {
            return extra;
        }

        public int getCount() {
            return count;
        }

        public void setValue(String value) {
            this.key = value;
        }

        public void setKey(String key) {
            this.value = key;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String tag;
        public String extra;
        public int count;
    }


    /**
     * Builds a one-line debug string from the fields; extData is left out, and null fields print
     * as "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "PayInfo{" +
                "return_code='" + returnCode + '\'' +
                ", return_msg='" + returnMsg + '\'' +
                ", appid='" + appId + "" + merchantId + '\'' +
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
}
