package com.zy.pelsatec.ui.voiceroom.floatwindow

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.api.IPartyFloatWindowService
import voice.bridge.VoiceChatManager

@Route(path = "/room/service/partyFloatWindow")
class PartyFloatWindowServiceImpl : IPartyFloatWindowService {

    override fun init(context: Context) {

    }

    /**
     * This delegates leaving the room to PartyEasyFloat.
     */
    fun exitRoom() {
        PartyEasyFloat.exitRoom4()
    }

    /** Shows the party float again over the top screen while the user is still in a room. */
    override fun restoreFloatWindow() {
        if (VoiceChatManager.isInRoom() && !PartyEasyFloat.isShowing()) {
            PartyEasyFloat.start()
        }
    }

}
