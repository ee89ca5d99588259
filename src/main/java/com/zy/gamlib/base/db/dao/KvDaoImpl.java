/*
 * Stores and looks up string key/value rows of the kv table through a Room database: insert writes
 * one KeyValue in its own transaction, getByKey reads the first row with a matching key, and
 * deleteByKey removes every row with that key. The constructor builds one insert adapter and one
 * shared DELETE statement, and later calls reuse them, so an instance stays bound to the database
 * it was given. Each call runs blocking on the calling thread.
 */
package com.zy.gamlib.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class KvDaoImpl implements KeyValueDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    public KvDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Parameter 1 comes from getId and the SQL wraps it in nullif(?, 0), so an id of 0 reaches
        // SQLite as NULL rather than 0; a null key or value is bound as SQL NULL.
        this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, KeyValue entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getValue());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a clash on a unique column replace the old row instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `kv` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
            }
        };
        // One compiled DELETE is shared between calls, so each acquire must be paired with a
        // release. KV here and kv in the insert name the same table, since SQLite table names
        // ignore case.
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM KV WHERE `key` = ?";
            }
        };
    }

    @Override
    public void insert(KeyValue keyValue) {
        // Throws when called inside a suspending Room transaction, keeping this blocking write out
        // of that context.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfKeyValue.insert(keyValue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KeyValue getByKey(String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM KV WHERE `key` = ?", 1);
        // A null key binds NULL, and a comparison with NULL matches no row in SQL, so the method
        // then returns null.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        __db.assertNotSuspendingTransaction();
        KeyValue _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Only the first matching row is read; other rows with the same key are ignored, and
            // with no match _result stays null.
            if (_cursor.moveToFirst()) {
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
                final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
                _result = new KeyValue(_tmpId, _tmpKey, _tmpValue);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void deleteByKey(String key) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        if (key == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, key);
        }
        // The statement was taken before the transaction and is returned in the outer finally, so
        // it goes back even if beginTransaction or the delete throws.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    /**
     * No type converter classes are needed, since every column is a number or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
