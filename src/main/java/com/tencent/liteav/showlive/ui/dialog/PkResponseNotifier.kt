/*
 * Groups static notification hooks, one per response event, each taking a nullable
 * PkSelectDialog.ResponseCallback plus that event's data; every body is empty, so no call has any
 * effect.
 */
package com.tencent.liteav.showlive.ui.dialog

// Default no-op handlers for PkSelectDialog.ResponseCallback
object PkResponseNotifier {
    @JvmStatic
    fun notifyStart(callback: PkSelectDialog.ResponseCallback?) {
    }

    @JvmStatic
    fun notifyPkStart(
        callback: PkSelectDialog.ResponseCallback?,
        hostRoomInfo: List<*>?,
        hostUserInfo: List<*>?,
        guestUserInfo: List<*>?,
        duration: Int
    ) {
    }

    @JvmStatic
    fun notifyCountdown(
        callback: PkSelectDialog.ResponseCallback?,
        totalSeconds: Int,
        elapsedSeconds: Int
    ) {
    }

    @JvmStatic
    fun notifyCancel(callback: PkSelectDialog.ResponseCallback?) {
    }

    @JvmStatic
    fun notifyTimeout(callback: PkSelectDialog.ResponseCallback?) {
    }

    @JvmStatic
    fun notifyInviteList(callback: PkSelectDialog.ResponseCallback?, list: List<*>?) {
    }

    @JvmStatic
    fun notifyRequestList(callback: PkSelectDialog.ResponseCallback?, requestList: List<*>?) {
    }

    @JvmStatic
    fun notifyHistoryList(callback: PkSelectDialog.ResponseCallback?, list: List<*>?) {
    }

    @JvmStatic
    fun notifyClose(callback: PkSelectDialog.ResponseCallback?) {
    }
}
