/*
 * Defines the Room database at schema version 3, holding the key_value and point_events tables,
 * and exposes one DAO for each table. It also carries the migrations that bring an older database
 * file up to version 3. Room applies them in sequence, 1→2 and then 2→3. The first migration
 * creates point_events from scratch. The second appends six columns with defaults. The ArrayMap
 * extra field reaches its TEXT column through ArrayMapConverter.
 */
package com.zy.gamlib.base.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zy.gamlib.base.db.dao.KeyValue
import com.zy.gamlib.base.db.dao.KeyValueDao
import com.zy.gamlib.base.db.dao.PointEvent
import com.zy.gamlib.base.db.dao.PointEventDao
import app.storage.ArrayMapConverter

/**
 * The version must equal the end version of the last migration. exportSchema=false means no schema
 * file is written, so the migrations below are the only record of past layouts.
 */
@Database(entities = arrayOf(KeyValue::class,PointEvent::class), version = 3, exportSchema = false)
@TypeConverters(ArrayMapConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun keyValueDao(): KeyValueDao

    abstract fun pointEventDao(): PointEventDao

    companion object {

        /**
         * The column names, types and NOT NULL flags must match PointEvent's fields as they stood
         * at version 2, or Room's schema check fails after the migration runs.
         */
        val migration1To2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                CREATE TABLE IF NOT EXISTS point_events (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    eventType TEXT NOT NULL,
                    eventName TEXT NOT NULL,
                    activityId TEXT NOT NULL,
                    toUserId INTEGER NOT NULL,
                    familyId INTEGER NOT NULL,
                    anchorId INTEGER NOT NULL,
                    liveId INTEGER NOT NULL,
                    extra TEXT NOT NULL, -- 额外参数以 JSON 字符串存储
                    retryCount INTEGER NOT NULL
                )""".trimIndent())

            }
        }

        val migration2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加新增字段，设置默认值
                database.execSQL("ALTER TABLE point_events ADD COLUMN activityName TEXT NOT NULL DEFAULT ''")
                // SQLite rejects adding a NOT NULL column without a default, so existing rows
                // receive 0 or an empty string.
                database.execSQL("ALTER TABLE point_events ADD COLUMN num INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE point_events ADD COLUMN source TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE point_events ADD COLUMN duration INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE point_events ADD COLUMN result TEXT NOT NULL DEFAULT ''")
                // No ColumnInfo renames it, so this column name must stay identical to the
                // PointEvent property result_detail.
                database.execSQL("ALTER TABLE point_events ADD COLUMN result_detail TEXT NOT NULL DEFAULT ''")
            }
        }

    }
}
