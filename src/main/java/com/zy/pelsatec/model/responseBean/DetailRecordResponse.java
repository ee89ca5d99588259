/*
 * Holds one page of detail records (明细记录): a list of DetailBean entries plus a pageSize. Each
 * DetailBean carries amounts, balance and reward balance values, a creation time, family, source
 * and user ids, and display strings for amount, balance, source and status. There are no setters,
 * so every value comes from the response data.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * 明细记录
 */
public class DetailRecordResponse extends BaseResponse<DetailRecordResponse> {

    /**
     * Null, not an empty list, when the data has no detailList, so callers must check before
     * iterating.
     */
    private List<DetailBean> detailList;
    private int pageSize;

    public List<DetailBean> getDetailList() {
        return detailList;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Static nested class, so an entry can be created without an outer DetailRecordResponse
     * instance.
     */
    public static class DetailBean {

        private int amount;
        private String amountDesc;
        private int amountType;
        private String balanceDesc;
        private int beforeBalance;
        private int beforeRewardBalance;
        /**
         * Kept as a long, so values above 2147483647, the int maximum, still fit.
         */
        private long createTime;
        private long familyId;
        private int rewardAmount;
        private String sourceDesc;
        private int sourceType;
        private long sourceUserId;
        private String statusDesc;
        private int type;
        /**
         * userId is a String while sourceUserId and familyId are longs, so comparing them needs a
         * conversion first.
         */
        private String userId;

        public int getAmount() {
            return amount;
        }

        public String getAmountDesc() {
            return amountDesc;
        }

        public int getAmountType() {
            return amountType;
        }

        public String getBalanceDesc() {
            return balanceDesc;
        }

        public int getBeforeBalance() {
            return beforeBalance;
        }

        public int getBeforeRewardBalance() {
            return beforeRewardBalance;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getFamilyId() {
            return familyId;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public int getSourceType() {
            return sourceType;
        }

        public long getSourceUserId() {
            return sourceUserId;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }
    }
}
