/* Stand-in for LiteAV's com.tencent.ugc.videobase.utils.CollectionUtils, which the served TRTC edition lacks: only the members this app calls. */
package com.tencent.ugc.videobase.utils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
