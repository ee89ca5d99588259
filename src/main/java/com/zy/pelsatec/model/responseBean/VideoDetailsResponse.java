/*
 * A response bean for one video detail: a MomentData payload and a block-list flag, both filled by
 * Gson.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

/**
 * 获取视频详情
 */
public class VideoDetailsResponse extends BaseResponse<VideoDetailsResponse> {


    /**
     * The annotation fixes the JSON key as isBlackList. The accessors are named isBlackList() and
     * setBlackList(), so renaming the field alone would not change the key.
     */
    @SerializedName("isBlackList")
    private boolean isBlackList;
    private MomentData momentObject;

    public MomentData getMomentObject() {
        return momentObject;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public void setMomentObject(MomentData momentObject) {
        this.momentObject = momentObject;

    }
}
