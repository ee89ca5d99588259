/*
 * Room join data exposed as four public fields, with no accessors or annotations.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class RoomResponse extends BaseResponse<RoomResponse> {
  public int sdkAppId;
  public String sinVal;
  public String privateMapKey;
  public String roomId;
}
