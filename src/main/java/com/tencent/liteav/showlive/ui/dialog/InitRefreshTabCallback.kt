/*
 * Applies refreshed PK and group-PK lists only when PkSceneRefreshModeResolver allows it for the
 * current tab and scene. It shares pendingCallbacks and finished with the other refresh callbacks.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import kotlin.jvm.internal.Ref

internal class InitRefreshTabCallback(
    private val isAnchorLinkTab: Boolean,
    private val isAnchorLinkingScene: Boolean,
    private val dialog: PkSelectDialog,
    private val pendingCallbacks: Ref.IntRef,
    private val finished: Ref.BooleanRef
) : PkSelectDialog.ResponseCallback {

    override fun onPkListSuccess(dataList: List<LivePkHistoryBean>?) {
        // This result is not counted in pendingCallbacks, so finishing the refresh does not wait
        // for it.
        if (PkSceneRefreshModeResolver.shouldRefreshPkListData(isAnchorLinkTab, isAnchorLinkingScene)) {
            if (dataList != null) {
                dialog.showNewSelectData(dataList)
            }
        }
    }

    override fun onPkGroupListSuccess(dataList: List<LivePkHistoryBean>?) {
        if (PkSceneRefreshModeResolver.shouldRefreshGroupPkData(isAnchorLinkTab, isAnchorLinkingScene)) {
            if (dataList != null) {
                dialog.showGroupPkData(dataList)
            }
        }
        // The decrement runs even when the resolver skips the data or the list is null, so the
        // shared count still goes down.
        pendingCallbacks.element--
        PkSelectDialog.finishRefreshIfNeeded(finished, pendingCallbacks, dialog)
    }
}
