/*
 * Static showUserCardV2 entry taking a LiveUserCardDialogV2 menu listener and user, live and
 * anchor ids.
 */
package com.zy.pelsatec.ui.live.dialog;

public final class LiveUserCardDialogV2Helper {

    public static void showUserCardV2(LiveUserCardDialogV2.OnMenuClickListener callback, String userId, String liveId, String anchorId) {
    }
}
