/*
 * Holds the settings returned before a call is placed: the dial prompt, the cost in diamonds and
 * its unit, the call type, and flags for a custom dialog, intimacy sufficiency, free chat, VIP
 * checking and paying status. Each field has a getter, a setter and an explicit JSON key, and
 * every field of its own is a String, int or boolean.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

public class CallBeforeResponse extends BaseResponse<CallBeforeResponse> implements Serializable {

    @SerializedName("dialTip")
    private String dialTip;//拨打环节提示语
    /**
     * Kept as the text received, not as a number, so code that compares or adds costs must parse
     * it and cope with null or non-numeric values.
     */
    @SerializedName("diamond")
    private String diamond;//消耗钻石
    @SerializedName("consumeUnit")
    private String consumeUnit;//消耗计量单位
    /**
     * An int code whose meanings are not listed here, and an absent key leaves it at 0, which
     * callers cannot tell apart from a real 0.
     */
    @SerializedName("callType")
    private int callType;//电话类型
    /**
     * Booleans in this class read false when their key is absent, so a missing flag behaves like a
     * disabled one.
     */
    @SerializedName("openCallDialog")
    private boolean openCallDialog;//是否开启自定义弹窗
    @SerializedName("couponsTip")
    private String couponsTip;//自定义弹窗文字
    @SerializedName("closeNumEnough")
    private boolean closeNumEnough;//亲密度数量是否足够
    @SerializedName("enableFreeChat")
    private boolean enableFreeChat;//是否开启自由通话
    @SerializedName("vipChecked")
    private boolean vipChecked;//是否开启vip勾选
    @SerializedName("payUser")
    private boolean payUser;

    public int getCallType() {
        return callType;
    }

    public String getConsumeUnit() {
        return consumeUnit;
    }

    public String getCouponsTip() {
        return couponsTip;
    }

    public String getDialTip() {
        return dialTip;
    }

    public String getDiamond() {
        return diamond;
    }

    public boolean isCloseNumEnough() {
        return closeNumEnough;
    }

    public boolean isEnableFreeChat() {
        return enableFreeChat;
    }

    public boolean isOpenCallDialog() {
        return openCallDialog;
    }

    public boolean isPayUser() {
        return payUser;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCloseNumEnough(boolean closeNumEnough) {
        this.closeNumEnough = closeNumEnough;
    }

    public void setConsumeUnit(String consumeUnit) {
        this.consumeUnit = consumeUnit;
    }

    public void setCouponsTip(String couponsTip) {
        this.couponsTip = couponsTip;
    }

    public void setDialTip(String dialTip) {
        this.dialTip = dialTip;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setEnableFreeChat(boolean enableFreeChat) {
        this.enableFreeChat = enableFreeChat;
    }

    public void setOpenCallDialog(boolean openCallDialog) {
        this.openCallDialog = openCallDialog;
    }

    public void setPayUser(boolean payUser) {
        this.payUser = payUser;
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
    }
}
