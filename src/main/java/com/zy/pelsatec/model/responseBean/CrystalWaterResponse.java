/*
 * Holds a server reply that Gson fills from JSON: the array under key disburseDetailList becomes
 * DisburseDetailListBean entries, and each entry's JSON keys map to fields through
 * @SerializedName. Both classes implement Serializable, so a parsed reply can be passed whole
 * through Java serialization. That works only because the nested entry class is Serializable too.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CrystalWaterResponse extends BaseResponse<CrystalWaterResponse> implements Serializable {
    /**
     * If the JSON has no disburseDetailList key, Gson leaves this null rather than an empty list.
     * Callers that iterate the getter's result must check for null first.
     */
    @SerializedName("disburseDetailList")
    private List<DisburseDetailListBean> disburseDetailList;

    public List<DisburseDetailListBean> getDisburseDetailList() {
        return disburseDetailList;
    }

    public void setDisburseDetailList(List<DisburseDetailListBean> disburseDetailList) {
        this.disburseDetailList = disburseDetailList;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "disburseDetailList=" + disburseDetailList +
                '}';
    }

    /**
     * Because this class is static, Gson can create each entry without an enclosing
     * CrystalWaterResponse instance.
     */
    public static class DisburseDetailListBean implements Serializable {
        @SerializedName("consumeAmountDesc")
        private String consumeAmountDesc;//消费描述
        @SerializedName("consumeDesc")
        private String consumeDesc;
        @SerializedName("consumeType")
        private int consumeType;//消费类型
        @SerializedName("consumerId")
        private int consumerId;
        /**
         * Gson reads this as a JSON number into a long. A missing key leaves it at 0, and a
         * non-numeric value makes the parse fail.
         */
        @SerializedName("createDate")
        private long createDate;
        @SerializedName("giftName")
        private String giftName;//礼物名称
        @SerializedName("providerId")
        private long providerId;//主播id

        /**
         * Returns the field bound to the JSON key consumeAmountDesc. This accessor pair drops the
         * Desc suffix, so the property name and the JSON key differ.
         */
        public String getConsumeAmount() {
            return consumeAmountDesc;
        }

        public String getConsumeDesc() {
            return consumeDesc;
        }

        public int getConsumeType() {
            return consumeType;
        }

        public int getConsumerId() {
            return consumerId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getGiftName() {
            return giftName;
        }

        public long getProviderId() {
            return providerId;
        }

        public void setConsumeAmount(String consumeAmountDesc) {
            this.consumeAmountDesc = consumeAmountDesc;
        }

        public void setConsumeDesc(String consumeDesc) {
            this.consumeDesc = consumeDesc;
        }

        public void setConsumeType(int consumeType) {
            this.consumeType = consumeType;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setProviderId(long providerId) {
            this.providerId = providerId;
        }

        /**
         * The consumeAmountDesc value is printed under the label consumeAmount and without quotes,
         * while consumeDesc is printed in quotes.
         */
        @Override
        public String toString() {
            return "DisburseDetailListBean{" +
                    "consumeAmount=" + consumeAmountDesc +
                    ", consumeDesc='" + consumeDesc + '\'' +
                    ", consumeType=" + consumeType +
                    ", consumerId=" + consumerId +
                    ", createDate=" + createDate +
                    ", providerId=" + providerId +
                    '}';
        }
    }
}
