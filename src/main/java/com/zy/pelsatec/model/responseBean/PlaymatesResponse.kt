/*
 * Response body with one pending application record and a list of relation records, both read-only
 * outside the class.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class PlaymatesResponse : BaseResponse<PlaymatesResponse>() {
    var applyRecord: FamilyRelationWbApply? = null
        private set
    var relationRecordList: List<FamilyRelationRecord>? = null
        private set
}
