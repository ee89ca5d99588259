/*
 * Serializable tip payload that Gson maps through SerializedName keys equal to the field names. It
 * holds text fields such as content, describe, url and tipMessage, string ids, an md5 string,
 * extra strings, a list of NewManUserBean entries and an int customType. Every field has a getter
 * and a setter. The class implements Serializable, so it can travel through Java serialization as
 * long as the list and its elements are serializable too.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean;

import java.io.Serializable;
import java.util.List;

public class TipCustomMessage implements Serializable {

    @SerializedName("content")
    private String content;

    @SerializedName("describe")
    private String describe;

    @SerializedName("url")
    private String url;

    /**
     * Held as a string here, unlike the int familyId in MemberRichText and RedPacketMsgBody.
     */
    @SerializedName("familyId")
    private String familyId;

    @SerializedName("extraTip")
    private String extraTip;

    /**
     * expand is a single string, while expands under its own key is a list of NewManUserBean. Each
     * is read independently.
     */
    @SerializedName("expand")
    private String expand;

    @SerializedName("expands")
    private List<NewManUserBean> expands;

    /**
     * Defaults to -1. Gson builds the object through the implicit no-argument constructor, so the
     * -1 survives when the JSON omits customType and can mark an absent type.
     */
    @SerializedName("customType")
    private int customType = -1;

    @SerializedName("md5")
    private String md5;
    @SerializedName("extra")
    private String extra;
    @SerializedName("id")
    private String id;
    @SerializedName("tipMessage")
    private String tipMessage;


    public String getContent() {
        return content;
    }

    public int getCustomType() {
        return customType;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExpand() {
        return expand;
    }

    public List<NewManUserBean> getExpands() {
        return expands;
    }

    public String getExtra() {
        return extra;
    }

    public String getExtraTip() {
        return extraTip;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setExpands(List<NewManUserBean> expands) {
        this.expands = expands;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraTip(String extraTip) {
        this.extraTip = extraTip;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
