/*
 * A response type over BaseResponse that carries one target user, a list of users, two video
 * prices, a free duration and a free-chat switch. Int fields read 0 and object fields read null
 * when unset. Only enableFreeChat, targetUserBase and targetVideoCost can be changed in Java.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class PushCallResponse extends BaseResponse<PushCallResponse> {

    /**
     * 主播端显示 免费时长
     */
    private int freeDuration;
    /**
     * 推送的主播信息
     */
    private UserBaseInfoBean targetUserBase;
    /**
     * 视频单价 用户端
     */
    private int targetVideoCost;
    /**
     * 推送的主播列表
     */
    private List<UserBaseInfoBean> userBaseList;
    /**
     * 视频单价 主播端
     */
    private int videoCost;

    /**
     * Lacks a descriptive comment, unlike its siblings. It defaults to false.
     */
    private boolean enableFreeChat;

    public boolean isEnableFreeChat() {
        return enableFreeChat;
    }

    public void setEnableFreeChat(boolean enableFreeChat) {
        this.enableFreeChat = enableFreeChat;
    }

    /**
     * The only source for freeDuration, videoCost and userBaseList, which the class never writes
     * itself.
     */
    public int getFreeDuration() {
        return freeDuration;
    }

    public UserBaseInfoBean getTargetUserBase() {
        return targetUserBase;
    }

    public int getTargetVideoCost() {
        return targetVideoCost;
    }

    public List<UserBaseInfoBean> getUserBaseList() {
        return userBaseList;
    }

    public int getVideoCost() {
        return videoCost;
    }

    public void setTargetUserBase(UserBaseInfoBean targetUserBase) {
        this.targetUserBase = targetUserBase;
    }

    public void setTargetVideoCost(int targetVideoCost) {
        this.targetVideoCost = targetVideoCost;
    }
}
