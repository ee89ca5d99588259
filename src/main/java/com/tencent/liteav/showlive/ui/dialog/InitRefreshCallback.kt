/*
 * Handles the anchor-link part of a dialog refresh. On success it pushes the online, group-PK and
 * PK-group lists into the dialog, treating null as empty. On failure it shows the failed state.
 * Each of these outcomes lowers the shared pendingCallbacks by one and then asks
 * finishRefreshIfNeeded whether the refresh can end.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import kotlin.jvm.internal.Ref

internal class InitRefreshCallback(
    private val dialog: PkSelectDialog,
    private val pendingCallbacks: Ref.IntRef,
    private val finished: Ref.BooleanRef
) : PkSelectDialog.ResponseCallback {
    override fun onAnchorLinkListSuccess(
        onLineUsers: List<LivePkHistoryBean>?,
        groupPkUsers: List<LivePkHistoryBean>?,
        pkGroupUsers: List<LivePkHistoryBean>?,
        onlineCount: Int
    ) {
        dialog.showAnchorLinkOnlineUsers(onLineUsers ?: emptyList(), onlineCount)
        dialog.showNewAnchorLinkData(groupPkUsers ?: emptyList())
        dialog.showGroupPkData(pkGroupUsers ?: emptyList())
        pendingCallbacks.element--
        PkSelectDialog.finishRefreshIfNeeded(finished, pendingCallbacks, dialog)
    }

    override fun onAnchorLinkListFail() {
        // 刷新锚点连麦列表失败
        dialog.showAnchorLinkLoadFailed()
        pendingCallbacks.element--
        PkSelectDialog.finishRefreshIfNeeded(finished, pendingCallbacks, dialog)
    }

    /**
     * PK info only updates the intro and leaves the counter untouched, so it plays no part in
     * ending the refresh.
     */
    override fun onAnchorLinkPkInfo(pkTime: Int, pkStatus: Int) {
        dialog.updateRegularPkIntro(pkTime, pkStatus)
    }
}
