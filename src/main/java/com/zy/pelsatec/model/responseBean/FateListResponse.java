/*
 * Carries one list of user ids, read as strings from the "userIds" key; it stays null when that
 * key is missing.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class FateListResponse extends BaseResponse<FateListResponse> {
    @SerializedName("userIds")
    private List<String> userIds;

    public List<String> getUserIds() {
        return userIds;
    }
}
