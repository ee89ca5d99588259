/*
 * Data holder for square tab channels and a family recruit count, which start as null and zero.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

class SquareTabs {
    /**  广场tab */
    val squareTabs: List<TabChannelBean>? = null
    /** 家族招募数量 */
    var familyRecruitNum: Int = 0

    /**
     * One tab channel; all three fields are read-only vals left null here.
     */
    class TabChannelBean {
        val familyId: Int? = null
        val groupId: String? = null
        val tab: String? = null
    }
}
