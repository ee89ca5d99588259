/*
 * Same shape as StoreUserHeadResponse: a string payload, an int result code and result text, with
 * its own accessors instead of BaseResponse, and Serializable.
 */
package com.zy.pelsatec.model.responseBean;

import java.io.Serializable;

public class StoreUserInfoResponse implements Serializable {

    private String data;
    private int resultCode;
    private String resultInfo;

    public String getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    @Override
    public String toString() {
        // Quotes wrap both strings, so a null data with code 1 prints
        // StoreUserInfoResponse{data='null', resultCode=1, resultInfo=...}.
        return "StoreUserInfoResponse{" +
                "data='" + data + '\'' +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }
}
