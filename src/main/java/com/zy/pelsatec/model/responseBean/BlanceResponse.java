/*
 * Carries the diamond balance as a public int field, which stays 0 when the key is absent.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

/**
 * 获取余额
 */
public class BlanceResponse extends BaseResponse<BlanceResponse> {

    @SerializedName("diamondBalance")
    public int diamondBalance;
}
