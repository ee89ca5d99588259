/*
 * Gson fills orderInfo and userReport from the JSON keys of the same names, alongside whatever
 * BaseResponse maps.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

public class AliPayResponse extends BaseResponse implements Serializable {


    @SerializedName("orderInfo")
    private String orderInfo;

    /**
     * Reads false whenever the userReport key is absent from the JSON.
     */
    @SerializedName("userReport")
    private boolean userReport;

    public String getOrderInfo() {
        return orderInfo;
    }

    public boolean isUserReport() {
        return userReport;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setUserReport(boolean userReport) {
        this.userReport = userReport;
    }
}
