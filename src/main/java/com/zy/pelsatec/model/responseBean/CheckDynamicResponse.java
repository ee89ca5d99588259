/*
 * Holds the parsed result of a moment query: a decimal dataDegree value, a moment count, two
 * MomentData lists, a UserBase and two flags for paging and greeting. Each field is read from the
 * JSON key named in its @SerializedName, which here always equals the field name. Only momentList
 * and saidHello have setters, so every other value stays as the response delivered it.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class CheckDynamicResponse extends BaseResponse<CheckDynamicResponse> {

  @SerializedName("dataDegree")
  private double dataDegree;
  @SerializedName("momentCount")
  private int momentCount;
  @SerializedName("momentList")
  private List<MomentData> momentList;
  @SerializedName("userBase")
  private UserBase userBase;
  @SerializedName("userMomentList")
  private List<MomentData> userMomentList;
  /**
   * When the key is missing, hasNextData keeps the Java default false, which callers cannot tell
   * apart from an explicit false.
   */
  @SerializedName("hasNextData")
  private boolean hasNextData;
  @SerializedName("saidHello")
  private boolean saidHello;

  public double getDataDegree() {
    return dataDegree;
  }

  public int getMomentCount() {
    return momentCount;
  }

  public List<MomentData> getMomentList() {
    return momentList;
  }

  public UserBase getUserBase() {
    return userBase;
  }

  public List<MomentData> getUserMomentList() {
    return userMomentList;
  }

  public boolean isHasNextData() {
    return hasNextData;
  }

  public boolean isSaidHello() {
    return saidHello;
  }

  public void setMomentList(List<MomentData> momentList) {
    this.momentList = momentList;
  }

  public void setSaidHello(boolean saidHello) {
    this.saidHello = saidHello;
  }
}
