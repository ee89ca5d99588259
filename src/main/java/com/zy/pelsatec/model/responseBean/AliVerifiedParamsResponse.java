/*
 * Adds a certify_id and a url to BaseResponse, which takes this class as its own type argument.
 * Neither field carries @SerializedName, so mapping relies on the field names exactly as written.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class AliVerifiedParamsResponse extends BaseResponse<AliVerifiedParamsResponse> {
    private String certify_id;
    private String url;

    public String getCertify_id() {
        return certify_id;
    }

    public String getUrl() {
        return url;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
