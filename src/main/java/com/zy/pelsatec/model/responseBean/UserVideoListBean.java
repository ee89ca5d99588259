/*
 * A response bean with one record in mine, a list of user records in userBases and a video coupon
 * count. Gson reads each from a key equal to the field name, since none is annotated.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * 通话历史列表
 */
public class UserVideoListBean extends BaseResponse<UserVideoListBean> {
    private MineResponse.UserBaseInfoBean mine;
    /**
     * The element type is the unqualified UserBaseInfoBean, while mine uses
     * MineResponse.UserBaseInfoBean. The list is null when its key is absent.
     */
    private List<UserBaseInfoBean> userBases;
    /**
     * Defaults to 0 when the server omits it.
     */
    private int videoCouponNum;

    public MineResponse.UserBaseInfoBean getMine() {
        return mine;
    }

    public List<UserBaseInfoBean> getUserBases() {
        return userBases;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }

    public void setMine(MineResponse.UserBaseInfoBean mine) {
        this.mine = mine;
    }

    public void setUserBases(List<UserBaseInfoBean> userBases) {
        this.userBases = userBases;
    }

    public void setVideoCouponNum(int videoCouponNum) {
        this.videoCouponNum = videoCouponNum;
    }
}
