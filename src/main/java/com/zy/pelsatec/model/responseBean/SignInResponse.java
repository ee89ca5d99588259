/*
 * Sign-in status: whether the user signed today, the count of signed days, reward entries, daily
 * sign tasks and the user's base record. Task fields are bound to JSON keys through
 * @SerializedName, and their numeric values are held as strings or Integer wrappers rather than
 * primitives.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SignInResponse extends BaseResponse<SignInResponse> {

  /**
   * rewardList and userBase have getters only, while the task list, day count and today flag also
   * have setters.
   */
  private List<SignInRewardBean> rewardList;
  private List<DaySignTasksBean> daySignTasks;
  /**
   * Public as well as reachable through isTodaySign and setTodaySign.
   */
  public boolean todaySign;
  //签到天数
  private int signDays;
  private UserBase userBase;

  public List<DaySignTasksBean> getDaySignTasks() {
    return daySignTasks;
  }

  public List<SignInRewardBean> getRewardList() {
    return rewardList;
  }

  public int getSignDays() {
    return signDays;
  }

  public UserBase getUserBase() {
    return userBase;
  }

  public boolean isTodaySign() {
    return todaySign;
  }

  public void setDaySignTasks(List<DaySignTasksBean> daySignTasks) {
    this.daySignTasks = daySignTasks;
  }

  public void setSignDays(int signDays) {
    this.signDays = signDays;
  }

  public void setTodaySign(boolean todaySign) {
    this.todaySign = todaySign;
  }

  /**
   * One daily sign task; Serializable, unlike SignInRewardBean.
   */
  public static class DaySignTasksBean implements Serializable {

    @SerializedName("taskName")
    private String taskName;
    /**
     * rewardAmount and seq are strings, so numeric use needs parsing, and ordering by seq as text
     * would put "10" before "9".
     */
    @SerializedName("rewardAmount")
    private String rewardAmount;
    @SerializedName("seq")
    private String seq;
    @SerializedName("taskIcon")
    private String taskIcon;
    @SerializedName("taskId")
    private String taskId;
    /**
     * Integer wrappers stay null when the key is missing, so unboxing them, as in status == 1,
     * throws NullPointerException.
     */
    @SerializedName("rewardAmountUnit")
    private Integer rewardAmountUnit;
    @SerializedName("status")
    private Integer status;
    @SerializedName("userNote")
    private String userNote;
    public String rewardName;

    public String getRewardAmount() {
      return rewardAmount;
    }

    public Integer getRewardAmountUnit() {
      return rewardAmountUnit;
    }

    public String getSeq() {
      return seq;
    }

    public Integer getStatus() {
      return status;
    }

    public String getTaskIcon() {
      return taskIcon;
    }

    public String getTaskId() {
      return taskId;
    }

    public String getTaskName() {
      return taskName;
    }

    public String getUserNote() {
      return userNote;
    }

    public void setRewardAmount(String rewardAmount) {
      this.rewardAmount = rewardAmount;
    }

    public void setRewardAmountUnit(Integer rewardAmountUnit) {
      this.rewardAmountUnit = rewardAmountUnit;
    }

    public void setSeq(String seq) {
      this.seq = seq;
    }

    public void setStatus(Integer status) {
      this.status = status;
    }

    public void setTaskIcon(String taskIcon) {
      this.taskIcon = taskIcon;
    }

    public void setTaskId(String taskId) {
      this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
      this.taskName = taskName;
    }

    public void setUserNote(String userNote) {
      this.userNote = userNote;
    }
  }

  /**
   * One sign-in reward entry with getters only.
   */
  public static class SignInRewardBean {

    private int activityStatus;
    private String imgUrl;
    private String name;
    private boolean receive;
    /**
     * Read through isActive(), while receive is read through isReceive(); neither flag can be
     * changed through this class.
     */
    private boolean isActive;

    public int getActivityStatus() {
      return activityStatus;
    }

    public String getImgUrl() {
      return imgUrl;
    }

    public String getName() {
      return name;
    }

    public boolean isActive() {
      return isActive;
    }

    public boolean isReceive() {
      return receive;
    }
  }
}
