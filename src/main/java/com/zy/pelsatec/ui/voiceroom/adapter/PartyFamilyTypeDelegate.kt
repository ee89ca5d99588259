/*
 * Picks the row type for each FamilyPartiesItem: 1 (the empty layout) for a null entry, otherwise
 * 0 (the data row layout).
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zy.pelsatec.ui.voiceroom.bean.FamilyPartiesItem

class PartyFamilyTypeDelegate : BaseMultiTypeDelegate<FamilyPartiesItem>() {
    override fun getItemType(data: List<FamilyPartiesItem>, position: Int): Int {
        return if (data[position] == null) {
            1
        } else {
            0
        }
    }

}
