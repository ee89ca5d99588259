/*
 * Holds a payment-order response read from JSON through Gson's SerializedName mappings: the outer
 * bean adds an orderInfo object and a userReport flag to BaseResponse, and the nested
 * OrderInfoBean carries the string fields of the order (app id, nonce, out trade number, package,
 * partner id, signature, prepay id, timestamp). Both are plain mutable beans, and both implement
 * Serializable so the whole object graph can be serialized together.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

public class WxPayResponse extends BaseResponse implements Serializable {

    /** 订单信息实体类 */
    @SerializedName("orderInfo") private OrderInfoBean orderInfoBean;
    /**
     * When the JSON has no userReport key, Gson leaves the field at its Java default of false.
     */
    @SerializedName("userReport") private boolean userReport;

    public OrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    public boolean isUserReport() {
        return userReport;
    }

    public void setOrderInfoBean(OrderInfoBean orderInfoBean) {
        this.orderInfoBean = orderInfoBean;
    }

    public void setUserReport(boolean userReport) {
        this.userReport = userReport;
    }

    /**
     * Static so Gson can build it without an enclosing instance; it must be Serializable too,
     * because serializing the outer object also writes this field and a non-serializable value
     * there would throw NotSerializableException.
     */
    public static class OrderInfoBean implements Serializable {
        /** 应用ID */
        @SerializedName("appid") private String appid;
        /** 随机字符串 */
        @SerializedName("nonceStr") private String nonceStr;
        /** 外部订单号 */
        @SerializedName("outTradeNo") private String outTradeNo;
        /**
         * "package" is a reserved Java word and cannot be a field name, so the JSON key is mapped
         * onto packageX instead.
         */
        @SerializedName("package") private String packageX;
        /** 商户号 */
        @SerializedName("partnerid") private String partnerid;
        /** 签名 */
        @SerializedName("paySign") private String paySign;
        /** 预支付订单id */
        @SerializedName("prepayId") private String prepayId;
        /** 时间戳 */
        @SerializedName("timeStamp") private String timeStamp;

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Override
        public String toString() {
            // Prints every field, but in a different order from the declarations, and labels
            // partnerid as partnerId, so the output does not match the JSON key names one to one.
            return "OrderInfoBean{" + "timeStamp='" + timeStamp + '\'' + ", packageX='" + packageX + '\'' + ", " +
                    "paySign='" + paySign + '\'' + ", outTradeNo='" + outTradeNo + '\'' + ", appid='" + appid + '\'' +
                    ", prepayId='" + prepayId + '\'' + ", nonceStr='" + nonceStr + '\'' + ", partnerId='" + partnerid + '\'' + '}';
        }
    }
}
