/*
 * Collects filter criteria: an AgeRange, a startHighly and endHighly pair kept as strings, a home
 * address, a job and a recommend flag. Every field starts null or false and changes only through
 * its setter.
 */
package com.zy.pelsatec.model.requestBean;

public class HomeFilterBean {
    private AgeRange ageRange;
    /**
     * Both bounds are strings, so no numeric order between startHighly and endHighly is checked
     * here.
     */
    private String endHighly;
    private String homeAddress;
    private boolean isRecommend;
    private String job;
    private String startHighly;

    public AgeRange getAgeRange() {
        return ageRange;
    }

    public String getEndHighly() {
        return endHighly;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getJob() {
        return job;
    }

    public String getStartHighly() {
        return startHighly;
    }

    /**
     * The field is named isRecommend but the accessor pair is isRecommend and setRecommend, the
     * shape bean tools expect for a boolean property called recommend.
     */
    public boolean isRecommend() {
        return isRecommend;
    }

    public void setAgeRange(AgeRange ageRange) {
        this.ageRange = ageRange;
    }

    public void setEndHighly(String endHighly) {
        this.endHighly = endHighly;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setStartHighly(String startHighly) {
        this.startHighly = startHighly;
    }

}
