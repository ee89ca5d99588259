/*
 * Holds a spending-detail response whose records Gson reads from the JSON array
 * incomeStatementDetail into DisburseDetailListBean objects. The outer class exposes that list
 * only through getDisburseDetailList. Each record is a Serializable holder with a getter and
 * setter per field.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CheckDetailsOfExpendituresResponse extends BaseResponse<CheckDetailsOfExpendituresResponse> {
    @SerializedName("incomeStatementDetail")
    private List<DisburseDetailListBean> incomeStatementDetail;

    /**
     * Returns the incomeStatementDetail list itself rather than a copy; null when that key is
     * missing.
     */
    public List<DisburseDetailListBean> getDisburseDetailList() {
        return incomeStatementDetail;
    }

    public static class DisburseDetailListBean implements Serializable {
        @SerializedName("giftName")
        private String giftName;
        /**
         * consumerId is a long while providerId is an int, so a provider id beyond the int range
         * makes Gson fail.
         */
        @SerializedName("consumerId")
        private long consumerId;
        @SerializedName("consumeDesc")
        private String consumeDesc;
        @SerializedName("consumeAmountDesc")
        private String consumeAmountDesc;
        @SerializedName("createDate")
        private long createDate;
        @SerializedName("consumeType")
        private int consumeType;
        @SerializedName("providerId")
        private int providerId;

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public long getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(long consumerId) {
            this.consumerId = consumerId;
        }

        public String getConsumeDesc() {
            return consumeDesc;
        }

        public void setConsumeDesc(String consumeDesc) {
            this.consumeDesc = consumeDesc;
        }

        /**
         * Reads consumeAmountDesc, the amount as text; despite the accessor name, no number is
         * stored.
         */
        public String getConsumeAmount() {
            return consumeAmountDesc;
        }

        public void setConsumeAmount(String consumeAmountDesc) {
            this.consumeAmountDesc = consumeAmountDesc;
        }

        /**
         * Returned exactly as parsed, 0 when createDate is absent.
         */
        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getConsumeType() {
            return consumeType;
        }

        public void setConsumeType(int consumeType) {
            this.consumeType = consumeType;
        }

        public int getProviderId() {
            return providerId;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }
    }
}
