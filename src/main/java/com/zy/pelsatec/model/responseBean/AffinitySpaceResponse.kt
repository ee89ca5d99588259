/*
 * Response model bundling an affinity space's reward status, notebooks, task rewards, tasks, users
 * and relation record; every property is nullable and has a private setter.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class AffinitySpaceResponse : BaseResponse<AffinitySpaceResponse>() {

    var rewardStatus: Int? = null
        private set
    /**
     * The lists are mutable, but the references themselves cannot be reassigned outside the class.
     */
    var notebookList: MutableList<FamilyRelationNotebook>? = null
        private set
    var taskRewardList: MutableList<AffinityTaskReward>? = null
        private set
    var taskList: MutableList<AffinityTask>? = null
        private set
    var userBaseList: List<UserBasesBean>? = null
        private set
    var relationRecord: FamilyRelationRecord? = null
        private set
}
