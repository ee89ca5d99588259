/*
 * Holds a response decoded by Gson with one UserBase and a list of UserListBean entries. userBase
 * has only a getter and comes from the JSON, while viewList can also be replaced through its
 * setter.
 */
package com.zy.pelsatec.model.responseBean;

import com.google.gson.annotations.SerializedName;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * 文件描述：获取全益探索的列表信息
 */
public class NewGetTargetUsersResponse extends BaseResponse<NewGetTargetUsersResponse> {

    @SerializedName("userBase")
    private UserBase userBase;
    @SerializedName("viewList")
    private List<UserListBean> viewList;

    public UserBase getUserBase() {
        return this.userBase;
    }

    public List<UserListBean> getViewList() {
        return this.viewList;
    }

    public void setViewList(List<UserListBean> viewList) {
        this.viewList = viewList;
    }


}
