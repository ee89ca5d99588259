/*
 * Carries saved send material: photo, voice and text entries as FastMessageBean lists, voice
 * templates as plain strings, and a free greeting count, each bound to a JSON key through Gson
 * @SerializedName.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class RecordResponse extends BaseResponse<RecordResponse> {
  /**
   * Has a getter but no setter, unlike the lists below.
   */
  @SerializedName("sayHelloFreeCount")
  private int sayHelloFreeCount;
  @SerializedName("userSendPhotos")
  private List<FastMessageBean> userSendPhotos;
  @SerializedName("userSendVoiceTemplates")
  private List<String> userSendVoiceTemplates;
  @SerializedName("userSendVoices")
  private List<FastMessageBean> userSendVoices;
  /**
   * The JSON key userSendTexts maps to the field and accessors named userSendWords, so code
   * searching by key has to look under the other name.
   */
  @SerializedName("userSendTexts")
  private List<FastMessageBean> userSendWords;

  public int getSayHelloFreeCount() {
    return sayHelloFreeCount;
  }

  public List<FastMessageBean> getUserSendPhotos() {
    return userSendPhotos;
  }

  /**
   * Templates are raw strings, not FastMessageBean entries like the other three lists.
   */
  public List<String> getUserSendVoiceTemplates() {
    return userSendVoiceTemplates;
  }

  public List<FastMessageBean> getUserSendVoices() {
    return userSendVoices;
  }

  public List<FastMessageBean> getUserSendWords() {
    return userSendWords;
  }

  public void setUserSendPhotos(List<FastMessageBean> userSendPhotos) {
    this.userSendPhotos = userSendPhotos;
  }

  public void setUserSendVoiceTemplates(List<String> userSendVoiceTemplates) {
    this.userSendVoiceTemplates = userSendVoiceTemplates;
  }

  public void setUserSendVoices(List<FastMessageBean> userSendVoices) {
    this.userSendVoices = userSendVoices;
  }

  public void setUserSendWords(List<FastMessageBean> userSendWords) {
    this.userSendWords = userSendWords;
  }
}
