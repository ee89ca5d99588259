/*
 * Gson-mapped tip carrying a user id, an int content type, an expand string, content text and an
 * int dataType. Each field has a getter and a setter.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.annotations.SerializedName;

public class TipMessage {

    @SerializedName("userId")
    private String userId;
    @SerializedName("contentType")
    private int contentType;
    @SerializedName("expand")
    private String expand;
    @SerializedName("content")
    private String content;
    /**
     * Defaults to -1 and keeps it when the JSON omits dataType, because Gson uses the implicit
     * no-argument constructor. contentType has no such initializer and reads 0 when absent.
     */
    @SerializedName("dataType")
    private int dataType = -1;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getDataType() {
        return dataType;
    }

    public String getExpand() {
        return expand;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
