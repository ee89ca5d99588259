/* Stand-in for LiveMessage (com.dq.livemessage), which the registry does not serve: only the members this app calls. A plain in-memory cache of rendered badge spans (Kotlin callers reach it as ImageSpanCacheInstance.instance, Java and Kotlin also as ImageSpanCacheInstance.Companion.getInstance()). */
package com.dq.livemessage;

import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;

public class ImageSpanCacheInstance {
    public static final ImageSpanCacheInstance instance = new ImageSpanCacheInstance();

    public static final Holder Companion = new Holder();

    private final Map<String, ImageSpan> byKey = new HashMap<>();
    private final Map<Integer, ImageSpan> byType = new HashMap<>();
    private final Map<String, ImageSpan> medals = new HashMap<>();
    private final Map<String, ImageSpan> plain = new HashMap<>();

    private ImageSpanCacheInstance() {
    }

    public synchronized ImageSpan getImageSpanByKey(String key) {
        return byKey.get(key);
    }

    public synchronized void setImageSpanByKey(String key, ImageSpan span) {
        byKey.put(key, span);
    }

    public synchronized ImageSpan getImageSpanByType(int type) {
        return byType.get(type);
    }

    public synchronized void setImageSpanByType(int type, ImageSpan span) {
        byType.put(type, span);
    }

    public synchronized ImageSpan getMedalImageSpan(String levelKey, String name) {
        return medals.get(levelKey + "\u0000" + name);
    }

    public synchronized void setMedalImageSpan(String levelKey, String name, ImageSpan span) {
        medals.put(levelKey + "\u0000" + name, span);
    }

    public synchronized ImageSpan getImageSpan(String key) {
        return plain.get(key);
    }

    public synchronized void putImageSpan(String key, ImageSpan span) {
        plain.put(key, span);
    }

    public synchronized void clear() {
        byKey.clear();
        byType.clear();
        medals.clear();
        plain.clear();
    }

    public static final class Holder {
        private Holder() {
        }

        public ImageSpanCacheInstance getInstance() {
            return instance;
        }
    }
}
