/*
 * Static showUserCard entry taking a LiveUserCardDialog menu listener and user, live and anchor
 * ids.
 */
package com.zy.pelsatec.ui.live.dialog;

public final class LiveUserCardDialogHelper {

    public static void showUserCard(LiveUserCardDialog.MenuClickListener callback, String userId, String liveId, String anchorId) {
    }
}
