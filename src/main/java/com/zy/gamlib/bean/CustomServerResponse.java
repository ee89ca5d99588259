/*
 * Customer-service response fields read by Gson; the only logic is choosing which customer URL to
 * expose.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class CustomServerResponse extends BaseResponse<CustomServerResponse> {

    @SerializedName("customSid")
    private String customSid;

    @SerializedName("customerFeedbackUrl")
    private String customerFeedbackUrl;

    @SerializedName("customerUrl")
    private String customerUrl;

    @SerializedName("newCustomerUrl")
    private String newCustomerUrl;

    private boolean isEmpty(String url) {
        return url == null || url.length() == 0;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getCustomerFeedbackUrl() {
        return customerFeedbackUrl;
    }

    /**
     * Prefers newCustomerUrl and falls back to customerUrl when it is null or empty, so
     * {newCustomerUrl: "", customerUrl: "a"} returns "a".
     */
    public String getCustomerUrl() {
        return isEmpty(newCustomerUrl) ? customerUrl : newCustomerUrl;
    }
}
