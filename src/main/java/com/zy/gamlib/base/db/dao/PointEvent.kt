/*
 * One point_events row. A default id of 0 lets Room assign an autoincrement id on insert.
 */
package com.zy.gamlib.base.db.dao

import android.util.ArrayMap
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property names serve directly as column names, so renaming or adding a field needs a matching
 * migration. The extra map is stored through the registered type converter.
 */
@Entity(tableName = "point_events")
data class PointEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventType: String = "",
    var eventName: String = "",
    var activityId: String = "",
    var toUserId: Int = 0,
    var familyId: Int = 0,
    var anchorId: Int = 0,
    var liveId: Int= 0,
    var extra: ArrayMap<String, Any> = ArrayMap(),
    var retryCount: Int = 0,
    var activityName: String = "",  // 活动名
    var num: Int = 0,              // 人数、次数
    var source: String = "",       // 来源
    var duration: Long = 0,        // 时长
    var result: String = "",// 结果
    var result_detail: String = ""// 结果详情
)
