/*
 * Returns row type 1 (the empty placeholder) for a null VoicePartyList entry, and 0 (the room
 * layout) for any other entry.
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList

class VoicePartyFamilyTypeDelegate : BaseMultiTypeDelegate<VoicePartyList?>() {
    override fun getItemType(data: List<VoicePartyList?>, position: Int): Int {
        return if (data[position] == null) {
            1
        } else {
            0
        }
    }

}
