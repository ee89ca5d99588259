/*
 * Holds a parsed payment-order response: the order fields nested under the key orderInfo and a
 * userReport flag. OrderInfoBean keeps every field as the String received and adds a toString that
 * prints all of them.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

public class WxPayResponse extends BaseResponse {

    @SerializedName("orderInfo")
    private OrderInfoBean orderInfoBean;
    /**
     * A missing userReport key leaves this false.
     */
    @SerializedName("userReport")
    private boolean userReport;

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

    public static class OrderInfoBean implements Serializable {
        @SerializedName("timeStamp")
        private String timeStamp;
        /**
         * package is a reserved word in Java, so the field is named packageX and bound to the JSON
         * key package by the annotation.
         */
        @SerializedName("package")
        private String packageX;
        @SerializedName("paySign")
        private String paySign;
        @SerializedName("outTradeNo")
        private String outTradeNo;
        @SerializedName("appid")
        private String appid;
        @SerializedName("prepayId")
        private String prepayId;
        @SerializedName("nonceStr")
        private String nonceStr;
        @SerializedName("partnerid")
        private String partnerid;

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

        /**
         * Prints the fields in declaration order, each quoted, with a null field shown as 'null';
         * labels follow the Java names, so packageX appears as packageX and partnerid as partnerId
         * rather than as their JSON keys.
         */
        @Override
        public String toString() {
            return "OrderInfoBean{" +
                    "timeStamp='" + timeStamp + '\'' +
                    ", packageX='" + packageX + '\'' +
                    ", paySign='" + paySign + '\'' +
                    ", outTradeNo='" + outTradeNo + '\'' +
                    ", appid='" + appid + '\'' +
                    ", prepayId='" + prepayId + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", partnerId='" + partnerid + '\'' +
                    '}';
        }
    }
}
