package com.zy.pelsatec.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * Reply of the topic list request (request 117, "topic"): one page of the topics a moment can be
 * tagged with.
 */
public class TalkTagResponse extends BaseResponse<TalkTagResponse> {
    private List<TopicBean> topics;

    public List<TopicBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }
}
