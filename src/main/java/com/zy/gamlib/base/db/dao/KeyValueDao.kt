/*
 * Room DAO for key_value. Lookups and deletes match the key column, while insert replaces any
 * existing row with the same id.
 */
package com.zy.gamlib.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KeyValueDao {
    @Query("SELECT * FROM key_value WHERE key = :key")
    fun getByKey(key: String): KeyValue?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(keyValue: KeyValue)

    @Query("DELETE FROM key_value WHERE key = :key")
    fun deleteByKey(key: String)
}
