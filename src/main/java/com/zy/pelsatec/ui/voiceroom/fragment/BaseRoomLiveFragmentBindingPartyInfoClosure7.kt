/*
 * Click handler for the party's family info: it opens the current user's family chat when the room
 * belongs to that family, and otherwise opens the family's data screen.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Intent
import android.view.View
import com.pelsatec.base.enterFamilyChat
import com.zy.pelsatec.feature.family.FamilyDataActivity
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import manager.FamilyManager2

internal class BaseRoomLiveFragmentBindingPartyInfoClosure7(
    private val voiceBean: VoiceRoomInfo,
    private val fragment: BaseRoomLiveFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val hasFamily = FamilyManager2.hasFamily()
        val currFamily =
            if (hasFamily) FamilyManager2.currentFamilyWrap()?.family else null
        // Both a current family and a matching id are needed, so a user with no family always
        // takes the other-family branch.
        val isMyFamily = (currFamily != null && currFamily.id == voiceBean.familyId)
        when {
            isMyFamily -> {
                // The current family is looked up again here, and if it is now null, nothing
                // happens.
                val family =
                    (if (FamilyManager2.hasFamily()) FamilyManager2.currentFamilyWrap() else null)?.family
                if (family != null) {
                    family.enterFamilyChat()
                }
            }

            else -> {
                // The room's family id is passed to the data screen under the key extraCommon.
                val intent = Intent(fragment.requireActivity(), FamilyDataActivity::class.java)
                intent.putExtra("extraCommon", voiceBean.familyId)
                fragment.startActivity(intent)
            }
        }
    }
}
