/*
 * Holds one PK record read from JSON, with nested types for each anchor in the PK, each play
 * stage's configuration, the play finish rules and per-user stage progress. PkGroupAttributeCompat
 * parses two such records with GsonUtils and checks that their id, sessionId and sessionVersion
 * match. It then copies playConfigList from one record into the other, using that field's public
 * setter; most other fields have private setters and get their values only from parsing. Two
 * helpers read the parsed state: one turns endTime into the thank phase's remaining seconds, and
 * one picks the other anchor from memberList.
 */
package com.tencent.liteav.showlive.ui.bean

import java.io.Serializable

/**
 * PK 组件属性 Bean
 */
class PkGroupAttributeBean : Serializable {

    /**
     *
     * PK 成员列表
     */
    class MemberListBean : Serializable {
        /**
         * 主播 userID （id
         */
        val anchorUserId: String = ""

        /**
         * 主播名称
         */
        var nickName: String? = null
            private set

        /**
         * 主播头像
         */
        var headImgUrl: String? = null
            private set

        /**
         * 主播离麦状态
         */
        var voiceClose: Int = 0
            private set

        /**
         * Like every field in these classes, this has an initializer and the class has a
         * no-argument constructor, so a key missing from the parsed JSON leaves the default (0
         * here) rather than failing.
         */
        var contValue: Long = 0
            private set

        /**
         * 胜利次数
         */
        var winNum: Int = 0
            private set

        /**
         * 在 PK 结束时 , 该主播的 pk 结果
         */
        var result: Int? = null
            private set

        /**
         * teamId, teamContValue and rank are nullable with a null default, so a record without
         * them gives null, not 0, and readers must handle that.
         */
        var teamId: Int? = null
            private set

        var teamContValue: Long? = null
            private set

        /**
         * 排名
         */
        var rank: Int? = null
            private set

        /**
         * 用户列表
         */
        var userList: List<LiveUserDto>? = null
            private set
    }

    /**
     *
     * 配置表
     */
    class LivePKPlayConfig : Serializable {

        /**
         * A read-only property with a default of -1, kept when the parsed data carries no id.
         */
        val id: Int = -1
        var name: String? = null
            private set

        /**
         * 富文本模版
         */
        var richName: String? = null
            private set

        /**
         * 进度条颜色
         */
        var bottomColor: String? = null
            private set

        /**
         * 目标进度
         */
        var finishNum: Int = 0
            private set

        /**
         * 目标进度状态
         */
        var finishState = 0
            private set

        /**
         * 目标对象
         */
        var target: String? = null
            private set

        /**
         * 目标进度完成条件
         */
        var finishCondition: String? = null
            private set

        var type: String? = null
            private set

        /**
         * 分数类型
         */
        var scoreType: String? = null
            private set

        /**
         * 分数
         */
        var scoreNum: Int = 0
            private set

        var allNum: Int = 0
            private set

        var joinBy: String? = null
            private set

        /**
         * 触发时间
         */
        var triggerTime: Int = 0
            private set

        /**
         * 触发参数
         */
        var triggerParam: String? = null
            private set

        /**
         *下一阶段名称
         */
        var nextType: String? = null
            private set

        /**
         * 内容
         */
        var content: String? = null
            private set

        var finishBottomColor: String? = null
            private set

        var failBottomColor: String? = null
            private set

        /**
         * 结束时间
         */
        val endTime: Int? = 0

        /**
         * 开始时间
         */
        val startTime: Int? = 0

        /**
         *组内区分赢家
         */
        var winnerSpecial: String? = null
            private set

        /**
         * 阶段时长
         */
        var duration: Int = 0
            private set

        /**
         * 目标用户
         */
        var userList: List<LiveUserDto>? = null
            private set
    }

    /**
     *
     * PK 玩法结束
     */
    class LivePKPlayFinishConfig : Serializable {

        /**
         * 计算分数的类型
         */
        var scoreType: String? = null
            private set

        /**
         * 最高限额
         */
        var hotLimit: Int = 0
            private set

        /**
         * 分数
         */
        var scoreNum: Int = 0
            private set

        /**
         * 目标数量
         */
        var giftNum: Int = 0
            private set

        var giftId: String? = null
            private set

        /**
         * 玩法目标
         */
        var target: String? = null
            private set
    }

    /**
     * A shared entry type, used by both MemberListBean.userList and LivePKPlayConfig.userList.
     */
    class LiveUserDto : Serializable {
        var userId: String? = null
            private set

        /**
         * 用户头像
         */
        var headImgUrl: String? = null
            private set

        /**
         * 用户昵称
         */
        var nickName: String? = null
            private set

        /**
         * 用户当前所在阶段的内容进度
         */
        var currentNum: Int = 0
            private set

        /**
         * 用户阶段进度目标
         */
        var allNum: Int = 0
            private set

        /**
         *阶段的内容
         */
        var content: String? = null
            private set
    }

    /**
     * pk session id
     */
    var sessionId: String? = null

    /**
     * pk session version
     */
    var sessionVersion: Int = 0

    /**
     * pk 状态
     */
    var state: Int = 0

    /**
     * PK 结果
     */
    var result: Int = 0
        private set

    /**
     * 胜利主播 ID
     */
    var winner: String? = null

    /**
     * 失败主播 ID
     */
    var failer: String? = null

    /**
     * PK 混流模式
     */
    var mixMode: String? = null

    /**
     * 结算时间
     */
    var endTime: Long = 0

    /**
     * 开始时间
     */
    var startTime: Long = 0

    /**
     * PK 唯一id
     */
    var id: String? = null

    /**
     * PK 类型
     */
    var type: Int = 0

    /**
     * PK 成员列表
     */
    var memberList: List<MemberListBean>? = null

    /**
     * PKPlay 流程的时间配置
     */
    var playConfigList: ArrayList<LivePKPlayConfig>? = null


    /**
     * 初始时长
     */
    var initDuration: Int = 0

    /**
     * PK 玩法类型
     */
    var pkPlayType: Int = 0

    /**
     * 初始感谢时长
     */
    var initThankDuration: Int = 0

    /**
     * 根据当前时间换算剩余感谢时长
     * @param now 当前时间
     * @return 剩余时长，单位为秒
     */
    fun calculatePkThankDuration(now: Long): Int {
        // Both values must be positive; a record with no thank duration or no settlement time
        // yields 0.
        if (initThankDuration > 0 && endTime > 0) {
            // Treats now and endTime as milliseconds and truncates to whole seconds elapsed since
            // settlement. A now earlier than endTime gives a negative value, which is clamped to
            // 0, so the full initThankDuration is returned.
            val duration = ((now - endTime) / 1000L).takeIf { it > 0 } ?: 0
            // Example: initThankDuration 10, endTime 1,000,000 and now 1,004,500 give 4,500 ms,
            // which truncates to 4 seconds and leaves 6. The Int minus Long here yields a Long.
            val pkDuration = initThankDuration - duration
            // Once the thank period has passed, the difference is zero or negative and 0 is
            // returned. Otherwise the Long is narrowed to Int, which cannot overflow because it is
            // never more than initThankDuration.
            return pkDuration.takeIf { it > 0 }?.toInt() ?: 0
        } else {
            return 0
        }
    }

    /**
     * Returns the first member, in list order, whose anchorUserId differs from the argument. With
     * two members, that is the one not matching; with several non-matching members, the earliest
     * one wins.
     */
    fun getPkUserID(currentRoomId: String): String {
        if (memberList != null) {
            for (memberListBean in memberList!!) {
                if (currentRoomId != memberListBean.anchorUserId) {
                    return memberListBean.anchorUserId
                }
            }
        }
        // Reached when memberList is null or empty or every member matches; the result is an empty
        // string, not null.
        return ""
    }

}
