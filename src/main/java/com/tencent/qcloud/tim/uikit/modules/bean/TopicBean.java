/*
 * Gson-mapped, Java-serializable record of one topic. Each field is bound to a JSON key of the
 * same name and exposed through a plain getter and setter, with no logic between them. Keys
 * missing from the JSON leave the defaults: null for strings and the nested moment, false for
 * booleans, and 0 for updateTime.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopicBean implements Serializable{

    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("description")
    private String description;
    /**
     * hotDegree, momentNum and sort are declared as strings, so a JSON number is kept as its text
     * and callers must parse it before comparing or counting.
     */
    @SerializedName("hotDegree")
    private String hotDegree;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("id")
    private String id;
    /**
     * Gson binds through the field, so the JSON key stays isHot even though the accessors are
     * named isHot() and setHot().
     */
    @SerializedName("isHot")
    private boolean isHot;
    @SerializedName("momentNum")
    private String momentNum;
    @SerializedName("sort")
    private String sort;
    /**
     * These booleans use Gson's default handling, which accepts true/false or their string forms.
     * Unlike realityAuth in UserBase, a numeric 0/1 here fails the whole parse.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("title")
    private String title;
    /**
     * updateTime is numeric while createTime is kept as a string, so the two timestamps cannot be
     * compared without converting one of them.
     */
    @SerializedName("updateTime")
    private long updateTime;
    /**
     * Parsed as its own nested type. Java serialization of a TopicBean succeeds only if MomentData
     * is serializable too.
     */
    @SerializedName("latestMoment")
    private MomentData latestMoment;
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public MomentData getLatestMoment() {
        return latestMoment;
    }

    public void setLatestMoment(MomentData latestMoment) {
        this.latestMoment = latestMoment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHotDegree() {
        return hotDegree;
    }

    public void setHotDegree(String hotDegree) {
        this.hotDegree = hotDegree;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getMomentNum() {
        return momentNum;
    }

    public void setMomentNum(String momentNum) {
        this.momentNum = momentNum;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
