/*
 * Standalone response holding a string payload, an int result code and result text; it does not
 * extend BaseResponse, keeps its own accessors and is Serializable.
 */
package com.zy.pelsatec.model.responseBean;

import java.io.Serializable;

public class StoreUserHeadResponse  implements Serializable {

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
        // Strings are quoted, so a null prints as 'null', e.g. StoreUserHeadResponse{data='x',
        // resultCode=0, resultInfo='null'}.
        return "StoreUserHeadResponse{" +
                "data='" + data + '\'' +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }
}
