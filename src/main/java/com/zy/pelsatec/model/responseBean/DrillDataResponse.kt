/*
 * Groups privilege data for a response: card list, string-keyed item and card-item maps, crystal
 * privilege record and recharge flag, each null until set inside the class.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class DrillDataResponse : BaseResponse<DrillDataResponse>() {

    var cardItemMap: Map<String, List<PrivilegeCardItem>>? = null
        private set

    var itemMap: Map<String, UserPrivilegeItem>? = null
        private set

    var privilegeCardList: List<PrivilegeCard>? = null
        private set

    /**
     * 水晶特权卡信息
     */
    var privilegeRecord: CrystalPrivilegeRecord? = null
        private set


    /**
     * 充值标志
     */
    var rechargeFlag: Int? = null
        private set
}
