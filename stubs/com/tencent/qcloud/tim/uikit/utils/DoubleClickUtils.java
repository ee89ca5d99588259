/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.SystemClock;
import android.util.SparseArray;

public class DoubleClickUtils {
    private static final long DEFAULT_INTERVAL = 500;
    private static final int ANY = Integer.MIN_VALUE;
    private static final SparseArray<Long> LAST = new SparseArray<>();

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(ANY, DEFAULT_INTERVAL);
    }

    /* Callers pass either a view/resource id (keyed check) or a bare interval in ms. A bare interval is a check of its
       own, apart from the no-argument one: a tap's check and the send that it starts (the sticker page's tap and the
       chat's sendEmojiMessage) run at one instant. */
    public static boolean isFastDoubleClick(int idOrInterval) {
        if (idOrInterval >= 0x01000000) return isFastDoubleClick(idOrInterval, DEFAULT_INTERVAL);
        return isFastDoubleClick(-idOrInterval, idOrInterval);
    }

    public static synchronized boolean isFastDoubleClick(int id, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.get(id);
        if (last != null && now - last >= 0 && now - last < interval) return true;
        LAST.put(id, now);
        return false;
    }

    /* Fast-click check with its own interval, not tied to a view id. */
    public static boolean isFastDoubleClickL(long interval) {
        return isFastDoubleClick(ANY + 1, interval);
    }
}
