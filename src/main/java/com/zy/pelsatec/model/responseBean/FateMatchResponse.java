/*
 * Holds a matching reply: voice and video push switches, the face-recognition flag, diamond and
 * coupon counts, the matched user, head image urls, an expiry value and tip texts, each bound to
 * its JSON key by @SerializedName. Every field has a getter and all except openTips also have a
 * setter, so values can be changed after parsing. Boolean fields absent from the reply read as
 * false and numeric ones as 0.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class FateMatchResponse extends BaseResponse<FateMatchResponse> {
    @SerializedName("voice") //是否开启语音推送
    private boolean voice;
    @SerializedName("count")
    private String count;
    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("diamond")
    private int diamond;
    @SerializedName("videoCouponNum")
    private int videoCouponNum = 0;
    @SerializedName("video")
    private boolean video;//是否开启视频推送
    @SerializedName("openFace")
    private boolean openFace;//是否开启脸识别
    @SerializedName("userHeadUrl")
    private List<String> userHeadUrl;
    @SerializedName("userBase")
    private UserBase userBase;
    @SerializedName("endMatchTips")
    private String endMatchTips;
    @SerializedName("expireTime")
    private long expireTime;
    @SerializedName("videoMatchButtonState")
    private boolean videoMatchButtonState;
    @SerializedName("openTips")
    private String openTips; //开启后的提示
    @SerializedName("showPopup")
    private boolean showPopup;//是否显示气泡

    public String getCount() {
        return count;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getEndMatchTips() {
        return endMatchTips;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getOpenTips() {
        return openTips;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    public List<String> getUserHeadUrl() {
        return userHeadUrl;
    }

    /**
     * Booleans voice, video and videoMatchButtonState use get-prefixed getters while openFace and
     * showPopup use is-prefixed ones, so call sites must use the exact names.
     */
    public boolean getVideo() {
        return video;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }

    public boolean getVideoMatchButtonState() {
        return videoMatchButtonState;
    }

    public boolean getVoice() {
        return voice;
    }

    public boolean isOpenFace() {
        return openFace;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setEndMatchTips(String endMatchTips) {
        this.endMatchTips = endMatchTips;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setOpenFace(boolean openFace) {
        this.openFace = openFace;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public void setUserHeadUrl(List<String> userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setVideoCouponNum(int videoCouponNum) {
        this.videoCouponNum = videoCouponNum;
    }

    public void setVideoMatchButtonState(boolean videoMatchButtonState) {
        this.videoMatchButtonState = videoMatchButtonState;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    @Override
    public String toString() {
        return "FateMatchResponse{" +
                "voice=" + voice +
                ", count='" + count + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", videoCouponNum=" + videoCouponNum +
                ", video=" + video +
                ", openFace=" + openFace +
                ", userHeadUrl=" + userHeadUrl +
                ", userBase=" + userBase +
                ", endMatchTips='" + endMatchTips + '\'' +
                '}';
    }
}
