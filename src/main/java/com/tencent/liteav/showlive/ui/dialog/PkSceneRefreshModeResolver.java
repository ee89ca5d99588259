/*
 * Stateless boolean rules that decide which PK-scene lists to refresh: the PK list only when
 * neither flag is set, anchor link when either flag is set, and group PK never.
 */
package com.tencent.liteav.showlive.ui.dialog;

public final class PkSceneRefreshModeResolver {

    private PkSceneRefreshModeResolver() {
    }

    /**
     * For example, not entered and no refresh request gives true; entering the room suppresses the
     * refresh.
     */
    public static boolean shouldRefreshPkListData(boolean hasEnteredRoom, boolean refreshPkListData) {
        return !hasEnteredRoom && !refreshPkListData;
    }

    public static boolean shouldRefreshAnchorLinkData(boolean hasEnteredRoom, boolean refreshAnchorLinkData) {
        return hasEnteredRoom || refreshAnchorLinkData;
    }

    public static boolean shouldRefreshGroupPkData(boolean hasEnteredRoom, boolean refreshGroupPkData) {
        return false;
    }
}
