/*
 * One key_value row, a string key and value stored under an explicit integer primary key id.
 */
package com.zy.gamlib.base.db.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "key_value")
data class KeyValue(@PrimaryKey val id: Int,
                    @ColumnInfo(name = "key") val key: String,
                    @ColumnInfo(name = "value") val value: String
) {
    override fun toString(): String = "KV(id=$id, key=$key, value=$value)"
}
