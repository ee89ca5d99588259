/*
 * Lets callers fetch the fragment's seat user list, passing the isPlanet flag straight to
 * getSeatUser.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.dialogs.SeatUser
import java.util.ArrayList

internal class SeatUserListProvider(
    private val fragment: BaseRoomLiveFragment,
) : (Boolean) -> ArrayList<SeatUser> {
    override fun invoke(isPlanet: Boolean): ArrayList<SeatUser> =
        fragment.getSeatUser(isPlanet)
}
