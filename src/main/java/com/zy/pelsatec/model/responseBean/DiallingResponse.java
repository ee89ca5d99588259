/*
 * Holds a dialling reply read by Gson from the keys in each @SerializedName: ints for diamond,
 * roomId, airTimers and sex, the openFace flag, and strings for the private map key, user logo and
 * user name. Every field but airTimers and sex has a setter, so those two only change through
 * parsing.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;

public class DiallingResponse extends BaseResponse<DiallingResponse> implements Serializable {


    @SerializedName("diamond")
    private int diamond;

    @SerializedName("openFace")
    private boolean openFace;

    @SerializedName("privateMapKey")
    private String privateMapKey;

    /**
     * An int, so Gson fails with a JsonSyntaxException if the JSON value is outside int range.
     */
    @SerializedName("roomId")
    private int roomId;

    @SerializedName("userLogo")
    private String userLogo;

    @SerializedName("userName")
    private String userName;

    @SerializedName("airTimers")
    private int airTimers;

    /**
     * Gson leaves this 0 when the key is missing, so 0 cannot be told apart from an unset value.
     */
    @SerializedName("sex")
    private int sex;

    public int getAirTimers() {
        return airTimers;
    }

    public int getSex() {
        return sex;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpenFace() {
        return openFace;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setOpenFace(boolean openFace) {
        this.openFace = openFace;
    }

    public void setPrivateMapKey(String privateMapKey) {
        this.privateMapKey = privateMapKey;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
