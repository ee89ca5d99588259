/*
 * Result of sending a gift: effect and static image URLs with an md5Key, the diamond balance and
 * required amount, a PK play config, a combo flag and a close count.
 */
package com.zy.pelsatec.model.responseBean;

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class SendGiftResponse extends BaseResponse<SendGiftResponse> {
  private String md5Key;
  private String effectImgUrl;
  private String staticImgUrl;
  private int diamond;
  /**
   * Public, yet also read through getRequiredDiamond.
   */
  public int requiredDiamond;

  private PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;

  public String getAllCloseNum() {
    return allCloseNum;
  }

  public void setAllCloseNum(String allCloseNum) {
    this.allCloseNum = allCloseNum;
  }

  private String allCloseNum;
  private int joinNum;
  /**
   * Starts true, so combo stays on unless the response or other code sets it to false.
   */
  private boolean enableCombo=true;

  public String getMd5Key() {
    return md5Key;
  }

  public String getEffectImgUrl() {
    return effectImgUrl;
  }

  public String getStaticImgUrl() {
    return staticImgUrl;
  }

  public boolean isEnableCombo() {
    return enableCombo;
  }

  public int getDiamond() {
    return diamond;
  }

  public void setDiamond(int diamond) {
    this.diamond = diamond;
  }

  public PkGroupAttributeBean.LivePKPlayConfig getPkPlayConfig() {
    return pkPlayConfig;
  }

  public int getRequiredDiamond() {
    return requiredDiamond;
  }
}
