package com.zy.pelsatec.ui.voiceroom.mythical

// One attack on the mythical monster, as returned by the attack record request (voicePath 172).
data class AttackRecord(
    val nickname: String = "",
    val displayName: String = "",
    val giftValue: Long = 0L,
    val attackTime: Long = 0L
)
