package com.zy.pelsatec.ui.voiceroom.floatwindow

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.api.IPartyFloatWindowService

@Route(path = "/room/service/partyFloatWindow")
class PartyFloatWindowServiceImpl : IPartyFloatWindowService {

    override fun init(context: Context) {

    }

    /**
     * This delegates leaving the room to PartyEasyFloat.
     */
    override fun exitRoom() {
        PartyEasyFloat.exitRoom4()
    }

}
