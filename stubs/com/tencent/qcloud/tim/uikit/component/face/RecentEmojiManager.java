/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/* Recently used emoji and search words, kept in SharedPreferences (Java-serialized, Base64). */
public class RecentEmojiManager {
    private static final String PREFS = "recent_emoji";
    private static final String KEY_RECENT_GIF = "recentGifEmoji";
    private static final int MAX_RECENT_GIF = 100;
    private static RecentEmojiManager sInstance;
    private final Map<String, Object> mCache = new HashMap<>();

    public static synchronized RecentEmojiManager getInstance() {
        if (sInstance == null) sInstance = new RecentEmojiManager();
        return sInstance;
    }

    private SharedPreferences prefs() {
        Context c = TUIKit.getAppContext();
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void putCollection(String key, Object collection) {
        mCache.put(key, collection);
        SharedPreferences sp = prefs();
        if (sp == null) return;
        if (!(collection instanceof Serializable)) {
            sp.edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(collection);
            out.close();
            sp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            sp.edit().remove(key).apply();
        }
    }

    /* The stored collection, or null. */
    public synchronized Object getCollection(String key) {
        if (mCache.containsKey(key)) return mCache.get(key);
        SharedPreferences sp = prefs();
        String s = sp == null ? null : sp.getString(key, null);
        Object value = null;
        if (!TextUtils.isEmpty(s)) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.NO_WRAP)))) {
                value = in.readObject();
            } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
                value = null;
            }
        }
        mCache.put(key, value);
        return value;
    }

    @SuppressWarnings("unchecked")
    public synchronized ArrayList<Emoji> getRecentGifEmojiList() {
        Object o = getCollection(KEY_RECENT_GIF);
        return o instanceof ArrayList ? (ArrayList<Emoji>) o : new ArrayList<>();
    }

    private static boolean same(Emoji a, Emoji b) {
        if (!TextUtils.isEmpty(a.getMd5()) && a.getMd5().equals(b.getMd5())) return true;
        if (a.getImageUrl() != null && a.getImageUrl().equals(b.getImageUrl())) return true;
        return a.getId() != null && a.getId().equals(b.getId());
    }

    /* Moves the sticker to the front of the recent list. */
    public synchronized void insertRecentGifEmoji(Emoji emoji) {
        if (emoji == null) return;
        ArrayList<Emoji> list = new ArrayList<>(getRecentGifEmojiList());
        for (int i = list.size() - 1; i >= 0; i--) if (same(list.get(i), emoji)) list.remove(i);
        list.add(0, emoji);
        while (list.size() > MAX_RECENT_GIF) list.remove(list.size() - 1);
        putCollection(KEY_RECENT_GIF, list);
    }

    public synchronized void clearAllEmoji() {
        mCache.clear();
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().clear().apply();
    }

    /* Forgets what is held in memory; the next read comes from storage. */
    public synchronized void resetObject() {
        mCache.clear();
    }
}
