/*
 * Search result holding family matches in list and user matches in userBases, each bound to its
 * JSON key, read through getters only, and Serializable as a whole.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SearchResponse extends BaseResponse<SearchResponse> implements Serializable {

  @SerializedName("list")
  private List<Family> list;
  @SerializedName("userBases")
  private List<UserBasesBean> userBases;

  public List<Family> getList() {
    return list;
  }

  public List<UserBasesBean> getUserBases() {
    return userBases;
  }
}
