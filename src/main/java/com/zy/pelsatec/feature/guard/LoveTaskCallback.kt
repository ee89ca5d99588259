/*
 * Adapts four caller lambdas to LoveTaskDialog.Callback, one lambda per dialog event; the names
 * differ, e.g. a video-call-time event runs onCallVideo and a finished countdown runs
 * onResetGuard.
 */
package com.zy.pelsatec.feature.guard

import com.zy.pelsatec.ui.home.guard.LoveTaskDialog

internal class LoveTaskCallback(
    private val onCallVideo: () -> Unit,
    private val onSendGift: () -> Unit,
    private val onRenewal: () -> Unit,
    private val onResetGuard: () -> Unit
) : LoveTaskDialog.Callback {
    override fun onVideoCallTime() {
        onCallVideo.invoke()
    }

    override fun onGiftSent() {
        onSendGift.invoke()
    }

    override fun onRenew() {
        onRenewal.invoke()
    }

    override fun onCountdownFinished() {
        onResetGuard.invoke()
    }
}
