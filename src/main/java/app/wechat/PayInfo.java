/*
 * Holds the fields of a payment order as strings, set one by one through setters, and is read by
 * WeChatHelper.pay and payWithTransaction to fill a PayReq. Only appId, partnerId, prepayId,
 * nonceStr, timestamp, sign and extData are copied there. The return and result codes, tradeType,
 * appIdExtra and packageValue are carried but not read by those methods. WeChatUserInfo is a
 * separate nested holder for a user's profile fields.
 */
package app.wechat;

public class PayInfo {

    /**
     * Status fields held for the caller to inspect, since WeChatHelper does not check them before
     * sending a payment.
     */
    public String returnCode;
    public String returnMsg;
    public String appId;
    /**
     * Has its own getter and setter and appears in toString, but no PayReq field receives it.
     */
    public String appIdExtra;
    public String partnerId;
    public String nonceStr;
    public String sign;
    public String resultCode;
    public String prepayId;
    /**
     * Kept as a string and copied unchanged into PayReq.timeStamp.
     */
    public String timestamp;
    public String tradeType;
    /**
     * Not copied into PayReq, because both pay methods set packageValue to
     * WeChatHelper.PACKAGE_VALUE_WXPAY instead.
     */
    public String packageValue;
    /**
     * Copied into PayReq.extData by both pay methods but left out of toString.
     */
    public String extData;

    public String getAppId() {
        return appId;
    }

    public String getExtData() {
        return extData;
    }

    public String getAppIdExtra() {
        return appIdExtra;
    }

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

    public String getTimestamp() {
        return timestamp;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setAppId(String paramString)
    {
        this.appId = paramString;
    }

    public void setExtData(String paramString)
    {
        this.extData = paramString;
    }

    public void setAppIdExtra(String paramString)
    {
        this.appIdExtra = paramString;
    }

    public void setNonceStr(String paramString)
    {
        this.nonceStr = paramString;
    }

    public void setPackageValue(String paramString)
    {
        this.packageValue = paramString;
    }

    public void setPartnerId(String paramString)
    {
        this.partnerId = paramString;
    }

    public void setPrepayId(String paramString)
    {
        this.prepayId = paramString;
    }

    /**
     * Prints appIdExtra directly after appId under the appid label and leaves out extData. Any
     * unset field prints as null.
     */
    @Override
    public String toString() {
        return "PayInfo{return_code='" + returnCode +
                "', return_msg='" + returnMsg +
                "', appid='" + appId + "" + appIdExtra +
                "', noncestr='" + nonceStr +
                "', sign='" + sign +
                "', result_code='" + resultCode +
                "', prepayid='" + prepayId +
                "', trade_type='" + tradeType +
                "', partnerid='" + partnerId +
                "', timestamp='" + timestamp +
                "', packageValue='" + packageValue +
                "'}";
    }

    public void setResultCode(String paramString)
    {
        this.resultCode = paramString;
    }

    public void setReturnCode(String paramString)
    {
        this.returnCode = paramString;
    }

    public void setReturnMsg(String paramString)
    {
        this.returnMsg = paramString;
    }

    public void setSign(String paramString)
    {
        this.sign = paramString;
    }

    public void setTimestamp(String paramString)
    {
        this.timestamp = paramString;
    }

    public void setTradeType(String paramString)
    {
        this.tradeType = paramString;
    }

    /**
     * Plain profile holder with no link to the payment fields of the outer class.
     */
    public static class WeChatUserInfo {
        public String nickName;
        public String openId;
        public String headImgUrl;
        public String country;
        /**
         * As an int it reads 0 until setSexCode is called, while the String fields start as null.
         */
        public int    sexCode;

        public String getOpenId() {
            return openId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCountry() {
            return country;
        }

        public int getSexCode() {
            return sexCode;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setSexCode(int sexCode) {
            this.sexCode = sexCode;
        }
    }

}
