/*
 * Uses a ContentProvider's onCreate, which Android runs as the app process starts, to register the
 * barrage extension with TUICore. The provider serves no content, so its query, type, insert,
 * delete and update methods only return null or 0.
 */
package com.tencent.qcloud.tuikit.tuibarrage.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.TUICore;

public final class TUIBarrageProvider extends ContentProvider {
    private static final String TAG = "TUIBarrageProvider";

    @Override
    public boolean onCreate() {
        Log.d(TAG, "TUIBarrageProvider onCreate");

        // The extension is registered under TUIBarrageExtension.OBJECT_TUI_BARRAGE, so TUICore can
        // find it by that key.
        TUICore.registerExtension(TUIBarrageExtension.OBJECT_TUI_BARRAGE, new TUIBarrageExtension());
        return false;
    }

    @Nullable
    @Override
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] strings,
            @Nullable String s,
            @Nullable String[] strings1,
            @Nullable String s1) {
        // No data is exposed, so a query gets null instead of a cursor.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues,
                      @Nullable String s, @Nullable String[] strings) {
        return 0;
    }
}
