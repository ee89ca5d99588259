/*
 * Holds one moment's type, media URL, text and name, read by Gson from the keys in each
 * @SerializedName or built through the constructor, which sets all but name. The fields are
 * public, so callers can change them directly.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

/**
 * Extends BaseResponse without a type argument, unlike the other responses here.
 */
public class DynamicResponse extends BaseResponse implements Serializable {

    @SerializedName("momentType")
    public int momentType;

    @SerializedName("url")
    public String url;//视频/图片 url

    @SerializedName("msg")
    public String msg;//文案内容

    @SerializedName("name")
    public String name;

    /**
     * There is no no-arg constructor, so Gson creates instances without running this one; name
     * stays null when built here.
     */
    public DynamicResponse(int momentType, String url, String msg) {
        this.momentType = momentType;
        this.url = url;
        this.msg = msg;
    }


    public int getMomentType() {
        return momentType;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
