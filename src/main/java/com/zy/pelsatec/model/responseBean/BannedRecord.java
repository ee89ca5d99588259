/*
 * Holds the details of one account ban as plain fields with accessors, and implements Serializable
 * so an instance can be written with Java serialization, since every field is a String, boolean or
 * int. All ten fields have getters but only six have setters: customerFeedbackUrl, customerUrl,
 * customSid and bannedType can be read but not set through this class.
 */
package com.zy.pelsatec.model.responseBean;

import java.io.Serializable;

public class BannedRecord implements Serializable {
    private String punishType;
    private String reasonDesc;
    private String bannedStartDate;
    private String bannedEndDate;
    private String customerFeedbackUrl;
    private String customerUrl;
    private boolean showCustomer;
    private String userId;
    private String customSid;
    // 1: account ban with a punish type, 2: ban for a reason, 3: ban notice with the reason
    private int bannedType;

    /**
     * Returns 0 when the field was never assigned, which is none of the three codes listed on the
     * field, so callers must handle that case as well.
     */
    public int getBannedType() {
        return bannedType;
    }

    public String getBannedEndDate() {
        return bannedEndDate;
    }

    public String getBannedStartDate() {
        return bannedStartDate;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getCustomerFeedbackUrl() {
        return customerFeedbackUrl;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public String getPunishType() {
        return punishType;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isShowCustomer() {
        return showCustomer;
    }

    public void setBannedEndDate(String bannedEndDate) {
        this.bannedEndDate = bannedEndDate;
    }

    public void setBannedStartDate(String bannedStartDate) {
        this.bannedStartDate = bannedStartDate;
    }

    public void setPunishType(String punishType) {
        this.punishType = punishType;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setShowCustomer(boolean showCustomer) {
        this.showCustomer = showCustomer;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
