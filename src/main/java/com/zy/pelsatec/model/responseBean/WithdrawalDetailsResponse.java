/*
 * Models the cash withdrawal detail payload. The class names itself as the type argument of
 * BaseResponse, so BaseResponse.getResponseBean can parse the data string into this same class and
 * copy resultCode and resultInfo onto the result. The parsed object carries a list of withdrawal
 * records, each mapped field by field from the JSON keys given in the annotations.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * @explain 现金明细数据返回数据类
 */
public class WithdrawalDetailsResponse extends BaseResponse<WithdrawalDetailsResponse> {

    /**
     * Filled by Gson from the withdrawalList key; it stays null when the key is absent, so callers
     * should check it before iterating.
     */
    @SerializedName("withdrawalList")
    private List<WithdrawalListBean> withdrawalList;

    public List<WithdrawalListBean> getWithdrawalList() {
        return withdrawalList;
    }

    public void setWithdrawalList(List<WithdrawalListBean> withdrawalList) {
        this.withdrawalList = withdrawalList;
    }

    /**
     * One withdrawal record. It implements Serializable, so a single record can go through Java
     * serialization apart from the response that held it.
     */
    public static class WithdrawalListBean implements Serializable {

        @SerializedName("userId")
        private long userId;
        @SerializedName("orderId")
        private String orderId;
        /**
         * The amount is kept as the text the server sent, so any numeric formatting or arithmetic
         * is left to callers.
         */
        @SerializedName("withdrawalAmount")
        private String withdrawalAmount;
        @SerializedName("lastUpdateDate")
        private long lastUpdateDate;
        /**
         * Account type, like the withdrawal status below, is a raw integer code with no range
         * check here; a missing key leaves it 0.
         */
        @SerializedName("accountType")
        private int accountType;
        @SerializedName("withdrawalAccount")
        private String withdrawalAccount;
        @SerializedName("withdrawalStatus")
        private int withdrawalStatus;
        @SerializedName("createDate")
        private long createDate;
        @SerializedName("reduceQuartz")
        private int reduceQuartz;

        public int getAccountType() {
            return accountType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getReduceQuartz() {
            return reduceQuartz;
        }

        public long getUserId() {
            return userId;
        }

        public String getWithdrawalAccount() {
            return withdrawalAccount;
        }

        public String getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public int getWithdrawalStatus() {
            return withdrawalStatus;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setLastUpdateDate(long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setReduceQuartz(int reduceQuartz) {
            this.reduceQuartz = reduceQuartz;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setWithdrawalAccount(String withdrawalAccount) {
            this.withdrawalAccount = withdrawalAccount;
        }

        public void setWithdrawalAmount(String withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }

        public void setWithdrawalStatus(int withdrawalStatus) {
            this.withdrawalStatus = withdrawalStatus;
        }
    }

}
