package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

/**
 * Reply of the chat reward-rules request ("getRewardDetails"): content is the explanation text
 * shown in a popup.
 */
public class RewardDetailsResponse extends BaseResponse<RewardDetailsResponse> {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
