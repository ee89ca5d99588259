/*
 * Holds a user-list response decoded by Gson: a double, two int counters and a list of
 * UserBasesBean entries. getResponseBean keeps the bean from the base class and, on the first
 * non-null result, calls buildAgeByBirthday on each listed user before returning it.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * 文件描述：附近界面响应Bean
 */
public class NearByResponse extends BaseResponse<NearByResponse> {

    @SerializedName("dataDegree")
    private double dataDegree;
    @SerializedName("needPerfect")
    private int needPerfect;
    @SerializedName("userBases")
    private List<UserBasesBean> userBases;

    @SerializedName("videoCouponNum")
    private int videoCouponNum;

    /**
     * Fills the inherited field only while it is null, so later calls return it without rerunning
     * the loop, and each cached entry gets buildAgeByBirthday once. If the base call returns null,
     * the field stays null and the next call tries again. The loop walks the returned bean's
     * userBases, not this object's.
     */
    @Override
    public NearByResponse getResponseBean() {
        if (t == null) {
            t = super.getResponseBean();
            if (t != null) {
                if (t.userBases != null) {
                    List<UserBasesBean> baseList = t.userBases;
                    for (int i = 0; i < baseList.size(); i++) {
                        baseList.get(i).buildAgeByBirthday();
                    }
                }
            }
        }
        return t;
    }

    public double getDataDegree() {
        return dataDegree;
    }

    public void setDataDegree(double dataDegree) {
        this.dataDegree = dataDegree;
    }

    /**
     * Boxed Boolean that is true only when needPerfect is exactly 1; 0, a missing key and any
     * other number give false.
     */
    public Boolean getNeedPerfect() {
        return needPerfect == 1;
    }

    public void setNeedPerfect(int needPerfect) {
        this.needPerfect = needPerfect;
    }

    public List<UserBasesBean> getUserBases() {
        return userBases;
    }

    public void setUserBases(List<UserBasesBean> userBases) {
        this.userBases = userBases;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }


}
