package com.zy.gamlib.base.db.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique key index makes REPLACE inserts overwrite a row with the same key.
 */
@Entity(tableName = "kv", indices = [Index(value = ["key"], unique = true)])
data class KvEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "value") val value: String
) {
    override fun toString(): String = "KV(id=$id, key=$key, value=$value)"
}
