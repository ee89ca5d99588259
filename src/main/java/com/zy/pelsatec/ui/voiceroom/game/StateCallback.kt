/*
 * One shared callback instance that accepts each PartyGameSync and ignores it.
 */
package com.zy.pelsatec.ui.voiceroom.game

import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync

internal object StateCallback : (PartyGameSync) -> Unit {
    override fun invoke(sync: PartyGameSync) {
    }
}
