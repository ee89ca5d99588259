/*
 * Holds a gift send reply with a reward type, a count kept as text and the sent GiftListBean; with
 * no annotations, Gson matches each JSON key to a field name.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

//赠送礼物
public class GiftResponse extends BaseResponse<GiftResponse> {
    private String allCloseNum;
    private int giftRewardType;
    private GiftListBean gift;

    public String getAllCloseNum() {
        return allCloseNum;
    }

    public GiftListBean getGift() {
        return gift;
    }

    public int getGiftRewardType() {
        return giftRewardType;
    }

    public void setAllCloseNum(String allCloseNum) {
        this.allCloseNum = allCloseNum;
    }

}
