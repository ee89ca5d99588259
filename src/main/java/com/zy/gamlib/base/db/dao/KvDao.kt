/*
 * Room queries that read, upsert and delete single kv table rows by key.
 */
package com.zy.gamlib.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KvDao {
    /**
     * Returns null when no row matches; the unique key index allows at most one match.
     */
    @Query("SELECT * FROM KV WHERE `key` = :key")
    fun getByKey(key: String): KvEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(kv: KvEntity)

    @Query("DELETE FROM KV WHERE `key` = :key")
    fun deleteByKey(key: String)
}
