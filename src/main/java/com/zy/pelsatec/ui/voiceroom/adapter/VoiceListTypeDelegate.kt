/*
 * Decides each VoiceListAdapter row's type: an item with a non-null appBannerList becomes the
 * banner row (1), and any other item becomes a party row (0).
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList

class VoiceListTypeDelegate : BaseMultiTypeDelegate<VoicePartyList>() {
    override fun getItemType(data: List<VoicePartyList>, position: Int): Int {
        return if (data[position].appBannerList != null) {
            TYPE_TOP_ING
        } else {
            TYPE_TEAM
        }
    }

    companion object {
        /**
         * These values must match the item types registered in VoiceListAdapter.
         */
        const val TYPE_TOP_ING: Int = 1
        const val TYPE_TEAM: Int = 0
    }
}
