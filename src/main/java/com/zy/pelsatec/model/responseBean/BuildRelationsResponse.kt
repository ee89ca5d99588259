/*
 * Response type that extends BaseResponse parameterised with itself. Its four private nullable
 * fields have only getters and no setters in this class.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class BuildRelationsResponse : BaseResponse<BuildRelationsResponse?>() {
    private var userBase: UserBasesBean? = null
    /**
     * Both the list and each entry are nullable, so callers must null-check entries as well as the
     * list.
     */
    private var configList: List<FamilyRelationConfig?>?=null
    private var disableInviteList: List<Int?>?=null
    private var giftList:List<GiftListBean>? = null

    fun getUserBase(): UserBasesBean? {
        return userBase
    }

    fun getConfigList(): List<FamilyRelationConfig?>? {
        return configList
    }

    fun getDisableInviteList(): List<Int?>? {
        return disableInviteList
    }

    fun getGiftList(): List<GiftListBean>? {
        return giftList
    }

}
