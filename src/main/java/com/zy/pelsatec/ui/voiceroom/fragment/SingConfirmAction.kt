/*
 * Holds the queue id, generation and room id from dialog creation and passes them unchanged to
 * confirmSingSong.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

/** 开唱确认弹窗确认后执行。 */
internal class SingConfirmAction(
    private val delegate: KaraokeRoomDelegate,
    private val queueId: String,
    private val generation: Long,
    private val roomId: String,
) : () -> Unit {
    override fun invoke() {
        delegate.confirmSingSong(queueId, generation, roomId)
    }
}
