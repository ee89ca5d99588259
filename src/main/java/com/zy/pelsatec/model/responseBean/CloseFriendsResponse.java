/*
 * Wraps a list of close-friend entries, one UserNetizen per other user, each holding that user's
 * id, name, image, declaration, online state, last logout time and a closeNum value. The outer
 * list is read by its field name, and each entry's main keys are named by @SerializedName. An
 * isSelect flag with a getter and setter sits beside the parsed data, and two int fields declared
 * at the end of the class are read by field name as well.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CloseFriendsResponse extends BaseResponse<CloseFriendsResponse> {

  /**
   * Stays null when the response omits the list, and the getter hands back this same list object,
   * not a copy.
   */
  private List<UserNetizen> userNetizen;

  public List<UserNetizen> getUserNetizen() {
    return userNetizen;
  }

  public void setUserNetizen(List<UserNetizen> userNetizen) {
    this.userNetizen = userNetizen;
  }

  public static class UserNetizen implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("toUserId")
    private String toUserId;
    @SerializedName("toUserName")
    private String toUserName;
    @SerializedName("toUserImage")
    private String toUserImage;
    @SerializedName("userId")
    private String userId;
    @SerializedName("declaration")
    private String declaration;
    /**
     * onLine, outLoginTime and closeNum are all text, so callers that compare or count them must
     * convert first, and a null stays null.
     */
    @SerializedName("onLine")
    private String onLine;
    @SerializedName("outLoginTime")
    private String outLoginTime;
    @SerializedName("closeNum")
    private String closeNum;
    /**
     * It has no key annotation; it starts false and changes only through setSelect unless a key
     * named isSelect arrives.
     */
    private boolean isSelect;

    public String getCloseNum() {
      return closeNum;
    }

    public String getDeclaration() {
      return declaration;
    }

    public String getId() {
      return id;
    }

    public String getOnLine() {
      return onLine;
    }

    public String getOutLoginTime() {
      return outLoginTime;
    }

    public String getToUserId() {
      return toUserId;
    }

    public String getToUserImage() {
      return toUserImage;
    }

    public String getToUserName() {
      return toUserName;
    }

    public int getToUserOfficialAccount() {
      return toUserOfficialAccount;
    }

    public String getUserId() {
      return userId;
    }

    public int getVipOffline() {
      return vipOffline;
    }

    public boolean isSelect() {
      return isSelect;
    }

    public void setCloseNum(String closeNum) {
      this.closeNum = closeNum;
    }

    public void setDeclaration(String declaration) {
      this.declaration = declaration;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setOnLine(String onLine) {
      this.onLine = onLine;
    }

    public void setOutLoginTime(String outLoginTime) {
      this.outLoginTime = outLoginTime;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public void setToUserId(String toUserId) {
      this.toUserId = toUserId;
    }

    public void setToUserImage(String toUserImage) {
      this.toUserImage = toUserImage;
    }

    public void setToUserName(String toUserName) {
      this.toUserName = toUserName;
    }

    public void setToUserOfficialAccount(int toUserOfficialAccount) {
      this.toUserOfficialAccount = toUserOfficialAccount;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setVipOffline(int vipOffline) {
      this.vipOffline = vipOffline;
    }

    /**
     * These are ordinary fields despite sitting after the accessors; without annotations they map
     * to the keys toUserOfficialAccount and vipOffline and default to 0.
     */
    private int toUserOfficialAccount;
    private int vipOffline;
  }
}
