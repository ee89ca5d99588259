/*
 * Response bean whose companion keys mark the tabs with fixed handling; list holds the HomeTop
 * entries.
 */
package com.zy.pelsatec.model

import com.zy.pelsatec.network.model.responseBean.BaseResponse
import java.util.ArrayList

class HomeTopBean : BaseResponse<HomeTopBean>() {

    //固定处理的tab
    companion object {

        //家族跳转链接
        const val FAMILY = "family"

        //客服跳转链接
        const val CUSTOMER = "customer"

        //邀请跳转链接
        const val INVITE = "invite"

        //视频配对跳转链接
        const val VIDEO_MATCH = "video_match"

        //每日任务我的跳转链接
        const val DAILY_TASK = "daily_task"

    }


    /**
     * Stays null until assigned, so readers must handle null.
     */
    var list: ArrayList<HomeTop>? = null

}
