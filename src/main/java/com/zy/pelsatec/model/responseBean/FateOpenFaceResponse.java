/*
 * Reads the "open" key into openFace, exposed only by isOpenFace, which is false when the key is
 * absent.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class FateOpenFaceResponse extends BaseResponse<FateOpenFaceResponse> {
    @SerializedName("open")
    private boolean openFace;

    public boolean isOpenFace() {
        return openFace;
    }
}
