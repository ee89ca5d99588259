/*
 * Gson fills the three string fields from the JSON keys named in each @SerializedName; there are
 * no setters, so the values only come from parsing.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

/**
 * Passes its own type to BaseResponse and implements Serializable, which every field here, all
 * Strings, also supports.
 */
public class CustomServerResponse extends BaseResponse<CustomServerResponse> implements Serializable {
    @SerializedName("customSid")
    private String customSid;

    @SerializedName("customerFeedbackUrl")
    private String customerFeedbackUrl;

    @SerializedName("customerUrl")
    private String customerUrl;


    public String getCustomSid() {
        return customSid;
    }

    public String getCustomerFeedbackUrl() {
        return customerFeedbackUrl;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }
}
