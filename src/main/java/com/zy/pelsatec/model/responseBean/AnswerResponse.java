/*
 * Maps join data from JSON: a private map key, a room id kept as a string, an SDK app id, a sinVal
 * string, source and stealth codes and an openFace flag. There are no setters, so only
 * deserialization fills them.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class AnswerResponse extends BaseResponse<AnswerResponse> {
    @SerializedName("privateMapKey")
    private String privateMapKey;
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("sdkAppId")
    private int sdkAppId;

    /**
     * Initialized to true, so when Gson builds the object through its no-arg constructor and the
     * key is missing, isOpenFace still returns true.
     */
    @SerializedName("openFace")
    private boolean openFace = true;

    @SerializedName("sinVal")
    private String sinVal;
    @SerializedName("source")
    private int source;
    @SerializedName("stealth")
    private int stealth;

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public boolean isOpenFace() {
        return openFace;
    }

    public String getSinVal() {
        return sinVal;
    }

    public int getSource() {
        return source;
    }

    /**
     * True only when stealth is 0; any other code, such as 1, yields false.
     */
    public boolean getStealth() {
        return stealth == 0;
    }
}
