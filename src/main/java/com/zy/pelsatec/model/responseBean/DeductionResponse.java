/*
 * Holds a deduction reply read by Gson: a count string, a flag and tip text for the free message
 * allowance, and an int count. Only closeNum and the flag can be changed after parsing.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

public class DeductionResponse extends BaseResponse<DeductionResponse> implements Serializable {

    /**
     * Public as well as having a getter and setter, so callers can change it without going through
     * the setter.
     */
    @SerializedName("closeNum")
    public String closeNum;

    //免费消息额度已用尽
    private boolean freeMsgLimit;

    //免费消息额度提醒信息
    private String freeMsgTips;

    /**
     * Stays -1 when the JSON has no usableBeckoningNum key, because Gson keeps field initializers
     * when it builds the object through the no-arg constructor, so a real 0 from the server stays
     * distinct.
     */
    private int usableBeckoningNum = -1;


    public String getCloseNum() {
        return closeNum;
    }

    public String getFreeMsgTips() {
        return freeMsgTips;
    }

    public int getUsableBeckoningNum() {
        return usableBeckoningNum;
    }

    public boolean isFreeMsgLimit() {
        return freeMsgLimit;
    }

    public void setCloseNum(String closeNum) {
        this.closeNum = closeNum;
    }

    public void setFreeMsgLimit(boolean freeMsgLimit) {
        this.freeMsgLimit = freeMsgLimit;
    }
}
