/*
 * A response bean for a VIP task reward: whether it was taken, description texts, an image URL, a
 * claimable count and the task id. It has getters but no setters, so its values come only from
 * deserialization.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class VipTaskResponse extends BaseResponse<VipTaskResponse> {

    /**
     * Gson reads this from the key isReward; its getter is isReward().
     */
    private boolean isReward; //是否已领取
    private String rewardDesc; // 精简描述
    private String rewardTips; // 描述
    private String rewardImgUrl; // 奖品展示图
    private String canRewardDesc; //可领取描述
    private int canRewardNum; // 可领取数目
    private String taskId; //任务ID

    public String getCanRewardDesc() {
        return canRewardDesc;
    }

    public int getCanRewardNum() {
        return canRewardNum;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getRewardImgUrl() {
        return rewardImgUrl;
    }

    public String getRewardTips() {
        return rewardTips;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isReward() {
        return isReward;
    }
}
