/*
 * Cancels any pending session job when the connection drops.
 */
package com.zy.pelsatec.manager.im

internal fun onDisconnectedCancel() {
    sessionJob?.cancel()
}
