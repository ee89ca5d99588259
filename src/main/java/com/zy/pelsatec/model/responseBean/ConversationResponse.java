package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * Reply of the chat-list user queries (hidden users, users with no reply to clean up): the ids
 * of the users concerned.
 */
public class ConversationResponse extends BaseResponse<ConversationResponse> {
    private List<String> userIdList;

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }
}
