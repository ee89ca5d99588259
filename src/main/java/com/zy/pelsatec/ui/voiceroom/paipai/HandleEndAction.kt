/*
 * Action that takes the round's seat when isGifting is true and otherwise releases it, both
 * through the delegate with roundId.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

internal class HandleEndAction(
    private val isGifting: Boolean,
    private val delegate: PaiPaiRoomDelegate,
    private val roundId: Int
) : () -> Unit {
    override fun invoke() {
        if (isGifting) {
            delegate.takeSeat(roundId)
        } else {
            delegate.releaseSeat(roundId)
        }
    }
}
