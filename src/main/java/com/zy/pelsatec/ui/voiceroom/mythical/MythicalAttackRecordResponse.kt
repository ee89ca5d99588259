package com.zy.pelsatec.ui.voiceroom.mythical

// Payload of the mythical attack record request.
data class MythicalAttackRecordResponse(
    val records: List<AttackRecord>? = null
)
