/*
 * Holds the result of an update check: update and limit codes, a download URL and update text, two
 * heartbeat values, two host strings and a live-open flag. Every value except liveOpenState is
 * read from the JSON key in its @SerializedName, which always equals the field name.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class CheckUpdateResponse extends BaseResponse<CheckUpdateResponse> {
  @SerializedName("downloadUrl")
  private String downloadUrl;
  @SerializedName("updateContent")
  private String updateContent;
  @SerializedName("isUpdate")
  private int isUpdate;
  /**
   * The explicit 0 matches the int default, so a missing isLimit key still reads as 0.
   */
  @SerializedName("isLimit")
  private int isLimit = 0;

  @SerializedName("heartbeatTime")
  private int heartbeatTime;

  @SerializedName("callHeartbeat")
  private int callHeartbeat;

  /**
   * The key itself is named getSourceHost, which is why the getter doubles the prefix as
   * getGetSourceHost.
   */
  @SerializedName("getSourceHost")
  private String getSourceHost;

  @SerializedName("cosFileHost")
  private String cosFileHost;

  /**
   * It has no annotation and no setter: Gson matches it by the field name liveOpenState, and
   * nothing else in this class can change it.
   */
  private boolean liveOpenState;

  public int getCallHeartbeat() {
    return callHeartbeat;
  }

  public String getCosFileHost() {
    return cosFileHost;
  }

  public String getDownloadUrl() {
    return downloadUrl;
  }

  public String getGetSourceHost() {
    return getSourceHost;
  }

  public int getHeartbeatTime() {
    return heartbeatTime;
  }

  public int getIsLimit() {
    return isLimit;
  }

  public int getIsUpdate() {
    return isUpdate;
  }

  public String getUpdateContent() {
    return updateContent;
  }

  public boolean isLiveOpenState() {
    return liveOpenState;
  }

  public void setCallHeartbeat(int callHeartbeat) {
    this.callHeartbeat = callHeartbeat;
  }

  public void setCosFileHost(String cosFileHost) {
    this.cosFileHost = cosFileHost;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void setHeartbeatTime(int heartbeatTime) {
    this.heartbeatTime = heartbeatTime;
  }

  public void setIsLimit(int isLimit) {
    this.isLimit = isLimit;
  }

  public void setIsUpdate(int isUpdate) {
    this.isUpdate = isUpdate;
  }

  public void setUpdateContent(String updateContent) {
    this.updateContent = updateContent;
  }
}
