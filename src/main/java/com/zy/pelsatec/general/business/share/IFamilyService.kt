/*
 * Declares an ARouter provider for family features: showing a gift dialog on a given
 * FragmentManager, opening a family from an activity with a string callback, and showing the
 * family panel in or out of a room.
 */
package com.zy.pelsatec.general.business.share

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface IFamilyService:IProvider {
    fun showGiftDialog(
        fragmentManager: FragmentManager,
        toUserId: Long?,
        toUserName: String?,
        toUserHeadUrl: String?,
        relationId: Long?,
        giftId: Int
    )

    fun openFamily(
        activity: AppCompatActivity,
        clubRoomPrivilegeType: Int,
        clubType: String,
        joinId: String,
        clubLevelCallBack: (String) -> Unit
    )

    fun showFamilyPanel(fragmentManager: FragmentManager, isInRoom: Boolean)
}
