/*
 * Read-only report-type configuration: configList holds ReportBean entries, each with a type code,
 * a name, a level, a show flag and separate rewards for male and female users, all exposed through
 * getters with no setters.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class ReportResponse extends BaseResponse<ReportResponse> {

  private List<ReportBean> configList;

  public List<ReportBean> getConfigList() {
    return configList;
  }

  public static class ReportBean {

    private int femaleReward;
    /**
     * isShow is an int flag, not a boolean.
     */
    private int isShow;
    private int level;
    private int maleReward;
    private int reportType;
    private String typeName;

    public int getFemaleReward() {
      return femaleReward;
    }

    public int getIsShow() {
      return isShow;
    }

    public int getLevel() {
      return level;
    }

    public int getMaleReward() {
      return maleReward;
    }

    public int getReportType() {
      return reportType;
    }

    public String getTypeName() {
      return typeName;
    }
  }
}
