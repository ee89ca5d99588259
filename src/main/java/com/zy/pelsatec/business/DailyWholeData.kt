package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.responseBean.BaseResponse

/**
 * Daily task data: the task groups and the tasks of each group.
 */
data class DailyWholeData(val groupList: MutableList<Group>,
                     val groupTask: HashMap<String, ArrayList<TaskItem>>
): BaseResponse<DailyWholeData>()
