/*
 * Holds the income page reply, covering: the user's identity and payout account; the current
 * quartz balance as text; a minimum withdrawal amount; image and URL pairs; a weekly income
 * record; and a list of reward tiers. Annotated fields read the keys in their annotations, and the
 * five unannotated ones read keys equal to their field names. Both nested classes are Serializable
 * and print all their fields. The outer toString prints only the weekly record, the balance and
 * the tier list, using those nested toString methods.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

//收益页面response
public class IncomeResponse extends BaseResponse<IncomeResponse> {
    @SerializedName("openId")
    private String openId;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("headImg")
    private String headImg;
    /**
     * Kept as a String, so it must be parsed before any arithmetic or comparison with the int
     * withdrawalMinLimit.
     */
    @SerializedName("currentQuartz")
    private String currentQuartz;
    @SerializedName("payAccount")
    private String payAccount;
    @SerializedName("accountType")
    private int accountType;
    /**
     * callRedImg, callRedUrl, inviteImg, inviteUrl and bannedCount have no annotation and no
     * setter; Gson fills them from keys spelled like the fields, for example callRedUrl.
     */
    private String callRedImg;
    private String callRedUrl;
    private String inviteImg;
    private String inviteUrl;
    private String bannedCount;
    @SerializedName("userWeeklyIncomeReward")
    private UserWeeklyIncomeRewardBean userWeeklyIncomeReward;

    @SerializedName("withdrawalMinLimit")
    private int withdrawalMinLimit;

    /**
     * Null when the key is missing, since there is no initializer, so check it before iterating;
     * an empty JSON array gives an empty list.
     */
    @SerializedName("incomeRewardConfig")
    private List<IncomeRewardConfigBean> incomeRewardConfig;

    public int getAccountType() {
        return accountType;
    }

    public String getBannedCount() {
        return bannedCount;
    }

    public String getCallRedImg() {
        return callRedImg;
    }

    public String getCallRedUrl() {
        return callRedUrl;
    }

    public String getCurrentQuartz() {
        return currentQuartz;
    }

    public String getHeadImg() {
        return headImg;
    }

    public List<IncomeRewardConfigBean> getIncomeRewardConfig() {
        return incomeRewardConfig;
    }

    public String getInviteImg() {
        return inviteImg;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public UserWeeklyIncomeRewardBean getUserWeeklyIncomeReward() {
        return userWeeklyIncomeReward;
    }

    public int getWithdrawalMinLimit() {
        return withdrawalMinLimit;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCurrentQuartz(String currentQuartz) {
        this.currentQuartz = currentQuartz;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIncomeRewardConfig(List<IncomeRewardConfigBean> incomeRewardConfig) {
        this.incomeRewardConfig = incomeRewardConfig;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setUserWeeklyIncomeReward(UserWeeklyIncomeRewardBean userWeeklyIncomeReward) {
        this.userWeeklyIncomeReward = userWeeklyIncomeReward;
    }

    public void setWithdrawalMinLimit(int withdrawalMinLimit) {
        this.withdrawalMinLimit = withdrawalMinLimit;
    }

    /**
     * Prints under the label DataBean and only three fields, with nested values shown through
     * their own toString, for example incomeRewardConfig=[IncomeRewardConfigBean{level=1,
     * requiredIncome=100, rewardPercent='5'}].
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "userWeeklyIncomeReward=" + userWeeklyIncomeReward +
                ", currentQuartz=" + currentQuartz +
                ", incomeRewardConfig=" + incomeRewardConfig +
                '}';
    }

    /**
     * One reward tier: a level, an int income threshold and a percentage kept as text, which must
     * be parsed before it can be used in a calculation.
     */
    public static class IncomeRewardConfigBean implements Serializable {
        @SerializedName("level")
        private int level;
        @SerializedName("requiredIncome")
        private int requiredIncome;
        @SerializedName("rewardPercent")
        private String rewardPercent;

        public int getLevel() {
            return level;
        }

        public int getRequiredIncome() {
            return requiredIncome;
        }

        public String getRewardPercent() {
            return rewardPercent;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setRequiredIncome(int requiredIncome) {
            this.requiredIncome = requiredIncome;
        }

        public void setRewardPercent(String rewardPercent) {
            this.rewardPercent = rewardPercent;
        }

        @Override
        public String toString() {
            return "IncomeRewardConfigBean{" +
                    "level=" + level +
                    ", requiredIncome=" + requiredIncome +
                    ", rewardPercent='" + rewardPercent + '\'' +
                    '}';
        }
    }

    /**
     * One user's weekly record; income, nextLevel and totalIncomeReward are ints, while userId is
     * a long, so large ids keep their full value.
     */
    public static class UserWeeklyIncomeRewardBean implements Serializable {
        @SerializedName("income")
        private int income;
        @SerializedName("nextLevel")
        private int nextLevel;
        @SerializedName("totalIncomeReward")
        private int totalIncomeReward;
        @SerializedName("userId")
        private long userId;

        public int getIncome() {
            return income;
        }

        public int getNextLevel() {
            return nextLevel;
        }

        public int getTotalIncomeReward() {
            return totalIncomeReward;
        }

        public long getUserId() {
            return userId;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public void setNextLevel(int nextLevel) {
            this.nextLevel = nextLevel;
        }

        public void setTotalIncomeReward(int totalIncomeReward) {
            this.totalIncomeReward = totalIncomeReward;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Prints all four fields, for example UserWeeklyIncomeRewardBean{income=120,
            // nextLevel=2, totalIncomeReward=6, userId=1001}.
            return "UserWeeklyIncomeRewardBean{" +
                    "income=" + income +
                    ", nextLevel=" + nextLevel +
                    ", totalIncomeReward=" + totalIncomeReward +
                    ", userId=" + userId +
                    '}';
        }
    }
}
