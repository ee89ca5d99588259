/*
 * Room DAO that reads the whole point_events table, clears it, and inserts events in batches.
 */
package com.zy.gamlib.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PointEventDao {

    @Query("SELECT * FROM point_events")
    suspend fun getAll(): List<PointEvent>

    @Query("DELETE FROM point_events")
    suspend fun deleteAll()

    // 查询并删除
    suspend fun getAllAndDelete(): List<PointEvent> {
        val events = getAll()
        deleteAll()
        return events
    }

    /**
     * Events with id 0 get fresh ids, while a nonzero id that already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(pointEvents: List<PointEvent>)
}
