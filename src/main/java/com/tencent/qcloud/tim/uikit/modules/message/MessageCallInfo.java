/*
 * Bean for call details that Gson maps through SerializedName keys identical to the field names:
 * call type, business id, room id, call id, version and a face flag. Every field has a getter and
 * a setter. The underscore names in the accessors mirror the JSON keys. Renaming a field leaves
 * the JSON key unchanged as long as its SerializedName value stays the same.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.annotations.SerializedName;

public class MessageCallInfo {
    @SerializedName("call_type")
    private int call_type;
    @SerializedName("businessID")
    private String businessID;
    @SerializedName("room_id")
    private int room_id;
    @SerializedName("call_id")
    private String call_id;
    @SerializedName("version")
    private int version;
    /**
     * The JSON key is isOpenFace, while its accessors are isOpenFace and setOpenFace rather than a
     * getIsOpenFace pair.
     */
    @SerializedName("isOpenFace")
    private boolean isOpenFace;

    public String getBusinessID() {
        return businessID;
    }

    public String getCall_id() {
        return call_id;
    }

    public int getCall_type() {
        return call_type;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getVersion() {
        return version;
    }

    public boolean isOpenFace() {
        return isOpenFace;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public void setCall_type(int call_type) {
        this.call_type = call_type;
    }

    public void setOpenFace(boolean openFace) {
        isOpenFace = openFace;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
