/*
 * Stand-in for the TRTC call module's BeautyUtils (com.tencent.liteav.model.BeautyUtils), which is
 * not in the tree: only the members this app calls. The third-party beauty module it reports on is
 * a media SDK that is not available here, so it reports no beauty support and callers use their
 * standard path.
 */
package com.tencent.liteav.model;

public final class BeautyUtils {

    private BeautyUtils() {
    }

    public static boolean isHasBeauty() {
        return false;
    }
}
