/*
 * Holds a payment response: Gson fills orderInfo and userReport from the JSON keys of the same
 * names, on top of whatever BaseResponse carries, and the accessors read or replace them.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class AliPayResponse extends BaseResponse {
    @SerializedName("orderInfo")
    private String orderInfo;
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
