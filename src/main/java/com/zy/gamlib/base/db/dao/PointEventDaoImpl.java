/*
 * Reads and writes PointEvent rows of the point_events table, where each event is sixteen columns
 * and its extra map is kept as text through an ArrayMapConverter. The constructor builds an
 * insert-or-replace adapter and a shared statement that empties the table, and the calls reuse
 * them. The public calls are suspending: getAll, insertAll and deleteAll hand a Callable to
 * CoroutinesRoom.execute, which resumes the given Continuation with its result. getAllAndDelete
 * instead runs the interface's default implementation inside RoomDatabaseKt.withTransaction, so
 * everything that implementation does commits or rolls back as one unit.
 */
package com.zy.gamlib.base.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.ArrayMap;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.ArrayMapConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointEventDaoImpl implements PointEventDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PointEvent> __insertionAdapterOfPointEvent;
    public final EntityDeletionOrUpdateAdapter<PointEvent> __deletionAdapterOfPointEvent;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * One converter instance turns extra between an ArrayMap<String, Object> and the text in
     * column 9; the insert binding and getAll both use it.
     */
    public final ArrayMapConverter __mapConverter = new ArrayMapConverter();

    public PointEventDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Sixteen placeholders are bound in the column order of the INSERT, so changing the column
        // list or the bind calls without the other puts values in the wrong columns. Parameter 1
        // is the id, passed through nullif(?, 0) so an id of 0 reaches SQLite as NULL.
        this.__insertionAdapterOfPointEvent = new EntityInsertionAdapter<PointEvent>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `point_events` (`id`,`eventType`,`eventName`,`activityId`,`toUserId`,`familyId`,`anchorId`,`liveId`,`extra`,`retryCount`,`activityName`,`num`,`source`,`duration`,`result`,`result_detail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PointEvent entity) {
                // Every nullable string getter is checked first so that Java null is stored as SQL
                // NULL; numeric fields are bound directly with bindLong.
                statement.bindLong(1, entity.getId());
                if (entity.getEventType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEventType());
                }
                if (entity.getEventName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEventName());
                }
                if (entity.getActivityId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getActivityId());
                }
                statement.bindLong(5, entity.getToUserId());
                statement.bindLong(6, entity.getFamilyId());
                statement.bindLong(7, entity.getAnchorId());
                statement.bindLong(8, entity.getLiveId());
                 // extra goes through toJson4 first; a null result is stored as NULL, anything
                 // else as the returned text.
                 final String _tmp = __mapConverter.toJson4(entity.getExtra());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                statement.bindLong(10, entity.getRetryCount());
                if (entity.getActivityName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getActivityName());
                }
                statement.bindLong(12, entity.getNum());
                if (entity.getSource() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getSource());
                }
                statement.bindLong(14, entity.getDuration());
                if (entity.getResult() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getResult());
                }
                if (entity.getResult_detail() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getResult_detail());
                }
            }
        };
        this.__deletionAdapterOfPointEvent = new EntityDeletionOrUpdateAdapter<PointEvent>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `point_events` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PointEvent entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        // No WHERE clause, so running it empties the whole table; deleteAll is its user.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM point_events";
                return _query;
            }
        };
    }

    @Override
    public Object getAll(final Continuation<? super List<PointEvent>> $completion) {
        final String _sql = "SELECT * FROM point_events";
        // Zero bindings, since the SELECT has no arguments. The pooled query is released in the
        // Callable's finally after the rows are read, not when getAll returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancelling the calling coroutine abort the query while it runs.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: the read is not wrapped in a transaction, and the list reaches the caller through
        // $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PointEvent>>() {
            @Override
            public List<PointEvent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per query; getColumnIndexOrThrow throws
                    // if any is missing from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
                    final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
                    final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
                    final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
                    final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
                    final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                    final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
                    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfResultDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "result_detail");
                    // Sized to the row count up front; an empty table gives an empty list, never
                    // null.
                    final List<PointEvent> _result = new ArrayList<PointEvent>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointEvent _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpEventType;
                        // Each text column is checked with isNull first so SQL NULL becomes Java
                        // null instead of going to getString.
                        if (_cursor.isNull(_cursorIndexOfEventType)) {
                            _tmpEventType = null;
                        } else {
                            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                        }
                        final String _tmpEventName;
                        if (_cursor.isNull(_cursorIndexOfEventName)) {
                            _tmpEventName = null;
                        } else {
                            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                        }
                        final String _tmpActivityId;
                        if (_cursor.isNull(_cursorIndexOfActivityId)) {
                            _tmpActivityId = null;
                        } else {
                            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
                        }
                        final int _tmpToUserId;
                        // The four id-like columns are read with getInt, the type this block hands
                        // to the PointEvent constructor.
                        _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
                        final int _tmpFamilyId;
                        _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
                        final int _tmpAnchorId;
                        _tmpAnchorId = _cursor.getInt(_cursorIndexOfAnchorId);
                        final int _tmpLiveId;
                        _tmpLiveId = _cursor.getInt(_cursorIndexOfLiveId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfExtra)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfExtra);
                        }
                        final ArrayMap<String, Object> _tmpExtra;
                        // Column 9 text goes back through the same converter; a NULL column passes
                        // null to toMap.
                        _tmpExtra =  __mapConverter.toMap(_tmp);
                        final int _tmpRetryCount;
                        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                        final String _tmpActivityName;
                        if (_cursor.isNull(_cursorIndexOfActivityName)) {
                            _tmpActivityName = null;
                        } else {
                            _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                        }
                        final int _tmpNum;
                        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final long _tmpDuration;
                        // duration and id are the only columns read as long.
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final String _tmpResult;
                        if (_cursor.isNull(_cursorIndexOfResult)) {
                            _tmpResult = null;
                        } else {
                            _tmpResult = _cursor.getString(_cursorIndexOfResult);
                        }
                        final String _tmpResult_detail;
                        if (_cursor.isNull(_cursorIndexOfResultDetail)) {
                            _tmpResult_detail = null;
                        } else {
                            _tmpResult_detail = _cursor.getString(_cursorIndexOfResultDetail);
                        }
                        // Arguments follow the same column order as the INSERT statement.
                        _item = new PointEvent(_tmpId,_tmpEventType,_tmpEventName,_tmpActivityId,_tmpToUserId,_tmpFamilyId,_tmpAnchorId,_tmpLiveId,_tmpExtra,_tmpRetryCount,_tmpActivityName,_tmpNum,_tmpSource,_tmpDuration,_tmpResult,_tmpResult_detail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query goes back to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Empty list; the only conversion, for extra, goes through the __mapConverter field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Delegates to the interface's default implementation.
    private Object getAllInternal(Continuation continuation) {
        // Called only from getAllAndDelete, so the continuation it forwards is the one
        // RoomDatabaseKt.withTransaction supplies.
        return PointEventDao.DefaultImpls.getAllAndDelete(this, continuation);
    }

    @Override
    public Object insertAll(final List<PointEvent> events,
                            final Continuation<? super Unit> continuation) {
        // true marks this as write work. The explicit transaction inside makes the whole list
        // commit together: if any row's insert throws, none of the list is kept, and an empty list
        // just commits an empty transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPointEvent.insert(events);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired outside the transaction and released in the outer finally, so the
                // shared statement goes back even if beginTransaction throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllAndDelete(Continuation<? super List<PointEvent>> $completion) {
        // withTransaction keeps one database transaction open for the whole suspending block and
        // resumes $completion with the block's result, so the default implementation's work
        // commits or rolls back together.
        return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> {
            return PointEventDaoImpl.this.getAllInternal(transactionContinuation);
        }, $completion);
    }
}
