/*
 * Read-only relations response: private setters let outside code read but not change its three
 * nullable fields.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class AllRelationsResponse : BaseResponse<AllRelationsResponse>() {

    var haveNewApply: Boolean? = null
        private set

    var recordList: List<FamilyRelationRecord>? = null
        private set

    var userBase: UserBasesBean? = null
        private set

}
