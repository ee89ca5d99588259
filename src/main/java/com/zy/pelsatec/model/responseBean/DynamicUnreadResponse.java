/*
 * Holds the unread like and gift state (未读点赞/送礼信息): a head image URL, a flag and a count of unread
 * messages, each with a setter.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

/**
 * 未读点赞/送礼信息
 */
public class DynamicUnreadResponse extends BaseResponse<DynamicUnreadResponse> {

    private String fromUserHeadImg;
    /**
     * The flag and the count are separate fields, so nothing here keeps the flag true while the
     * count is above 0.
     */
    private boolean unReadMsgFlag;
    private int unReadMsgNum;


    public String getFromUserHeadImg() {
        return fromUserHeadImg;
    }

    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public boolean isUnReadMsgFlag() {
        return unReadMsgFlag;
    }

    public void setFromUserHeadImg(String fromUserHeadImg) {
        this.fromUserHeadImg = fromUserHeadImg;
    }

    public void setUnReadMsgFlag(boolean unReadMsgFlag) {
        this.unReadMsgFlag = unReadMsgFlag;
    }

    public void setUnReadMsgNum(int unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
    }
}
